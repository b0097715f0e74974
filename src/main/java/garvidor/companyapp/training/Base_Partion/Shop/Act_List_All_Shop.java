package garvidor.companyapp.training.Base_Partion.Shop;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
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

import java.util.List;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.Base_Partion.Training.Adapter.Adapter_TrainsProduct_All;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_AllTrainsProducts_Model;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

/**
 * Shop products, of the category in the "category_uuid" extra when one is given.
 */
public class Act_List_All_Shop extends AppCompatActivity {
    public RetrofitApiInterface retrofitApiInterface;
    protected ClsSharedPreference sharedPreference;
    private Adapter_TrainsProduct_All adapter;
    private RecyclerView recyclerView;
    private View loadingLayout, retryLayout;
    private TextView noItemText;
    private final CompositeDisposable disposable = new CompositeDisposable();

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple_list);
        sharedPreference = new ClsSharedPreference(this);
        inject();
        ((TextView) findViewById(R.id.tv_title)).setText(titleRes());
        recyclerView = findViewById(R.id.rvList);
        loadingLayout = findViewById(R.id.rlLoading);
        retryLayout = findViewById(R.id.rlRetry);
        noItemText = findViewById(R.id.tvNoitem);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.tvRetry).setOnClickListener(v -> load());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new Adapter_TrainsProduct_All(this, "shop");
        load();
    }

    protected void inject() {
        ((Global) getApplication()).getGitHubComponent().inject_allshop_list(this);
    }

    protected int titleRes() {
        return R.string.shop;
    }

    protected Observable<? extends Response<?>> list() {
        return retrofitApiInterface.get_shop_list(sharedPreference.get_api_token(), sharedPreference.get_uuid(), getIntent().hasExtra("category_uuid") ? getIntent().getStringExtra("category_uuid") : getIntent().getStringExtra("product_uuid"), 1, 0, 16);
    }

    protected List<Obj_Data> items(Object body) {
        return ((Ser_AllTrainsProducts_Model) body).getData().getList();
    }

    private void load() {
        retryLayout.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.VISIBLE);
        disposable.add(list()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    loadingLayout.setVisibility(View.GONE);
                    if (response.code() == 200) {
                        adapter.setData(items(response.body()));
                        recyclerView.setAdapter(adapter);
                        noItemText.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                    } else {
                        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
                        retryLayout.setVisibility(View.VISIBLE);
                    }
                }, e -> {
                    loadingLayout.setVisibility(View.GONE);
                    Toast.makeText(this, R.string.errorserver, Toast.LENGTH_SHORT).show();
                    retryLayout.setVisibility(View.VISIBLE);
                }));
    }

    @Override
    public final void onDestroy() {
        disposable.dispose();
        super.onDestroy();
    }
}
