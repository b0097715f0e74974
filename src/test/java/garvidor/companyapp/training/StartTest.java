/*
 * Checks the launch path of the app, where Splash fetches configuration and then picks Login or
 * Main depending on the stored token. Each test drives Splash through runSplash, or by hand when
 * the server is down, and reads the next started intent from the Robolectric shadow. Tests share
 * the prefs and server fields with AppTest and change them before Splash starts, because Splash
 * reads them as it starts.
 */
package garvidor.companyapp.training;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.VideoView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;

/** The start: Global from the manifest, Splash as the launcher, against the API stand-in. */
public class StartTest extends AppTest {

    private Splash splash;

    /** Starts Splash, ends its intro video the way the VideoView shadow allows, and waits for the next screen. */
    private Intent runSplash() {
        // The shadow VideoView never plays, so the completion listener is fired by hand to end the
        // intro.
        splash = Robolectric.buildActivity(Splash.class).setup().get();
        VideoView video = splash.findViewById(R.id.video_player);
        shadowOf(video).getOnCompletionListener().onCompletion(null);
        ShadowActivity shadow = shadowOf(splash);
        // The next screen is started only after the network work, so polling avoids a race with
        // the background thread.
        waitFor(() -> shadow.peekNextStartedActivity() != null);
        return shadow.getNextStartedActivity();
    }

    @Test
    public void splashFetchesConfigStoresApiUrlAndOpensLogin() {
        // An empty API URL forces Splash to fetch the config and store the URL itself, which the
        // second assertion checks.
        prefs.setApiUrl("");
        assertEquals(Act_Login.class.getName(), runSplash().getComponent().getClassName());
        assertEquals(server.base() + "/api/", prefs.getApiUrl());
    }

    @Test
    public void splashOpensMainWithAStoredToken() {
        prefs.set_api_token("token");
        assertEquals(Act_Main.class.getName(), runSplash().getComponent().getClassName());
    }

    @Test
    public void mainWithAnExpiredTokenSignsOutAndTheNextStartShowsLogin() {
        prefs.set_api_token("expired");
        // Main is started from the intent Splash produced, so it runs with the stored expired
        // token.
        Act_Main main = start(Act_Main.class, runSplash());
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(Splash.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The sign-out cleared the token, so a fresh Splash run now chooses Login.
        assertEquals(Act_Login.class.getName(), runSplash().getComponent().getClassName());
    }

    @Test
    public void noServerShowsRetryAndRetryFetchesAgain() {
        server.stop();
        splash = Robolectric.buildActivity(Splash.class).setup().get();
        View retry = splash.findViewById(R.id.rlRetry);
        waitFor(() -> retry.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, retry.getVisibility());

        // The field is reassigned so that later tests and teardown use the new server.
        server = apiserver.ApiServer.start(PORT);
        splash.findViewById(R.id.tvRetry).performClick();
        // After the retry the intro video must be completed again, or Splash never moves on.
        shadowOf((VideoView) splash.findViewById(R.id.video_player)).getOnCompletionListener().onCompletion(null);
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        assertEquals(View.GONE, retry.getVisibility());
        assertEquals(Act_Login.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void injectedMainScreenCallsTheServerWithTheStoredToken() {
        signIn("09120000001");
        server.creditWallet("09120000001", 5000);
        start(Act_Main.class, runSplash());
        // The balance reaches prefs only after Main's asynchronous call returns.
        waitFor(() -> "5000".equals(prefs.getwallet()));
        assertEquals("5000", prefs.getwallet());
    }
}
