/*
 * Fetches the mobile numbers the user has introduced for one product and shows them as
 * newline-separated text in a single TextView. onCreate injects the API interface, reads the
 * product_uuid extra and loads once. The add button opens Dialog_SendPhone for result with the
 * same product_uuid, and a RESULT_OK coming back triggers another load so the new number appears.
 * Requests are tracked in a CompositeDisposable that is cleared on destroy.
 */
package garvidor.companyapp.training.Base_Partion.Introduce.Activity;

import android.content.Context;
import android.content.Intent;

import android.os.Bundle;

import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import garvidor.companyapp.training.Base_Partion.Introduce.Dialog.Dialog_SendPhone;
import garvidor.companyapp.training.Base_Partion.Introduce.Model.Ser_Introduce_List;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

/**
 * The people the user introduced to a training ("product_uuid" extra), and a button to introduce one more.
 */
public class Act_Introduce_List extends AppCompatActivity {
    public RetrofitApiInterface retrofitApiInterface;
    private final CompositeDisposable disposable = new CompositeDisposable();
    private ClsSharedPreference sharedPreference;
    private TextView listText;
    private String productUuid;

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_introduce_list);
        ((Global) getApplication()).getGitHubComponent().inject_introduce_list(this);
        // The injection call above must come before load() at the end of onCreate, because load
        // dereferences retrofitApiInterface and only the injector assigns it.
        sharedPreference = new ClsSharedPreference(this);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        listText = findViewById(R.id.tv_list);
        productUuid = getIntent().getStringExtra("product_uuid");
        findViewById(R.id.tv_add).setOnClickListener(v -> {
            Intent intent = new Intent(this, Dialog_SendPhone.class);
            intent.putExtra("product_uuid", productUuid);
            // Request code 1 is passed, but onActivityResult never checks it; any RESULT_OK
            // reloads.
            startActivityForResult(intent, 1);
        });
        load();
    }


    private void load() {
        disposable.add(retrofitApiInterface.list_introduce(sharedPreference.get_api_token(), sharedPreference.get_uuid(), productUuid, 0, 16)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.code() == 200 && response.body() != null) {
                        StringBuilder text = new StringBuilder();
                        // Each mobile is followed by a newline, so numbers A and B give A,
                        // newline, B, newline. An empty list leaves the builder empty, and the
                        // no_item text is shown instead.
                        for (Ser_Introduce_List.Obj_Introduce item : response.body().getData()) text.append(item.getMobile()).append('\n');
                        listText.setText(text.length() == 0 ? getString(R.string.no_item) : text.toString());
                    } else {
                        // A non-200 code or a null body keeps whatever text was shown before.
                        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
                    }
                }, error -> Toast.makeText(this, R.string.errorserver, Toast.LENGTH_SHORT).show()));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Dialog_SendPhone sets RESULT_OK only after a 200 or 201 reply. Leaving it with back
        // gives RESULT_CANCELED, and nothing reloads.
        if (resultCode == RESULT_OK) load();
    }
    @Override
    protected void onDestroy() {
        // clear() disposes pending requests, so late responses cannot update a destroyed activity.
        disposable.clear();
        super.onDestroy();
    }
}
