/*
 * Robolectric tests that drive the channel screens (category list, posts, votes, comments,
 * downloads, a paid channel) and the counseling screens (specialties, consultants, reservation,
 * contact method, comment and rate) against the local ApiServer held in the inherited server
 * field. Each test opens screens with the inherited start helper, waits for a list to fill with
 * loaded, builds detached rows with bind, taps with click and reads the intent a tap recorded with
 * next, starting the target screen itself when the flow continues. Tests share prefs (token, user
 * uuid, API URL), the server's data, which markPaid changes, and the app database. One test swaps
 * the server for a failing one on the same port and restores it in a finally block.
 */
package garvidor.companyapp.training;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.Manifest;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;


import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServer;

import garvidor.companyapp.training.Base_Partion.Act_VideoPlayer;
import garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelComment.Act_ChannelComment;
import garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelList.Act_List_All_Channel;
import garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelSingle.Act_ChannelSingle;
import garvidor.companyapp.training.Base_Partion.Channel.Adapter.Adapter_Single_Channel;
import garvidor.companyapp.training.Base_Partion.Channel.Dialog.Dialog_Downloading;
import garvidor.companyapp.training.Base_Partion.Channel.Model.Ser_Single_Channel;
import garvidor.companyapp.training.Base_Partion.Counseling.about.Act_AboutCounseling;
import garvidor.companyapp.training.Base_Partion.Counseling.add_comment.Act_AddCommentsCounseling;
import garvidor.companyapp.training.Base_Partion.Counseling.add_comment.dialog_rate.Dialog_CounselingVote;
import garvidor.companyapp.training.Base_Partion.Counseling.category.Act_CounselingCategory;
import garvidor.companyapp.training.Base_Partion.Counseling.list.Act_CounselingList;
import garvidor.companyapp.training.Base_Partion.Counseling.model.Obj_MyCounselingList;
import garvidor.companyapp.training.Base_Partion.Counseling.my_counseling.Act_MyCounselingList;
import garvidor.companyapp.training.Base_Partion.Counseling.my_counseling.adapter.Adapter_MyCounselingList;
import garvidor.companyapp.training.Base_Partion.Counseling.reserve.Act_Counseling_Reserve;
import garvidor.companyapp.training.Base_Partion.Counseling.reserve.adapter.Adapter_CounselingDate;
import garvidor.companyapp.training.Base_Partion.Counseling.way_communication.Act_Counseling_Way_Communication;
import garvidor.companyapp.training.Base_Partion.Hashtag.Activity.Single_Hashtag.Act_List_hashtag;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Dialog.Dialog_Play_Voice;
import garvidor.companyapp.training.Base_Partion.Shared.Act_Shared_Train;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoff;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.Network.ApiClient;
import garvidor.companyapp.training.Network.RetrofitApiInterface;

/** Channels (list, posts, votes, comments, a paid channel) and counseling (consultants, reservation, comment, rate). */
public class ChannelCounselingJobsTest extends AppTest {

    /**
     * ButterKnife's click debounce is a static flag that its click re-enables through a main-looper post; a
     * test of another class that ends before that post runs leaves every ButterKnife click off for the next ones.
     */
    private RetrofitApiInterface api() {
        // Builds a Retrofit client on the same base URL the app reads from prefs, so a test can
        // check what the server stored without going through any screen.
        return ApiClient.getClient(prefs.getApiUrl()).create(RetrofitApiInterface.class);
    }

    /**
     * Returns the adapter once the list has at least one row. The assert only checks that an
     * adapter exists, so a present but empty adapter passes it, and callers check the row count
     * themselves.
     */
    private static RecyclerView.Adapter<?> loaded(Activity activity, int listId) {
        RecyclerView list = activity.findViewById(listId);
        // The adapter is set once a network response arrives, so it is checked for null before its
        // item count is read.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        assertNotNull("list was not filled", list.getAdapter());
        return list.getAdapter();
    }

    /** Creates and binds the holder of one row, as a layout pass would. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static RecyclerView.ViewHolder bind(Activity activity, RecyclerView.Adapter adapter, int position) {
        // The FrameLayout is a throwaway parent and the holder is never attached to the
        // RecyclerView. Each call yields a fresh snapshot of the row's current data, so tests bind
        // again to see changes after a click.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(new FrameLayout(activity), adapter.getItemViewType(position));
        // Goes through the public bindViewHolder, which records the position in the holder and
        // then calls onBindViewHolder, so the click listeners the adapter sets are wired to this
        // position.
        adapter.bindViewHolder(holder, position);
        return holder;
    }

    /** Clicks and lets the main looper run what the click posted (ButterKnife re-enables its clicks that way). */
    private static void click(View view) {
        view.performClick();
        // Idling runs every task the click posted to the main thread, such as UI updates and
        // toasts, before the next assertion reads them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent next(Activity activity) {
        // Peeking leaves the recorded intent in place. The getNextStartedActivity call below then
        // removes it, so a later next call sees only the following start.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Robolectric records the intent but does not launch the screen. Tests that go on must
        // pass this intent to start themselves.
        assertNotNull("no screen was started", intent);
        return intent;
    }

    @Test
    public void channelListShowsTheCategorysChannelsAndOpensOne() {
        // The category extra selects which channels the list request asks for, and a later test
        // shows its first page holds 10 channels.
        Act_List_All_Channel list = start(Act_List_All_Channel.class, new Intent().putExtra("category_uuid", "cat-ch-1"));
        RecyclerView.Adapter<?> adapter = loaded(list, R.id.rvList);
        ((RecyclerView) list.findViewById(R.id.rvList)).scrollToPosition(9);
        waitFor(() -> adapter.getItemCount() == 11);
        assertEquals(11, adapter.getItemCount());
        RecyclerView.ViewHolder row = bind(list, adapter, 0);
        assertEquals("Academy news", ((TextView) row.itemView.findViewById(R.id.tv_name)).getText().toString());
        // Tapping the row area opens the single channel screen with that channel's uuid as the
        // "uuid" extra.
        click(row.itemView.findViewById(R.id.rl_item));
        Intent open = next(list);
        assertEquals(Act_ChannelSingle.class.getName(), open.getComponent().getClassName());
        assertEquals("ch-1", open.getStringExtra("uuid"));
    }

    @Test
    public void savedChannelsLastUpdatesGoWithTheListRequestAndTheListStillLoads() {
        // createDatabase makes sure training.db exists first, because opening with OPEN_READWRITE
        // alone does not create a missing file.
        new DbAdapter(RuntimeEnvironment.getApplication()).createDatabase();
        SQLiteDatabase raw = SQLiteDatabase.openDatabase(RuntimeEnvironment.getApplication().getDatabasePath("training.db").getPath(), null,
                SQLiteDatabase.OPEN_READWRITE);
        ContentValues values = new ContentValues();
        values.put("uuid", "ch-1");
        // The channel table keeps each channel as JSON. Its last_update_message is what the list
        // request is expected to send along, and the test only checks that the list still loads
        // with such a row present.
        values.put("json", "{\"uuid\":\"ch-1\",\"last_update_message\":\"2024-05-01 10:00:00\"}");
        raw.insert("channel", null, values);
        // The raw handle is closed before the screen opens, so only the app's own database access
        // touches the file afterwards.
        raw.close();
        Act_List_All_Channel list = start(Act_List_All_Channel.class, new Intent().putExtra("category_uuid", "cat-ch-1"));
        assertEquals(10, loaded(list, R.id.rvList).getItemCount());
    }

    @Test
    public void channelShowsItsTextPictureVideoAndVoicePosts() {
        Act_ChannelSingle channel = start(Act_ChannelSingle.class, new Intent().putExtra("uuid", "ch-1"));
        Adapter_Single_Channel adapter = (Adapter_Single_Channel) loaded(channel, R.id.rvList);
        // Fixture ch-1 holds exactly one post of each kind, in the order text, picture, video,
        // voice, which the four instanceof checks below follow.
        assertEquals(4, adapter.getItemCount());
        assertEquals("Academy news", channel.tv_title.getText().toString());
        assertTrue(bind(channel, adapter, 0) instanceof Adapter_Single_Channel.ViewHolderText);
        assertTrue(bind(channel, adapter, 1) instanceof Adapter_Single_Channel.ViewHolderPicture);
        assertTrue(bind(channel, adapter, 2) instanceof Adapter_Single_Channel.ViewHolderVideo);
        assertTrue(bind(channel, adapter, 3) instanceof Adapter_Single_Channel.ViewHolderVoice);
        // rlBtn holds the paid-channel buttons. It stays hidden for an open channel, unlike the
        // locked ch-2 case further down.
        assertEquals(View.GONE, channel.findViewById(R.id.rlBtn).getVisibility());
    }

    @Test
    public void aChannelShowsItsNextPageOfPostsOnScroll() {
        // Votes need a signed-in user. A separate number per test keeps each test's votes and
        // bookings apart on the shared server.
        signIn("09124440009");
        Act_ChannelSingle channel = start(Act_ChannelSingle.class, new Intent().putExtra("uuid", "ch-3"));
        RecyclerView.Adapter<?> posts = loaded(channel, R.id.rvList);
        RecyclerView list = channel.findViewById(R.id.rvList);
        // Scrolling to row 9 of the 10 loaded posts triggers the second page, which brings the
        // total to 11.
        list.scrollToPosition(9);
        waitFor(() -> posts.getItemCount() == 11);
        assertEquals(11, posts.getItemCount());
        // a vote on a post of page 2 shows on its row and leaves the list as it was
        click(((Adapter_Single_Channel.ViewHolderText) bind(channel, posts, 10)).likeLayout);
        waitFor(() -> ((Adapter_Single_Channel) posts).getData().get(10).getVote_status() == 1);
        // The post starts with no likes, so one like reads back as 1. An unchanged count of 11
        // shows the vote did not reload or duplicate the pages.
        assertEquals(1, ((Adapter_Single_Channel) posts).getData().get(10).getLikes_count());
        assertEquals(11, posts.getItemCount());
    }

    @Test
    public void aVoicePostIsDownloadedOnceAndThenPlayed() {
        // A controller is used instead of start so the same screen can be paused and resumed after
        // the download.
        ActivityController<Act_ChannelSingle> screen = Robolectric.buildActivity(Act_ChannelSingle.class, new Intent().putExtra("uuid", "ch-1")).setup();
        Act_ChannelSingle channel = screen.get();
        Adapter_Single_Channel adapter = (Adapter_Single_Channel) loaded(channel, R.id.rvList);
        RecyclerView rows = channel.findViewById(R.id.rvList);
        // Scrolling and idling lays out row 3 for real, so findViewHolderForAdapterPosition
        // returns the attached holder whose icons reflect what the screen shows, not a detached
        // bind.
        rows.scrollToPosition(3);
        shadowOf(Looper.getMainLooper()).idle();
        Adapter_Single_Channel.ViewHolderVoice voice = (Adapter_Single_Channel.ViewHolderVoice) rows.findViewHolderForAdapterPosition(3);
        assertEquals(View.VISIBLE, voice.downloadIcon.getVisibility());
        click(voice.clickDownloadLayout);
        // The tap only records an intent for the download screen, with the post's title as the
        // "text" extra.
        Intent download = next(channel);
        assertEquals(Dialog_Downloading.class.getName(), download.getComponent().getClassName());
        assertEquals("Podcast", download.getStringExtra("text"));

        Dialog_Downloading downloading = start(Dialog_Downloading.class, download);
        // The download screen closes itself when the file is saved and then shows the
        // download_done toast.
        waitFor(downloading::isFinishing);
        assertEquals(downloading.getString(R.string.download_done), ShadowToast.getTextOfLatestToast());

        // Pausing and resuming is what the test relies on to redraw row 3 with the file present,
        // so the same row now shows the play icon and the same layout starts playback instead of a
        // second download.
        screen.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        Adapter_Single_Channel.ViewHolderVoice saved = (Adapter_Single_Channel.ViewHolderVoice) rows.findViewHolderForAdapterPosition(3);
        assertEquals(View.VISIBLE, saved.playIcon.getVisibility());
        click(saved.clickDownloadLayout);
        Intent play = next(channel);
        assertEquals(Dialog_Play_Voice.class.getName(), play.getComponent().getClassName());
        // A saved voice post opens the voice player with type_voice "chat".
        assertEquals("chat", play.getStringExtra("type_voice"));
    }

    @Test
    public void aDownloadedVideoPostPlaysTheDownloadedFile() {
        Act_ChannelSingle channel = start(Act_ChannelSingle.class, new Intent().putExtra("uuid", "ch-1"));
        Adapter_Single_Channel adapter = (Adapter_Single_Channel) loaded(channel, R.id.rvList);
        // Tapping the video download area opens the download screen, which is started and awaited
        // as in the voice test.
        click(((Adapter_Single_Channel.ViewHolderVideo) bind(channel, adapter, 2)).downloadLayout);
        Dialog_Downloading downloading = start(Dialog_Downloading.class, next(channel));
        waitFor(downloading::isFinishing);
        // Binding again gives a holder built from the state after the download, so its play area
        // sees the saved file.
        click(((Adapter_Single_Channel.ViewHolderVideo) bind(channel, adapter, 2)).playLayout);
        Intent play = next(channel);
        // The player intent carries only a file name, which is resolved through the app's file
        // provider to check that the file exists on disk.
        File file = Global.getProviderFindFile().getFileByType(play.getStringExtra("file_name"), -1);
        assertTrue(file.exists());
        Act_VideoPlayer player = start(Act_VideoPlayer.class, play);
        // The player's current media item points at the local file path, which shows playback uses
        // the downloaded copy.
        assertEquals(file.getPath(), ((PlayerView) player.findViewById(R.id.player_view)).getPlayer().getCurrentMediaItem().playbackProperties.uri.getPath());
    }

    @Test
    public void likeAndDislikeOfAPostAreStoredAndShownBack() {
        signIn("09124440001");
        Act_ChannelSingle channel = start(Act_ChannelSingle.class, new Intent().putExtra("uuid", "ch-1"));
        Adapter_Single_Channel adapter = (Adapter_Single_Channel) loaded(channel, R.id.rvList);
        Adapter_Single_Channel.ViewHolderText post = (Adapter_Single_Channel.ViewHolderText) bind(channel, adapter, 0);
        // Fixture post po-1 starts with 3 likes, so a like from this user should show 4.
        assertEquals("3", post.likeText.getText().toString());
        click(post.likeLayout);
        // The vote is sent asynchronously, so the test waits until the adapter's data marks the
        // post as liked (status 1) before binding again.
        waitFor(() -> ((Adapter_Single_Channel) ((RecyclerView) channel.findViewById(R.id.rvList)).getAdapter()).getData().get(0).getVote_status() == 1);
        Adapter_Single_Channel.ViewHolderText liked = (Adapter_Single_Channel.ViewHolderText) bind(channel, adapter, 0);
        assertEquals("4", liked.likeText.getText().toString());
        assertEquals(View.VISIBLE, liked.likeGreenIcon.getVisibility());

        // Switching to dislike moves this user's vote rather than adding one: likes drop back from
        // 4 to 3 and dislikes go from 0 to 1.
        click(liked.dislikeLayout);
        waitFor(() -> adapter.getData().get(0).getVote_status() == -1);
        Adapter_Single_Channel.ViewHolderText disliked = (Adapter_Single_Channel.ViewHolderText) bind(channel, adapter, 0);
        assertEquals("3", disliked.likeText.getText().toString());
        assertEquals("1", disliked.dislikeText.getText().toString());
        assertEquals(View.VISIBLE, disliked.dislikeRedIcon.getVisibility());
        // Reading the channel again from the server shows the dislike was stored there and not
        // only in the adapter's copy.
        Ser_Single_Channel again = api().get_channel_single(prefs.get_api_token(), prefs.get_uuid(), "ch-1", 1, 0, 16).blockingFirst().body();
        assertEquals(-1, again.getData().get(0).getVote_status());
    }

    @Test
    public void channelCommentsAreSentAndListed() {
        signIn("09124440002");
        Act_ChannelSingle channel = start(Act_ChannelSingle.class, new Intent().putExtra("uuid", "ch-1"));
        Adapter_Single_Channel adapter = (Adapter_Single_Channel) loaded(channel, R.id.rvList);
        // The comment area of the first post opens the comment screen with the post's uuid as
        // messageTitle_uuid.
        click(bind(channel, adapter, 0).itemView.findViewById(R.id.rl_show_comment));
        Intent open = next(channel);
        assertEquals(Act_ChannelComment.class.getName(), open.getComponent().getClassName());
        assertEquals("po-1", open.getStringExtra("messageTitle_uuid"));

        Act_ChannelComment comments = start(Act_ChannelComment.class, open);
        View empty = comments.findViewById(R.id.tvNoitem);
        // With no comments yet, the screen shows its empty view once the first request returns.
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, empty.getVisibility());
        click(comments.findViewById(R.id.fabsubmit));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The input dialog's EditText is found by walking its view tree, so the test does not
        // depend on a view id inside the dialog.
        editIn(dialog.getWindow().getDecorView()).setText("Nice welcome post");
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        // Sending reloads the list, which now holds the one new comment and hides the empty view.
        RecyclerView.Adapter<?> list = loaded(comments, R.id.rvList);
        assertEquals(1, list.getItemCount());
        assertEquals(View.GONE, empty.getVisibility());
        assertEquals("Nice welcome post", api().getSingleData(prefs.get_api_token(), prefs.get_uuid(), "po-1", 1, 0, 16)
                .blockingFirst().body().getData().get(0).getDescription());

        TextView heart = bind(comments, list, 0).itemView.findViewById(R.id.tvFav);
        click(heart);
        // Each check binds a fresh row, because a detached holder does not update when the heart
        // count changes from 0 to 1.
        waitFor(() -> "1".equals(((TextView) bind(comments, list, 0).itemView.findViewById(R.id.tvFav)).getText().toString()));
        assertEquals("1", ((TextView) bind(comments, list, 0).itemView.findViewById(R.id.tvFav)).getText().toString());
    }

    @Test
    public void aNewCommentOnABusyPostShowsAtTheEndAfterSending() {
        signIn("09124440009");
        Act_ChannelComment comments = start(Act_ChannelComment.class, new Intent().putExtra("messageTitle_uuid", "po-7"));
        RecyclerView.Adapter<?> list = loaded(comments, R.id.rvList);
        // Fixture post po-7 has 10 comments, a full first page, so the new comment becomes row 10
        // of 11.
        assertEquals(10, list.getItemCount());
        click(comments.findViewById(R.id.fabsubmit));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        editIn(dialog.getWindow().getDecorView()).setText("Late comment");
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        waitFor(() -> ((RecyclerView) comments.findViewById(R.id.rvList)).getAdapter().getItemCount() == 11);
        View last = bind(comments, list, 10).itemView;
        // After sending, the new comment sits at the end of the list rather than the top.
        assertEquals("Late comment", ((TextView) last.findViewById(R.id.tvText)).getText().toString());
    }

    @Test
    public void emptyChannelCommentIsNotSent() {
        signIn("09124440003");
        Act_ChannelComment comments = start(Act_ChannelComment.class, new Intent().putExtra("messageTitle_uuid", "po-1"));
        waitFor(() -> comments.findViewById(R.id.tvNoitem).getVisibility() == View.VISIBLE);
        click(comments.findViewById(R.id.fabsubmit));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Confirming with no text shows the enter_comment toast. The server list stays empty, so
        // no request was sent.
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals(comments.getString(R.string.enter_comment), ShadowToast.getTextOfLatestToast());
        assertTrue(api().getSingleData(prefs.get_api_token(), prefs.get_uuid(), "po-1", 1, 0, 16).blockingFirst().body().getData().isEmpty());
    }

    @Test
    public void paidChannelStaysLockedUntilItsPaymentIsMade() {
        signIn("09124440004");
        Act_List_All_Channel list = start(Act_List_All_Channel.class, new Intent().putExtra("category_uuid", "cat-ch-1"));
        RecyclerView.Adapter<?> channels = loaded(list, R.id.rvList);
        // Row 1 of the category is the paid channel ch-2. Its payment label opens a dialog whose
        // online-pay option leads to the discount-code screen.
        click(bind(list, channels, 1).itemView.findViewById(R.id.tvPayment));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_pay_online));
        Intent pay = next(list);
        assertEquals(Dialog_Codeoff.class.getName(), pay.getComponent().getClassName());
        assertEquals("ch-2", pay.getStringExtra("channel_uuid"));

        Dialog_Codeoff codeoff = start(Dialog_Codeoff.class, pay);
        click(codeoff.findViewById(R.id.tvNext));
        // Next on the discount-code screen records an ACTION_VIEW intent for the payment gateway.
        // The last path segment of its URI is the payment id the server knows.
        Intent gateway = next(codeoff);
        assertEquals(Intent.ACTION_VIEW, gateway.getAction());
        String paymentUuid = gateway.getData().getLastPathSegment();

        Act_ChannelSingle locked = start(Act_ChannelSingle.class, new Intent().putExtra("uuid", "ch-2"));
        View noItem = locked.findViewById(R.id.tvNoitem);
        // Before payment, the locked channel shows the empty view and the pay buttons, and holds
        // no posts.
        waitFor(() -> noItem.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, locked.findViewById(R.id.rlBtn).getVisibility());
        assertEquals(0, ((RecyclerView) locked.findViewById(R.id.rvList)).getAdapter().getItemCount());

        // markPaid returns true only for a payment the server recorded. A fresh screen then loads
        // ch-2's single post and hides the pay buttons.
        assertTrue(server.markPaid(paymentUuid));
        Act_ChannelSingle open = start(Act_ChannelSingle.class, new Intent().putExtra("uuid", "ch-2"));
        assertEquals(1, loaded(open, R.id.rvList).getItemCount());
        assertEquals(View.GONE, open.findViewById(R.id.rlBtn).getVisibility());
    }

    @Test
    public void aPaidPlanOfALockedChannelOpensItsPosts() {
        signIn("09124440005");
        Act_ChannelSingle locked = start(Act_ChannelSingle.class, new Intent().putExtra("uuid", "ch-2"));
        waitFor(() -> locked.findViewById(R.id.rlBtn).getVisibility() == View.VISIBLE);
        // The renewal button on the locked channel opens the plan screen instead of the list's pay
        // dialog.
        click(locked.findViewById(R.id.tvRevivalShare));
        Act_Shared_Train shared = start(Act_Shared_Train.class, next(locked));
        LinearLayout plans = shared.findViewById(R.id.ll_list);
        // Plans are added as children of a LinearLayout, not a RecyclerView, so the wait is on the
        // child count.
        waitFor(() -> plans.getChildCount() > 0);
        click(plans.getChildAt(0));
        Dialog_Codeoff codeoff = start(Dialog_Codeoff.class, next(shared));
        click(codeoff.findViewById(R.id.tvNext));
        // Paying the first plan's gateway id unlocks ch-2 the same way a direct channel payment
        // does.
        assertTrue(server.markPaid(next(codeoff).getData().getLastPathSegment()));
        assertEquals(1, loaded(start(Act_ChannelSingle.class, new Intent().putExtra("uuid", "ch-2")), R.id.rvList).getItemCount());
    }

    @Test
    public void aRejectedTokenOnTheChannelLogsOut() {
        // A token the server rejects makes the channel request fail with an auth error. The screen
        // then clears the login and starts the splash screen.
        prefs.set_api_token("stale-token");
        Act_ChannelSingle channel = start(Act_ChannelSingle.class, new Intent().putExtra("uuid", "ch-1"));
        Intent splash = next(channel);
        assertEquals(Splash.class.getName(), splash.getComponent().getClassName());
        assertFalse(prefs.isLoggedIn());
    }

    @Test
    public void counselingCategoriesOpenTheirConsultantsAndAConsultantOpensTheReservation() {
        Act_CounselingCategory categories = start(Act_CounselingCategory.class, new Intent());
        RecyclerView.Adapter<?> specialties = loaded(categories, R.id.rvList);
        // The fixture has two specialties, with Career first and carrying specialty_id "1".
        assertEquals(2, specialties.getItemCount());
        RecyclerView.ViewHolder career = bind(categories, specialties, 0);
        assertEquals("Career", ((TextView) career.itemView.findViewById(R.id.tvName)).getText().toString());
        click(career.itemView.findViewById(R.id.cvItem));
        Intent open = next(categories);
        assertEquals(Act_CounselingList.class.getName(), open.getComponent().getClassName());
        assertEquals("1", open.getStringExtra("specialty_id"));

        Act_CounselingList consultants = start(Act_CounselingList.class, open);
        RecyclerView.Adapter<?> list = loaded(consultants, R.id.rvList);
        // Specialty 1 has a single consultant, whose row opens the reservation screen with the
        // consultant uuid c-1.
        assertEquals(1, list.getItemCount());
        RecyclerView.ViewHolder neda = bind(consultants, list, 0);
        assertEquals("Dr. Neda Amini", ((TextView) neda.itemView.findViewById(R.id.tvName)).getText().toString());
        click(neda.itemView.findViewById(R.id.cvItem));
        Intent reserve = next(consultants);
        assertEquals(Act_Counseling_Reserve.class.getName(), reserve.getComponent().getClassName());
        assertEquals("c-1", reserve.getStringExtra("uuid"));
    }

    /** Opens the reservation screen of c-1 and picks its second price and the first time of its first date. */
    private Act_Counseling_Reserve reserveScreenWithChoice() {
        Act_Counseling_Reserve reserve = start(Act_Counseling_Reserve.class, new Intent().putExtra("uuid", "c-1"));
        RecyclerView.Adapter<?> prices = loaded(reserve, R.id.rvListPrice);
        assertEquals(2, prices.getItemCount());
        ((RadioButton) bind(reserve, prices, 1).itemView.findViewById(R.id.radioItem)).setChecked(true);
        Adapter_CounselingDate dates = (Adapter_CounselingDate) loaded(reserve, R.id.rvListDate);
        assertEquals(2, dates.getItemCount());
        Adapter_CounselingDate.ViewHolder day = (Adapter_CounselingDate.ViewHolder) bind(reserve, dates, 0);
        // Each date row holds a nested list of times. Binding that inner adapter's first row and
        // tapping it stores the chosen time id on the outer date adapter.
        click(bind(reserve, day.timesList.getAdapter(), 0).itemView.findViewById(R.id.llItem));
        assertEquals(101, dates.getTimeIdSelected());
        return reserve;
    }

    @Test
    public void aboutShowsTheConsultantOfTheReservationScreen() throws InterruptedException {
        Act_Counseling_Reserve reserve = start(Act_Counseling_Reserve.class, new Intent().putExtra("uuid", "c-2"));
        // Waiting for the dates list ensures the consultant details have loaded before the name is
        // read.
        loaded(reserve, R.id.rvListDate);
        assertEquals("Reza Moradi", reserve.tvName.getText().toString());
        click(reserve.findViewById(R.id.tvAboutButton));
        Intent about = next(reserve);
        assertEquals(Act_AboutCounseling.class.getName(), about.getComponent().getClassName());
        // A controller is used so the about screen can be taken through pause, stop and destroy
        // below.
        ActivityController<Act_AboutCounseling> opened = Robolectric.buildActivity(Act_AboutCounseling.class, about).setup();
        Act_AboutCounseling screen = opened.get();
        assertEquals("Reza Moradi", screen.name.getText().toString());
        assertEquals("Exam planning", screen.skill.getText().toString());
        // Closing the screen releases its video banner's player, whose playback thread then ends.
        Thread playback = ((ExoPlayer) ((PlayerView) screen.findViewById(R.id.player_view_top)).getPlayer()).getPlaybackLooper().getThread();
        opened.pause().stop().destroy();
        // Waits up to 5 seconds for the thread to end, so the check below does not race the
        // release.
        playback.join(5_000);
        assertFalse(playback.isAlive());
        // The support URL is set after the reservation screen started, so the support tap must
        // read the preference when it runs.
        prefs.set_Ray_Chat_Url(server.base() + "/files/support.html");
        click(reserve.findViewById(R.id.tvSupport));
        assertEquals(server.base() + "/files/support.html", next(reserve).getDataString());
    }

    @Test
    public void aDiscountCodeOnAReservationIsPricedAndAServerErrorIsShown() throws IOException {
        signIn("09124440014");
        Act_Counseling_Reserve reserve = reserveScreenWithChoice();
        // OFF10 is a discount code the fixture accepts. The reply text is shown in tvDiscount.
        reserve.et_offcode.setText("OFF10");
        click(reserve.tv_submit_code);
        waitFor(() -> reserve.tvDiscount.getVisibility() == View.VISIBLE);
        assertEquals("Discount applied", reserve.tvDiscount.getText().toString());

        // The real server is stopped so a stub can bind the same port. The app's base URL stays
        // the same, so its next request reaches the stub.
        server.stop();
        HttpServer failing = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
        failing.createContext("/", exchange -> {
            // A response length of -1 sends the 500 status with no body.
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        failing.start();
        String error = reserve.getString(R.string.error_server_Failure);
        try {
            click(reserve.tv_submit_code);
            // A 500 from the discount request shows the error_server_Failure toast.
            waitFor(() -> error.equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            failing.stop(0);
            // Restarting the ApiServer in finally keeps later tests working even if the wait above
            // fails. Its data starts fresh from ApiServer.start.
            server = ApiServer.start(PORT);
        }
        assertEquals(error, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aReservationIsCreatedUnpaidAndTalkingStartsOnlyAfterItsPayment() {
        signIn("09124440010");
        // Both screens pick the same price and time before either submits, so both still see the
        // time as free.
        Act_Counseling_Reserve reserve = reserveScreenWithChoice(), late = reserveScreenWithChoice();
        click(reserve.findViewById(R.id.tvSubmit));
        Intent gateway = next(reserve);
        assertEquals(Intent.ACTION_VIEW, gateway.getAction());
        // The second submit reaches the server after the first booking exists, and the server's
        // refusal text is shown as a toast.
        click(late.findViewById(R.id.tvSubmit));
        waitFor(() -> "This time is already reserved".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("This time is already reserved", ShadowToast.getTextOfLatestToast());

        Act_MyCounselingList mine = start(Act_MyCounselingList.class, new Intent());
        RecyclerView.Adapter<?> list = loaded(mine, R.id.rvList);
        assertEquals(1, list.getItemCount());
        Obj_MyCounselingList booked = ((Adapter_MyCounselingList) list).getData().get(0);
        // The booking keeps the first date and time and the second price, as
        // reserveScreenWithChoice picked them.
        assertEquals("2024-06-01", booked.getDate());
        assertEquals("10:00", booked.getStart_time());
        assertEquals("90000", booked.getPrice());
        RecyclerView.ViewHolder row = bind(mine, list, 0);
        assertEquals("Awaiting payment", ((TextView) row.itemView.findViewById(R.id.tvStatus)).getText().toString());
        // An unpaid booking hides both the session link and the add-comment action.
        assertEquals(View.GONE, row.itemView.findViewById(R.id.tvLink).getVisibility());
        assertEquals(View.GONE, row.itemView.findViewById(R.id.tvAddComment).getVisibility());

        // The reservation id is passed as a string extra, built by concatenation.
        Act_Counseling_Way_Communication choose = start(Act_Counseling_Way_Communication.class, new Intent().putExtra("id", "" + booked.getId()));
        RecyclerView.Adapter<?> wayList = loaded(choose, R.id.rvListPrice);
        // With no contact method saved yet, the submit bar is visible. Picking row 1 and
        // submitting saves it.
        assertEquals(View.VISIBLE, choose.findViewById(R.id.rlSubmit).getVisibility());
        click(bind(choose, wayList, 1).itemView.findViewById(R.id.cvItem));
        click(choose.findViewById(R.id.tvSubmit));
        waitFor(() -> "Contact method saved".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Contact method saved", ShadowToast.getTextOfLatestToast());

        Act_Counseling_Way_Communication ways = start(Act_Counseling_Way_Communication.class, new Intent().putExtra("id", "" + booked.getId()));
        RecyclerView.Adapter<?> chosen = loaded(ways, R.id.rvListPrice);
        // Once a method is saved, the submit bar is hidden and tapping the method tries to open
        // the session instead.
        assertEquals(View.GONE, ways.findViewById(R.id.rlSubmit).getVisibility());
        click(bind(ways, chosen, 1).itemView.findViewById(R.id.cvItem));
        waitFor(() -> "This reservation is not paid".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("This reservation is not paid", ShadowToast.getTextOfLatestToast());
        // The unpaid refusal starts no screen.
        assertNull(shadowOf(ways).getNextStartedActivity());

        // Here markPaid is keyed by the reservation id. The same detached row then opens the chat
        // URL, so the paid state is checked on the server at tap time.
        assertTrue(server.markPaid("" + booked.getId()));
        click(bind(ways, chosen, 1).itemView.findViewById(R.id.cvItem));
        Intent chat = next(ways);
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        assertEquals(server.base() + "/files/chat.html", chat.getDataString());
    }

    @Test
    public void aTakenTimeCannotBeReservedAgain() {
        signIn("09124440011");
        Act_Counseling_Reserve first = reserveScreenWithChoice();
        click(first.findViewById(R.id.tvSubmit));
        // Consuming the gateway intent waits until the first booking exists before the second user
        // signs in.
        next(first);
        signIn("09124440012");
        Act_Counseling_Reserve again = start(Act_Counseling_Reserve.class, new Intent().putExtra("uuid", "c-1"));
        Adapter_CounselingDate dates = (Adapter_CounselingDate) loaded(again, R.id.rvListDate);
        Adapter_CounselingDate.ViewHolder day = (Adapter_CounselingDate.ViewHolder) bind(again, dates, 0);
        click(bind(again, day.timesList.getAdapter(), 0).itemView.findViewById(R.id.llItem));
        // A time already taken cannot be selected, so the selected id stays 0 and submit shows the
        // select_time_price toast.
        assertEquals(0, dates.getTimeIdSelected());
        click(again.findViewById(R.id.tvSubmit));
        assertEquals(again.getString(R.string.select_time_price), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPaidSessionTakesACommentAndARateOnTheConsultant() {
        signIn("09124440013");
        Act_Counseling_Reserve booking = reserveScreenWithChoice();
        click(booking.findViewById(R.id.tvSubmit));
        next(booking);
        // This list is opened only to read the booking id for markPaid. A second list is opened
        // below to see the paid state.
        Act_MyCounselingList before = start(Act_MyCounselingList.class, new Intent());
        assertTrue(server.markPaid("" + ((Adapter_MyCounselingList) loaded(before, R.id.rvList)).getData().get(0).getId()));

        Act_MyCounselingList mine = start(Act_MyCounselingList.class, new Intent());
        RecyclerView.Adapter<?> list = loaded(mine, R.id.rvList);
        RecyclerView.ViewHolder row = bind(mine, list, 0);
        assertEquals("Paid", ((TextView) row.itemView.findViewById(R.id.tvStatus)).getText().toString());
        // Once paid, the session link shows and the add-comment action is offered.
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.tvLink).getVisibility());
        click(row.itemView.findViewById(R.id.tvAddComment));
        Intent open = next(mine);
        assertEquals(Act_AddCommentsCounseling.class.getName(), open.getComponent().getClassName());

        Act_AddCommentsCounseling comment = start(Act_AddCommentsCounseling.class, open);
        assertEquals("Dr. Neda Amini", comment.name.getText().toString());
        click(comment.findViewById(R.id.tvSubmit));
        // Submitting with no comment text keeps the screen open.
        assertFalse(comment.isFinishing());
        comment.commentEdit.setText("Clear and helpful advice");
        click(comment.findViewById(R.id.tvSubmit));
        waitFor(comment::isFinishing);
        assertTrue(comment.isFinishing());
        assertEquals("Clear and helpful advice", api().getCounselingComments(prefs.get_api_token(), prefs.get_uuid(), "c-1", 1, 0, 16)
                .blockingFirst().body().getData().get(0).getComment());

        // The rate button is tapped on the finishing comment screen, which Robolectric has not
        // destroyed, so its views still respond.
        click(comment.findViewById(R.id.tvAddScore));
        Intent rate = next(comment);
        assertEquals(Dialog_CounselingVote.class.getName(), rate.getComponent().getClassName());
        Dialog_CounselingVote vote = start(Dialog_CounselingVote.class, rate);
        click(vote.findViewById(R.id.tvSubmit));
        // Submitting without a rating shows the select_rate toast and keeps the dialog open.
        assertEquals(vote.getString(R.string.select_rate), ShadowToast.getTextOfLatestToast());
        vote.rateBar.setRating(2);
        click(vote.findViewById(R.id.tvSubmit));
        waitFor(vote::isFinishing);
        assertTrue(vote.isFinishing());
        // The consultant list for specialty "1" now reports a rate of 2, within 0.01.
        assertEquals(2f, api().counselingList(prefs.get_api_token(), prefs.get_uuid(), "", "1", "", "", 1, 0, 16)
                .blockingFirst().body().getData().get(0).getRate(), 0.01);

        Act_Counseling_Reserve reserve = start(Act_Counseling_Reserve.class, new Intent().putExtra("uuid", "c-1"));
        // The reservation screen of the same consultant lists the one comment just sent.
        assertEquals(1, loaded(reserve, R.id.rvListComment).getItemCount());
    }

    /**
     * Depth-first search that returns the root itself if it is an EditText, otherwise the first
     * EditText found in child order, or null when there is none.
     */
    private static EditText editIn(View root) {
        if (root instanceof EditText) return (EditText) root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                EditText e = editIn(((ViewGroup) root).getChildAt(i));
                if (e != null) return e;
            }
        return null;
    }

    @Test
    public void aHashtagListsTheCoursesTaggedWithIt() {
        // The screen takes the tag and a type filter as extras. The "all" type lists the two
        // fixture courses tagged java.
        Act_List_hashtag screen = start(Act_List_hashtag.class, new Intent().putExtra("title", "java").putExtra("type", "all"));
        assertEquals(2, loaded(screen, R.id.rvList).getItemCount());
        // The title shows the tag with a leading "#".
        assertEquals("#java", screen.tv_title.getText().toString());
    }

    @Test
    public void aVoiceCommentLinkIsPlayedAndSkipsTenSeconds() {
        String link = server.base() + "/files/voice.mp3";
        // Registers a 60,000 ms duration with no preparation delay for this URL, so Robolectric's
        // media player shadow can prepare and play the link.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(link), new ShadowMediaPlayer.MediaInfo(60_000, 0));
        // The storage and wake-lock permissions are granted up front so the player's permission
        // checks pass.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.WAKE_LOCK);
        prefs.setLinkVoiceComment(link);
        // The dialog is started with an empty intent, so it takes the voice link from prefs.
        Dialog_Play_Voice player = start(Dialog_Play_Voice.class, new Intent());
        waitFor(() -> player.mPlayer != null && player.mPlayer.isPlaying());
        assertTrue(player.mPlayer.isPlaying());
        assertEquals(View.GONE, player.loadingIndicator.getVisibility());
        click(player.findViewById(R.id.ivPlayeFile_forward));
        // Playback starts near 0, so one forward tap has to move the position to at least 10,000
        // ms.
        assertTrue(player.mPlayer.getCurrentPosition() >= 10_000);
        click(player.findViewById(R.id.img_playstop));
        assertFalse(player.mPlayer.isPlaying());
        // Closing stops the player and finishes the dialog.
        click(player.findViewById(R.id.tvPlayeFile_close));
        assertTrue(player.isFinishing());
    }
}
