/*
 * Sends one mobile number to the introduce endpoint for the product named by the product_uuid
 * extra. The submit button runs send(), which rejects blank input locally and otherwise posts the
 * trimmed number. On a 200 or 201 reply it reports RESULT_OK and closes, which Act_Introduce_List
 * treats as a cue to reload. Any other reply keeps the screen open so the user can try again.
 */
package garvidor.companyapp.training.Base_Partion.Introduce.Dialog;

import android.content.Context;
import android.widget.EditText;

import android.os.Bundle;

import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

/**
 * Introduces a friend to a training by mobile number ("product_uuid" extra).
 */
public class Dialog_SendPhone extends AppCompatActivity {
    public RetrofitApiInterface retrofitApiInterface;
    private final CompositeDisposable disposable = new CompositeDisposable();
    private ClsSharedPreference sharedPreference;
    private EditText phoneEdit;

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_send_phone);
        ((Global) getApplication()).getGitHubComponent().inject_introduce_Add_Check(this);
        // The injection call above fills retrofitApiInterface, which send() uses; nothing else in
        // this class assigns it.
        sharedPreference = new ClsSharedPreference(this);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        phoneEdit = findViewById(R.id.et_phone);
        findViewById(R.id.tv_submit).setOnClickListener(v -> send());
    }


    private void send() {
        String mobile = phoneEdit.getText().toString().trim();
        // Whitespace-only input trims to empty and is stopped here with a field error, so no
        // request is made.
        if (mobile.isEmpty()) {
            phoneEdit.setError(getString(R.string.enter_mobile));
            return;
        }
        // The literal "98" and the trailing 0 and 16 are passed as given. The product_uuid extra
        // is read at send time, so a missing extra is passed as null.
        disposable.add(retrofitApiInterface.introduce_add(sharedPreference.get_api_token(), sharedPreference.get_uuid(), "98", mobile,
                getIntent().getStringExtra("product_uuid"), 0, 16)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Both 200 and 201 count as success; the response body is not inspected.
                    if (response.code() == 200 || response.code() == 201) {
                        Toast.makeText(this, R.string.introduce_sent, Toast.LENGTH_SHORT).show();
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
                    }
                }, error -> Toast.makeText(this, R.string.errorserver, Toast.LENGTH_SHORT).show()));
    }
    @Override
    protected void onDestroy() {
        // Cancels a pending request, so its callback cannot show a toast or call finish after
        // destroy.
        disposable.clear();
        super.onDestroy();
    }
}
