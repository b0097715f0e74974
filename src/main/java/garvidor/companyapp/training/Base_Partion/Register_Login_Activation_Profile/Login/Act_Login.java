/*
 * Login screen that reuses RegisterPresenter and implements its RegisterView callbacks. onCreate
 * injects the Retrofit interface, binds views and only then builds the presenter, which needs that
 * field. Submit checks the mobile length and sends the number; on success onNumberSent opens
 * Act_Activation with the same mobile and code, then closes this screen. The wait callbacks swap
 * the submit text for a loading indicator.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.wang.avi.AVLoadingIndicatorView;

import javax.inject.Inject;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import garvidor.companyapp.training.Base_Partion.ClickRouter;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Activation.Act_Activation;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Register.RegisterPresenter;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

public class Act_Login extends AppCompatActivity implements RegisterPresenter.RegisterView {

    @Inject
    public RetrofitApiInterface retrofitApiInterface;
    public EditText mobileEdit;
    public EditText countryCodeEdit;
    public TextView submitText;
    public AVLoadingIndicatorView loadingIndicator;
    /**
     * Built at the end of onCreate and destroyed in onDestroy, so a call before onCreate or after
     * onDestroy would find it unusable.
     */
    private RegisterPresenter registerPresenter;
    /**
     * Saved in tv_submit and read back in onNumberSent, so the intent carries exactly what was
     * sent, not whatever is in the fields at reply time.
     */
    private String mobile;
    private String country_code;

    /**
     * Static entry point that takes the activity as an argument and just forwards to tv_submit.
     */
    public static void handleClick(Act_Login activity, View view) {
        activity.tv_submit();
    }

    private void _bindViews() {
        mobileEdit = findViewById(R.id.et_mobile);
        countryCodeEdit = findViewById(R.id.et_country_code);
        submitText = findViewById(R.id.tv_submit);
        loadingIndicator = findViewById(R.id.pb_submit);
        // The listener is given this activity and the fixed kind 26.
        submitText.setOnClickListener(new ClickRouter(26, this));
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump intercept view inflation for this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ((Global) getApplication()).getGitHubComponent().inject_login(this);
        _bindViews();
        registerPresenter = new RegisterPresenter(retrofitApiInterface, this);
    }

    @Override
    public final void onDestroy() {
        // Disposes the presenter's pending request before the activity is torn down, so no
        // callback reaches a destroyed screen.
        registerPresenter.onDestroy();
        super.onDestroy();
    }

    public void tv_submit() {
        mobile = mobileEdit.getText().toString().trim();
        country_code = countryCodeEdit.getText().toString().trim();
        // Only the trimmed mobile length is checked. "12345" gets a toast and no request, "123456"
        // is sent, and the country code may be empty.
        if (mobile.length() < 6) {
            Toast.makeText(this, R.string.login_mobile_invalid, Toast.LENGTH_SHORT).show();
            return;
        }
        registerPresenter.SendNumber(mobile, country_code, Global.getDeviceId(this), Global.getMacAddr(), 0);
    }

    @Override
    public void onNumberSent() {
        Intent intent = new Intent(this, Act_Activation.class);
        intent.putExtra("mobile", mobile);
        intent.putExtra("code", country_code);
        intent.putExtra("imei", Global.getDeviceId(this));
        startActivity(intent);
        finish();
    }

    @Override
    public void onRegistered() {
    }

    @Override
    public void onServerFailure(int code) {
        // 422 is shown as an invalid mobile; any other code gets the generic server error.
        Toast.makeText(this, code == 422 ? R.string.login_mobile_invalid : R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure(String message) {
        // The message is ignored, and the same fixed text is shown for every transport failure.
        Toast.makeText(this, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showWait() {
        loadingIndicator.setVisibility(View.VISIBLE);
        // INVISIBLE keeps the button's layout space while hiding it, so it can't be tapped again
        // during the request.
        submitText.setVisibility(View.INVISIBLE);
    }

    @Override
    public void removeWait() {
        loadingIndicator.setVisibility(View.GONE);
        submitText.setVisibility(View.VISIBLE);
    }
}
