/*
 * Loads the about-us data once on creation and shows its description. The Retrofit interface is
 * injected from the application's component before the request is made. The request runs on an io
 * thread and answers on the main thread, and any pending request is dropped in onDestroy.
 */
package garvidor.companyapp.training.Base_Partion.Contact.ContactUS;

import android.content.Context;

import android.os.Bundle;

import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_AboutUs;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

/**
 * About us and contact details, loaded from the about-us endpoint.
 */
public class Act_contact extends AppCompatActivity {
    public RetrofitApiInterface retrofitApiInterface;
    private final CompositeDisposable disposable = new CompositeDisposable();
    private ClsSharedPreference sharedPreference;
    private TextView descriptionText;

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_contact);
        ((Global) getApplication()).getGitHubComponent().inject_about_us(this);
        sharedPreference = new ClsSharedPreference(this);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        descriptionText = findViewById(R.id.tv_description);
        disposable.add(retrofitApiInterface.Get_AboutUS(0, 16)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Only a 200 with a body is shown. Any other code, including another 2xx,
                    // gives the server-failure toast, and a thrown error gives the errorserver
                    // toast.
                    if (response.code() == 200 && response.body() != null) show(response.body());
                    else Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
                }, error -> Toast.makeText(this, R.string.errorserver, Toast.LENGTH_SHORT).show()));
    }

    private void show(Ser_AboutUs aboutUs) {
        descriptionText.setText(aboutUs.getData().getDescription());
    }

    @Override
    protected void onDestroy() {
        // clear() cancels a request still running, so neither callback touches the destroyed
        // views.
        disposable.clear();
        super.onDestroy();
    }
}
