package garvidor.companyapp.training.Base_Partion.Bascket.Order_List;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import garvidor.companyapp.training.Base_Partion.Bascket.Order_List.Adapter.Adapter_OrderList;
import garvidor.companyapp.training.Base_Partion.Bascket.Single_Order.Act_Single_order;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

/**
 * The user's shop orders; a link naming one order ("product_uuid" extra) opens it as well.
 */
public class Act_OrderList extends AppCompatActivity {
    public RetrofitApiInterface retrofitApiInterface;
    private ClsSharedPreference sharedPreference;
    private Adapter_OrderList adapter;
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
        ((Global) getApplication()).getGitHubComponent().inject_Order_list(this);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.orders);
        recyclerView = findViewById(R.id.rvList);
        loadingLayout = findViewById(R.id.rlLoading);
        retryLayout = findViewById(R.id.rlRetry);
        noItemText = findViewById(R.id.tvNoitem);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.tvRetry).setOnClickListener(v -> load());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new Adapter_OrderList(this);
        if (getIntent().getStringExtra("product_uuid") != null)
            startActivity(new Intent(this, Act_Single_order.class).putExtra("order_uuid", getIntent().getStringExtra("product_uuid")));
        load();
    }

    private void load() {
        retryLayout.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.VISIBLE);
        disposable.add(retrofitApiInterface.get_order_list(sharedPreference.get_api_token(), sharedPreference.get_uuid(), 1, 0, 16)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    loadingLayout.setVisibility(View.GONE);
                    if (response.code() == 200) {
                        adapter.setData(response.body().getData());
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
