/*
 * Shows an item's price, optionally checks a discount code, and asks the server to submit the
 * purchase. All requests go through Dialog_PaymentOnlinePresenter, which reports back through the
 * Dialog_PaymentView and UnauthorizedView callbacks implemented here. onCreate reads the
 * identifiers from the intent, injects retrofitApi and builds the presenter, and it can start a
 * request at once: a price of "0" calls getData, and typeAction "submit" hides the discount UI and
 * runs tvNext. The isOnNextClicked flag lets an accepted discount check continue straight into the
 * submit. Depending on which callback answers, a successful submit either opens a returned URL in
 * a browser or relaunches the bought item's screen. Logout callbacks clear the stored session and
 * restart from Splash.
 */
package garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.BaseModel.Ser_Submit_Payment;
import garvidor.companyapp.training.Base_Partion.Category.Act_Category;
import garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelList.Act_List_All_Channel;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.Act_Course_Single_New;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_applyDiscountCode;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

import webinar.single.WebinarSingleActivity;

public class Dialog_Codeoff extends AppCompatActivity implements Dialog_PaymentView, UnauthorizedView {
    public RelativeLayout root;
    public AVLoadingIndicatorView pb_payment, pb_do;
    public View tv_discount;
    /**
     * Set to this in onCreate; used as the Context for toasts and intents, including inside the
     * presenter.
     */
    public Dialog_Codeoff activity;
    public ClsSharedPreference sharedPreference;
    private Number_Formater_Aln number_aln;
    /**
     * Filled by inject_payment in onCreate and handed to the presenter, so injection must come
     * first.
     */
    public RetrofitApiInterface retrofitApi;
    public TextView tvNext, tvPersentOff;
    /**
     * pbPayment spins during a purchase submit; pbDo spins during a discount-code check.
     */
    public AVLoadingIndicatorView pbPayment, pbDo;
    public TextView tvPrice, tvPriceOff;
    public EditText edtOff;
    public TextView tvOkOff;
    public View tvDiscount;
    public View ivDiscount;
    public View vEditTextSection;
    private String type_param, uuid_value, price, category_uuid, channel_uuid;
    private String product_uuid;
    private String price_uuid;
    private String question_subscription_uuid;
    /**
     * Reads 0 when the extra is absent; only values above 0 are sent to the server, as a decimal
     * string.
     */
    private int train_subscription_id;
    private String webinar_uuid;
    private String id_instagram;
    private String typeAction;
    /**
     * Set when tvNext sends a discount check, so that an accepted code in submit_payment_OkOff
     * goes on to getData.
     */
    private boolean isOnNextClicked = false;
    private Dialog_PaymentOnlinePresenter dialog_paymentOnlinePresenter;
    private boolean SubmitOff = false;


    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        setFinishOnTouchOutside(false);
        setContentView(R.layout.dialog_code_off);
        // Views must be bound here because the lines below already change the visibility of
        // tvDiscount and the other bound views.
        _bindViews();
        activity = this;
        sharedPreference = new ClsSharedPreference(this);
        number_aln = new Number_Formater_Aln();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        ((Global) getApplication()).getGitHubComponent().inject_payment(this);
        dialog_paymentOnlinePresenter = new Dialog_PaymentOnlinePresenter(retrofitApi, this, activity);
        uuid_value = getIntent().getStringExtra("uuid_value");
        price = getIntent().getStringExtra("price");
        type_param = getIntent().getStringExtra("type_param");
        // Defaulting to "" keeps the equals checks in submit_payment_code from throwing on a
        // missing extra.
        if (type_param == null) {
            type_param = "";
        }
        product_uuid = getIntent().getStringExtra("product_uuid");
        question_subscription_uuid = getIntent().getStringExtra("question_subscription_uuid");
        train_subscription_id = getIntent().getIntExtra("subscription_id", 0);
        price_uuid = getIntent().getStringExtra("price_uuid");
        webinar_uuid = getIntent().getStringExtra("webinar_uuid");
        id_instagram = getIntent().getStringExtra("id_instagram");
        typeAction = getIntent().getStringExtra("typeAction");
        category_uuid = getIntent().getStringExtra("category_uuid");
        channel_uuid = getIntent().getStringExtra("channel_uuid");
        // For a category or channel purchase the discount UI is hidden, and
        // getProductWithCheckAnotherUuidValue also sends an empty product uuid.
        if ((category_uuid != null) || (channel_uuid != null)) {
            tvDiscount.setVisibility(View.GONE);
            ivDiscount.setVisibility(View.GONE);
            vEditTextSection.setVisibility(View.GONE);
        }
        // Defaulted so the equals check below cannot throw when the extra is missing.
        if (typeAction == null) {
            typeAction = "";
        }
        // The "price" extra must be present, because this line and the equals calls in onCreate
        // and submit_payment use it.
        tvPrice.setText(number_aln.replaceEngToArb(number_aln.GetMoneyFormat(price)) + " تومان");
        tvPriceOff.setVisibility(View.GONE);
        tvPersentOff.setVisibility(View.GONE);
        // A free item is submitted right away, with whatever the discount field holds (normally
        // empty).
        if (price.equals("0")) {
            getData();
        }
        // Auto-submit mode: tvNext(null) with an empty discount field goes straight to getData.
        if (typeAction.equals("submit")) {
            tvDiscount.setVisibility(View.GONE);
            ivDiscount.setVisibility(View.GONE);
            vEditTextSection.setVisibility(View.GONE);
            tvNext(null);
        }
    }

    /**
     * Sends the purchase with every identifier from the intent. The product uuid is blanked by the
     * helper when a subscription, category or channel is set, and the subscription id is sent as
     * text only when positive (for example 12 becomes "12" and 0 becomes ""). The current discount
     * text is sent along with it.
     */
    public void getData() {
        if (Global.NetworkConnection()) {
            dialog_paymentOnlinePresenter.submit_payment_online(type_param, sharedPreference.get_api_token(), sharedPreference.get_uuid(), getProductWithCheckAnotherUuidValue(uuid_value), "", train_subscription_id > 0 ? train_subscription_id + "" : "", question_subscription_uuid, category_uuid, channel_uuid, 1, "", price_uuid, webinar_uuid, id_instagram, edtOff.getText().toString(), 0);
        } else {
            Toast.makeText(activity, R.string.check_net, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Runs a two-step flow. With no code entered, the purchase is submitted directly. Otherwise
     * the code is checked first, and isOnNextClicked makes a successful check call getData from
     * submit_payment_OkOff.
     */
    public void tvNext(View v) {
        if (Global.NetworkConnection()) {
            //check valid code off
            if (edtOff.getText().toString().equals("")) {
                getData();
            } else {
                dialog_paymentOnlinePresenter.show_OkOff(sharedPreference.get_api_token(), sharedPreference.get_uuid(), getProductWithCheckAnotherUuidValue(uuid_value), webinar_uuid, price_uuid, train_subscription_id > 0 ? train_subscription_id + "" : "", question_subscription_uuid, category_uuid, channel_uuid, edtOff.getText().toString(), 0);
                isOnNextClicked = true;
            }
        } else {
            Toast.makeText(activity, R.string.check_net, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Only checks the code and updates the displayed price. It does not submit unless
     * isOnNextClicked was already set by tvNext.
     */
    public void tvOkOff(View v) {
        if (Global.NetworkConnection()) {
            if (!edtOff.getText().toString().equals("")) {
                dialog_paymentOnlinePresenter.show_OkOff(sharedPreference.get_api_token(), sharedPreference.get_uuid(), getProductWithCheckAnotherUuidValue(uuid_value), webinar_uuid, price_uuid, train_subscription_id > 0 ? train_subscription_id + "" : "", question_subscription_uuid, category_uuid, channel_uuid, edtOff.getText().toString(), 0);
            } else {
                Toast.makeText(activity, "کد تخفیف نباید خالی باشد", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(activity, R.string.check_net, Toast.LENGTH_SHORT).show();
        }
    }

    private void _bindViews() {
        RelativeLayout root = findViewById(R.id.root);
        tvPrice = findViewById(R.id.tvPrice);
        tvNext = findViewById(R.id.tvNext);
        tvPersentOff = findViewById(R.id.tvPersentOff);
        tvPriceOff = findViewById(R.id.tvPriceOff);
        pbPayment = findViewById(R.id.pb_payment);
        edtOff = findViewById(R.id.edtOff);
        tvOkOff = findViewById(R.id.tvOkOff);
        pbDo = findViewById(R.id.pb_do);
        ivDiscount = findViewById(R.id.ivDiscount);
        vEditTextSection = findViewById(R.id.vEditTextSection);
        tvDiscount = findViewById(R.id.tv_discount);
        findViewById(R.id.tvOkOff).setOnClickListener(v -> tvOkOff(v));
        findViewById(R.id.tvNext).setOnClickListener(v -> tvNext(v));
        findViewById(R.id.iv_exit).setOnClickListener(v -> iv_exit(v));
    }

    /**
     * Returns "" when the purchase targets a training subscription (id above 0), a question
     * subscription, a category or a channel, so that only those identifiers name the item;
     * otherwise returns uuid_value unchanged. Null and empty strings do not count as set. For
     * example, train_subscription_id 5 gives "" whatever uuid_value holds.
     */
    private String getProductWithCheckAnotherUuidValue(final String uuid_value) {
        if (train_subscription_id > 0) {
            return "";
        }
        if (question_subscription_uuid != null && !question_subscription_uuid.isEmpty()) {
            return "";
        }
        if (category_uuid != null && !category_uuid.isEmpty())
        {
            return "";
        }
        if (channel_uuid != null && !channel_uuid.isEmpty())
        {
            return "";
        }
        return uuid_value;
    }

    /**
     * Both discount-check failure handlers show an error toast, bring back the OK button and hide
     * its spinner.
     */
    @Override
    public void onServerFailure_OkOff(Ser_applyDiscountCode obj) {
        Toast.makeText(activity, getResources().getString(R.string.error_server_Failure), Toast.LENGTH_SHORT).show();
        tvOkOff.setVisibility(View.VISIBLE);
        pbDo.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onFailure_OkOff(String error) {
        Toast.makeText(activity, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
        tvOkOff.setVisibility(View.VISIBLE);
        pbDo.setVisibility(View.INVISIBLE);
    }

    /**
     * Re-enables tvNext, which showWait_OkOff disabled so a submit cannot start while a code is
     * being checked.
     */
    @Override
    public void removeWait_OkOff() {
        tvNext.setEnabled(true);
        tvOkOff.setVisibility(View.VISIBLE);
        pbDo.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showWait_OkOff() {
        tvNext.setEnabled(false);
        tvOkOff.setVisibility(View.INVISIBLE);
        pbDo.setVisibility(View.VISIBLE);
    }

    /**
     * Called with the server's verdict on a discount code.
     */
    @Override
    public void submit_payment_OkOff(Ser_applyDiscountCode obj) {
        // Accepted code: the old price is shrunk, struck through and turned red, while the server
        // message and new price are shown beside it.
        if (obj.isStatus()) {
            tvPriceOff.setVisibility(View.VISIBLE);
            tvPersentOff.setVisibility(View.VISIBLE);
            // getDimension returns pixels, and setTextSize(float) expects sp, so the value is
            // divided by scaledDensity; for example 24 px at scaledDensity 2 gives 12 sp.
            float fontSize_Dp_xsmall = getResources().getDimension(R.dimen.font_xsmall);
            float fontSize_Sp_xsmall = fontSize_Dp_xsmall / getResources().getDisplayMetrics().scaledDensity;
            tvPrice.setTextSize(fontSize_Sp_xsmall);
            tvPrice.setPaintFlags(tvPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            tvPersentOff.setText(number_aln.replaceEngToArb(obj.getMessage()));
            tvPrice.setTextColor(getResources().getColor(R.color.red_fd5759));
            SubmitOff = true;
            // getPriceNew must be a plain integer string, because Integer.parseInt throws on
            // anything else; a value of 0 shows the free label instead of a formatted amount.
            if (Integer.parseInt(obj.getPriceNew()) != 0) {
                tvPriceOff.setText(number_aln.replaceEngToArb(number_aln.GetMoneyFormat(obj.getPriceNew())) + " تومان");
            }
            else
            {
                tvPriceOff.setText("رایگان");
            }
            // This continues the flow started by tvNext: the check passed, so the purchase is
            // submitted with the code still in edtOff.
            if (isOnNextClicked) {
                tvNext.setEnabled(false);
                getData();
            } else {
                tvNext.setEnabled(true);
            }
        } else {
            // Rejected code: restores the normal font_small size, clears the strike-through and
            // hides the discount fields. INVISIBLE keeps their layout space. The server's reason
            // is then shown as a toast.
            float fontSize_Dp_small = getResources().getDimension(R.dimen.font_small);
            float fontSize_Sp_small = fontSize_Dp_small / getResources().getDisplayMetrics().scaledDensity;
            tvPrice.setTextSize(fontSize_Sp_small);
            tvPrice.setPaintFlags(tvPrice.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
            tvPriceOff.setTextSize(fontSize_Sp_small);
            tvPriceOff.setVisibility(View.INVISIBLE);
            tvPersentOff.setVisibility(View.INVISIBLE);
            Toast.makeText(activity, obj.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * On success, relaunches the screen that matches type_param so the bought item is shown in a
     * fresh instance. For category, channel, webinar and training this happens only if an instance
     * exists. Training, course and file purchases also record a purchase flag in shared
     * preferences, the training one even when no screen is relaunched.
     */
    @Override
    public void submit_payment_code(Ser_Submit_Payment model) {
        if (model.isStatus()) {
            if (type_param.equals("category")) {
                if (Act_Category.getInstance() != null) {
                    Act_Category.getInstance().finish();
                    Intent intent = new Intent(activity, Act_Category.class);
                    intent.putExtra("category_uuid", category_uuid);
                    intent.putExtra("isChannelCategory", true);
                    startActivity(intent);
                }
            } else {
                if (type_param.equals("channel")) {
                    if (Act_List_All_Channel.getInstance() != null) {
                        Act_List_All_Channel.getInstance().finish();
                        Intent intent = new Intent(activity, Act_List_All_Channel.class);
                        intent.putExtra("category_uuid", category_uuid);
                        startActivity(intent);
                    }
                } else {
                    if (type_param.equals("webinar")) {

                        if (WebinarSingleActivity.getInstance() != null) {
                            WebinarSingleActivity.getInstance().finish();
                            Intent intent = new Intent(activity, WebinarSingleActivity.class);
                            intent.putExtra("product_uuid", webinar_uuid);
                            startActivity(intent);
                        }

                    } else {
                        if (type_param.equals("training")) {
                            if (Act_Training_Single.getInstance() != null) {
                                Act_Training_Single.getInstance().finish();
                                Intent act_single = new Intent(activity, Act_Training_Single.class);
                                act_single.putExtra("product_uuid", uuid_value);
                                startActivity(act_single);
                            }
                            sharedPreference.setBuytrain(true);
                        } else {
                            if (type_param.equals("course")) {
                                Act_Course_Single_New.getInstance().finish();
                                Intent act_single = new Intent(activity, Act_Course_Single_New.class);
                                act_single.putExtra("product_uuid", uuid_value);
                                startActivity(act_single);
                                sharedPreference.setBuycourse(true);
                            } else {
                                if (type_param.equals("file")) {
                                    Act_Course_Single_New.getInstance().finish();
                                    Intent act_single = new Intent(activity, Act_Course_Single_New.class);
                                    act_single.putExtra("product_uuid", product_uuid);
                                    startActivity(act_single);
                                    sharedPreference.setBuycourse(true);
                                }
                            }
                        }

                    }
                }
            }

            // Every successful purchase ends with a toast and closes this dialog, whatever the
            // type; on failure it stays open with the server message.
            Toast.makeText(activity, "پرداخت موفق", Toast.LENGTH_SHORT).show();
            finish();
        } else {
            Toast.makeText(activity, model.getMessage() + "", Toast.LENGTH_SHORT).show();
        }
    }

    public void iv_exit(View v) {
        finish();
    }

    @Override
    public void submit_payment(Ser_Submit_Payment obj) {
        if (obj.isStatus()) {
            String url = obj.getUrl();
            if (!url.startsWith("www.") && !url.startsWith("http://") && !url.startsWith("https://"))
                url = "www." + url;

            if (!url.startsWith("http://") && !url.startsWith("https://"))
                url = "https://" + url;
            Intent shopBuy = new Intent(Intent.ACTION_VIEW);
            shopBuy.setData(Uri.parse(url));
            startActivity(shopBuy);
        } else {
            Toast.makeText(activity, obj.getMessage() + "", Toast.LENGTH_SHORT).show();
            // After a failure, the dialog closes only for a free item (price "0"), which was
            // submitted from onCreate; for a paid item it stays open.
            if (!price.equals("0")) {
                return;
            }
        }
        finish();
    }

    /**
     * Both purchase failure handlers show an error toast, bring back tvNext and hide the payment
     * spinner.
     */
    @Override
    public void onFailure_payment(String error) {
        Toast.makeText(activity, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
        tvNext.setVisibility(View.VISIBLE);
        pbPayment.setVisibility(View.INVISIBLE);
    }

    /**
     * The wallet callbacks of the shared view interface do nothing on this screen.
     */
    @Override
    public void onFailure_wallet(String error) {

    }

    @Override
    public void onServerFailure_payment(Ser_Submit_Payment obj) {
        Toast.makeText(activity, getResources().getString(R.string.error_server_Failure), Toast.LENGTH_SHORT).show();
        tvNext.setVisibility(View.VISIBLE);
        pbPayment.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onServerFailure_wallet(Ser_Submit_Payment obj) {

    }

    /**
     * Pairs with showWait_payment, which disables and hides tvNext while a submit is in flight.
     */
    @Override
    public void removeWait_payment() {
        tvNext.setEnabled(true);
        tvNext.setVisibility(View.VISIBLE);
        pbPayment.setVisibility(View.INVISIBLE);
    }

    @Override
    public void removeWait_wallet() {

    }

    @Override
    public void showWait_payment() {
        tvNext.setEnabled(false);
        tvNext.setVisibility(View.INVISIBLE);
        pbPayment.setVisibility(View.VISIBLE);
    }

    @Override
    public void showWait_wallet() {

    }

    @Override
    public void show_price_wallet(Ser_Submit_Payment obj) {

    }

    /**
     * Sends the logout request and at once opens Splash in a new, cleared task, then finishes
     * without waiting for the reply. The stored session is cleared only in the logout result
     * callbacks below.
     */
    @Override
    public void SetLogOut() {
        dialog_paymentOnlinePresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(activity), Global.getMacAddr(), 0);
        Intent in_login = new Intent(Dialog_Codeoff.this, Splash.class);
        in_login.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK |
                Intent.FLAG_FROM_BACKGROUND);
        startActivity(in_login);
        finish();
    }

    /**
     * Success, server failure and network failure of logout are all handled the same way: clear
     * the stored user, start Splash in a cleared task, and confirm with a toast.
     */
    @Override
    public void Responce_logout(Ser_Status_Change obj) {
        sharedPreference.logoutUser();
        Intent in_login = new Intent(activity, Splash.class);
        in_login.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(in_login);
        Toast.makeText(activity, "خارج شدید", Toast.LENGTH_SHORT).show();

    }

    /**
     * The logout wait callbacks show no progress on this screen.
     */
    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change obj) {
        sharedPreference.logoutUser();
        Intent in_login = new Intent(activity, Splash.class);
        in_login.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(in_login);
        Toast.makeText(activity, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure_logout(String error) {
        sharedPreference.logoutUser();
        Intent in_login = new Intent(activity, Splash.class);
        in_login.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(in_login);
        Toast.makeText(activity, "خارج شدید", Toast.LENGTH_SHORT).show();
    }
}
