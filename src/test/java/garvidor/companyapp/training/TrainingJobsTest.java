/*
 * Drives the course screens end to end with Robolectric against the test server: course pages,
 * payment routes and dialogs, lists, bookmarks, comments, downloads, wallet charge and reminders.
 * Before each test the configs Splash would store are loaded into Splash.CONFIGS, because course
 * screens read them. Most steps act on the UI, then poll with waitFor until the asynchronous
 * result shows, and check server-side state through direct api() calls such as myCourses. Each
 * test starts from prefs and a server state prepared by AppTest, and signIn sets the user where a
 * token is needed.
 */
package garvidor.companyapp.training;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.Base_Partion.Act_VideoPlayer;
import garvidor.companyapp.training.Base_Partion.Channel.Dialog.Dialog_Downloading;
import garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumSingle.Act_ForumSingle;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.DiscussSingle.Act_DiscussSingle;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.MessageSingle.Act_Message_Single;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Comment.Frg_Comments;
import garvidor.companyapp.training.Base_Partion.Reminder.ReminderList.Act_ReminderList;
import garvidor.companyapp.training.Base_Partion.Shared.Act_Shared_Train;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import webinar.UsersResults.Act_UsersResults;
import garvidor.companyapp.training.Base_Partion.Teachers.Activity.Teacher.Act_MoreTeacher;
import garvidor.companyapp.training.Base_Partion.Teachers.Activity.TeachersSingle.Act_Teachers_Single;
import garvidor.companyapp.training.Base_Partion.Category.Act_Category;
import garvidor.companyapp.training.Base_Partion.Category_SIngle.Act_Category_Single;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.Act_Course_Single_New;
import garvidor.companyapp.training.Base_Partion.Free_File.Act_FreeFileList;
import garvidor.companyapp.training.Base_Partion.Offline.Act_Offline_Train;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single_Percent.Act_Training_Single_Percent;
import garvidor.companyapp.training.Base_Partion.Training.Activity.AllTrain.Act_List_All_Train;
import garvidor.companyapp.training.Base_Partion.Training.Activity.CategoryAndTeachers.CategoryAndTeachersActivity;
import garvidor.companyapp.training.Base_Partion.Training.Activity.MyTrians.Act_MyTrains;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import garvidor.companyapp.training.Base_Partion.Training.Adapter.Adapter_Courses;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoff;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoffe_wallet;
import garvidor.companyapp.training.Base_Partion.User_Favorite.Activity.Act_User_Favorite;
import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Activity.Act_WalletCharge;
import garvidor.companyapp.training.Network.ApiClient;
import garvidor.companyapp.training.Network.RetrofitApiInterface;

/** Courses: the course screen and its files, payment and wallet dialogs, course lists, bookmarks, wallet charge. */
public class TrainingJobsTest extends AppTest {

    /**
     * Every test that signs in uses this one account, so wallet credits and purchases go to the
     * same server user.
     */
    private static final String USER = "09120000021";

    private RetrofitApiInterface api() {
        // A new client is built from the stored API URL on every call, so it follows whatever URL
        // prefs hold at that moment.
        return ApiClient.getClient(prefs.getApiUrl()).create(RetrofitApiInterface.class);
    }

    /** The configs that Splash stores from the server before any course screen opens. */
    @Before
    public void storeConfigsAsSplashDoes() throws IOException {
        // CONFIGS is static, so clearing it first keeps entries from an earlier test from being
        // added a second time.
        Splash.CONFIGS.clear();
        Splash.CONFIGS.addAll(api().getConfig(prefs.get_uuid(), 16).execute().body().getConfigs());
    }

    /** Opens the course screen the way Adapter_All_Train does and waits until its page has loaded. */
    private Act_Training_Single openCourse(String uuid) {
        Act_Training_Single screen = start(Act_Training_Single.class, new Intent().putExtra("product_uuid", uuid));
        // The recycler field is checked before its adapter so the condition cannot throw while the
        // fragment is still building its views.
        waitFor(() -> screen.trainFragment.courseRecycler != null && screen.trainFragment.courseRecycler.getAdapter() != null);
        return screen;
    }

    /** Row n of a list, bound by its adapter. */
    private static View row(RecyclerView list, int position) {
        // A holder is created and bound straight from the adapter, so a row can be clicked without
        // the RecyclerView having laid out any children; each call binds the current data anew.
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(position));
        list.getAdapter().bindViewHolder(holder, position);
        return holder.itemView;
    }

    private static int count(RecyclerView list) {
        // Returning -1 when there is no adapter keeps "not loaded yet" apart from an empty list,
        // so a waitFor on a count stays false until data arrives.
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** Waits for a list screen's RecyclerView adapter. */
    private static RecyclerView listOf(Activity screen) {
        RecyclerView list = screen.findViewById(R.id.rvList);
        waitFor(() -> list.getAdapter() != null);
        return list;
    }

    private List<String> myCourses() {
        // Asks the server directly for the owned courses, without any screen, and keeps only their
        // uuids.
        return api().get_mytraining_list(prefs.get_api_token(), prefs.get_uuid(), 1, 0, 16).blockingFirst().body().getData()
                .stream().map(Obj_Data::getUuid).collect(Collectors.toList());
    }

    /** Taps the payment button of a loaded course and picks a route of the bottom sheet; returns the dialog screen started. */
    private Intent payThrough(Act_Training_Single screen, int route) {
        // Tapping payment opens a bottom sheet dialog, and the route button inside it starts the
        // payment screen.
        screen.tvPayment.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(route).performClick();
        // getNextStartedActivity removes the intent it returns, so a second call gives the
        // following start.
        return shadowOf(screen).getNextStartedActivity();
    }

    /** The price code of a file row of the course screen: its amount while locked, "-2" once the course is owned. */
    private static String fileState(Act_Training_Single screen, String file) {
        // Returns null when no file row has the given uuid.
        for (Obj_Data row : ((Adapter_Courses) screen.trainFragment.courseRecycler.getAdapter()).getData())
            if (row.getUuid().equals(file)) return row.getPrice();
        return null;
    }

    private static String lastToast() {
        // String.valueOf turns a missing toast into the text "null", so contains and equals checks
        // inside waitFor never throw before the first toast.
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void courseScreenShowsTheCourseAndItsFiles() {
        Act_Training_Single screen = openCourse("p-1");
        assertEquals("Java basics", screen.trainFragment.titleText.getText().toString());
        // The course p-1 has two file rows.
        assertEquals(2, count(screen.trainFragment.courseRecycler));
        assertEquals(View.GONE, screen.paymentLayout.getVisibility());
        assertEquals(View.GONE, screen.loadingLayout.getVisibility());
    }

    @Test
    public void paidCourseStaysLockedAfterOnlinePaymentUntilTheServerMarksItPaid() {
        signIn(USER);
        Act_Training_Single screen = openCourse("p-2");
        // A signed-in user sees the payment bar on a course they do not own.
        assertEquals(View.VISIBLE, screen.paymentLayout.getVisibility());

        Intent online = payThrough(screen, R.id.tv_pay_online);
        assertEquals(Dialog_Codeoff.class.getName(), online.getComponent().getClassName());
        Dialog_Codeoff dialog = Robolectric.buildActivity(Dialog_Codeoff.class, online).setup().get();
        dialog.tvNext.performClick();
        waitFor(() -> shadowOf(dialog).peekNextStartedActivity() != null);
        Intent gateway = shadowOf(dialog).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, gateway.getAction());
        // The last path segment of the gateway URI is taken as the payment id that markPaid later
        // uses.
        String paymentUuid = gateway.getData().getLastPathSegment();

        // Opening the gateway alone must not grant the course, so the file stays at its price
        // until the server marks the payment paid.
        assertFalse(myCourses().contains("p-2"));
        Act_Training_Single unpaid = openCourse("p-2");
        assertEquals(View.VISIBLE, unpaid.paymentLayout.getVisibility());
        assertEquals("150000", fileState(unpaid, "cr-4"));

        assertTrue(server.markPaid(paymentUuid));
        assertTrue(myCourses().contains("p-2"));
        Act_Training_Single paid = openCourse("p-2");
        assertEquals(View.GONE, paid.paymentLayout.getVisibility());
        assertEquals("ثبت نام شده", paid.trainFragment.priceText.getText().toString());
        // After payment the file row turns from its price, 150000, to the owned code -2.
        assertEquals("-2", fileState(paid, "cr-4"));
    }

    @Test
    public void walletPurchaseIsRefusedWhenShortAndBuysAfterTheWalletIsCredited() {
        signIn(USER);
        Act_Training_Single screen = openCourse("p-3");
        Intent wallet = payThrough(screen, R.id.tv_pay_bag);
        assertEquals(Dialog_Codeoffe_wallet.class.getName(), wallet.getComponent().getClassName());
        Dialog_Codeoffe_wallet dialog = Robolectric.buildActivity(Dialog_Codeoffe_wallet.class, wallet).setup().get();

        dialog.findViewById(R.id.tvNext).performClick();
        // The first try has no credit on the wallet, so the server refuses and the dialog stays
        // open.
        waitFor(() -> lastToast().contains("not enough"));
        assertEquals("Wallet balance is not enough", lastToast());
        assertFalse(dialog.isFinishing());
        assertFalse(myCourses().contains("p-3"));

        server.creditWallet(USER, 100000);
        dialog.findViewById(R.id.tvNext).performClick();
        waitFor(dialog::isFinishing);
        assertTrue(dialog.isFinishing());
        // After a credit of 100000 the purchase leaves 10000, so p-3 costs 90000; the same amount
        // is credited for it in the my-courses test.
        assertEquals("10000", prefs.getwallet());
        assertTrue(myCourses().contains("p-3"));
    }

    @Test
    public void discountCodeIsCheckedByTheServerAndUnlocksNothing() {
        signIn(USER);
        Dialog_Codeoff dialog = Robolectric.buildActivity(Dialog_Codeoff.class, new Intent()
                .putExtra("uuid_value", "p-2").putExtra("price", "150000").putExtra("type_param", "training")).setup().get();
        EditText code = dialog.findViewById(R.id.edtOff);

        code.setText("WRONG");
        dialog.tvOkOff.performClick();
        waitFor(() -> lastToast().contains("not valid"));
        assertEquals("Discount code is not valid", lastToast());
        // A rejected code must leave the discounted price hidden.
        assertTrue(dialog.tvPriceOff.getVisibility() != View.VISIBLE);

        code.setText("OFF10");
        dialog.tvOkOff.performClick();
        waitFor(() -> dialog.tvPriceOff.getVisibility() == View.VISIBLE);
        assertEquals("Discount applied", dialog.tvPersentOff.getText().toString());
        // Only the Persian-digit run ۱۳۵ is looked for in the price text, so the formatting of the
        // rest of the amount does not matter.
        assertTrue(dialog.tvPriceOff.getText().toString().contains("۱۳۵"));
        // A valid code only changes the shown price; it buys nothing.
        assertFalse(myCourses().contains("p-2"));
    }

    @Test
    public void aSubscriptionCourseListsTheCoursePlansAndAPlanOpensThePaymentForTheCourse() {
        signIn(USER);
        Act_Training_Single screen = openCourse("p-4");
        // For this course the payment button starts the plans screen directly instead of the
        // bottom sheet.
        screen.tvPayment.performClick();
        Act_Shared_Train shared = start(Act_Shared_Train.class, shadowOf(screen).getNextStartedActivity());
        LinearLayout plans = shared.findViewById(R.id.ll_list);
        // Plans are added as child views of a LinearLayout, not as a list adapter, so the child
        // count is polled.
        waitFor(() -> plans.getChildCount() > 0);
        assertEquals(2, plans.getChildCount());
        plans.getChildAt(0).performClick();
        Intent pay = shadowOf(shared).getNextStartedActivity();
        assertEquals(Dialog_Codeoff.class.getName(), pay.getComponent().getClassName());
        // The chosen plan's id and the course uuid travel as extras into the payment dialog.
        assertEquals(3, pay.getIntExtra("subscription_id", 0));
        assertEquals("p-4", pay.getStringExtra("product_uuid"));
        assertEquals("training", pay.getStringExtra("type_param"));
    }

    @Test
    public void guestTappingPaymentGetsTheLoginDialogAndNoPaymentScreen() {
        Act_Training_Single screen = openCourse("p-2");
        screen.tvPayment.performClick();
        assertNotNull(ShadowDialog.getLatestDialog());
        // No token means the login dialog is shown and no activity is started at all.
        assertEquals(null, shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void courseListsCategoriesAndTeachersLoadFromTheServer() {
        // Each screen is started and its list count read once the adapter is set; the expected
        // numbers are the row counts the server returns for these ids.
        assertEquals(10, count(listOf(start(Act_Category_Single.class, new Intent().putExtra("product_uuid", "cat-1")))));
        assertEquals(2, count(listOf(start(CategoryAndTeachersActivity.class, new Intent()))));
        assertEquals(2, count(listOf(start(Act_MoreTeacher.class, new Intent()))));
        assertEquals(2, count(listOf(start(Act_Teachers_Single.class, new Intent().putExtra("m_uuid", "t-1")))));
        assertEquals(1, count(listOf(start(Act_Category.class, new Intent().putExtra("category_uuid", "cat-1")))));
        RecyclerView free = listOf(start(Act_FreeFileList.class, new Intent()));
        // The list starts with ten rows and must grow to sixteen once the second page has arrived.
        waitFor(() -> count(free) == 16); // ten short rows leave room, so the second page loads at once
        assertEquals(16, count(free));
    }

    @Test
    public void progressCourseScreenListsTheCourseFilesAndItsCommentsTabTheCommentsAgainOnReturn() {
        signIn(USER);
        // The controller is kept so the test can pause and resume the same activity later.
        ActivityController<Act_Training_Single_Percent> controller =
                Robolectric.buildActivity(Act_Training_Single_Percent.class, new Intent().putExtra("product_uuid", "p-1")).setup();
        Act_Training_Single_Percent screen = controller.get();
        assertEquals(2, count(listOf(screen)));
        screen.tv_comment.performClick();
        RecyclerView comments = null;
        for (Fragment f : screen.getSupportFragmentManager().getFragments())
            if (f instanceof Frg_Comments) comments = f.requireView().findViewById(R.id.rvList);
        // A final copy is needed because the lambda below cannot capture the reassigned variable.
        RecyclerView list = comments;
        waitFor(() -> count(list) > 0);
        assertEquals(1, count(list));

        // A comment is posted through the API directly, bypassing the screen, so only the refresh
        // on return is tested.
        api().Submit(prefs.get_uuid(), prefs.get_api_token(), "How long is it?", "Length", null, "p-1", null, null, null, 1, 1, null, 0, 16).blockingFirst();
        // Pausing and resuming must reload the comments, raising the count from one to two.
        controller.pause().resume();
        waitFor(() -> count(list) == 2);
        assertEquals(2, count(list));
    }

    /** The screens that a tap on an inbox message, a discussion or a forum topic starts are registered. */
    @Test
    public void messageDiscussionAndForumTopicScreensAreRegistered() {
        // resolveActivity returns non-null only when the activity is declared in the manifest.
        for (Class<?> screen : new Class<?>[]{Act_Message_Single.class, Act_DiscussSingle.class, Act_ForumSingle.class})
            assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(
                    new Intent(RuntimeEnvironment.getApplication(), screen), 0));
    }

    @Test
    public void myCoursesListsOnlyOwnedOnesAndShowsTheEmptyView() {
        signIn(USER);
        Act_MyTrains empty = start(Act_MyTrains.class, new Intent());
        RecyclerView list = listOf(empty);
        assertEquals(0, count(list));
        // With no owned course the list is empty and the no-item view is shown.
        assertEquals(View.VISIBLE, empty.tvNoitem.getVisibility());

        server.creditWallet(USER, 90000);
        // The purchase is made through the API, and a fresh screen must then show the one owned
        // course.
        api().submit_payment_walletDialog(prefs.get_api_token(), prefs.get_uuid(), "p-3", "", null, null, null, "", 0, 16).blockingFirst();
        assertEquals(1, count(listOf(start(Act_MyTrains.class, new Intent()))));
    }

    @Test
    public void aCourseBookmarkGoesOnAndOffFromItsScreenAndIsListedInFavorites() {
        signIn(USER);
        Act_Training_Single screen = openCourse("p-1");
        screen.favIcon.performClick();
        waitFor(() -> lastToast().equals("به لیست علاقه مندی ها اضافه شد"));
        assertEquals("به لیست علاقه مندی ها اضافه شد", lastToast());
        Act_Training_Single again = openCourse("p-1");
        // A newly opened screen must show the full bookmark icon, so the bookmark state comes from
        // the server, not from the earlier screen.
        assertEquals(R.drawable.ic_bookmark_full_white, shadowOf(again.favIcon.getDrawable()).getCreatedFromResId());
        for (int i = 2; i <= 11; i++)
            api().favorite_store(prefs.get_api_token(), prefs.get_uuid(), "p-" + i, 1, "", 1, 16).blockingFirst();
        Act_User_Favorite favorites = start(Act_User_Favorite.class, new Intent());
        RecyclerView list = favorites.findViewById(R.id.rvList);
        waitFor(() -> list.getAdapter() != null);
        assertEquals(11, count(list));

        // Tapping the icon on the screen that shows it full removes p-1, leaving 10.
        again.favIcon.performClick();
        waitFor(() -> lastToast().equals("از لیست علاقه مندی ها حذف شد"));
        assertEquals(10, count(listOf(start(Act_User_Favorite.class, new Intent()))));
    }

    @Test
    public void aCourseShowsItsUsersResultsAndTheyOpen() {
        signIn(USER);
        Act_Training_Single screen = openCourse("p-1");
        // The users-results section is visible for this course when a user is signed in.
        assertEquals(View.VISIBLE, screen.trainFragment.userResultLayout.getVisibility());
        screen.findViewById(R.id.tv_userResult).performClick();
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(Act_UsersResults.class.getName(), intent.getComponent().getClassName());
        RecyclerView results = start(Act_UsersResults.class, intent).findViewById(R.id.rv_results);
        waitFor(() -> count(results) == 1);
        assertEquals(1, count(results));
    }

    @Test
    public void walletChargeOpensTheGatewayAndTheBalanceStaysUnpaid() {
        signIn(USER);
        Act_WalletCharge screen = start(Act_WalletCharge.class, new Intent());
        screen.edt_amount.setText("50000");
        screen.tv_charge.performClick();
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent gateway = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, gateway.getAction());
        assertTrue(gateway.getDataString().contains("/pay/"));
        // Opening the gateway must not change the balance; the server still reports a wallet of 0.
        assertEquals("0", api().show(prefs.get_api_token(), prefs.get_uuid(), 0, 16).blockingFirst().body().getData().getWallet());
    }

    @Test
    public void aRejectedTokenOnTheCourseScreenLogsOut() {
        prefs.set_api_token("stale");
        // A token and uuid the server does not know make the course call come back rejected.
        prefs.set_uuid("nobody");
        Act_Training_Single screen = start(Act_Training_Single.class, new Intent().putExtra("product_uuid", "p-1"));
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(Splash.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // The rejection must both send the user back to Splash and clear the signed-in state.
        assertFalse(prefs.isLoggedIn());
    }

    @Test
    public void myDownloadsListTheFilesFoundInTheDownloadFolders() throws IOException {
        File dir = new File(Global.getProviderFindFile().getActiveDirFileVideo());
        dir.mkdirs();
        // A 2048-byte file of zeros in the active video folder stands for a finished download.
        Files.write(new File(dir, "lesson1.mp4").toPath(), new byte[2048]);
        Act_Offline_Train screen = start(Act_Offline_Train.class, new Intent());
        RecyclerView list = screen.findViewById(R.id.rvList);
        // No waitFor is used, so the list must already be filled when start returns.
        assertEquals(1, count(list));
        assertEquals(View.GONE, screen.tvNoitem.getVisibility());
    }

    @Test
    public void aTrainingsCourseOpensWithItsFilesAndAFileOpensOnceDownloaded() {
        Act_Training_Single training = openCourse("p-1");
        // The first file row of the training screen opens the course screen with that file's uuid
        // as product_uuid.
        row(training.trainFragment.courseRecycler, 0).findViewById(R.id.ll_click).performClick();
        Intent course = shadowOf(training).getNextStartedActivity();
        assertEquals("cr-1", course.getStringExtra("product_uuid"));
        Act_Course_Single_New screen = start(Act_Course_Single_New.class, course);
        assertEquals(2, count(listOf(screen)));

        row(screen.rvList, 0).findViewById(R.id.cl_item).performClick();
        Intent download = shadowOf(screen).getNextStartedActivity();
        // A file not yet downloaded opens the download dialog.
        assertEquals(Dialog_Downloading.class.getName(), download.getComponent().getClassName());
        Dialog_Downloading dialog = start(Dialog_Downloading.class, download);
        waitFor(dialog::isFinishing);
        // The row is bound again after the dialog finishes, so the same tap now opens the video
        // player.
        row(screen.rvList, 0).findViewById(R.id.cl_item).performClick();
        assertEquals(Act_VideoPlayer.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void allCoursesAskForTheNextPageOnScrollAndACourseOpensTheTrainingScreen() {
        Act_List_All_Train screen = start(Act_List_All_Train.class, new Intent());
        RecyclerView list = listOf(screen);
        assertEquals(10, count(list));
        // Scrolling past the end must request the next page, which raises the count from 10 to 13.
        list.scrollBy(0, 5000);
        waitFor(() -> count(list) == 13);
        assertEquals(13, count(list));

        row(list, 0).findViewById(R.id.cl_item).performClick();
        assertEquals(Act_Training_Single.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aCourseReminderIsListedForThatCourseAndItsAlarmNotifiesAndOpensTheCourse() throws Exception {
        signIn(USER);
        Act_Training_Single course = openCourse("p-1");
        course.findViewById(R.id.iv_reminder).performClick();
        // The reminder screen is started from the intent the course screen produced, so it carries
        // that course's id.
        Act_ReminderList screen = start(Act_ReminderList.class, shadowOf(course).getNextStartedActivity());
        screen.findViewById(R.id.tv_add).performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(9, 30);
        // Confirming 9:30 must add a row and schedule a repeating alarm with a one-day interval.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        RecyclerView list = screen.findViewById(R.id.rvList);
        assertEquals("09:30", ((TextView) row(list, 0).findViewById(R.id.tv_time)).getText().toString());
        ShadowAlarmManager alarms = shadowOf(screen.getSystemService(AlarmManager.class));
        assertEquals(AlarmManager.INTERVAL_DAY, alarms.peekNextScheduledAlarm().getIntervalMs());

        // The alarm's PendingIntent is sent by hand, since the shadow AlarmManager never fires it
        // itself.
        alarms.peekNextScheduledAlarm().operation.send();
        waitFor(() -> !shadowOf(screen.getSystemService(NotificationManager.class)).getAllNotifications().isEmpty());
        Notification shown = shadowOf(screen.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        assertEquals("Java basics", shadowOf(shown).getContentTitle());
        // The notification's tap intent must open the same course that set the reminder.
        Intent open = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(Act_Training_Single.class.getName(), open.getComponent().getClassName());
        assertEquals("p-1", open.getStringExtra("product_uuid"));

        // Reminders are listed per course: p-2 has none and p-1 has the one just made.
        assertEquals(0, count(listOf(start(Act_ReminderList.class, new Intent().putExtra("tarin_uuid", "p-2")))));
        assertEquals(1, count(listOf(start(Act_ReminderList.class, new Intent().putExtra("tarin_uuid", "p-1")))));
        row(list, 0).findViewById(R.id.tv_remove).performClick();
        assertEquals(0, count(list));
        // Removing the row must also cancel its alarm, so none stay scheduled.
        assertTrue(alarms.getScheduledAlarms().isEmpty());
    }
}
