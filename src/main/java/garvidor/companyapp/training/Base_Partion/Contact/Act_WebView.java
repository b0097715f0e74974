/*
 * Shows one web page in a JavaScript-enabled WebView. The page is the chat url from
 * ClsSharedPreference when the link extra is "chat", and the rules url otherwise. A loading view
 * stays until a page finishes, and back steps through the page history before leaving the
 * activity.
 */
package garvidor.companyapp.training.Base_Partion.Contact;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import garvidor.companyapp.training.Base_Partion.ClickRouter;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

/**
 * Rules page ("link" = "rules") or the online support chat ("link" = "chat").
 */
public class Act_WebView extends AppCompatActivity {
    private WebView webView;
    private View loadingView;

    /**
     * Static entry point that closes the page; the view argument is not used.
     */
    public static void handleIvBackClick(Act_WebView activity, View view) {
        activity.finish();
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_webview);
        webView = findViewById(R.id.webView);
        loadingView = findViewById(R.id.llLoading);
        findViewById(R.id.iv_back).setOnClickListener(new ClickRouter(3, this));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                loadingView.setVisibility(View.GONE);
            }
        });
        // Any other link value, or no link at all, opens the rules page.
        String url = "chat".equals(getIntent().getStringExtra("link")) ? new ClsSharedPreference(this).get_Ray_Chat_Url() : Global.RULES_URL;
        // When no chat url is stored, nothing loads and the loading view stays shown.
        if (url != null) webView.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        // The activity closes only once the WebView has no earlier page left.
        if (webView.canGoBack()) webView.goBack();
        else super.onBackPressed();
    }
}
