/*
 * Loads the order once in onCreate and shows each product title with its count, plus the formatted
 * total. Paying asks the server for a link for the same order and opens it with ACTION_VIEW. The
 * payment itself is left to whatever app handles that link, and this screen does not track the
 * result. Both requests share a CompositeDisposable that onDestroy disposes.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.CreateFactor.Activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

/**
 * Invoice of the order named by the "order_uuid" extra: its products and total, and paying it
 * through the payment gateway page.
 */
public class Act_CreateFactor extends AppCompatActivity {
    public RetrofitApiInterface retrofitApiInterface;
    private ClsSharedPreference sharedPreference;
    /**
     * Read once from the "order_uuid" extra that Act_CompeleteInfo sets; if the extra is missing,
     * it stays null and is sent as null.
     */
    private String orderUuid;
    private View loadingLayout, payView;
    private final CompositeDisposable disposable = new CompositeDisposable();

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_factor);
        sharedPreference = new ClsSharedPreference(this);
        ((Global) getApplication()).getGitHubComponent().inject_create_factor(this);
        orderUuid = getIntent().getStringExtra("order_uuid");
        loadingLayout = findViewById(R.id.rlLoading);
        payView = findViewById(R.id.tv_pay);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        payView.setOnClickListener(v -> pay());
        // Loaded only here, not in onResume, so returning from the payment link does not refresh
        // the invoice.
        load();
    }

    private void load() {
        loadingLayout.setVisibility(View.VISIBLE);
        disposable.add(retrofitApiInterface.get_order(sharedPreference.get_api_token(), sharedPreference.get_uuid(), orderUuid, 0, 16)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    loadingLayout.setVisibility(View.GONE);
                    if (response.code() == 200) {
                        StringBuilder names = new StringBuilder();
                        // For example, products "A" with count 2 and "B" with count 1 give "A
                        // x2\nB x1"; trim drops the final newline.
                        for (Obj_Data product : response.body().getList())
                            names.append(product.getTitle()).append(" x").append(product.getCount()).append('\n');
                        ((TextView) findViewById(R.id.tv_products)).setText(names.toString().trim());
                        ((TextView) findViewById(R.id.tv_total)).setText(getString(R.string.total_price,
                                Number_Formater_Aln.GetMoneyFormat(response.body().getTotal_price())));
                    } else
                        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
                }, e -> {
                    loadingLayout.setVisibility(View.GONE);
                    Toast.makeText(this, R.string.errorserver, Toast.LENGTH_SHORT).show();
                }));
    }

    private void pay() {
        // Hidden during the request to block repeated taps; unlike load, no loading view is shown.
        payView.setVisibility(View.INVISIBLE);
        // Only the order uuid and a 1 are set; the null and zero arguments are left unset.
        disposable.add(retrofitApiInterface.submit_payment_online(sharedPreference.get_api_token(), sharedPreference.get_uuid(), null, orderUuid,
                null, null, null, null, 1, null, null, null, 0, 16)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    payView.setVisibility(View.VISIBLE);
                    // A 200 reply with a missing or empty url is also treated as a server failure.
                    if (response.code() == 200 && response.body().getUrl() != null && !response.body().getUrl().isEmpty())
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(response.body().getUrl())));
                    else
                        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
                }, e -> {
                    payView.setVisibility(View.VISIBLE);
                    Toast.makeText(this, R.string.errorserver, Toast.LENGTH_SHORT).show();
                }));
    }

    @Override
    public final void onDestroy() {
        // Disposing cancels a pending pay request, so its reply can never open the link after the
        // screen is gone.
        disposable.dispose();
        super.onDestroy();
    }
}
