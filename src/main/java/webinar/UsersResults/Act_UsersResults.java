/*
 * Shows the users' results in a list. onCreate sets the layout, injects the api interface, binds
 * the views and attaches an adapter over the shared list. It then picks the webinar or course
 * request and hands it to ListLoader with the list, recycler, progress bar and empty text. The
 * returned subscription is kept in disposable and disposed in onDestroy.
 */
package webinar.UsersResults;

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
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.BaseModel.Ser_Products;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import webinar.list.ListLoader;

/**
 * Users' results (v1/user-result/list) for the course in extra "product_uuid" (a link sends it as
 * "category_uuid") or for the webinar in extra "webinar_uuid".
 */
public class Act_UsersResults extends AppCompatActivity {

    @Inject
    public RetrofitApiInterface retrofitInterface;
    public RecyclerView resultRecycler;
    public ProgressBar loading;
    public TextView emptyText;
    private ClsSharedPreference sharedPreference;
    /**
     * Shared by reference with Adapter_UsersResults, so filling this list in place is what the
     * adapter shows.
     */
    private final List<Obj_Data> list = new ArrayList<>();
    /**
     * Holds the running request so onDestroy can dispose it if the screen closes before the
     * request finishes.
     */
    private final CompositeDisposable disposable = new CompositeDisposable();

    private void _bindViews() {
        resultRecycler = findViewById(R.id.rv_results);
        loading = findViewById(R.id.pb_loading);
        emptyText = findViewById(R.id.tv_empty);
        // Back only finishes this screen.
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_users_results);
        ((Global) getApplication()).getGitHubComponent().inject_resultsUsers_list(this);
        // Created after injection; it supplies the user uuid and api token that both requests
        // send.
        sharedPreference = new ClsSharedPreference(this);
        _bindViews();
        resultRecycler.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is attached before loading starts, so it reads the list once ListLoader
        // fills it.
        resultRecycler.setAdapter(new Adapter_UsersResults(this, list));
        String webinar_uuid = getIntent().getStringExtra("webinar_uuid");
        String product_uuid = getIntent().getStringExtra("product_uuid");
        // category_uuid is read only when product_uuid is absent, so product_uuid wins if both
        // extras are present.
        if (product_uuid == null) {
            product_uuid = getIntent().getStringExtra("category_uuid");
        }
        // If webinar_uuid is present, the webinar request runs; otherwise the course request runs,
        // even when product_uuid is still null. Both requests pass the same trailing values 1, 0
        // and 16.
        Observable<Response<Ser_Products>> request = webinar_uuid != null
                ? retrofitInterface.listUserResultWebinar(sharedPreference.get_uuid(), sharedPreference.get_api_token(), webinar_uuid, 1, 0, 16)
                : retrofitInterface.listUserResult(sharedPreference.get_uuid(), sharedPreference.get_api_token(), product_uuid, 1, 0, 16);
        // Ser_Products::getData tells ListLoader how to take the rows out of the response body.
        disposable.add(ListLoader.load(this, request, Ser_Products::getData, list, resultRecycler, loading, emptyText));
    }

    @Override
    public final void onDestroy() {
        // Disposed before super.onDestroy, so the subscription ends while the views still exist.
        disposable.dispose();
        super.onDestroy();
    }
}
