/*
 * Runs the screen where a user enters the five-digit activation code sent to their phone. Startup
 * binds views, sizes them to the screen, starts a countdown and, when Google Play services is
 * present, listens for the code through the SMS Retriever API, which fills the pin field
 * automatically. A complete code, typed, filled or submitted, goes to
 * ActivationPresenter.CheckCode; its callbacks either send a new user to registration or fetch the
 * profile of an existing user and restart the app at the splash screen. The presenter, the shared
 * preferences and the timer are all created in onCreate, so the other methods rely on that having
 * run first.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Activation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.wang.avi.AVLoadingIndicatorView;

import javax.inject.Inject;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Check_Code;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Show;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Register.Act_Register;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Register.RegisterPresenter;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.PinEntryEditText;
import garvidor.companyapp.training.Component.sms_google_api.interfaces.OTPReceiveInterface;
import garvidor.companyapp.training.Component.sms_google_api.receiver.MySMSBroadcastReceiver;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

/**
 * Implements the presenter's view callbacks, the Google API client callbacks (left empty) and the
 * OTP listener that receives codes from the SMS broadcast receiver.
 */
public class Act_Activation extends AppCompatActivity implements ActivationView , GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, OTPReceiveInterface {

    /**
     * Phone number and country code come from the launching intent's "mobile" and "code" extras
     * and are sent with every code check.
     */
    private String mobile;
    private String country_code;
    /**
     * Filled by the application's injection component in onCreate; must be set before InitView
     * builds the presenter with it.
     */
    @Inject
    public RetrofitApiInterface retrofitApi;
    public NestedScrollView nestedScrollView;
    public ImageView topImage;
    public ImageView logoImage;
    public CustomTextView userMobileText;
    public CustomTextView submitText;
    public CustomTextView timerText;
    public PinEntryEditText codeInput;
    public AVLoadingIndicatorView loadingIndicator;
    public ConstraintLayout submitLayout;
    public Act_Activation context;
    /**
     * Set only by the pin listener once exactly five characters are entered; tv_submit sends
     * whatever this holds at that moment.
     */
    public String enteredCode;
    private String imei;
    private ClsSharedPreference sharedPreference;
    /**
     * Kept so onDestroy can cancel it before onFinish touches views of a finished activity.
     */
    private CountDownTimer activeCountDownTimer;
    private RegisterPresenter registerPresenter;
    private ActivationPresenter activationPresenter;
    /**
     * Sent as the device type argument of every CheckCode call.
     */
    private int type_device = 0;
    private int RESOLVE_HINT = 100;
    private MySMSBroadcastReceiver mySMSBroadcastReceiver;
    /**
     * Guards unregisterSmsReceiver so the receiver is unregistered only if registration actually
     * ran, which it skips without Play services.
     */
    private boolean smsReceiverRegistered = false;

    /**
     * Static forwarders let a click listener holding the activity call its instance handlers.
     */
    public static void onChangeNumberClicked(Act_Activation activity, View view) {
        activity.cl_changeNumber();
    }

    public static void onSubmitClicked(Act_Activation activity, View view) {
        activity.tv_submit();
    }

    /**
     * Accepts any trimmed input of five or more characters; longer input still passes here.
     */
    private boolean ValidatingUserInput() {
        return codeInput.getText().toString().trim().length() >= 5;
    }

    private void _bindViews() {
        topImage = findViewById(R.id.iv_top);
        logoImage = findViewById(R.id.iv_logo);
        nestedScrollView = findViewById(R.id.nested);
        userMobileText = findViewById(R.id.tv_user_mobile_activation);
        timerText = findViewById(R.id.tv_timer);
        codeInput = findViewById(R.id.et_code);
        loadingIndicator = findViewById(R.id.pb_submit);
        submitText = findViewById(R.id.tv_submit);
        submitLayout = findViewById(R.id.cl_submit);

        // The integer passed to each listener tells it which action to run: 0 for changing the
        // number, 1 for submitting.
        findViewById(R.id.cl_changeNumber).setOnClickListener(new ActivationClickListener(this, 0));
        findViewById(R.id.tv_submit).setOnClickListener(new ActivationClickListener(this, 1));
    }

    /**
     * Upper-cases only the first character, e.g. "acme" becomes "Acme"; null or empty input
     * returns "" and an already capitalised string is returned unchanged.
     */
    private String capitalize(String str) {
        if (str == null || str.length() == 0) {
            return "";
        }
        char first = str.charAt(0);
        if (Character.isUpperCase(first)) {
            return str;
        } else {
            return Character.toUpperCase(first) + str.substring(1);
        }
    }

    private void initialBroadcastReceiver() {
        mySMSBroadcastReceiver = new MySMSBroadcastReceiver();
        mySMSBroadcastReceiver.setOnOtpListeners(this);
        IntentFilter smsFilter = new IntentFilter();
        smsFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION);
        // From Android 13 a runtime-registered receiver must state whether it is exported;
        // exported lets the Play services process deliver the retrieved SMS broadcast to it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mySMSBroadcastReceiver, smsFilter, Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(mySMSBroadcastReceiver, smsFilter);
        }
        smsReceiverRegistered = true;
    }

    /**
     * Uses the stored expiry in seconds when it is non-zero, e.g. 120 becomes a 120000 ms timer
     * showing plain seconds; otherwise a fixed 59 second timer is shown as "00:" plus seconds.
     * Either way, on finish the field is locked, submit is hidden and the timer text becomes a
     * link back to the login screen.
     */
    private void initialCountdown() {
        if (sharedPreference.get_expire_time() != 0) {
            activeCountDownTimer = new CountDownTimer(sharedPreference.get_expire_time() * 1000, 1000) {
                public void onTick(long millisUntilFinished) {
                    timerText.setText(millisUntilFinished / 1000 + "");
                }

                public void onFinish() {
                    timerText.setText("ارسال مجدد");
                    timerText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_retry_blue_14dp, 0);
                    submitLayout.setVisibility(View.GONE);
                    codeInput.setEnabled(false);
                    timerText.setOnClickListener(v -> {
                        startActivity(new Intent(context, Act_Login.class));
                        finish();
                    });
                }
            };
            activeCountDownTimer.start();
        } else {
            activeCountDownTimer = new CountDownTimer(59000, 1000) {
                public void onTick(long millisUntilFinished) {
                    timerText.setText("00:" + (millisUntilFinished / 1000));
                }

                public void onFinish() {
                    timerText.setText("ارسال مجدد");
                    timerText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_retry_blue_14dp, 0);
                    submitLayout.setVisibility(View.GONE);
                    codeInput.setEnabled(false);
                    timerText.setOnClickListener(v -> {
                        startActivity(new Intent(context, Act_Login.class));
                        finish();
                    });
                }
            };
            activeCountDownTimer.start();
        }
    }

    /**
     * Starts a one-shot SMS Retriever listen; the matching message arrives as the SMS_RETRIEVED
     * broadcast handled by the receiver registered just before.
     */
    private void startSMSListener() {
        SmsRetriever.getClient(this).startSmsRetriever();
    }

    /**
     * Clears the receiver's listener as well, so a late broadcast cannot call back into this
     * destroyed activity.
     */
    private void unregisterSmsReceiver() {
        if (smsReceiverRegistered && mySMSBroadcastReceiver != null) {
            try {
                unregisterReceiver(mySMSBroadcastReceiver);
            } catch (IllegalArgumentException ignored) {
                // Receiver was not registered, nothing to do.
            }
            mySMSBroadcastReceiver.setOnOtpListeners(null);
            smsReceiverRegistered = false;
        }
    }

    /**
     * Makes the code field two fifths of the value from Global.getSizeScreen, e.g. 1080 gives 432
     * pixels, using integer arithmetic.
     */
    public void ChangeSizeView() {
        ViewGroup.LayoutParams pic = codeInput.getLayoutParams();
        pic.width = Global.getSizeScreen(context) * 2 / 5;
        codeInput.setLayoutParams(pic);
    }

    /**
     * A false status means the number has no profile yet: the token and uuid are saved and
     * registration opens. A true status with both token and uuid saves them and asks for the
     * user's profile; a true status missing either value does nothing.
     */
    @Override
    public void CheckCode(Ser_User_Check_Code check_code) {
        if (!check_code.getData().isStatus()) {
            Intent intent = new Intent(this, Act_Register.class);
            sharedPreference.set_api_token(check_code.getData().getApi_token());
            sharedPreference.set_uuid(check_code.getData().get_uuid());
            startActivity(intent);
            finish();
        } else if (check_code.getData().isStatus() && check_code.getData().getApi_token() != null && check_code.getData().get_uuid() != null) {
            sharedPreference.set_api_token(check_code.getData().getApi_token());
            sharedPreference.set_uuid(check_code.getData().get_uuid());
            activationPresenter.GetInfo(
                    check_code.getData().getApi_token(),
                    check_code.getData().get_uuid(),
                    0
            );
        }
    }

    /**
     * Saves name, family, avatar and wallet, then opens the splash screen with NEW_TASK and
     * CLEAR_TASK so the login and activation screens are removed from the back stack.
     */
    @Override
    public void GetInfo(Ser_User_Show user_show) {
        Intent intent = new Intent(this, Splash.class);
        Toast.makeText(context, user_show.getData().getName() + " عزیز خوش آمدید.", Toast.LENGTH_SHORT).show();
        sharedPreference.updateUser(user_show.getData().getName(), user_show.getData().getFamily());
        sharedPreference.SetPhotoProfile(user_show.getData().getAvatar());
        sharedPreference.setWallet(user_show.getData().getWallet());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void IncorrectCode() {
        Toast.makeText(this, "\u00a0کد تایید وارد شده اشتباه است", Toast.LENGTH_LONG).show();
    }

    @Override
    public void IncorrectPhone() {
        Toast.makeText(context, "شماره وارد شده صحیح نمی باشد", Toast.LENGTH_SHORT).show();
    }

    /**
     * Requires views to be bound, context set, and mobile and country code read from the intent,
     * which onCreate does first.
     */
    public void InitView() {
        ChangeSizeView();
        activationPresenter = new ActivationPresenter(this, retrofitApi);
        userMobileText.setText(country_code + mobile);
        if (codeInput != null) {
            // Fires when the pin field is completed, including when an auto-read OTP is written
            // into it, so the check is sent without pressing submit.
            codeInput.setOnPinEnteredListener(str -> {
                if (str.length() == 5) {
                    enteredCode = str.toString();
                    // Hides the keyboard before the request so the loading state is visible.
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(codeInput.getWindowToken(), 0);
                    activationPresenter.CheckCode(
                            mobile,
                            country_code,
                            enteredCode,
                            Global.getDeviceId(context),
                            getDeviceName(),
                            Global.refreshedToken,
                            type_device,
                            16,
                            Global.getMacAddr(),
                            0);
                } else {
                    // Chooses the message by trimmed length: empty input, fewer than five
                    // characters, or any other length such as more than five.
                    String msg = codeInput.getText().toString().trim().length() == 0 ? "کد فعال سازی نباید خالی باشد" : codeInput.getText().toString().trim().length() < 5 ? "کد فعال سازی به صورت کامل وارد نمایید" : "مقدار ورودی اشتباه است";
                    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    @Override
    public void LimitedDevice() {
        Toast.makeText(this, "تعداد دستگاه های شما بیش از حد مجاز است", Toast.LENGTH_LONG).show();
    }

    @Override
    public void LimitedIP(Ser_User_Check_Code check_code) {
        try {
            // Any exception thrown while showing this toast is ignored.
            Toast.makeText(this, "شمادر حال حاضر امکان ورود ندارید! بعد از 5 دقیقه دوباره تلاش کنید", Toast.LENGTH_LONG).show();
        } catch (Exception e) {
        }
    }

    @Override
    public void OnFailureActivation(String message) {
        Toast.makeText(context, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void OnFailureShowInfo(String message) {
        Toast.makeText(context, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void OnServerFailurShowInfo(Ser_User_Show ser_user_show) {
        Toast.makeText(context, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void OnServerFailureActivation(Ser_User_Check_Code ser_user_check_code) {
        Toast.makeText(context, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void RemoveWaitActivation() {
        loadingIndicator.setVisibility(View.GONE);
        submitText.setVisibility(View.VISIBLE);
    }

    @Override
    public void RemoveWaitShowInfo() {
    }

    @Override
    public void ShowWaitActivation() {
        // INVISIBLE rather than GONE keeps the text's space, so the button does not change size
        // while loading.
        loadingIndicator.setVisibility(View.VISIBLE);
        submitText.setVisibility(View.INVISIBLE);
    }

    @Override
    public void ShowWaitShowInfo() {
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        // Wraps the context with ViewPump before anything is inflated, so its view interceptors
        // apply to this activity's layout.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    public void cl_changeNumber() {
        startActivity(new Intent(this, Act_Login.class));
        finish();
    }

    @Override
    public void expireCode() {
        Toast.makeText(context, "کد فعال سازی منقضی شده است!", Toast.LENGTH_LONG).show();
    }

    public String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // Avoids repeating the maker, e.g. maker "acme" with model "acme X1" gives "Acme X1",
        // while model "X1" gives "Acme X1" from the else branch.
        if (model.startsWith(manufacturer)) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }
    }

    /**
     * Only ConnectionResult.SUCCESS counts; a device needing a Play services update or lacking it
     * returns false and SMS auto-fill is skipped.
     */
    public boolean isGooglePlayServicesAvailable(Activity activity) {
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        int status = googleApiAvailability.isGooglePlayServicesAvailable(activity);
        return status == ConnectionResult.SUCCESS;
    }

    @Override
    public void onBlockedUser() {
        Toast.makeText(context, "حساب کاربری شما توسط مدیریت مسدود شده است", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
    }

    @Override
    public void onConnectionSuspended(int i) {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must exist before _bindViews looks them up, and binding must precede setSize and
        // InitView which use those views.
        setContentView(R.layout.activity_activation);
        ((Global) getApplication()).getGitHubComponent().inject_activation(this);
        _bindViews();
        // Assigned after binding but before setSize, ChangeSizeView and the presenter callbacks,
        // which all read it.
        context = this;
        sharedPreference = new ClsSharedPreference(this);
        mobile = getIntent().getStringExtra("mobile");
        country_code = getIntent().getStringExtra("code");
        imei = getIntent().getStringExtra("imei");
        setSize();
        InitView();
        // Needs sharedPreference, created above, to read the stored expiry time.
        initialCountdown();
        // Any failure while setting up SMS retrieval is only printed, leaving manual entry
        // working.
        try {
            if (isGooglePlayServicesAvailable(this)) {
                initialBroadcastReceiver();
                startSMSListener();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onDestroy() {
        // Stop the SMS listener and timer before the superclass tears the activity down.
        unregisterSmsReceiver();
        if (activeCountDownTimer != null) {
            activeCountDownTimer.cancel();
            activeCountDownTimer = null;
        }
        super.onDestroy();
    }

    @Override
    public void onOtpReceived(String otp) {
        // Writing the code triggers the pin entered listener set in InitView, which sends the
        // check.
        codeInput.setText(otp);
    }

    @Override
    public void onOtpTimeout() {
    }

    /**
     * Uses integer arithmetic on the screen height: for 2000 pixels the top image becomes 800 high
     * and the scroll view gets a top margin of -600, so it overlaps the lower 600 pixels of the
     * image. The logo is a square a third of the width value.
     */
    public void setSize() {
        ViewGroup.LayoutParams params = topImage.getLayoutParams();
        params.height = (Global.getSizeScreenHeight(context) / 10) * 4;
        topImage.setLayoutParams(params);
        ViewGroup.LayoutParams logo = logoImage.getLayoutParams();
        logo.width = Global.getSizeScreen(context) / 3;
        logo.height = Global.getSizeScreen(context) / 3;
        logoImage.setLayoutParams(logo);
        // The cast only holds while the scroll view sits in a RelativeLayout in
        // activity_activation.
        RelativeLayout.LayoutParams nest = (RelativeLayout.LayoutParams) nestedScrollView.getLayoutParams();
        int margintop = -((Global.getSizeScreenHeight(context) / 10) * 3);
        nest.setMargins(0, margintop, 0, 0);
        nestedScrollView.setLayoutParams(nest);
    }

    /**
     * Checks the field's text but sends enteredCode, which the pin listener sets only when exactly
     * five characters are entered.
     */
    public void tv_submit() {
        if (ValidatingUserInput()) {
            activationPresenter.CheckCode(
                    mobile,
                    country_code,
                    enteredCode,
                    Global.getDeviceId(context),
                    getDeviceName(),
                    Global.refreshedToken,
                    type_device,
                    16,
                    Global.getMacAddr(),
                    0);
        } else {
            String msg = codeInput.getText().toString().trim().length() == 0 ? "کد فعال سازی نباید خالی باشد" : codeInput.getText().toString().trim().length() < 5 ? "کد فعال سازی به صورت کامل وارد نمایید" : "مقدار ورودی اشتباه است";
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }
    }
}
