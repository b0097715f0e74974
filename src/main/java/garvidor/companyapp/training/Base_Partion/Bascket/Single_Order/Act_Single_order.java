/*
 * Shows one order named by the "order_uuid" extra. onCreate binds the views and the pay button,
 * and onResume fetches the order each time, so coming back from the invoice screen shows the
 * current paid state. show() fills the texts and hides pay once the order is paid. Requests go
 * into one CompositeDisposable that onDestroy disposes, so no callback reaches the views after the
 * screen is gone.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.Single_Order;

import android.content.Context;
import android.content.Intent;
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
import garvidor.companyapp.training.Base_Partion.Bascket.CreateFactor.Activity.Act_CreateFactor;
import garvidor.companyapp.training.Base_Partion.Bascket.Single_Order.models.Obj_OrderSingle;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

/**
 * One order's details, named by the "order_uuid" extra; an unpaid order can be paid from its invoice.
 */
public class Act_Single_order extends AppCompatActivity {
    /**
     * Public so the injector can assign it; it is null until injection in onCreate, which has to
     * come before the first load in onResume.
     */
    public RetrofitApiInterface retrofitApiInterface;
    private ClsSharedPreference sharedPreference;
    private String orderUuid;
    private View loadingLayout, payView;
    private final CompositeDisposable disposable = new CompositeDisposable();

    @Override
    public final void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump take part in view inflation for this screen.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_order);
        sharedPreference = new ClsSharedPreference(this);
        ((Global) getApplication()).getGitHubComponent().inject_Order_list(this);
        // A missing extra leaves orderUuid null, and that null is passed as is both to the order
        // request and to the pay screen.
        orderUuid = getIntent().getStringExtra("order_uuid");
        loadingLayout = findViewById(R.id.rlLoading);
        payView = findViewById(R.id.tv_pay);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        payView.setOnClickListener(v -> startActivity(new Intent(this, Act_CreateFactor.class).putExtra("order_uuid", orderUuid)));
    }

    @Override
    public final void onResume() {
        super.onResume();
        load();
    }

    private void load() {
        // The loading layer is hidden on both the success and the error path, before any result or
        // message is shown.
        loadingLayout.setVisibility(View.VISIBLE);
        disposable.add(retrofitApiInterface.get_orderSingle(sharedPreference.get_api_token(), sharedPreference.get_uuid(), orderUuid, 1, 16)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    loadingLayout.setVisibility(View.GONE);
                    // Only code 200 shows the order; any other code leaves the previous texts in
                    // place and shows a server-failure message.
                    if (response.code() == 200)
                        show(response.body().getData());
                    else
                        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
                }, e -> {
                    loadingLayout.setVisibility(View.GONE);
                    Toast.makeText(this, R.string.errorserver, Toast.LENGTH_SHORT).show();
                }));
    }

    /**
     * Builds one line per product from its title, " x" and its count, e.g. Pen with count 2 gives
     * "Pen x2", and trim drops the last newline. Both prices go through the money formatter inside
     * their labels.
     */
    private void show(Obj_OrderSingle.Obj_Order order) {
        StringBuilder names = new StringBuilder();
        for (Obj_Data product : order.getProducts())
            names.append(product.getTitle()).append(" x").append(product.getCount()).append('\n');
        ((TextView) findViewById(R.id.tv_uuid)).setText(order.getUuid());
        ((TextView) findViewById(R.id.tv_products)).setText(names.toString().trim());
        ((TextView) findViewById(R.id.tv_delivery_price)).setText(getString(R.string.delivery_price, Number_Formater_Aln.GetMoneyFormat(order.getDelivery_price())));
        ((TextView) findViewById(R.id.tv_price)).setText(getString(R.string.total_price, Number_Formater_Aln.GetMoneyFormat(order.getTotal_price())));
        ((TextView) findViewById(R.id.tv_status)).setText(order.isPaid() ? R.string.order_paid : R.string.order_unpaid);
        // Pay is offered only for unpaid orders, so a paid order cannot be sent to the invoice
        // screen from here.
        payView.setVisibility(order.isPaid() ? View.GONE : View.VISIBLE);
    }

    @Override
    public final void onDestroy() {
        // Disposing before super stops any request still running from calling back into a
        // destroyed screen.
        disposable.dispose();
        super.onDestroy();
    }
}
