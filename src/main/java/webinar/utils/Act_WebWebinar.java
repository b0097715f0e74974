/*
 * Shows a titled web page built from the launching intent: "title" fills the header and "data" is
 * handed, with the web view and loading layout, to ProviderWebView. Without "data" it shows a
 * short toast and closes. The back icon's clicks go to ActionClickListener, and onClickBack leaves
 * through onBackPressed.
 */
package webinar.utils;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import garvidor.companyapp.training.Base_Partion.Blog.BlogSingle.ProviderWebView;
import garvidor.companyapp.training.Base_Partion.Search.SearchList.ActionClickListener;
import garvidor.companyapp.training.R;

public class Act_WebWebinar  extends AppCompatActivity {

    public TextView tv_title;
    public WebView webview_content;
    public LinearLayout ll_loading;

    // Entry point used by the shared click listener for the back button
    public static void handleBackClick(Act_WebWebinar activity, View view) {
        activity.onBackViewClick(view);
    }

    // bind views
    private void _bindViews() {
        tv_title = findViewById(R.id.tv_title);
        webview_content = findViewById(R.id.webView);
        ll_loading = findViewById(R.id.llLoading);

        // The back icon is handled by ActionClickListener, given the action code 5 and this
        // activity.
        findViewById(R.id.iv_back).setOnClickListener(new ActionClickListener(5,this));
    }

    private void onBackViewClick(View view) {
        onClickBack();
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        // Wrapping the base context with ViewPump lets its interceptors act on every view inflated
        // in this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    public void onClickBack() {
        onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_webinar);
        // Must come after setContentView, since findViewById searches that layout, and before
        // tv_title is used below.
        this._bindViews();
        tv_title.setText(getIntent().getStringExtra("title"));
        // A missing "data" extra ends the activity instead of building the web view, while a
        // missing "title" only leaves the header empty.
        if (getIntent().getStringExtra("data") != null) {
            new ProviderWebView(this, ProviderWebView.TypeUse.White, webview_content, getIntent().getStringExtra("data"), ll_loading, false);
        } else {
            Toast.makeText(this, "اطلاعات کافی نمی باشد", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

}
