/*
 * Loads one list of categories each time load runs, choosing the channel endpoint or the plain one
 * by the intent flag. It switches the no-network, loading, retry and list panels to match the
 * request's state. The retry button leads back into load. onDestroy disposes every request still
 * running, so no callback touches a finished screen.
 */
package garvidor.companyapp.training.Base_Partion.Category;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rey.material.widget.ProgressView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.Base_Partion.Forum.Model.Ser_Category;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Category;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.RichText;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

/**
 * Sub-categories of a category ("category_uuid"); channel categories ("isChannelCategory") come
 * from the channel category list. The last opened instance is kept for the payment screens.
 */
public class Act_Category extends AppCompatActivity {

    /**
     * Read through getInstance. It is null before the first onCreate and again after this screen's
     * onDestroy.
     */
    private static Act_Category instance;
    public RetrofitApiInterface retrofitApiInterface;
    public RelativeLayout rlNoWifi, rlMain, rlLoading, rlRetry;
    public RecyclerView rvList;
    public ProgressView pv_loadingbt;
    public TextView tvNoitem, tv_title, tvPayment, tv_display_price, tvPrice, tvRegistered, tv_name;
    public View llPayment, cvInfo;
    public RichText tv_desc;
    public ImageView iv_image;
    private ClsSharedPreference sharedPreference;
    private Adapter_Category adapter;
    private String category_uuid;
    private boolean isChannelCategory;
    private final CompositeDisposable disposable = new CompositeDisposable();

    public static Act_Category getInstance() {
        return instance;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the context with ViewPump so its inflation interceptors apply to every view this
        // activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_category);
        // This comes before the first use of the view fields a few lines below.
        new Act_Category_ViewBinding(this);
        instance = this;
        ((Global) getApplication()).getGitHubComponent().inject_category(this);
        sharedPreference = new ClsSharedPreference(this);
        category_uuid = getIntent().getStringExtra("category_uuid");
        // Falls back to "product_uuid" when "category_uuid" is missing, so either extra opens the
        // screen.
        if (category_uuid == null) {
            category_uuid = getIntent().getStringExtra("product_uuid");
        }
        isChannelCategory = getIntent().getBooleanExtra("isChannelCategory", false);
        tv_title.setText(R.string.category);
        llPayment.setVisibility(View.GONE);
        cvInfo.setVisibility(View.GONE);
        adapter = new Adapter_Category(this, "category");
        adapter.setAction_click("", null);
        adapter.setChannelCategory(isChannelCategory);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        // Runs last because it needs the injected retrofitApiInterface, the preferences, the uuid
        // and the configured adapter.
        load();
    }

    private void load() {
        // When offline, only the no-network panel is shown and no request is made. The retry
        // button calls load again.
        if (!Global.NetworkConnection()) {
            rlNoWifi.setVisibility(View.VISIBLE);
            rlMain.setVisibility(View.GONE);
            return;
        }
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        rlMain.setVisibility(View.VISIBLE);
        rlLoading.setVisibility(View.VISIBLE);
        // Both calls ask only for page 1; this screen loads no further pages.
        Observable<Response<Ser_Category>> request = isChannelCategory
                ? retrofitApiInterface.categoryChannelList(sharedPreference.get_api_token(), sharedPreference.get_uuid(), category_uuid, 1, 0, 16)
                : retrofitApiInterface.category_list(1, category_uuid, 0, 16);
        disposable.add(request.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(response -> {
                    rlLoading.setVisibility(View.GONE);
                    // A 200 with a body fills the list and shows the empty notice when there are
                    // no items. Any other code, and any error below, leaves the retry panel as the
                    // only way on.
                    if (response.code() == 200 && response.body() != null) {
                        adapter.setData(response.body().getData());
                        rvList.setAdapter(adapter);
                        tvNoitem.setVisibility(response.body().getData().isEmpty() ? View.VISIBLE : View.GONE);
                    } else {
                        rlRetry.setVisibility(View.VISIBLE);
                    }
                }, e -> {
                    rlLoading.setVisibility(View.GONE);
                    rlRetry.setVisibility(View.VISIBLE);
                }));
    }

    public void Back() {
        finish();
    }

    public void tvAll_tryconnection() {
        load();
    }

    @Override
    protected void onDestroy() {
        // A later Act_Category may already have replaced instance, so it is cleared only while it
        // still points at this screen.
        if (instance == this) {
            instance = null;
        }
        // Disposing before super.onDestroy stops pending callbacks from touching the views of the
        // destroyed screen.
        disposable.dispose();
        super.onDestroy();
    }
}
