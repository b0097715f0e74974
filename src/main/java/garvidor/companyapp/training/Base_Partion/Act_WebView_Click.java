/*
 * In-app browser: loads the intent's "action_uuid" string as a URL in a WebView with JavaScript
 * on, hides the loader when a page finishes, and lets back presses walk the WebView history first.
 */
package garvidor.companyapp.training.Base_Partion;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import garvidor.companyapp.training.R;

/**
 * Shows the page a slide or banner links to ("action_uuid" holds its address) inside the app.
 */
public class Act_WebView_Click extends AppCompatActivity {
    private WebView webView;
    private View loadingView;

    public static void handleClick(Act_WebView_Click activity, View view) {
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
        findViewById(R.id.iv_back).setOnClickListener(new ClickRouter(1, this));
        webView.getSettings().setJavaScriptEnabled(true);
        // Setting a WebViewClient keeps link clicks inside this WebView instead of handing them to
        // another app.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Runs after every navigation; the loader is never shown again.
                loadingView.setVisibility(View.GONE);
            }
        });
        String url = getIntent().getStringExtra("action_uuid");
        // Without the extra nothing loads and the loader stays visible.
        if (url != null) webView.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        // Back leaves the screen only from the first page of the history.
        if (webView.canGoBack()) webView.goBack();
        else super.onBackPressed();
    }
}
