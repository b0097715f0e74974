/*
 * Drives the app's sign-in, profile, payment, wallet, download and webinar screens under
 * Robolectric against the local ApiServer that AppTest starts, checking both what the screens show
 * and what the server then holds. Robolectric records a screen's launches without performing them,
 * so a test reads the launched Intent with next() and often starts that Intent itself as the
 * following screen. The helpers api(), signIn() and registerName() prepare server state through
 * blocking Retrofit calls, so only the path under test goes through the UI. Server helpers such as
 * lastCode, creditWallet and markPaid change state between steps, and every asynchronous result is
 * awaited with waitFor before it is asserted.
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
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Activation.Act_Activation;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Show;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Activity.Act_Profile_with_fragment;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Activity.Act_Profile_with_fragment_no_discuss;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Register.Act_Register;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Act_VideoPlayer;
import garvidor.companyapp.training.Base_Partion.Channel.Dialog.Dialog_Downloading;
import garvidor.companyapp.training.Base_Partion.Free_File.Act_FreeFileList;
import garvidor.companyapp.training.Base_Partion.Offline.Act_Offline_Train;
import garvidor.companyapp.training.Base_Partion.Pdfact;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Dialog.Dialog_Play_Voice;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoff;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoffe_wallet;
import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Activity.Act_WalletCharge;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.sdStorage.ProviderFindFile;
import garvidor.companyapp.training.Network.ApiClient;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Component.Dialog_CustomWebinar;
import webinar.UsersResults.Act_UsersResults;
import webinar.category.WebinarCategoryActivity;
import webinar.list.WebinarActivity;
import webinar.single.WebinarSingleActivity;
import webinar.utils.Act_WebWebinar;

/** Account and webinar jobs: sign-in through the screens, profile, my payments, wallet, free files, downloads, webinars and their tickets. */
public class AccountJobsTest extends AppTest {

    /**
     * Builds a new Retrofit interface on each call from the URL held in prefs, so it reaches the
     * server the current test's setup pointed the app at; callers make each call synchronous with
     * blockingFirst.
     */
    private RetrofitApiInterface api() {
        return ApiClient.getClient(prefs.getApiUrl()).create(RetrofitApiInterface.class);
    }

    /**
     * Waits for the shadow to record a launch, then takes it off the queue; getNextStartedActivity
     * consumes the Intent, so a second call on the same activity returns the following launch, not
     * the same one.
     */
    private static Intent next(Activity activity) {
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        return intent;
    }

    /**
     * The id must name a TextView or a subclass; a missing view throws NullPointerException
     * instead of failing an assertion.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Act_Login sends the number; the screen it opens is Act_Activation with the number's extras. */
    private Act_Activation activationFor(String mobile) {
        // A fresh login screen with an empty Intent; the country code "98" matches the one signIn
        // sends.
        Act_Login login = start(Act_Login.class, new Intent());
        ((EditText) login.findViewById(R.id.et_country_code)).setText("98");
        ((EditText) login.findViewById(R.id.et_mobile)).setText(mobile);
        login.findViewById(R.id.tv_submit).performClick();
        Intent intent = next(login);
        // The launched screen must be Act_Activation, and the server must already have issued a
        // code for this number before the Intent, with its extras, is handed to a new
        // Act_Activation.
        assertEquals(Act_Activation.class.getName(), intent.getComponent().getClassName());
        assertNotNull(server.lastCode(mobile));
        return start(Act_Activation.class, intent);
    }

    /**
     * Signs in through the API and then saves name and family with update, so the number counts as
     * a known user at its next sign-in.
     */
    private void registerName(String mobile, String name, String family) {
        signIn(mobile);
        api().update(prefs.get_api_token(), prefs.get_uuid(), name, family, null, 0, null, 0, 16).blockingFirst();
    }

    /**
     * Reads the user as the server returns it rather than from prefs, so an assertion on it proves
     * the server kept the change.
     */
    private Ser_User_Show.Data shownUser() {
        return api().show(prefs.get_api_token(), prefs.get_uuid(), 0, 16).blockingFirst().body().getData();
    }

    @Test
    public void newUserSignsInWithTheIssuedCodeAndRegistersAName() {
        String mobile = "09121110001";
        Act_Activation activation = activationFor(mobile);
        ((EditText) activation.findViewById(R.id.et_code)).setText(server.lastCode(mobile));
        Intent intent = next(activation);
        // A number without a name goes to Act_Register, and by then the code check has already
        // stored a token and uuid.
        assertEquals(Act_Register.class.getName(), intent.getComponent().getClassName());
        assertFalse(prefs.get_api_token().isEmpty());
        assertFalse(prefs.get_uuid().isEmpty());

        Act_Register register = start(Act_Register.class, intent);
        ((EditText) register.findViewById(R.id.et_name)).setText("Ann");
        ((EditText) register.findViewById(R.id.et_family)).setText("Lee");
        register.findViewById(R.id.tv_submit).performClick();
        // Submitting the name ends on Splash; the two reads below each fetch the user again from
        // the server.
        assertEquals(Splash.class.getName(), next(register).getComponent().getClassName());
        assertEquals("Ann", shownUser().getName());
        assertEquals("Lee", shownUser().getFamily());
    }

    @Test
    public void knownUserSignsInAndIsWelcomedWithTheStoredProfile() {
        String mobile = "09121110002";
        registerName(mobile, "Sam", "Reed");
        // registerName left a token and uuid behind; clearing both makes this sign-in go through
        // the screens as a signed-out user would.
        prefs.set_api_token("");
        prefs.set_uuid("");
        Act_Activation activation = activationFor(mobile);
        ((EditText) activation.findViewById(R.id.et_code)).setText(server.lastCode(mobile));
        // A user whose name the server already holds skips Act_Register and goes straight to
        // Splash, with name and family copied into prefs.
        assertEquals(Splash.class.getName(), next(activation).getComponent().getClassName());
        assertFalse(prefs.get_api_token().isEmpty());
        assertEquals("Sam", prefs.getName());
        assertEquals("Reed", prefs.getFamily());
        // The welcome toast begins with the stored first name.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Sam"));
    }

    @Test
    public void wrongCodeIsRefusedAndNothingIsStored() {
        String mobile = "09121110003";
        Act_Activation activation = activationFor(mobile);
        // Picks a code sure to differ from the issued one: if the server issued "11111" the test
        // types "22222", otherwise "11111".
        String wrong = server.lastCode(mobile).equals("11111") ? "22222" : "11111";
        ((EditText) activation.findViewById(R.id.et_code)).setText(wrong);
        // The refusal follows a network answer, so the toast is awaited rather than read at once.
        waitFor(() -> ShadowToast.getLatestToast() != null);
        // Compared as exact text, including the leading no-break space.
        assertEquals("\u00a0کد تایید وارد شده اشتباه است", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activation).getNextStartedActivity());
        // Either null or empty passes, as nothing was stored in this test.
        assertTrue(prefs.get_api_token() == null || prefs.get_api_token().isEmpty());
    }

    @Test
    public void invalidMobileIsRefusedBeforeAndByTheServer() {
        Act_Login login = start(Act_Login.class, new Intent());
        EditText mobile = login.findViewById(R.id.et_mobile);
        // "123" is refused on the device before any request, so the toast is read without waiting.
        mobile.setText("123");
        login.findViewById(R.id.tv_submit).performClick();
        assertEquals(login.getString(R.string.login_mobile_invalid), ShadowToast.getTextOfLatestToast());

        // Clears the first toast so the wait below can end only on a new one.
        ShadowToast.reset();
        mobile.setText("12ab34cd");
        login.findViewById(R.id.tv_submit).performClick();
        // "12ab34cd" passes the screen's own check and is refused by the server, which is why this
        // toast has to be awaited.
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(login.getString(R.string.login_mobile_invalid), ShadowToast.getTextOfLatestToast());
        // Neither attempt started Act_Activation.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void profileShowsTheUserAndTheEditIsSavedOnTheServer() {
        registerName("09121110004", "Ann", "Lee");
        // Gives the wallet a known value; the line below expects it formatted through
        // profile_wallet with "700".
        server.creditWallet("09121110004", 700);
        Act_Profile_with_fragment profile = start(Act_Profile_with_fragment.class, new Intent());
        // The name appears as name and family joined by one space once the profile request
        // answers.
        waitFor(() -> text(profile, R.id.tv_name).equals("Ann Lee"));
        assertEquals("Ann Lee", text(profile, R.id.tv_name));
        assertEquals(profile.getString(R.string.profile_wallet, "700"), text(profile, R.id.tv_wallet));

        profile.findViewById(R.id.tv_edit).performClick();
        // The edit click opens a Dialog, taken here as the latest one shown.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_name)).setText("Bea");
        ((EditText) dialog.findViewById(R.id.et_family)).setText("Moss");
        dialog.findViewById(R.id.tv_submit).performClick();
        // Saving updates the screen, closes the dialog, and leaves the name on the server and the
        // family in prefs.
        waitFor(() -> text(profile, R.id.tv_name).equals("Bea Moss"));
        assertEquals("Bea Moss", text(profile, R.id.tv_name));
        assertFalse(dialog.isShowing());
        assertEquals("Bea", shownUser().getName());
        assertEquals("Moss", prefs.getFamily());
    }

    @Test
    public void myPaymentsListsUnpaidTicketPaymentsPageByPage() {
        signIn("09121110005");
        // Eleven unpaid webinar payments, one more than the ten rows the first page shows, so a
        // second page load can be seen.
        for (int i = 0; i < 11; i++)
            api().submitPaymentWebinar(prefs.get_api_token(), prefs.get_uuid(), null, "", 1, "", "wp-1", "w-1", null, "", null, 0, 16)
                    .blockingFirst();
        // The no_discuss variant is held as its parent type; its tab strip has two tabs, the
        // second being the payments list.
        Act_Profile_with_fragment profile = start(Act_Profile_with_fragment_no_discuss.class, new Intent());
        RecyclerView tabs = profile.findViewById(R.id.rv_tabs);
        assertEquals(2, tabs.getAdapter().getItemCount());
        // RecyclerView creates its child rows only during a layout pass; without measure and
        // layout getChildAt(1) returns null.
        tabs.measure(0, 0);
        tabs.layout(0, 0, 1000, 200);
        tabs.getChildAt(1).performClick();
        // The payments ListView exists only after the tab's content is added, so the wait checks
        // for null before reading its count.
        waitFor(() -> profile.findViewById(R.id.lv_payments) != null
                && ((ListView) profile.findViewById(R.id.lv_payments)).getAdapter().getCount() == 10);
        ListView payments = profile.findViewById(R.id.lv_payments);
        String row = (String) payments.getAdapter().getItem(0);
        // Rows are plain Strings; the first must contain the amount "50000" and end with the
        // unpaid label, and the row itself is the failure message.
        assertTrue(row, row.contains("50000") && row.endsWith(profile.getString(R.string.payment_unpaid)));
        // Selecting the last of the ten rows reaches the end of the page, which makes the list
        // fetch the next page and grow to 11.
        payments.setSelection(9);
        waitFor(() -> payments.getAdapter().getCount() == 11);
        assertEquals(11, payments.getAdapter().getCount());
    }

    @Test
    public void walletListsTheUnpaidChargeAndShowsTheBalanceOncePaid() {
        signIn("09121110008");
        Act_WalletCharge wallet = start(Act_WalletCharge.class, new Intent());
        wallet.edt_amount.setText("50000");
        wallet.tv_charge.performClick();
        // The charge opens the gateway through a launched Intent whose data URI ends with the
        // payment's uuid; markPaid needs that uuid later.
        String paymentUuid = next(wallet).getData().getLastPathSegment();

        // A second screen is started to load the history again; the first screen's list is not
        // read.
        ListView history = start(Act_WalletCharge.class, new Intent()).lv_history;
        waitFor(() -> history.getAdapter().getCount() == 1);
        assertTrue(((String) history.getAdapter().getItem(0)).endsWith(wallet.getString(R.string.payment_unpaid)));
        // Until the charge is paid the balance kept in prefs stays "0".
        assertEquals("0", prefs.getwallet());

        // markPaid returns true when the server found the payment.
        assertTrue(server.markPaid(paymentUuid));
        // Starting the screen once more reloads both the balance, written into prefs, and the
        // history, whose row now ends with the paid label.
        ListView paid = start(Act_WalletCharge.class, new Intent()).lv_history;
        waitFor(() -> "50000".equals(prefs.getwallet()));
        assertEquals("50000", prefs.getwallet());
        assertTrue(((String) paid.getAdapter().getItem(0)).endsWith(wallet.getString(R.string.payment_paid)));
    }

    @Test
    public void anExpiredTokenOnTheWalletSignsOut() {
        // A token and uuid the server never issued, so the wallet's request is refused and the
        // screen signs out to Splash.
        prefs.set_api_token("stale");
        prefs.set_uuid("nobody");
        Act_WalletCharge wallet = start(Act_WalletCharge.class, new Intent());
        assertEquals(Splash.class.getName(), next(wallet).getComponent().getClassName());
        assertFalse(prefs.isLoggedIn());
    }

    @Test
    public void aFreeFileOpensItsTraining() {
        Act_FreeFileList list = start(Act_FreeFileList.class, new Intent());
        RecyclerView rv = list.findViewById(R.id.rvList);
        // The adapter is set only when the list's answer arrives, so rows can't be laid out before
        // then.
        waitFor(() -> rv.getAdapter() != null);
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        assertEquals(View.GONE, rv.getChildAt(3).findViewById(R.id.tv_more).getVisibility()); // the row opens its training, no More to this list
        // The fourth row, index 3, is the one whose product uuid is "p-2".
        rv.getChildAt(3).performClick();
        Intent intent = next(list);
        assertEquals(Act_Training_Single.class.getName(), intent.getComponent().getClassName());
        assertEquals("p-2", intent.getStringExtra("product_uuid"));
    }

    @Test
    public void downloadedCourseFilesAreListedInMyDownloadsAndOpenInTheirViewers() {
        Act_Offline_Train empty = start(Act_Offline_Train.class, new Intent());
        // With nothing downloaded the screen shows its no-item text.
        assertEquals(View.VISIBLE, empty.tvNoitem.getVisibility());
        // Indexed by type minus one: type 1 fetches the .mp4, type 2 the .mp3, type 3 the .pdf.
        String[] paths = {"/files/f-1.mp4", "/files/f-2.mp3", "/files/f-3.pdf"};
        for (int type = 1; type <= 3; type++) {
            // open only launches the Dialog_Downloading activity; the test starts that recorded
            // Intent and waits for the download screen to finish itself.
            Dialog_Downloading.open(empty, server.base() + paths[type - 1], type, "Lesson");
            Dialog_Downloading download = start(Dialog_Downloading.class, next(empty));
            waitFor(download::isFinishing);
        }
        // A new screen reads storage again and must list all three files.
        Act_Offline_Train downloads = start(Act_Offline_Train.class, new Intent());
        RecyclerView rv = downloads.findViewById(R.id.rvList);
        assertEquals(3, rv.getAdapter().getItemCount());
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        List<Intent> opened = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            rv.getChildAt(i).performClick();
            opened.add(next(downloads));
        }
        // Sorting by full class name puts Act_VideoPlayer, Pdfact, Dialog_Play_Voice in that
        // order, so the assertions don't depend on row order.
        opened.sort(Comparator.comparing(intent -> intent.getComponent().getClassName()));
        ProviderFindFile folders = Global.getProviderFindFile();
        assertEquals(Act_VideoPlayer.class.getName(), opened.get(0).getComponent().getClassName());
        // Each viewer locates its file differently: the video gets an absolute path in file_name,
        // the PDF a path and type that ProviderFindFile resolves, the voice only a type, with its
        // name read from prefs.getLinkName.
        assertTrue(new File(opened.get(0).getStringExtra("file_name")).isFile());
        assertEquals(Pdfact.class.getName(), opened.get(1).getComponent().getClassName());
        assertTrue(folders.getFileByType(opened.get(1).getStringExtra("file_path_pdf"), opened.get(1).getIntExtra("type_file", -1)).isFile());
        assertEquals(Dialog_Play_Voice.class.getName(), opened.get(2).getComponent().getClassName());
        assertTrue(folders.getFileByType(prefs.getLinkName(), opened.get(2).getIntExtra("type_file", -1)).isFile());
    }

    @Test
    public void webinarListShowsTheWebinarsAndATapOpensOne() {
        WebinarActivity list = start(WebinarActivity.class, new Intent());
        RecyclerView rv = list.findViewById(R.id.rv_webinars);
        // The list holds two webinars once the answer arrives.
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
        assertEquals(2, rv.getAdapter().getItemCount());
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        assertEquals("Live Java Q&A", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        rv.getChildAt(0).performClick();
        Intent intent = next(list);
        assertEquals(WebinarSingleActivity.class.getName(), intent.getComponent().getClassName());
        // The opened webinar's uuid travels under "product_uuid".
        assertEquals("w-1", intent.getStringExtra("product_uuid"));
    }

    @Test
    public void webinarCategoryShowsItsWebinarsOrTheEmptyView() {
        // The title extra becomes the screen title.
        WebinarCategoryActivity category = start(WebinarCategoryActivity.class,
                new Intent().putExtra("category_uuid", "cat-w-1").putExtra("title", "Live classes"));
        RecyclerView rv = category.findViewById(R.id.rv_webinars);
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals("Live classes", text(category, R.id.tv_title));

        // A category the server doesn't know yields no webinars, so the empty view shows.
        WebinarCategoryActivity empty = start(WebinarCategoryActivity.class, new Intent().putExtra("category_uuid", "no-such"));
        waitFor(() -> empty.findViewById(R.id.tv_empty).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, empty.findViewById(R.id.tv_empty).getVisibility());
    }

    @Test
    public void webinarSingleShowsItsDetailsTicketsAndOtherWebinars() {
        WebinarSingleActivity single = start(WebinarSingleActivity.class, new Intent().putExtra("product_uuid", "w-2"));
        RecyclerView suggestions = single.findViewById(R.id.rv_suggestions);
        // The suggestions adapter being set is the signal that the webinar's answer has been
        // applied to the screen.
        waitFor(() -> suggestions.getAdapter() != null);
        assertEquals("Design review", text(single, R.id.tv_title));
        assertEquals("Ali Rahimi", text(single, R.id.tv_teacher));
        assertEquals(2, ((RecyclerView) single.findViewById(R.id.rv_tickets)).getAdapter().getItemCount());
        // Enter stays hidden for a webinar not bought; one suggestion remains besides w-2 itself.
        assertEquals(View.GONE, single.findViewById(R.id.tv_enter).getVisibility());
        assertEquals(1, suggestions.getAdapter().getItemCount());
    }

    @Test
    public void boughtTicketStaysUnpaidAndTheEntryLinkIsRefusedUntilPaid() {
        signIn("09121110006");
        // Built through a controller, unlike start(), so this same screen can be paused and
        // resumed later.
        ActivityController<WebinarSingleActivity> screen = Robolectric.buildActivity(WebinarSingleActivity.class, new Intent().putExtra("product_uuid", "w-1")).setup();
        WebinarSingleActivity single = screen.get();
        tapFirstTicket(single);
        Dialog select = ShadowDialog.getLatestDialog();
        select.findViewById(R.id.tv_pay_online).performClick();
        Intent pay = next(single);
        // The online route launches Dialog_Codeoff with the ticket's price uuid "wp-1".
        assertEquals(Dialog_Codeoff.class.getName(), pay.getComponent().getClassName());
        assertEquals("wp-1", pay.getStringExtra("price_uuid"));

        Dialog_Codeoff codeoff = start(Dialog_Codeoff.class, pay);
        codeoff.findViewById(R.id.tvNext).performClick();
        // tvNext opens the gateway as an ACTION_VIEW URI whose last segment is the payment uuid.
        Intent gateway = next(codeoff);
        assertEquals(Intent.ACTION_VIEW, gateway.getAction());
        String paymentUuid = gateway.getData().getLastPathSegment();

        // While the payment is unpaid, Enter only shows a toast, starts nothing, and the server
        // still reports is_buy false.
        single.findViewById(R.id.tv_enter).performClick();
        waitFor(() -> "Buy this webinar first".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Buy this webinar first", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(single).getNextStartedActivity());
        assertFalse(api().webinarSingle(prefs.get_api_token(), prefs.get_uuid(), "w-1", 0, 16).blockingFirst().body().getData().isIs_buy());

        assertTrue(server.markPaid(paymentUuid));
        // Pausing and resuming makes the screen load the webinar again and show Enter now that it
        // is paid.
        screen.pause().resume();
        waitFor(() -> single.findViewById(R.id.tv_enter).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, single.findViewById(R.id.tv_enter).getVisibility());
        single.findViewById(R.id.tv_enter).performClick();
        Intent entry = next(single);
        assertEquals(Intent.ACTION_VIEW, entry.getAction());
        // The entry link is the webinar's own page on the server.
        assertTrue(entry.getDataString().endsWith("/files/webinar-w-1.html"));
    }

    /** Taps the first ticket of a loaded webinar screen. */
    private static void tapFirstTicket(WebinarSingleActivity single) {
        // Waits for the adapter, then lays out a 1000 by 500 area so that the first ticket row
        // exists to click.
        RecyclerView tickets = single.findViewById(R.id.rv_tickets);
        waitFor(() -> tickets.getAdapter() != null);
        tickets.measure(0, 0);
        tickets.layout(0, 0, 1000, 500);
        tickets.getChildAt(0).performClick();
    }

    @Test
    public void aTicketBoughtWithTheWalletShowsEnterBackOnTheWebinar() {
        signIn("09121110008");
        // Credits the wallet before buying so that the wallet route can pay.
        server.creditWallet("09121110008", 1000000);
        WebinarSingleActivity single = start(WebinarSingleActivity.class, new Intent().putExtra("product_uuid", "w-1"));
        tapFirstTicket(single);
        // tv_pay_bag picks the wallet route, which launches Dialog_Codeoffe_wallet instead of a
        // gateway.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_pay_bag).performClick();
        Dialog_Codeoffe_wallet wallet = start(Dialog_Codeoffe_wallet.class, next(single));
        wallet.findViewById(R.id.tvNext).performClick();
        // Paid from the wallet, the dialog finishes and its recorded launch reopens the webinar,
        // now showing Enter and hiding its tickets.
        waitFor(wallet::isFinishing);
        WebinarSingleActivity back = start(WebinarSingleActivity.class, next(wallet));
        waitFor(() -> back.findViewById(R.id.tv_enter).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, back.findViewById(R.id.rv_tickets).getVisibility());
    }

    @Test
    public void signedOutTicketTapAsksToSignInFirst() {
        // No signIn here, so the ticket tap prompts with Dialog_CustomWebinar; its OK closes it
        // and launches Act_Login.
        WebinarSingleActivity single = start(WebinarSingleActivity.class, new Intent().putExtra("product_uuid", "w-1"));
        tapFirstTicket(single);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt instanceof Dialog_CustomWebinar);
        prompt.findViewById(R.id.btn_dialog_ok).performClick();
        assertFalse(prompt.isShowing());
        assertEquals(Act_Login.class.getName(), next(single).getComponent().getClassName());
    }

    @Test
    public void webWebinarShowsTheGivenPageOrClosesWithoutOne() {
        // Both title and HTML data are given; the second screen, started with neither, finishes at
        // once.
        Act_WebWebinar page = start(Act_WebWebinar.class, new Intent().putExtra("title", "Live Java Q&A").putExtra("data", "<p>Rules</p>"));
        assertEquals("Live Java Q&A", text(page, R.id.tv_title));
        assertFalse(page.isFinishing());

        Act_WebWebinar none = start(Act_WebWebinar.class, new Intent());
        assertTrue(none.isFinishing());
    }

    @Test
    public void webinarResultsShowTheEmptyViewWhenTheUserHasNone() {
        signIn("09121110007");
        // A signed-in user without results for w-1 gets the empty view.
        Act_UsersResults results = start(Act_UsersResults.class, new Intent().putExtra("webinar_uuid", "w-1"));
        waitFor(() -> results.findViewById(R.id.tv_empty).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, results.findViewById(R.id.tv_empty).getVisibility());
    }
}
