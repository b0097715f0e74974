/*
 * An activity that wraps its base context for ViewPump and, in onCreate, asks the app's Global
 * component to inject retrofitApiInterface. It sets no layout and makes no request.
 */
package webinar.UserComment;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import javax.inject.Inject;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;

/**
 * Named only by the Dagger component; it holds the injected api interface.
 */
public class Act_UserComments extends AppCompatActivity {

    @Inject
    public RetrofitApiInterface retrofitApiInterface;

    @Override
    public final void attachBaseContext(Context newBase) {
        // ViewPump wrapping lets any app-wide inflation interceptors apply here.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Injection runs after super.onCreate, so retrofitApiInterface is null until this method
        // has run.
        super.onCreate(savedInstanceState);
        ((Global) getApplication()).getGitHubComponent().inject_act_userComments(this);
    }
}
