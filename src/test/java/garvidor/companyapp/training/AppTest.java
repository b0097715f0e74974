/*
 * Gives each job test a fresh ApiServer on PORT and app settings pointed at it, then stops the
 * server after the test. Setup also clears Global.applicationComponent, grants the notification
 * permission and creates the Firebase provider before any screen starts. Subclasses use start() to
 * bring a screen to the resumed state, waitFor() to let network answers reach the main looper, and
 * signIn() to get a token and uuid without the screens.
 */
package garvidor.companyapp.training;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.google.firebase.provider.FirebaseInitProvider;

import apiserver.ApiServer;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Check_Code;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.ApiClient;
import garvidor.companyapp.training.Network.RetrofitApiInterface;

/** Base of the job tests: the API stand-in on 127.0.0.1 and the app's settings pointed at it. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /**
     * Read from the system property api.port, with 18080 when it is unset.
     */
    protected static final int PORT = Integer.getInteger("api.port", 18080);

    static {
        // The host's part: Retrofit delivers Call callbacks on the main thread only on Android's VM.
        System.setProperty("java.vm.name", "Dalvik");
    }
    protected ApiServer server;
    protected ClsSharedPreference prefs;

    @Before
    public void startServer() {
        server = ApiServer.start(PORT);
        prefs = new ClsSharedPreference(RuntimeEnvironment.getApplication());
        // The Retrofit base adds "/api/" to the server root; api() and signIn() read it back from
        // prefs.
        prefs.setApiUrl(server.base() + "/api/");
        // Reset before each test so no value from a previous test carries over.
        Global.applicationComponent = null;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // The host's part: Android creates the manifest's providers when the process starts.
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "garvidor.companyapp.training.firebaseinitprovider");
    }

    @After
    public void stopServer() {
        // Runs what the last click posted, e.g. ButterKnife's re-enabling of clicks, before the next test.
        shadowOf(Looper.getMainLooper()).idle();
        // Stopped after the looper is idled, so no request posted by the last click is still
        // pending.
        server.stop();
    }

    /** Runs the main looper until done holds or 15 s pass; network answers arrive on other threads. */
    protected static void waitFor(BooleanSupplier done) {
        // Polls every 20 ms for up to 15 s; on timeout it returns without failing, leaving the
        // caller's assertions to fail.
        long deadline = System.currentTimeMillis() + 15_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupted sleep fails the test instead of being swallowed.
                throw new AssertionError(e);
            }
        }
        // Idles once more so that work posted alongside the change that satisfied the condition
        // runs before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // setup() drives the activity through create, start and resume.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Signs in through the stand-in's sign-in endpoints, with the code its SMS stand-in issued. */
    protected void signIn(String mobile) {
        RetrofitApiInterface api = ApiClient.getClient(prefs.getApiUrl()).create(RetrofitApiInterface.class);
        // store_number makes the server issue a code, which check_code then answers with lastCode;
        // the token and uuid returned go into prefs for the screens and api() to use.
        api.store_number(mobile, "98", "device", "mac", 0, 16).blockingFirst();
        Ser_User_Check_Code.Data data = api.check_code(mobile, "98", server.lastCode(mobile), "device", "", 0, "", 16, "mac", 0)
                .blockingFirst().body().getData();
        prefs.set_api_token(data.getApi_token());
        prefs.set_uuid(data.get_uuid());
    }
}
