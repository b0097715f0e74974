/*
 * Shows the webinar list screen. It binds its views, gives the RecyclerView an adapter over the
 * list field, and asks ListLoader to fill that same list from the webinar request, filtered by the
 * intent's category and product uuids. The request's Disposable goes into a CompositeDisposable
 * that onDestroy disposes, so no answer reaches the views after the screen is gone.
 */
package webinar.list;

import android.content.Context;
import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.reactivex.disposables.CompositeDisposable;


import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

import webinar.adapter.WebinarAdapter;
import webinar.model.ObjWebinar;
import webinar.model.SerWebinar;

/**
 * Webinar list from v1/webinar/list, narrowed by the optional "category_uuid" and "product_uuid"
 * extras.
 */
public class WebinarActivity extends AppCompatActivity {

    @Inject
    public RetrofitApiInterface retrofitInterface;
    public RecyclerView webinarRecycler;
    public ProgressBar loading;
    public TextView emptyText;
    public TextView titleText;
    private ClsSharedPreference sharedPreference;
    /**
     * Created once and never reassigned: showList hands it to the adapter and ListLoader clears
     * and refills it, so both work on the same object.
     */
    private final List<ObjWebinar> list = new ArrayList<>();
    private final CompositeDisposable disposable = new CompositeDisposable();

    private void _bindViews() {
        webinarRecycler = findViewById(R.id.rv_webinars);
        loading = findViewById(R.id.pb_loading);
        emptyText = findViewById(R.id.tv_empty);
        titleText = findViewById(R.id.tv_title);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters here. The layout must be set before views are found, the interface must be
        // injected before loadList uses it, and the adapter must be set before an answer calls
        // notifyDataSetChanged on it.
        setContentView(R.layout.activity_webinar_list);
        inject();
        sharedPreference = new ClsSharedPreference(this);
        _bindViews();
        showList(list);
        // A missing extra gives null, which is passed to the request as is.
        loadList(getIntent().getStringExtra("category_uuid"), productUuid());
    }

    /**
     * Protected, so a subclass can supply the interface another way, but it must set
     * retrofitInterface before loadList runs.
     */
    protected void inject() {
        ((Global) getApplication()).getGitHubComponent().inject_webinarActivity(this);
    }

    protected void showList(List<ObjWebinar> list) {
        titleText.setText(R.string.webinar_list_title);
        webinarRecycler.setLayoutManager(new LinearLayoutManager(this));
        webinarRecycler.setAdapter(new WebinarAdapter(this, list));
    }

    protected String productUuid() {
        return getIntent().getStringExtra("product_uuid");
    }

    private void loadList(String category_uuid, String product_uuid) {
        // The token and uuid are read from shared preferences on each call, and the list field is
        // the one the adapter received in showList.
        disposable.add(ListLoader.load(this, retrofitInterface.webinar(sharedPreference.get_api_token(), sharedPreference.get_uuid(), category_uuid, product_uuid, 1, 0, 16),
                SerWebinar::getData, list, webinarRecycler, loading, emptyText));
    }

    @Override
    public final void onDestroy() {
        // Disposing first stops a late answer from touching views or showing a toast after
        // destruction.
        disposable.dispose();
        super.onDestroy();
    }
}
