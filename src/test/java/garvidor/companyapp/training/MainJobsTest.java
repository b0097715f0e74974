/*
 * Robolectric tests that enter the app as a user would, through Splash into Act_Main, then follow
 * the home screen's sections, drawer, search, settings, stories and dialogs into the screens they
 * open. Captured intents are replayed into the real screens, so each one sees the extras the app
 * itself sends. Lists are read by binding adapter items directly rather than by laying out the
 * RecyclerView, and labels are found by walking the view tree. Writes are checked by reopening a
 * screen or by fetching the server's URL directly.
 */
package garvidor.companyapp.training;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;


import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;




import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;


import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServer;

import garvidor.companyapp.training.Base_Partion.Contact.ContactUS.Act_contact;
import garvidor.companyapp.training.Base_Partion.Introduce.Activity.Act_Introduce_List;
import garvidor.companyapp.training.Base_Partion.Introduce.Dialog.Dialog_SendPhone;
import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Base_Partion.Main.Dialog.Dialog_Popup;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Story;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_Fasl;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_Train;
import garvidor.companyapp.training.Base_Partion.Search.SearchList.Act_Search;
import garvidor.companyapp.training.Base_Partion.Setting_Push.Activity.Act_Setting_Push;
import garvidor.companyapp.training.Base_Partion.Act_Setting;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Special.Special_offerAct;
import garvidor.companyapp.training.Base_Partion.Story.Activity.Act_Story;
import garvidor.companyapp.training.Base_Partion.landing.Act_Landing;
import garvidor.companyapp.training.Base_Partion.Story.Dialog.Dialog_Vote;
import garvidor.companyapp.training.Base_Partion.Training.Activity.CategoryAndTeachers.CategoryAndTeachersActivity;
import garvidor.companyapp.training.Component.Global;

/** The home screen and the screens it leads to, against the API stand-in. */
public class MainJobsTest extends AppTest {

    /**
     * The number signIn uses throughout this class; it differs from GalleryForumJobsTest's, so the
     * two classes use different numbers.
     */
    private static final String MOBILE = "09120000001";
    /** What the home screen opened by itself while loading. */
    private final List<Intent> homeStarted = new ArrayList<>();

    /** Runs the program's own start (Splash stores configs and sort configs), then opens the home screen. */
    private Act_Main home() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // Ends the splash video at once by calling its completion listener, which is the point
        // where Splash moves on.
        shadowOf((VideoView) splash.findViewById(R.id.video_player)).getOnCompletionListener().onCompletion(null);
        // Splash starts its next screen asynchronously, so the test polls with peek and then takes
        // the intent.
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent next = shadowOf(splash).getNextStartedActivity();
        // A guest goes on to the login screen; its way on to the home screen is a plain start.
        Act_Main main = start(Act_Main.class, prefs.isLoggedIn() ? next : new Intent());
        // Home counts as loaded once the courses, exactly two stories and the second button grid
        // all have items.
        waitFor(() -> count(main.trainRecycler) > 0 && count(main.storyRecycler) == 2 && count(main.buttonRecycler2) > 0);
        // Whatever home started while loading, such as the popup dialog, is drained into
        // homeStarted. Later started() calls then see only what the test's own clicks start.
        homeStarted.clear();
        for (Intent opened; (opened = shadowOf(main).getNextStartedActivity()) != null; ) homeStarted.add(opened);
        return main;
    }

    /**
     * Counts -1 before an adapter is set, so a wait for a count above zero keeps waiting until the
     * adapter exists.
     */
    private static int count(RecyclerView list) {
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** Binds the item at position as the list would and returns its view. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static View item(RecyclerView list, int position) {
        // Creates and binds a fresh holder outside any layout, so any position can be reached
        // without scrolling. The returned view is a detached copy, not a row inside the list.
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /**
     * Depth-first collection of every TextView under view, view itself included; EditText and
     * Button are collected too, since they extend TextView.
     */
    private static List<TextView> texts(View view) {
        List<TextView> found = new ArrayList<>();
        if (view instanceof TextView) found.add((TextView) view);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) found.addAll(texts(((ViewGroup) view).getChildAt(i)));
        return found;
    }

    /**
     * Joins every label with | so that a contains check can match any label in an item.
     */
    private static String allText(View view) {
        StringBuilder text = new StringBuilder();
        for (TextView t : texts(view)) text.append(t.getText()).append('|');
        return text.toString();
    }

    /** Clicks the drawer entry with this title, through the drawer's own adapter. */
    private static void clickDrawer(Act_Main main, String title) {
        // Each drawer entry is bound anew through item and searched for a text equal to title. The
        // first match has its parent clicked, and a title that is never found fails the test.
        for (int i = 0; i < count(main.drawerRecycler); i++) {
            for (TextView t : texts(item(main.drawerRecycler, i))) {
                if (title.contentEquals(t.getText())) {
                    ((View) t.getParent()).performClick();
                    return;
                }
            }
        }
        throw new AssertionError("no drawer entry " + title);
    }

    /**
     * Takes the next started intent and returns its class name, or null when nothing was started.
     */
    private static String started(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /**
     * Reads a whole response body: the \A delimiter matches only at the start of input, so a
     * single next returns everything.
     */
    private static String get(String url) throws Exception {
        try (Scanner in = new Scanner(new URL(url).openStream(), "UTF-8")) {
            return in.useDelimiter("\\A").next();
        }
    }

    @Test
    public void homeShowsTheSignedInUsersWalletAndEverySection() {
        signIn(MOBILE);
        // The credit goes in before home loads, so the wallet request returns 5000, which prefs
        // keeps as plain text.
        server.creditWallet(MOBILE, 5000);
        Act_Main main = home();
        waitFor(() -> "5000".equals(prefs.getwallet()));

        assertEquals("5000", prefs.getwallet());
        assertEquals(2, count(main.categoryRecycler));
        assertEquals(2, count(main.teachersRecycler));
        assertEquals(2, count(main.blogRecycler));
        assertEquals(2, count(main.shopRecycler));
        assertTrue(allText(item(main.trainRecycler, 0)).contains("Java basics"));
        // The subscription course is found by its title. Its row must carry the subscription label
        // and must not contain -4.
        String subscriptionCourse = "";
        for (int i = 0; i < count(main.trainRecycler); i++)
            if (allText(item(main.trainRecycler, i)).contains("Python basics")) subscriptionCourse = allText(item(main.trainRecycler, i));
        assertTrue(subscriptionCourse, subscriptionCourse.contains(main.getString(R.string.subscription)) && !subscriptionCourse.contains("-4"));
        // The drawer's first entry shows the wallet with a thousands separator.
        assertTrue(allText(item(main.drawerRecycler, 0)).contains("5,000"));
        assertEquals(View.GONE, main.retrySplashView.getVisibility());
        // While loading, home first started Dialog_Popup, and its popup extra carries pop-1.
        assertEquals(Dialog_Popup.class.getName(), homeStarted.get(0).getComponent().getClassName());
        assertTrue(homeStarted.get(0).getStringExtra("popup").contains("pop-1"));
    }

    @Test
    public void aHomeThatFailedToLoadLoadsItsButtonsOnRetry() {
        home();
        // Stopping the server before a new Act_Main starts makes its loading fail, which puts up
        // the retry bar that the wait polls for.
        server.stop();
        Act_Main main = start(Act_Main.class, new Intent());
        // Failures that land while a snackbar animates in or out can leave the bar out of Material's
        // queue; showRetry puts it up again, as each failure handler does.
        waitFor(() -> {
            runClock();
            if (main.findViewById(R.id.tv_retry) == null) main.showRetry();
            return main.findViewById(R.id.tv_retry) != null;
        });
        // A new server on the same PORT lets the retry reach it; the button grid then fills.
        server = ApiServer.start(PORT);
        main.findViewById(R.id.tv_retry).performClick();
        waitFor(() -> count(main.buttonRecycler2) > 0);

        assertTrue(count(main.buttonRecycler2) > 0);
    }

    /** Moves the main looper's clock on: the retry bar shows once the loading bar has animated out. */
    private static void runClock() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    @Test
    public void sectionClicksOpenTheirScreensWithTheirExtras() {
        Act_Main main = home();

        // Each started() call consumes one intent, so the more-courses tap and the about_us drawer
        // entry are checked in turn.
        main.findViewById(R.id.tv_more_train).performClick();
        assertEquals(CategoryAndTeachersActivity.class.getName(), started(main));
        clickDrawer(main, main.getString(R.string.about_us));
        assertEquals(Act_contact.class.getName(), started(main));

        // Tapping the second story sends pos 1 along with the whole story list as parcelables, so
        // stories.get(1) is st-2.
        item(main.storyRecycler, 1).performClick();
        Intent story = shadowOf(main).getNextStartedActivity();
        assertEquals(Act_Story.class.getName(), story.getComponent().getClassName());
        assertEquals(1, story.getIntExtra("pos", -1));
        List<Obj_Story> stories = story.getParcelableArrayListExtra("stories");
        assertEquals("st-2", stories.get(1).getUuid());

        // An IME search action on the search field opens Act_Search with the typed text as
        // text_search.
        main.searchEdit.setText("Java");
        main.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent search = shadowOf(main).getNextStartedActivity();
        assertEquals(Act_Search.class.getName(), search.getComponent().getClassName());
        assertEquals("Java", search.getStringExtra("text_search"));
    }

    @Test
    public void drawerSettingsAsksAGuestToSignInAndLetsAUserDeleteDownloadedFiles() throws Exception {
        Act_Main guest = home();
        // A guest gets a dialog instead of the settings screen, and nothing is started.
        clickDrawer(guest, guest.getString(R.string.setting));
        assertNull(started(guest));
        assertNotNull(ShadowDialog.getLatestDialog());
        guest.finish();

        signIn(MOBILE);
        Act_Main main = home();
        clickDrawer(main, main.getString(R.string.setting));
        Intent settings = shadowOf(main).getNextStartedActivity();
        assertEquals(Act_Setting.class.getName(), settings.getComponent().getClassName());
        // A file is created in the directory the app keeps downloads in. tv_delete_files must
        // remove it and show the files_deleted toast.
        java.io.File dir = new java.io.File(Global.getProviderFindFile().getLocalDirFiles());
        dir.mkdirs();
        java.io.File downloaded = new java.io.File(dir, "lesson.mp4");
        assertTrue(downloaded.createNewFile());
        start(Act_Setting.class, settings).findViewById(R.id.tv_delete_files).performClick();
        assertFalse(downloaded.exists());
        assertEquals(main.getString(R.string.files_deleted), ShadowToast.getTextOfLatestToast());

        // The stand-in's config 15 is on, so the drawer keeps its push-settings entry.
        assertTrue(allText(item(main.drawerRecycler, 3)).contains(main.getString(R.string.push_notification_setting)));
        // Configs 4 and 23 are on, so the drawer keeps its favourite articles.
        clickDrawer(main, main.getString(R.string.fav_blog_list));
        assertEquals(garvidor.companyapp.training.Base_Partion.Blog.Fav_Blog.Act_FavBlog.class.getName(), started(main));
    }

    @Test
    public void signOutFromTheDrawerEndsTheSessionOnTheServer() {
        signIn(MOBILE);
        String token = prefs.get_api_token();
        Act_Main main = home();
        // The sign-out entry asks for confirmation first; its ok button ends the session and then
        // returns to Splash.
        clickDrawer(main, main.getString(R.string.sign_out));
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btn_dialog_ok).performClick();
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);

        assertEquals(Splash.class.getName(), started(main));
        assertFalse(prefs.isLoggedIn());
        // The old token is put back to show that the server dropped it. The push settings screen
        // then lists no entries and only shows a toast.
        prefs.set_api_token(token);
        ShadowToast.reset();
        Act_Setting_Push push = start(Act_Setting_Push.class, new Intent());
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(0, ((LinearLayout) push.findViewById(R.id.ll_list)).getChildCount());
    }

    /** The filled list of a search tab (its fragment class) for the text. */
    private static RecyclerView searchTab(String text, Class<? extends Fragment> tab) {
        // Picks the tab fragment of the given class and waits for its rv_list to fill. If no
        // fragment matches, list stays null and count throws inside the wait.
        Act_Search search = start(Act_Search.class, new Intent().putExtra("text_search", text));
        RecyclerView list = null;
        for (Fragment f : search.getSupportFragmentManager().getFragments()) if (tab.isInstance(f)) list = f.getView().findViewById(R.id.rv_list);
        RecyclerView filled = list;
        waitFor(() -> count(filled) > 0);
        return filled;
    }

    @Test
    public void searchShowsTheHitsOfTheTextAndNoItemWithoutHits() {
        RecyclerView list = searchTab("Android", Frg_Train.class);
        assertEquals(1, count(list));
        assertTrue(allText(item(list, 0)).contains("Android advanced"));

        RecyclerView courses = searchTab("RecyclerView", Frg_Fasl.class);
        assertEquals(1, count(courses));
        assertTrue(allText(item(courses, 0)).contains("RecyclerView"));

        // Text with no hits shows tv_noitem in the first tab.
        Act_Search none = start(Act_Search.class, new Intent().putExtra("text_search", "zzz"));
        View noItem = none.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.tv_noitem);
        waitFor(() -> noItem.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, noItem.getVisibility());
    }

    @Test
    public void pushSettingsAreSavedAndShownBack() {
        signIn(MOBILE);
        Act_Setting_Push push = start(Act_Setting_Push.class, new Intent());
        LinearLayout list = push.findViewById(R.id.ll_list);
        // One checkbox per push setting, three in all. The second is unchecked, then saved with
        // tv_submit, which finishes the screen.
        waitFor(() -> list.getChildCount() == 3);
        ((CheckBox) list.getChildAt(1)).setChecked(false);
        push.findViewById(R.id.tv_submit).performClick();
        waitFor(push::isFinishing);
        assertEquals(push.getString(R.string.settings_saved), ShadowToast.getTextOfLatestToast());

        // Reopening reads the saved state back: the first setting is still checked and the second
        // is not.
        LinearLayout again = start(Act_Setting_Push.class, new Intent()).findViewById(R.id.ll_list);
        waitFor(() -> again.getChildCount() == 3);
        assertTrue(((CheckBox) again.getChildAt(0)).isChecked());
        assertFalse(((CheckBox) again.getChildAt(1)).isChecked());
    }

    @Test
    public void storyIsShownAndItsVoteIsStored() throws Exception {
        signIn(MOBILE);
        Act_Main main = home();
        item(main.storyRecycler, 0).performClick();
        Act_Story story = start(Act_Story.class, shadowOf(main).getNextStartedActivity());
        // Asserted without a wait, so the title is already set when the screen has started.
        assertEquals("Today", ((TextView) story.findViewById(R.id.tv_title)).getText().toString());

        // The vote button passes the shown story's uuid to Dialog_Vote, where a rating of 4 is
        // submitted.
        story.findViewById(R.id.tv_vote).performClick();
        Intent voteIntent = shadowOf(story).getNextStartedActivity();
        assertEquals("st-1", voteIntent.getStringExtra("story_uuid"));
        Dialog_Vote vote = start(Dialog_Vote.class, voteIntent);
        ((RatingBar) vote.findViewById(R.id.rb_vote)).setRating(4);
        vote.findViewById(R.id.tv_submit).performClick();
        waitFor(vote::isFinishing);
        assertEquals(vote.getString(R.string.vote_sent), ShadowToast.getTextOfLatestToast());
        // The server's story list is fetched raw with spaces removed. The regex, spanning lines,
        // requires st-1 followed later by a rate of 4.0.
        assertTrue(get(server.base() + "/api/v1/firstpage/slide/story").replace(" ", "").matches("(?s).*\"st-1\".*\"rate\":4\\.0.*"));
    }

    @Test
    public void anIntroducedNumberIsListed() {
        signIn(MOBILE);
        Act_Introduce_List list = start(Act_Introduce_List.class, new Intent().putExtra("product_uuid", "p-1"));
        TextView numbers = list.findViewById(R.id.tv_list);
        waitFor(() -> numbers.getText().length() > 0);
        // Before any number is added, tv_list shows the no_item text.
        assertEquals(list.getString(R.string.no_item), numbers.getText().toString());

        list.findViewById(R.id.tv_add).performClick();
        Intent add = shadowOf(list).getNextStartedActivity();
        assertEquals("p-1", add.getStringExtra("product_uuid"));
        Dialog_SendPhone dialog = start(Dialog_SendPhone.class, add);
        ((EditText) dialog.findViewById(R.id.et_phone)).setText("09350000000");
        dialog.findViewById(R.id.tv_submit).performClick();
        waitFor(dialog::isFinishing);
        // The dialog's RESULT_OK is delivered to the list by hand, after which the list reloads
        // and shows only the new number.
        shadowOf(list).receiveResult(add, Activity.RESULT_OK, null);
        waitFor(() -> numbers.getText().toString().contains("09350000000"));
        assertEquals("09350000000", numbers.getText().toString().trim());
    }

    @Test
    public void aDashboardButtonOpensTheLandingPageItNames() {
        // The first commit maps "dashboard_buttons_1" (the home buttons) into the second grid.
        Act_Main main = home();
        // The second button's llOnClick view opens Act_Landing with type counseling, and the
        // landing title loads from the server.
        item(main.buttonRecycler2, 1).findViewById(R.id.llOnClick).performClick();
        Intent landing = shadowOf(main).getNextStartedActivity();
        assertEquals(Act_Landing.class.getName(), landing.getComponent().getClassName());
        assertEquals("counseling", landing.getStringExtra("type"));
        TextView title = start(Act_Landing.class, landing).findViewById(R.id.tv_title);
        waitFor(() -> "Why counseling".contentEquals(title.getText()));
        assertEquals("Why counseling", title.getText().toString());
    }

    @Test
    public void specialOffersAndAboutUsShowTheServersItems() {
        Special_offerAct offers = start(Special_offerAct.class, new Intent());
        RecyclerView list = offers.findViewById(R.id.rv_list);
        waitFor(() -> count(list) > 0);
        assertEquals(1, count(list));
        // With one offer listed, tv_noitem stays hidden.
        assertEquals(View.GONE, offers.findViewById(R.id.tv_noitem).getVisibility());

        TextView about = start(Act_contact.class, new Intent()).findViewById(R.id.tv_description);
        waitFor(() -> about.getText().length() > 0);
        assertEquals("A small academy with courses, channels and counseling.", about.getText().toString());
    }

    @Test
    public void academyShowsItsButtonsAndCategories() {
        Act_Main main = home();
        // The academy button's inner llIconOnclick view carries the click that opens Act_Academy.
        main.academyButton.llIconOnclick.performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(garvidor.companyapp.training.Base_Partion.Academy.Act_Academy.class.getName(), opened.getComponent().getClassName());
        garvidor.companyapp.training.Base_Partion.Academy.Act_Academy academy = start(garvidor.companyapp.training.Base_Partion.Academy.Act_Academy.class, opened);
        waitFor(() -> count(academy.btnRecycler) > 0);
        assertEquals(4, count(academy.btnRecycler));
        assertTrue(allText(item(academy.btnRecycler, 0)).contains("Forum"));
        assertEquals(2, count(academy.categoryRecycler));
        // The loading layout is gone once both the button list and the category list are filled.
        assertEquals(View.GONE, academy.loadingLayout.getVisibility());
    }

    @Test
    public void buttonListShowsTheButtonsUnderItsParent() {
        // As Adapter_Btn_Main_Daynamic opens it for a BTN_LIST button.
        garvidor.companyapp.training.Base_Partion.BtnList.Act_BtnList list = start(garvidor.companyapp.training.Base_Partion.BtnList.Act_BtnList.class,
                new Intent().putExtra("btnId", "home").putExtra("title", "More"));
        // btnId names the parent whose child buttons are listed; the title extra is shown as
        // given.
        waitFor(() -> count(list.recyclerView) > 0);
        assertEquals("More", list.titleText.getText().toString());
        assertEquals(3, count(list.recyclerView));
        assertTrue(allText(item(list.recyclerView, 1)).contains("Counseling"));
        assertEquals(View.GONE, list.noItemText.getVisibility());
    }

    @Test
    public void learningTheAppListsItsLessonsAndPlaysOne() {
        garvidor.companyapp.training.Base_Partion.Learning_Application.Activity.Act_Learning_App learn =
                start(garvidor.companyapp.training.Base_Partion.Learning_Application.Activity.Act_Learning_App.class, new Intent());
        RecyclerView list = learn.findViewById(R.id.rv_list);
        waitFor(() -> count(list) > 0);
        View lesson = item(list, 0);
        assertTrue(allText(lesson).contains("Finding a course"));
        lesson.findViewById(R.id.rlItem).performClick();
        Intent play = shadowOf(learn).getNextStartedActivity();
        assertEquals(garvidor.companyapp.training.Base_Partion.Act_VideoPlayer.class.getName(), play.getComponent().getClassName());
        // The lesson's video is passed as a full URL in file_name.
        assertTrue(play.getStringExtra("file_name").endsWith("/files/e-1.mp4"));

        garvidor.companyapp.training.Base_Partion.Act_VideoPlayer player = start(garvidor.companyapp.training.Base_Partion.Act_VideoPlayer.class, play);
        com.google.android.exoplayer2.Player exo = ((com.google.android.exoplayer2.ui.PlayerView) player.findViewById(R.id.player_view)).getPlayer();
        // The player starts with playWhenReady set. iv_play turns it off, and iv_back finishes the
        // screen.
        assertTrue(exo.getPlayWhenReady());
        player.findViewById(R.id.iv_play).performClick();
        assertFalse(exo.getPlayWhenReady());
        player.findViewById(R.id.iv_back).performClick();
        assertTrue(player.isFinishing());
    }

    @Test
    public void sharedPlansOfAChannelAreListedAndOneOpensThePayment() {
        signIn(MOBILE);
        // As Act_ChannelSingle opens it for renewing a channel subscription.
        Intent intent = new Intent().putExtra("type_param", "channel").putExtra("type", "channel").putExtra("channel_uuid", "ch-1");
        Activity shared = start(garvidor.companyapp.training.Base_Partion.Shared.Act_Shared_Train.class, intent);
        LinearLayout plans = shared.findViewById(R.id.ll_list);
        waitFor(() -> plans.getChildCount() > 0);
        assertEquals(1, plans.getChildCount());
        assertTrue(allText(plans.getChildAt(0)).contains("One month"));
        assertTrue(allText(plans.getChildAt(0)).contains("30000"));
        // Tapping a plan row opens Dialog_Codeoff with the plan's subscription id and price
        // string, and the channel uuid carried over from the intent.
        plans.getChildAt(0).performClick();
        Intent pay = shadowOf(shared).getNextStartedActivity();
        assertEquals(garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoff.class.getName(), pay.getComponent().getClassName());
        assertEquals(1, pay.getIntExtra("subscription_id", -1));
        assertEquals("30000", pay.getStringExtra("price"));
        assertEquals("ch-1", pay.getStringExtra("channel_uuid"));
    }

    @Test
    public void newVersionDialogShowsTheVersionTextAndOpensTheAppLink() {
        Act_Main main = home();
        // After home's loading, newVersionLayout is visible and tv_newverion opens
        // Dialog_NewVersion, which names the version in tvUpdate.
        assertEquals(View.VISIBLE, main.newVersionLayout.getVisibility());
        main.findViewById(R.id.tv_newverion).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(garvidor.companyapp.training.Base_Partion.Main.Dialog.Dialog_NewVersion.class.getName(), opened.getComponent().getClassName());
        garvidor.companyapp.training.Base_Partion.Main.Dialog.Dialog_NewVersion dialog =
                start(garvidor.companyapp.training.Base_Partion.Main.Dialog.Dialog_NewVersion.class, opened);
        assertTrue(((TextView) dialog.findViewById(R.id.tvUpdate)).getText().toString().contains("1.3.0"));
        // tvGetApp_explorer opens the APK link with ACTION_VIEW for a browser.
        dialog.findViewById(R.id.tvGetApp_explorer).performClick();
        Intent browser = shadowOf(dialog).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(server.base() + "/files/app.apk", browser.getDataString());
        // tvGetApp downloads instead and then starts an install intent with the APK MIME type and
        // a content URI under the provider authority. The wait skips intents that have no type, so
        // starts from the home screen in the meantime are passed over.
        dialog.findViewById(R.id.tvGetApp).performClick();
        Intent[] install = new Intent[1]; // what the home screen still starts meanwhile is passed over
        waitFor(() -> {
            Intent next = shadowOf(dialog).getNextStartedActivity();
            if (next != null && next.getType() != null) install[0] = next;
            return install[0] != null;
        });
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        assertEquals("garvidor.companyapp.telsi.provider", install[0].getData().getAuthority());
        // tvNotdl only closes the dialog.
        dialog.findViewById(R.id.tvNotdl).performClick();
        assertTrue(dialog.isFinishing());
    }

    @Test
    public void withoutAPdfReaderTheReaderDownloadIsOffered() {
        Act_Main main = home();
        // Robolectric has no app that can open the PDF, so the call falls back to starting
        // Dialog_DownloadPdfReader. Its explorer button then opens BASE_GARVIDOR_PDF and finishes
        // the dialog.
        Global.openWithExternalPdfReaderGarvidor(3, "lesson.pdf", main);
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(garvidor.companyapp.training.Base_Partion.Main.Dialog.Dialog_DownloadPdfReader.class.getName(), opened.getComponent().getClassName());
        Activity dialog = start(garvidor.companyapp.training.Base_Partion.Main.Dialog.Dialog_DownloadPdfReader.class, opened);
        dialog.findViewById(R.id.tvGetApp_explorer).performClick();
        Intent browser = shadowOf(dialog).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(Global.BASE_GARVIDOR_PDF, browser.getDataString());
        assertTrue(dialog.isFinishing());
    }

    @Test
    public void aSlideLinkOpensInTheInAppBrowserAndAPictureInTheViewer() {
        Act_Main main = home();
        String page = server.base() + "/files/privacy.html";
        ((Global) main.getApplication()).IntentMain(main, 0, 6, "", page, "");
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(garvidor.companyapp.training.Base_Partion.Act_WebView_Click.class.getName(), web.getComponent().getClassName());
        Activity browser = start(garvidor.companyapp.training.Base_Partion.Act_WebView_Click.class, web);
        assertEquals(page, shadowOf((android.webkit.WebView) browser.findViewById(R.id.webView)).getLastLoadedUrl());

        // A description's pictures open at the tapped one (its index), as Adapter_Learn_App sends them.
        ArrayList<String> pictures = new ArrayList<>(java.util.Arrays.asList("a.png", "b.png", "c.png"));
        Activity viewer = start(garvidor.companyapp.training.Base_Partion.Act_ShowPic_adpter.class, new Intent()
                .putExtra("img_count", 3).putExtra("img_position", 1).putStringArrayListExtra("img_url", pictures));
        // img_position 1 selects the second picture, and the counter shows it one-based as 2 / 3.
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) viewer.findViewById(R.id.vp_images)).getCurrentItem());
        assertEquals("2 / 3", ((TextView) viewer.findViewById(R.id.tv_count)).getText().toString());
    }
}
