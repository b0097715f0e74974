/*
 * Address form backed by two dependent spinners. onCreate injects retrofitApiInterface and loads
 * provinces, and each province choice loads that province's cities into the second spinner; load
 * fills the shared list and its spinner from the same reply, so positions match. submit checks the
 * form and posts the address with the selected city's id, closing the screen on success.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.Add_new_address.Activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Response;

import garvidor.companyapp.training.Base_Partion.Bascket.Add_new_address.Model.Ser_Provinces_City;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

/**
 * New delivery address: province and city, address text and postal code.
 */
public class Act_add_new_address extends AppCompatActivity {
    /**
     * Null until the injection call in onCreate, so requests must come after it.
     */
    public RetrofitApiInterface retrofitApiInterface;
    private ClsSharedPreference sharedPreference;
    private Spinner provinceSpinner, citySpinner;
    private EditText addressEdit, postalCodeEdit;
    /**
     * Parallel to the spinner items: position n in a spinner is element n here, so ids are looked
     * up by selected position.
     */
    private List<Ser_Provinces_City.Obj_Provinces_City> provinces = new ArrayList<>(), cities = new ArrayList<>();
    private final CompositeDisposable disposable = new CompositeDisposable();

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_new_address);
        sharedPreference = new ClsSharedPreference(this);
        ((Global) getApplication()).getGitHubComponent().inject_new_address(this);
        provinceSpinner = findViewById(R.id.sp_province);
        citySpinner = findViewById(R.id.sp_city);
        addressEdit = findViewById(R.id.et_address);
        postalCodeEdit = findViewById(R.id.et_postal_code);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_submit).setOnClickListener(v -> submit());
        provinceSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Setting the province adapter fires this for position 0, so the first province's
                // cities load without a tap; a later choice replaces the city list.
                load(retrofitApiInterface.getCities(provinces.get(position).getId(), 0, 16), citySpinner, cities);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        load(retrofitApiInterface.getProvinces(0, 16), provinceSpinner, provinces);
    }

    private void load(Observable<Response<Ser_Provinces_City>> request, Spinner spinner, List<Ser_Provinces_City.Obj_Provinces_City> into) {
        disposable.add(request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // On a non-200 reply the old list and adapter stay, so the spinner keeps its
                    // previous items.
                    if (response.code() != 200) {
                        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Cleared and refilled in place because the same list objects are read by the
                    // listener and by submit.
                    into.clear();
                    into.addAll(response.body().getData());
                    List<String> titles = new ArrayList<>();
                    for (Ser_Provinces_City.Obj_Provinces_City item : into)
                        titles.add(item.getTitle());
                    // A new adapter resets the selection to the first item; for the province
                    // spinner this triggers the city load above.
                    spinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, titles));
                }, e -> Toast.makeText(this, R.string.errorserver, Toast.LENGTH_SHORT).show()));
    }

    private void submit() {
        String address = addressEdit.getText().toString().trim();
        String postalCode = postalCodeEdit.getText().toString().trim();
        // Example: with no cities loaded the position is -1 and cities.size() is 0, so the form
        // stops with the enter-address toast.
        int city = citySpinner.getSelectedItemPosition();
        if (address.isEmpty() || postalCode.isEmpty() || city < 0 || city >= cities.size()) {
            Toast.makeText(this, R.string.enter_address, Toast.LENGTH_SHORT).show();
            return;
        }
        // Sends the token and uuid from preferences, null in the third argument, and the chosen
        // city's id.
        disposable.add(retrofitApiInterface.set_address(sharedPreference.get_api_token(), sharedPreference.get_uuid(), null, address, postalCode,
                cities.get(city).getId(), 0, 16)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Only a 200 closes the form; on failure the entered text stays for another
                    // try.
                    if (response.code() == 200)
                        finish();
                    else
                        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
                }, e -> Toast.makeText(this, R.string.errorserver, Toast.LENGTH_SHORT).show()));
    }

    @Override
    public final void onDestroy() {
        disposable.dispose();
        super.onDestroy();
    }
}
