/*
 * Shows a titled page rendered into a WebView by ProviderWebView, taking the content either from
 * the launching Intent or from the server. onCreate binds the views and has retrofitApiInterface
 * injected. It then builds LandingPresenter with this activity as both the page view and the
 * unauthorized view, so all presenter callbacks land back here. The "type" extra picks the path:
 * text that looks like content is shown directly, anything else is used as a page key for a fetch.
 * Every logout outcome clears the stored session and restarts the app at Splash.
 */
package garvidor.companyapp.training.Base_Partion.landing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;

import javax.inject.Inject;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Blog.BlogSingle.ProviderWebView;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Act_Landing extends AppCompatActivity implements garvidor.companyapp.training.Base_Partion.landing.LandingView, UnauthorizedView {
    public RelativeLayout noWifiLayout;

    public RelativeLayout loadingLayout;

    public RelativeLayout retryLayout;

    public TextView titleView;

    public WebView webView;

    public NestedScrollView scrollView;

    public LinearLayout loadingLinearLayout;
    /**
     * Holds this activity; it is used as the Context for toasts, intents and ProviderWebView.
     */
    private Context continst;
    /**
     * Never null after onCreate: it is empty when the extra is missing.
     */
    public String pageType;

    private LandingPresenter landingPresenter;
    private ClsSharedPreference sharedPreference;

    /**
     * Filled by inject_landing in onCreate, which has to run before LandingPresenter is
     * constructed; otherwise the presenter would receive null.
     */
    @Inject
    public RetrofitApiInterface retrofitApiInterface;

    @Override
    public final void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so its interceptors apply to every view inflated in
        // this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_landing);

        continst = this;
        _bindViews();
        sharedPreference = new ClsSharedPreference(continst);
        //goto presenter
        ((Global) getApplication()).getGitHubComponent().inject_landing(this);
        // This activity is passed twice because it implements both LandingView and
        // UnauthorizedView.
        landingPresenter = new LandingPresenter(retrofitApiInterface, this, this);

        pageType = getIntent().getStringExtra("type");
        // Defaulting to "" keeps the length and contains checks below from throwing.
        if (pageType == null) pageType = "";

        String titlePage = getIntent().getStringExtra("title");
        if (titlePage == null) titlePage = "";

        titleView.setText(titlePage + "");
        // Over 20 characters or containing a space means the extra is content. A 30-character HTML
        // snippet goes straight to setData. "about" (5 characters, no space) or an empty string is
        // fetched via initi_list.
        if (pageType.length() > 20 || pageType.contains(" "))
            setData(titlePage, pageType);
        else
            initi_list();
    }

    /**
     * Left empty, so a logout request shows no indicator on this screen.
     */
    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

    @Override
    public void Responce_logout(Ser_Status_Change ser_status_change) {
        // Success, network error and server failure all end the same way: the session is cleared,
        // Splash starts as the root of a fresh task, and a short toast is shown.
        sharedPreference.logoutUser();
        Intent intent = new Intent(continst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(intent);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure_logout(String message) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(continst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(intent);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change errormessage) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(continst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(intent);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void SetLogOut() {
        // The uuid and token are read as arguments here, before logoutUser runs on the next line.
        // The request is sent but not awaited before navigating away.
        landingPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getAndroidId(), Global.getMacAddr(), 0);
        sharedPreference.logoutUser();
        Intent intent = new Intent(this, Splash.class);
        // Clearing the task and calling finish() leave nothing to go back to from Splash.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }

    private void setData(String title, String data) {
        titleView.setText(title);
        // The ProviderWebView instance is not kept; only its constructor's work on webView and
        // loadingLinearLayout is relied on.
        new ProviderWebView(continst, ProviderWebView.TypeUse.Gray_f7f7f7, webView, data, loadingLinearLayout, false);
    }

    private void _bindViews() {
        noWifiLayout = findViewById(R.id.rlNoWifi);
        loadingLayout = findViewById(R.id.rlLoading);
        retryLayout = findViewById(R.id.rlRetry);
        titleView = findViewById(R.id.tv_title);
        webView = findViewById(R.id.webView);
        scrollView = findViewById(R.id.nsvmain);
        loadingLinearLayout = findViewById(R.id.llLoading);
        // Index 0 goes back; indices 1 and 2 both retry the load.
        findViewById(R.id.iv_back).setOnClickListener(new LandingClickListener(this, 0));
        findViewById(R.id.tvAll_tryconnection).setOnClickListener(new LandingClickListener(this, 1));
        findViewById(R.id.tvRetry).setOnClickListener(new LandingClickListener(this, 2));
    }

    @Override
    public void onFailure(String error) {
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        // The presenter calls removeWait before this, so the retry layout appears over a visible
        // scroll view.
        retryLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure(Ser_Landing fault) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        retryLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showWait() {
        // Hides every state layout except loading.
        noWifiLayout.setVisibility(View.GONE);
        retryLayout.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.VISIBLE);
        scrollView.setVisibility(View.GONE);
    }

    @Override
    public void removeWait() {
        loadingLayout.setVisibility(View.GONE);
        noWifiLayout.setVisibility(View.GONE);
        retryLayout.setVisibility(View.GONE);
        scrollView.setVisibility(View.VISIBLE);
    }

    @Override
    public void Response(Ser_Landing ser_landing) {

        // Fetched content takes the same setData path as content passed in the Intent.
        setData(ser_landing.getTitle(), ser_landing.getData());
    }

    public void ivBack() {
        onBackPressed();
    }

    public void tvAll_tryconnection() {
        initi_list();
    }

    private void initi_list() {
        // When offline, no request is made and only the no-wifi layout is shown; the
        // try-connection button repeats this check.
        if (Global.NetworkConnection()) {
            landingPresenter.getLanding(pageType, sharedPreference.get_api_token(), sharedPreference.get_uuid(), 0);
        } else {
            noWifiLayout.setVisibility(View.VISIBLE);
        }
    }

}
