/*
 * Sets up a WebView in a single constructor call and keeps no state of its own. After construction
 * only the WebViewClient closure, which holds loadingView, stays attached to the WebView.
 */
package garvidor.companyapp.training.Base_Partion.Blog.BlogSingle;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows an html text (or, with isLink, a url) in the given WebView on the chosen background and
 * hides the loading view once the page has finished.
 */
public class ProviderWebView {

    public enum TypeUse {
        White, Gray_f7f7f7
    }

    public ProviderWebView(Context context, TypeUse typeUse, WebView webView, String data, final View loadingView, boolean isLink) {
        // Any TypeUse other than Gray_f7f7f7 gives white, so White yields "#ffffff". The same hex
        // string is reused in the html body below, so the page and the view share one colour.
        String background = typeUse == TypeUse.Gray_f7f7f7 ? "#f7f7f7" : "#ffffff";
        webView.setBackgroundColor(Color.parseColor(background));
        webView.getSettings().setJavaScriptEnabled(true);
        // loadingView may be null, so both the show here and the hide in onPageFinished are
        // guarded.
        if (loadingView != null)
            loadingView.setVisibility(View.VISIBLE);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                if (loadingView != null)
                    loadingView.setVisibility(View.GONE);
            }
        });
        if (isLink) {
            webView.loadUrl(data);
        } else {
            // A null data gives an empty right-to-left body, and the viewport meta makes the text
            // fit the device width.
            String html = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"></head>"
                    + "<body dir=\"rtl\" style=\"background-color:" + background + "\">"
                    + (data == null ? "" : data) + "</body></html>";
            webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
        }
    }
}
