/*
 * One reply carries both the user's addresses and the delivery ways, and the screen shows them in
 * two lists. It reloads on every resume, so an address added on the add-address screen appears
 * when the user comes back. Submit reads the chosen address and the chosen delivery way from the
 * two adapters and checks both. It then sends the order request; on a 200 reply it opens the
 * invoice with the returned order uuid and closes itself. All requests share one
 * CompositeDisposable, which onDestroy disposes.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.CompeleteInfo.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import garvidor.companyapp.training.Base_Partion.Bascket.Add_new_address.Activity.Act_add_new_address;
import garvidor.companyapp.training.Base_Partion.Bascket.CompeleteInfo.Adapters.Adapter_Address_List;
import garvidor.companyapp.training.Base_Partion.Bascket.CompeleteInfo.Adapters.Adapter_SendType;
import garvidor.companyapp.training.Base_Partion.Bascket.CreateFactor.Activity.Act_CreateFactor;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

/**
 * Delivery details step of the basket: the user's addresses and the delivery ways; submitting turns
 * the basket into an order and opens its invoice.
 */
public class Act_CompeleteInfo extends AppCompatActivity {
    /**
     * The members injector sets this during the inject call in onCreate; it is null before that.
     */
    public RetrofitApiInterface retrofitApiInterface;
    private ClsSharedPreference sharedPreference;
    private Adapter_Address_List addressAdapter;
    private Adapter_SendType sendTypeAdapter;
    private RecyclerView addressList, sendTypeList;
    /**
     * submitView is hidden while the order request runs, so the button cannot send the order
     * twice.
     */
    private View loadingLayout, retryLayout, submitView;
    private final CompositeDisposable disposable = new CompositeDisposable();

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compelete_info);
        sharedPreference = new ClsSharedPreference(this);
        ((Global) getApplication()).getGitHubComponent().inject_compelete_info(this);
        addressList = findViewById(R.id.rvAddress);
        sendTypeList = findViewById(R.id.rvSendType);
        loadingLayout = findViewById(R.id.rlLoading);
        retryLayout = findViewById(R.id.rlRetry);
        submitView = findViewById(R.id.tv_submit);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.tvRetry).setOnClickListener(v -> load());
        // No result is awaited here; the list refreshes because onResume calls load again.
        findViewById(R.id.tv_add_address).setOnClickListener(v -> startActivity(new Intent(this, Act_add_new_address.class)));
        submitView.setOnClickListener(v -> submit());
        addressList.setLayoutManager(new LinearLayoutManager(this));
        sendTypeList.setLayoutManager(new LinearLayoutManager(this));
        // Both adapters are created once; each load only replaces their data and attaches them
        // again.
        addressAdapter = new Adapter_Address_List(this);
        sendTypeAdapter = new Adapter_SendType(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // This also runs after onCreate, so the first load happens here rather than in onCreate.
        load();
    }

    private void load() {
        retryLayout.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.VISIBLE);
        // Here the token comes before the user uuid, the reverse of the order used by get_question
        // on the comment screen.
        disposable.add(retrofitApiInterface.get_delivery_information(sharedPreference.get_api_token(), sharedPreference.get_uuid(), 0, 16)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    loadingLayout.setVisibility(View.GONE);
                    if (response.code() == 200) {
                        // Both lists are filled from the same response. Calling setAdapter on each
                        // load rebinds every row.
                        addressAdapter.setData(response.body().getData().getAddresses());
                        addressList.setAdapter(addressAdapter);
                        sendTypeAdapter.setData(response.body().getData().getDelivery_ways());
                        sendTypeList.setAdapter(sendTypeAdapter);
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

    private void submit() {
        // Null until the user has tapped a row, because the adapter's selection starts at -1.
        String address = addressAdapter.getSelectedUuid();
        // -1 stands for "no way" while the delivery ways have not loaded yet; after they load, the
        // value comes from the adapter.
        int way = sendTypeAdapter.getData() == null ? -1 : sendTypeAdapter.return_address_id();
        if (address == null) {
            Toast.makeText(this, R.string.select_address, Toast.LENGTH_SHORT).show();
            return;
        }
        // A way counts as chosen only when the item at the adapter's selected position is also
        // marked checked.
        if (way == -1 || !sendTypeAdapter.getData().get(sendTypeAdapter.selectedPos).isChecked()) {
            Toast.makeText(this, R.string.select_send_type, Toast.LENGTH_SHORT).show();
            return;
        }
        // The button is hidden and the loading view shown until the reply arrives.
        submitView.setVisibility(View.INVISIBLE);
        loadingLayout.setVisibility(View.VISIBLE);
        // Sends the chosen address uuid and delivery way id; the null argument is left unset.
        disposable.add(retrofitApiInterface.final_basket(sharedPreference.get_api_token(), sharedPreference.get_uuid(), null, address, way, 0, 16)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The views are restored before the code is checked, so a failed reply leaves
                    // the button usable again.
                    submitView.setVisibility(View.VISIBLE);
                    loadingLayout.setVisibility(View.GONE);
                    if (response.code() == 200) {
                        // The invoice screen reads this uuid from the "order_uuid" extra.
                        // Finishing here means pressing back from the invoice does not return to
                        // this step.
                        startActivity(new Intent(this, Act_CreateFactor.class).putExtra("order_uuid", response.body().getOrder_uuid()));
                        finish();
                    } else
                        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
                }, e -> {
                    // Unlike load, a failed submit shows no retry layout; the restored button is
                    // the only way to try again.
                    submitView.setVisibility(View.VISIBLE);
                    loadingLayout.setVisibility(View.GONE);
                    Toast.makeText(this, R.string.errorserver, Toast.LENGTH_SHORT).show();
                }));
    }

    @Override
    public final void onDestroy() {
        // Disposing cancels any load or order request still running, so a cancelled order request
        // never opens the invoice.
        disposable.dispose();
        super.onDestroy();
    }
}
