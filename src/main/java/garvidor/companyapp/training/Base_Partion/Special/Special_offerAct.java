/*
 * Loads the special offers once in onCreate and lists them with Adapter_Ads in a vertical
 * RecyclerView. The Dagger component must fill retrofitApiInterface before the request runs.
 * Get_Special_Offer runs on the io scheduler, and its answer is handled on the main thread. A 200
 * with a non-empty data list fills the list; any other status, a missing body or an empty list
 * shows the "no item" text, and a transport error only shows a toast. The pending request is held
 * in the CompositeDisposable and disposed in onDestroy.
 */
package garvidor.companyapp.training.Base_Partion.Special;

import android.content.Context;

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

import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Ads;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

/**
 * All special offers, as a list of banners that open what they point to.
 */
public class Special_offerAct extends AppCompatActivity {
    /**
     * Assigned by Special_offerAct_MembersInjector through the inject_Special_Offer call; null
     * before it.
     */
    public RetrofitApiInterface retrofitApiInterface;
    private final CompositeDisposable disposable = new CompositeDisposable();
    private ClsSharedPreference sharedPreference;
    private RecyclerView listRecycler;
    private TextView noItemText;

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_special_offer);
        ((Global) getApplication()).getGitHubComponent().inject_Special_Offer(this);
        sharedPreference = new ClsSharedPreference(this);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        listRecycler = findViewById(R.id.rv_list);
        noItemText = findViewById(R.id.tv_noitem);
        // A RecyclerView shows no rows without a layout manager, so it is set here before any
        // adapter can be attached.
        listRecycler.setLayoutManager(new LinearLayoutManager(this));
        // 0 and 16 are passed to Get_Special_Offer as they stand.
        disposable.add(retrofitApiInterface.Get_Special_Offer(0, 16)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The checks run left to right, so getData() is reached only with a non-null
                    // body; for example, a 200 whose data list is empty still shows the empty
                    // text.
                    if (response.code() == 200 && response.body() != null && !response.body().getData().isEmpty()) {
                        Adapter_Ads adapter = new Adapter_Ads(this);
                        adapter.setData(response.body().getData());
                        listRecycler.setAdapter(adapter);
                        noItemText.setVisibility(View.GONE);
                    } else {
                        // No adapter is attached on this path, so the list stays blank behind the
                        // message.
                        noItemText.setVisibility(View.VISIBLE);
                    }
                }, error -> Toast.makeText(this, R.string.errorserver, Toast.LENGTH_SHORT).show()));
    }

    @Override
    protected void onDestroy() {
        // Disposes the pending request so its callback cannot touch the views of a destroyed
        // activity.
        disposable.clear();
        super.onDestroy();
    }
}
