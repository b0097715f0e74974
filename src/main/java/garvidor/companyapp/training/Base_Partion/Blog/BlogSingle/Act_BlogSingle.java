/*
 * Loads one article once in onCreate and keeps its information block, which bookmark() and share()
 * both need; until it arrives they ignore taps. load() fills the title, the image from the stored
 * file URL plus the image path, and the html body through ProviderWebView, then decides whether
 * bookmarking is offered. bookmark() sends the flipped value and updates the icon only after the
 * server accepts it. All requests go into one CompositeDisposable released in onDestroy.
 */
package garvidor.companyapp.training.Base_Partion.Blog.BlogSingle;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import garvidor.companyapp.training.BaseModel.Ser_Products_Single;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

/**
 * One blog article (the "product_uuid" extra): picture, title and html text; a signed-in user can
 * bookmark it, and anyone can share its link.
 */
public class Act_BlogSingle extends AppCompatActivity {
    public RetrofitApiInterface retrofitInterface;
    public ImageView imageView, bookmarkView;
    public TextView titleText;
    public WebView webView;
    public LinearLayout llLoading;
    public RelativeLayout rlLoading;
    /**
     * Holds this activity as the context for toasts, Glide and the web view helper inside the
     * lambdas.
     */
    private Context continst;
    private ClsSharedPreference sharedPreference;
    private String productUuid;
    /**
     * Null until the first successful load; bookmark() and share() return early while it is null.
     */
    private Ser_Products_Single.Information information;
    private final CompositeDisposable disposable = new CompositeDisposable();

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blog_single);
        continst = this;
        // Views are bound first because load() shows rlLoading as soon as it starts.
        _bindViews();
        sharedPreference = new ClsSharedPreference(continst);
        ((Global) getApplication()).getGitHubComponent().inject_single_blog(this);
        productUuid = getIntent().getStringExtra("product_uuid");
        load();
    }

    private void _bindViews() {
        imageView = findViewById(R.id.iv_image);
        bookmarkView = findViewById(R.id.iv_bookmark);
        titleText = findViewById(R.id.tv_title);
        webView = findViewById(R.id.webView);
        llLoading = findViewById(R.id.llLoading);
        rlLoading = findViewById(R.id.rlLoading);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.iv_share).setOnClickListener(v -> share());
        bookmarkView.setOnClickListener(v -> bookmark());
    }

    private void load() {
        rlLoading.setVisibility(View.VISIBLE);
        disposable.add(retrofitInterface.getsingle(sharedPreference.get_api_token(), sharedPreference.get_uuid(), productUuid, 0, 16)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    rlLoading.setVisibility(View.GONE);
                    // A non-200 code, a missing body and missing data all end with the same
                    // failure toast and leave information null, so bookmark and share stay inert.
                    if (response.code() != 200 || response.body() == null || response.body().getData() == null) {
                        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Ser_Products_Single.Data data = response.body().getData();
                    information = data.getInformation();
                    titleText.setText(information.getTitle());
                    // The base and the path are joined with no separator added, so one of them has
                    // to carry the slash.
                    Glide.with(continst).load(sharedPreference.get_file_url() + information.getImagePath())
                            .placeholder(R.drawable.ic_placholder).into(imageView);
                    new ProviderWebView(continst, ProviderWebView.TypeUse.White, webView, information.getDescription(), llLoading, false);
                    // With no config, bookmarking is offered; with a config it is offered only
                    // when bookmark_able is 1.
                    boolean bookmarkAble = data.getConfig() == null || data.getConfig().getBookmark_able() == 1;
                    ((View) bookmarkView.getParent()).setVisibility(bookmarkAble ? View.VISIBLE : View.GONE); // with its word
                    showBookmark();
                }, e -> {
                    rlLoading.setVisibility(View.GONE);
                    Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
                }));
    }

    /**
     * The icon is filled when the bookmark value is 1 and outlined for any other value.
     */
    private void showBookmark() {
        bookmarkView.setImageResource(information.getBookmark() == 1 ? R.drawable.ic_bookmark : R.drawable.ic_bookmark_border);
    }

    private void bookmark() {
        if (information == null)
            return;
        // A signed-out user gets the login dialog instead of a request.
        if (!sharedPreference.isLoggedIn()) {
            Global.showdialogin(continst);
            return;
        }
        // Flips the state: 1 becomes 0 and anything else becomes 1, e.g. a stored value of 2 is
        // sent as 1.
        int value = information.getBookmark() == 1 ? 0 : 1;
        disposable.add(retrofitInterface.favorite_store(sharedPreference.get_api_token(), sharedPreference.get_uuid(), productUuid, value, null, 0, 16)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Any 2xx counts as success here, unlike load(), which needs exactly 200; the
                    // local value and the icon change only then, so a failed call leaves both as
                    // they were.
                    if (response.isSuccessful()) {
                        information.setBookmark(value);
                        showBookmark();
                    } else
                        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
                }, e -> Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show()));
    }

    private void share() {
        if (information == null)
            return;
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        // Shares plain text made of the title, a newline and the share link; the title also heads
        // the chooser.
        share.putExtra(Intent.EXTRA_TEXT, information.getTitle() + "\n" + information.getShare_link());
        startActivity(Intent.createChooser(share, information.getTitle()));
    }

    @Override
    public final void onDestroy() {
        // Disposing first stops pending load or bookmark callbacks from touching the views after
        // destruction.
        disposable.dispose();
        super.onDestroy();
    }
}
