package garvidor.companyapp.training.Base_Partion.Blog.BlogList;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

import garvidor.companyapp.training.Base_Partion.Blog.Model.Ser_blog;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_blog;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Blog_Main;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

/**
 * All blog articles, loaded page by page.
 */
public class Act_List_All_blog extends AppCompatActivity {
    public RetrofitApiInterface retrofitInterface;
    public RelativeLayout rlLoading, rlNoWifi, rlRetry;
    public RecyclerView rvList;
    public TextView tv_title, tvNoitem;
    public View pv_loadingbt;
    private Context continst;
    protected ClsSharedPreference sharedPreference;
    private Adapter_Blog_Main adapter;
    private final List<Obj_blog> listinfo = new ArrayList<>();
    private int page = 1;
    private boolean haveMore = false;
    private final CompositeDisposable disposable = new CompositeDisposable();

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        continst = this;
        _bindViews();
        sharedPreference = new ClsSharedPreference(continst);
        inject();
        tv_title.setText(titleRes());
        adapter = new Adapter_Blog_Main(continst, "list");
        adapter.setData(listinfo);
        LinearLayoutManager layoutManager = new LinearLayoutManager(continst);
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

    private void _bindViews() {
        rlLoading = findViewById(R.id.rlLoading);
        rlNoWifi = findViewById(R.id.rlNoWifi);
        rlRetry = findViewById(R.id.rlRetry);
        rvList = findViewById(R.id.rvList);
        tv_title = findViewById(R.id.tv_title);
        tvNoitem = findViewById(R.id.tvNoitem);
        pv_loadingbt = findViewById(R.id.pv_loadingbt);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.tvAll_tryconnection).setOnClickListener(v -> load(1));
        findViewById(R.id.tvRetry).setOnClickListener(v -> load(1));
    }

    protected void inject() {
        ((Global) getApplication()).getGitHubComponent().inject_blog_list(this);
    }

    protected int titleRes() {
        return R.string.blogs;
    }

    protected Observable<? extends Response<? extends Ser_blog>> list(int newPage) {
        return retrofitInterface.GetList(newPage, 0, 16);
    }

    private void load(int newPage) {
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
                        page = newPage;
                        if (newPage == 1)
                            listinfo.clear();
                        listinfo.addAll(response.body().getData());
                        adapter.notifyDataSetChanged();
                        haveMore = response.body().getMeta() != null && page < response.body().getMeta().getLast_page();
                        tvNoitem.setVisibility(listinfo.isEmpty() ? View.VISIBLE : View.GONE);
                    } else {
                        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
                        rlRetry.setVisibility(View.VISIBLE);
                    }
                }, e -> {
                    rlLoading.setVisibility(View.GONE);
                    pv_loadingbt.setVisibility(View.GONE);
                    Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
                    rlRetry.setVisibility(View.VISIBLE);
                }));
    }

    @Override
    public final void onDestroy() {
        disposable.dispose();
        super.onDestroy();
    }
}
