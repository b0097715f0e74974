/*
 * Collects name, family, an optional reagent code and gender, and hands them to RegisterPresenter.
 * The presenter calls the server and reports back through the RegisterView callbacks. The activity
 * owns the views, while the presenter only toggles the waiting state and picks which callback to
 * run. On success the entered name is cached and the app restarts at Splash in a fresh task.
 * Dagger injection must run before the presenter is built, since the presenter receives
 * retrofitApiInterface at construction.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Register;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.wang.avi.AVLoadingIndicatorView;

import javax.inject.Inject;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

/**
 * Shown after a first sign-in code check: the new user enters a name, which is saved with
 * v1/user/update before the app restarts at Splash.
 */
public class Act_Register extends AppCompatActivity implements RegisterPresenter.RegisterView {

    @Inject
    public RetrofitApiInterface retrofitApiInterface;
    public EditText nameEdit;
    public EditText familyEdit;
    public EditText reagentEdit;
    public RadioButton femaleRadio;
    public TextView submitText;
    public AVLoadingIndicatorView loadingIndicator;
    private RegisterPresenter registerPresenter;
    private ClsSharedPreference sharedPreference;
    /**
     * Kept from tv_submit so that onRegistered, which gets no arguments, can cache what was sent.
     */
    private String name;
    private String family;

    private void _bindViews() {
        nameEdit = findViewById(R.id.et_name);
        familyEdit = findViewById(R.id.et_family);
        reagentEdit = findViewById(R.id.et_reagent_code);
        femaleRadio = findViewById(R.id.rb_female);
        submitText = findViewById(R.id.tv_submit);
        loadingIndicator = findViewById(R.id.pb_submit);
        submitText.setOnClickListener(v -> tv_submit());
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump intercept view inflation for this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ((Global) getApplication()).getGitHubComponent().inject_register(this);
        _bindViews();
        sharedPreference = new ClsSharedPreference(this);
        // Built after injection; constructing it earlier would hand the presenter a null
        // retrofitApiInterface.
        registerPresenter = new RegisterPresenter(retrofitApiInterface, this);
    }

    @Override
    public final void onDestroy() {
        // Disposes the presenter's pending requests so no callback reaches a destroyed activity.
        registerPresenter.onDestroy();
        super.onDestroy();
    }

    public void tv_submit() {
        name = nameEdit.getText().toString().trim();
        family = familyEdit.getText().toString().trim();
        if (name.isEmpty() || family.isEmpty()) {
            Toast.makeText(this, R.string.register_name_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        // An empty reagent code is sent as null rather than as an empty string.
        String reagent = reagentEdit.getText().toString().trim();
        // Gender is 1 if the female option is checked, else 0. From this screen, agent_uuid is
        // always null and device_os is always 0.
        registerPresenter.Register(sharedPreference.get_api_token(), sharedPreference.get_uuid(), name, family,
                reagent.isEmpty() ? null : reagent, femaleRadio.isChecked() ? 1 : 0, null, 0);
    }

    /**
     * Never called here, because this activity only uses Register, and the presenter raises
     * onNumberSent only for SendNumber.
     */
    @Override
    public void onNumberSent() {
    }

    @Override
    public void onRegistered() {
        // Cached before leaving so Splash and later screens read the new name.
        sharedPreference.updateUser(name, family);
        Intent intent = new Intent(this, Splash.class);
        // NEW_TASK together with CLEAR_TASK empties the back stack, so Back from Splash can't
        // return to this form.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void onServerFailure(int code) {
        // The status code is ignored; every non-success code shows the same toast.
        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure(String message) {
        // The exception message is ignored in favour of a fixed text.
        Toast.makeText(this, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showWait() {
        loadingIndicator.setVisibility(View.VISIBLE);
        // INVISIBLE keeps the label's space in the layout so nothing shifts, while hiding it so it
        // can't be tapped again mid-request.
        submitText.setVisibility(View.INVISIBLE);
    }

    @Override
    public void removeWait() {
        loadingIndicator.setVisibility(View.GONE);
        submitText.setVisibility(View.VISIBLE);
    }
}
