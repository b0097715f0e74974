package garvidor.companyapp.training.Base_Partion.Bascket.List_Buy_Packet.Activity;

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

import garvidor.companyapp.training.Base_Partion.Bascket.CompeleteInfo.Activity.Act_CompeleteInfo;
import garvidor.companyapp.training.Base_Partion.Bascket.List_Buy_Packet.Adapter.Adapter_Basket;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

/**
 * The products in the user's basket, with their total price; a row can be removed, and continuing
 * goes on to the delivery details.
 */
public class Act_List_Buy_Packet extends AppCompatActivity {
    public RetrofitApiInterface retrofitApiInterface;
    private ClsSharedPreference sharedPreference;
    private Adapter_Basket adapter;
    private RecyclerView recyclerView;
    private View loadingLayout, retryLayout, continueView;
    private TextView noItemText;
    private final CompositeDisposable disposable = new CompositeDisposable();

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_basket);
        sharedPreference = new ClsSharedPreference(this);
        ((Global) getApplication()).getGitHubComponent().inject_packet_list(this);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.basket);
        recyclerView = findViewById(R.id.rvList);
        loadingLayout = findViewById(R.id.rlLoading);
        retryLayout = findViewById(R.id.rlRetry);
        noItemText = findViewById(R.id.tvNoitem);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.tvRetry).setOnClickListener(v -> load());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new Adapter_Basket(this);
        continueView = findViewById(R.id.tv_continue);
        continueView.setOnClickListener(v -> startActivity(new Intent(this, Act_CompeleteInfo.class)));
    }

    @Override
    public final void onResume() {
        super.onResume();
        load();
    }

    public void remove(String basketUuid) {
        loadingLayout.setVisibility(View.VISIBLE);
        disposable.add(retrofitApiInterface.delete_product(sharedPreference.get_api_token(), sharedPreference.get_uuid(), basketUuid, 16)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.code() == 200)
                        load();
                    else {
                        loadingLayout.setVisibility(View.GONE);
                        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
                    }
                }, e -> {
                    loadingLayout.setVisibility(View.GONE);
                    Toast.makeText(this, R.string.errorserver, Toast.LENGTH_SHORT).show();
                }));
    }

    private void load() {
        retryLayout.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.VISIBLE);
        disposable.add(retrofitApiInterface.getList_basket(sharedPreference.get_api_token(), sharedPreference.get_uuid(), 1, 16)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    loadingLayout.setVisibility(View.GONE);
                    if (response.code() == 200) {
                        adapter.setData(response.body().getData());
                        recyclerView.setAdapter(adapter);
                        noItemText.setVisibility(View.VISIBLE);
                        noItemText.setText(adapter.getItemCount() == 0 ? getString(R.string.basket_empty) : getString(R.string.total_price, response.body().getTotal_price()));
                        continueView.setVisibility(adapter.getItemCount() == 0 ? View.GONE : View.VISIBLE);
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
