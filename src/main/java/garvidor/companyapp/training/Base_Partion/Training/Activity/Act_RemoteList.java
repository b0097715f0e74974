/*
 * Base for list screens that fetch their rows over Retrofit with RxJava. A subclass sets its
 * layout, calls _bindViews, has retrofitApiInterface injected and only then calls showList with
 * its adapter. showList adds the endless-scroll listener and starts the first load. page, pager
 * and adapter are shared between that listener, load and the response handler, and every
 * subscription waits in disposable until onDestroy.
 */
package garvidor.companyapp.training.Base_Partion.Training.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rey.material.widget.ProgressView;

import java.util.List;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Response;

import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

/**
 * A list screen: loads page `page` through request(), shows it with the adapter, the no-item text when it is
 * empty, retry on failure, and logs out on 401. Where lastPage() names more pages, the next one is asked for
 * as the list scrolls to its end.
 */
public abstract class Act_RemoteList<B> extends AppCompatActivity {

    /**
     * Public so the Dagger injectors can assign it. It must be set before showList, whose load
     * calls request() at once.
     */
    public RetrofitApiInterface retrofitApiInterface;
    public RelativeLayout rlNoWifi, rlMain, rlLoading, rlRetry;
    public RecyclerView rvList;
    public ProgressView pv_loadingbt;
    public TextView tvNoitem, tv_title;
    protected ClsSharedPreference sharedPreference;
    /**
     * Starts at 1; the scroll listener raises it and a retry sets it back to 1.
     */
    protected int page = 1;
    private EndlessRecyclerOnScrollListener pager;
    private RecyclerView.Adapter<?> adapter;
    protected final CompositeDisposable disposable = new CompositeDisposable();

    protected abstract Observable<Response<B>> request();

    /** Hands the body's items to the adapter (added to them after page 1) and returns the adapter's items. */
    protected abstract List<?> setData(B body);

    /** The body's last page; 1 where the list is not paged. */
    protected int lastPage(B body) {
        return 1;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sharedPreference = new ClsSharedPreference(this);
    }

    /**
     * Needs setContentView first, since each id is looked up in the inflated layout.
     */
    protected void _bindViews() {
        rlNoWifi = findViewById(R.id.rlNoWifi);
        rlMain = findViewById(R.id.rlMain);
        rvList = findViewById(R.id.rvList);
        rlLoading = findViewById(R.id.rlLoading);
        pv_loadingbt = findViewById(R.id.pv_loadingbt);
        tvNoitem = findViewById(R.id.tvNoitem);
        rlRetry = findViewById(R.id.rlRetry);
        tv_title = findViewById(R.id.tv_title);
        findViewById(R.id.iv_back).setOnClickListener(v -> Back());
        findViewById(R.id.tvAll_tryconnection).setOnClickListener(v -> tvAll_tryconnection());
        findViewById(R.id.tvRetry).setOnClickListener(v -> tvAll_tryconnection());
    }

    /**
     * Call after _bindViews and injection. pager is created here, and load reads it when a
     * response arrives.
     */
    protected void showList(RecyclerView.Adapter<?> adapter) {
        this.adapter = adapter;
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvList.setLayoutManager(layoutManager);
        rvList.addOnScrollListener(pager = new EndlessRecyclerOnScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                page = current_page;
                load();
            }
        });
        load();
    }

    private void load() {
        // When offline, nothing is requested until the try-connection button calls load again.
        if (!Global.NetworkConnection()) {
            rlNoWifi.setVisibility(View.VISIBLE);
            rlMain.setVisibility(View.GONE);
            return;
        }
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // Next, page 1 turns on the full loading panel and later pages only the small bottom
        // progress, so on page 3 the list stays visible.
        rlMain.setVisibility(View.VISIBLE);
        (page == 1 ? rlLoading : pv_loadingbt).setVisibility(View.VISIBLE);
        // The request runs on the io scheduler and its result is delivered on the main thread,
        // where the views below are touched.
        disposable.add(request()
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(response -> {
                    rlLoading.setVisibility(View.GONE);
                    pv_loadingbt.setVisibility(View.GONE);
                    // A 200 with no body is not a 401, so it falls through to the retry panel.
                    if (response.code() == 200 && response.body() != null) {
                        List<?> items = setData(response.body());
                        pager.setLastPage(page, lastPage(response.body()));
                        // Page 1 attaches the adapter to rvList; later pages only notify the one
                        // already attached.
                        if (page == 1)
                            rvList.setAdapter(adapter);
                        else
                            adapter.notifyDataSetChanged();
                        // Emptiness is judged on the list setData returns, which by its contract
                        // is every item the adapter holds.
                        tvNoitem.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
                    } else if (response.code() == 401) {
                        // The login is cleared and Splash starts in a new task with the back stack
                        // cleared, so this screen can't be returned to.
                        sharedPreference.logoutUser();
                        startActivity(new Intent(this, Splash.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                    } else {
                        rlRetry.setVisibility(View.VISIBLE);
                    }
                }, e -> {
                    rlLoading.setVisibility(View.GONE);
                    pv_loadingbt.setVisibility(View.GONE);
                    rlRetry.setVisibility(View.VISIBLE);
                }));
    }

    public void Back() {
        finish();
    }

    public void tvAll_tryconnection() {
        // A retry always restarts at page 1, whose response attaches the adapter again.
        page = 1;
        load();
    }

    @Override
    protected void onDestroy() {
        // Stops pending responses from reaching the views of a destroyed screen.
        disposable.dispose();
        super.onDestroy();
    }
}
