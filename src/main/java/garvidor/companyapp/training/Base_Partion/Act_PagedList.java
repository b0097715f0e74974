/*
 * Base activity for screens that page through a server list. A subclass binds views with
 * _bindViews and passes an adapter to showList, which sets a vertical layout manager, adds the
 * scroll listener and loads page 1. Each load runs the subclass's list(page) on the io scheduler
 * and handles the reply on the main thread, replacing listinfo for page 1 and appending later
 * pages before notifying the adapter. page and haveMore are shared by the scroll callback and the
 * reply handler.
 */
package garvidor.companyapp.training.Base_Partion;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Page;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

/**
 * A list screen loaded page by page through list(page): more pages as the list scrolls to its end, the
 * no-item text when it is empty, retry on failure.
 */
public abstract class Act_PagedList<T> extends AppCompatActivity {

    public RetrofitApiInterface retrofitInterface;
    public RelativeLayout rlLoading, rlNoWifi, rlRetry, rlMain;
    public RecyclerView rvList;
    public TextView tv_title, tvNoitem;
    public View pv_loadingbt;
    protected ClsSharedPreference sharedPreference;
    protected final List<T> listinfo = new ArrayList<>();
    private RecyclerView.Adapter<?> adapter;
    /**
     * Last page that came back with code 200; failed requests leave it unchanged.
     */
    private int page = 1;
    /**
     * Set only from a reply's meta and cleared before each further request, so repeated scroll
     * callbacks cannot start a second load of the same page.
     */
    private boolean haveMore = false;
    private final CompositeDisposable disposable = new CompositeDisposable();

    protected abstract Observable<? extends Response<? extends Ser_Page<? extends T>>> list(int newPage);

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Must run after setContentView and before showList, which uses these views; both retry
     * buttons reload from page 1.
     */
    protected void _bindViews() {
        rlLoading = findViewById(R.id.rlLoading);
        rlNoWifi = findViewById(R.id.rlNoWifi);
        rlRetry = findViewById(R.id.rlRetry);
        rvList = findViewById(R.id.rvList);
        tv_title = findViewById(R.id.tv_title);
        tvNoitem = findViewById(R.id.tvNoitem);
        pv_loadingbt = findViewById(R.id.pv_loadingbt);
        findViewById(R.id.iv_back).setOnClickListener(v -> iv_back());
        findViewById(R.id.tvAll_tryconnection).setOnClickListener(v -> clicktvAll_tryconnection());
        findViewById(R.id.tvRetry).setOnClickListener(v -> clicktvAll_tryconnection());
    }

    protected void showList(RecyclerView.Adapter<?> adapter) {
        this.adapter = adapter;
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvList.setLayoutManager(layoutManager);
        rvList.setAdapter(adapter);
        rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                if (haveMore) {
                    haveMore = false;
                    load(page + 1);
                }
            }
        });
        load(1);
    }

    private void load(int newPage) {
        // Offline, only the no-connection panel shows and no request is made.
        if (!Global.NetworkConnection()) {
            rlNoWifi.setVisibility(View.VISIBLE);
            return;
        }
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        (newPage == 1 ? rlLoading : pv_loadingbt).setVisibility(View.VISIBLE);
        disposable.add(list(newPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    rlLoading.setVisibility(View.GONE);
                    pv_loadingbt.setVisibility(View.GONE);
                    if (response.code() == 200) {
                        // Clearing on page 1 is what lets a retry reload without duplicating
                        // items.
                        page = newPage;
                        if (newPage == 1)
                            listinfo.clear();
                        listinfo.addAll(response.body().getData());
                        adapter.notifyDataSetChanged();
                        // No meta means no further pages. Example: page 3 with last_page 3 gives
                        // false, so scrolling requests nothing more.
                        haveMore = response.body().getMeta() != null && page < response.body().getMeta().getLast_page();
                        // Checks the whole list, so the text shows only when nothing has loaded at
                        // all.
                        tvNoitem.setVisibility(listinfo.isEmpty() ? View.VISIBLE : View.GONE);
                    } else {
                        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
                        // Items already shown stay; the retry panel's button starts again from
                        // page 1.
                        rlRetry.setVisibility(View.VISIBLE);
                    }
                }, e -> {
                    rlLoading.setVisibility(View.GONE);
                    pv_loadingbt.setVisibility(View.GONE);
                    Toast.makeText(this, R.string.errorserver, Toast.LENGTH_SHORT).show();
                    rlRetry.setVisibility(View.VISIBLE);
                }));
    }

    public void iv_back() {
        finish();
    }

    public void clicktvAll_tryconnection() {
        load(1);
    }

    @Override
    public final void onDestroy() {
        // Cancels pending requests so no handler touches views after destruction.
        disposable.dispose();
        super.onDestroy();
    }
}
