/*
 * Runs a dialog-styled activity that pays for one product from the user's wallet, optionally after
 * a discount code is checked. onCreate reads the product kind and its ids from Intent extras. The
 * Next and OK buttons call the presenter, and the presenter reports back through the
 * Dialog_PaymentView callbacks. The wait callbacks swap buttons for spinners. A successful wallet
 * payment stores the new balance, reopens the purchased item's screen according to type_param and
 * closes the dialog. The UnauthorizedView and logout callbacks clear the session and restart the
 * app at Splash.
 */
package garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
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

public class Dialog_Codeoffe_wallet extends AppCompatActivity implements Dialog_PaymentView, UnauthorizedView {
    public RelativeLayout root;
    public TextView tvPrice, tvNext, tvPersentOff, tvPriceOff, tvOkOff;
    public LinearLayout llMain;
    public AVLoadingIndicatorView pb_payment, pb_do;
    public EditText edtOff;
    public View ivDiscount, vEditTextSection, tv_discount;
    public RetrofitApiInterface retrofitApi;
    public Dialog_Codeoffe_wallet activity;
    public ClsSharedPreference sharedPreference;
    public TextView nextButton;
    public TextView okOffButton;
    public View discountLabel;
    public TextView percentOffText;
    public View editTextSection;
    public TextView priceOffText;
    public View discountIcon;
    public EditText discountEdit;
    public TextView priceText;
    public AVLoadingIndicatorView walletProgress;
    public AVLoadingIndicatorView okOffProgress;
    private String uuid_value;
    private String type_param;
    private String price;
    private String product_uuid;
    private String question_subscription_uuid;
    private String price_uuid;
    private String webinar_uuid;
    private String category_uuid;
    private String channel_uuid;
    private String id_instagram;
    private String typeAction;
    private Dialog_PaymentOnlinePresenter dialog_paymentOnlinePresenter;
    private Number_Formater_Aln number_aln;
    /**
     * Subscription id from the "subscription_id" extra; 0, the default when the extra is absent,
     * means no training subscription is being bought.
     */
    private int train_subscription_id;
    /**
     * Records whether Next (true) or OK (false) started the latest code check, so
     * submit_payment_OkOff knows whether to go on and pay. Being static, it is shared by every
     * instance of this activity.
     */
    private static boolean isOnNextClicked;
    private boolean SubmitOff = false;

    @Override
    public final void attachBaseContext(Context newBase) {
        // Wraps the base context so that view inflation in this activity goes through ViewPump's
        // interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Sends the wallet payment with every id gathered in onCreate. The subscription id goes as
     * text only when positive, otherwise as an empty string. The product uuid is blanked by
     * getProductWithCheckAnotherUuidValue when another product kind is set. The discount box text
     * is sent as typed, possibly empty. The presenter's wait and result callbacks drive the UI
     * from here.
     */
    public void getData() {
        if (Global.NetworkConnection()) {
            dialog_paymentOnlinePresenter.submit_payment_wallet(type_param, sharedPreference.get_api_token(), sharedPreference.get_uuid()
                    , train_subscription_id > 0 ? train_subscription_id + "" : "", question_subscription_uuid
                    , getProductWithCheckAnotherUuidValue(uuid_value), price_uuid, webinar_uuid, id_instagram, category_uuid, channel_uuid, discountEdit.getText().toString(), 0);
        } else {
            Toast.makeText(activity, R.string.check_net, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Click handler for Next; v is not read, so onCreate can call it with null. With text in the
     * discount box it checks the code first, and payment then happens in submit_payment_OkOff on
     * success. With an empty box it pays straight away.
     */
    public void tvNext(View v) {
        if (Global.NetworkConnection()) {
            if (!discountEdit.getText().toString().equals("")) {
                isOnNextClicked = true;
                // show_OkOff takes its arguments in its own order: the price uuid comes after the
                // webinar uuid, unlike in submit_payment_wallet.
                dialog_paymentOnlinePresenter.show_OkOff(sharedPreference.get_api_token(), sharedPreference.get_uuid(),
                        getProductWithCheckAnotherUuidValue(uuid_value), webinar_uuid, price_uuid, (train_subscription_id > 0 ? train_subscription_id + "" : ""), question_subscription_uuid, category_uuid, channel_uuid, discountEdit.getText().toString(), 0);
                return;
            }

            getData();
        } else {
            Toast.makeText(activity, R.string.check_net, Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Click handler for the OK button next to the discount box: only checks the code. An empty box
     * shows a fixed toast instead of calling the server.
     */
    public void tvOkOff(View v) {
        if (Global.NetworkConnection()) {
            if (!discountEdit.getText().toString().equals("")) {
                // False means a successful check only re-enables Next and does not pay.
                isOnNextClicked = false;
                dialog_paymentOnlinePresenter.show_OkOff(sharedPreference.get_api_token(), sharedPreference.get_uuid(), getProductWithCheckAnotherUuidValue(uuid_value), webinar_uuid, price_uuid, (train_subscription_id > 0 ? train_subscription_id + "" : ""), question_subscription_uuid, category_uuid, channel_uuid, discountEdit.getText().toString(), 0);
            } else {
                Toast.makeText(activity, "کد تخفیف نباید خالی باشد", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(activity, R.string.check_net, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full width and content height give the activity a dialog-like window. Touches outside it
        // do not close it.
        this.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setFinishOnTouchOutside(false);
        setContentView(R.layout.dialog_code_off);
        // Must run before any view field is used below.
        _bindViews();
        activity = this;
        sharedPreference = new ClsSharedPreference(activity);
        number_aln = new Number_Formater_Aln();
        // The screen is locked to portrait only on API levels below 26.
        if (Build.VERSION.SDK_INT < 26) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        ((Global) getApplication()).getGitHubComponent().inject_payment_wallet(this);
        dialog_paymentOnlinePresenter = new Dialog_PaymentOnlinePresenter(retrofitApi, activity, this);
        // Missing extras stay null, except type_param and typeAction, which fall back to "" so
        // that their later equals calls cannot throw.
        uuid_value = getIntent().getStringExtra("uuid_value");
        type_param = getIntent().getStringExtra("type_param");
        if (type_param == null) {
            type_param = "";
        }
        price = getIntent().getStringExtra("price");
        product_uuid = getIntent().getStringExtra("product_uuid");
        question_subscription_uuid = getIntent().getStringExtra("question_subscription_uuid");
        train_subscription_id = getIntent().getIntExtra("subscription_id", 0);
        price_uuid = getIntent().getStringExtra("price_uuid");
         webinar_uuid= getIntent().getStringExtra("webinar_uuid");
         category_uuid= getIntent().getStringExtra("category_uuid");
         channel_uuid= getIntent().getStringExtra("channel_uuid");
         id_instagram= getIntent().getStringExtra("id_instagram");
         typeAction = getIntent().getStringExtra("typeAction");
        // Category and channel purchases hide the whole discount section, so no code can be
        // entered for them.
        if (category_uuid!=null||channel_uuid!=null){
            discountLabel.setVisibility(View.GONE);
            discountIcon.setVisibility(View.GONE);
            editTextSection.setVisibility(View.GONE);
        }
        if (typeAction==null){typeAction="";}
        // The price is formatted as money, its digits are converted by replaceEngToArb, and a
        // currency suffix is appended.
        priceText.setText(Number_Formater_Aln.replaceEngToArb(Number_Formater_Aln.GetMoneyFormat(price)) + " تومان");
        priceOffText.setVisibility(View.GONE);
        percentOffText.setVisibility(View.GONE);
        // The "submit" action hides the discount section and pays at once. The box is still empty
        // here, so tvNext goes straight to getData.
        if (typeAction.equals("submit")){
            discountLabel.setVisibility(View.GONE);
            discountIcon.setVisibility(View.GONE);
            editTextSection.setVisibility(View.GONE);
            tvNext(null);
        }
    }

    /**
     * Looks up the views used by the callbacks and wires the three click handlers.
     */
    private void _bindViews() {
        RelativeLayout root = findViewById(R.id.root);
        priceText = findViewById(R.id.tvPrice);
        nextButton = findViewById(R.id.tvNext);
        percentOffText = findViewById(R.id.tvPersentOff);
        priceOffText = findViewById(R.id.tvPriceOff);
        LinearLayout ll_main = findViewById(R.id.llMain);
        walletProgress = findViewById(R.id.pb_payment);
        discountEdit = findViewById(R.id.edtOff);
        okOffButton= findViewById(R.id.tvOkOff);
        okOffProgress= findViewById(R.id.pb_do);
        discountIcon = findViewById(R.id.ivDiscount);
        editTextSection=findViewById(R.id.vEditTextSection);
        discountLabel=findViewById(R.id.tv_discount);

        findViewById(R.id.iv_exit).setOnClickListener(v -> iv_exit(v));

        findViewById(R.id.tvOkOff).setOnClickListener(v -> tvOkOff(v));

        findViewById(R.id.tvNext).setOnClickListener(v -> tvNext(v));


    }

    /**
     * Returns val only when no other product kind is set; empty strings count as unset. Example:
     * train_subscription_id 5 gives "", and a non-empty question_subscription_uuid gives "". With
     * all of them unset, val is returned unchanged.
     */
    private String getProductWithCheckAnotherUuidValue(String val) {
        if (train_subscription_id > 0) {
            return "";
        }
        if (question_subscription_uuid != null && !question_subscription_uuid.isEmpty()) {
            return "";
        }

        if (category_uuid != null && !category_uuid.isEmpty()) {
            return "";
        }

        if (channel_uuid != null && !channel_uuid.isEmpty()) {
            return "";
        }


        return val;
    }

    @Override
    public void show_price_wallet(Ser_Submit_Payment response) {
        if (response.isStatus()) {
            sharedPreference.setWallet(response.getWallet());
            if (type_param.equals("category")) {
                if (Act_Category.getInstance() != null) {
                    Act_Category.getInstance().finish();
                    Intent intent_cat = new Intent(activity, Act_Category.class);
                    intent_cat.putExtra("category_uuid", category_uuid);
                    intent_cat.putExtra("isChannelCategory", true);
                    startActivity(intent_cat);
                }
            } else if (type_param.equals("channel")) {
                if (Act_List_All_Channel.getInstance() != null) {
                    Act_List_All_Channel.getInstance().finish();
                    Intent intent = new Intent(activity, Act_List_All_Channel.class);
                    // The channel screen also receives category_uuid under the "category_uuid"
                    // key.
                    intent.putExtra("category_uuid", category_uuid);
                    startActivity(intent);
                }
            } else if (type_param.equals("webinar")) {
                if (WebinarSingleActivity.getInstance() != null) {
                    WebinarSingleActivity.getInstance().finish();
                    Intent intent_web = new Intent(activity, WebinarSingleActivity.class);
                    intent_web.putExtra("product_uuid", webinar_uuid);
                    startActivity(intent_web);
                }
            } else if (type_param.equals("training")) {
                if (Act_Training_Single.getInstance() != null) {
                    Act_Training_Single.getInstance().finish();
                    Intent intent = new Intent(activity, Act_Training_Single.class);
                    intent.putExtra("product_uuid", uuid_value);
                    startActivity(intent);
                }
                // Set for training purchases whether or not the training screen was open.
                sharedPreference.setBuytrain(true);
            } else if (type_param.equals("course")) {
                Act_Course_Single_New.getInstance().finish();
                Intent intent = new Intent(activity, Act_Course_Single_New.class);
                intent.putExtra("product_uuid", uuid_value);
                startActivity(intent);
                sharedPreference.setBuycourse(true);
            } else if (type_param.equals("file")) {
                Act_Course_Single_New.getInstance().finish();
                Intent intent = new Intent(activity, Act_Course_Single_New.class);
                intent.putExtra("product_uuid", product_uuid);
                startActivity(intent);
                sharedPreference.setBuycourse(true);
            }

            Toast.makeText(activity, "پرداخت موفق", Toast.LENGTH_SHORT).show();
            finish();
        } else {
            Toast.makeText(activity, "" + response.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure_wallet(String t) {
        Toast.makeText(activity, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
        nextButton.setVisibility(View.VISIBLE);
        walletProgress.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onServerFailure_wallet(Ser_Submit_Payment response) {
        Toast.makeText(activity, getResources().getString(R.string.error_server_Failure), Toast.LENGTH_SHORT).show();
        nextButton.setVisibility(View.VISIBLE);
        walletProgress.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showWait_wallet() {
        nextButton.setEnabled(false);
        nextButton.setVisibility(View.INVISIBLE);
        walletProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWait_wallet() {
        nextButton.setEnabled(true);
        nextButton.setVisibility(View.VISIBLE);
        walletProgress.setVisibility(View.INVISIBLE);
    }

    @Override
    public void submit_payment(Ser_Submit_Payment response) {

    }

    @Override
    public void onFailure_payment(String t) {

    }

    @Override
    public void onServerFailure_payment(Ser_Submit_Payment response) {

    }

    @Override
    public void showWait_payment() {

    }

    @Override
    public void removeWait_payment() {

    }

    @Override
    public void submit_payment_code(Ser_Submit_Payment response) {

    }

    @Override
    public void submit_payment_OkOff(Ser_applyDiscountCode response) {
        if (response.isStatus()) {
            priceOffText.setVisibility(View.VISIBLE);
            percentOffText.setVisibility(View.VISIBLE);
            // The dimension is in pixels, while setTextSize(float) expects sp, so dividing by
            // scaledDensity converts it. Example: 24px at scaledDensity 2 gives 12sp.
            float sizeInPixels = getResources().getDimension(R.dimen.font_xsmall) / getResources().getDisplayMetrics().scaledDensity;
           priceText.setTextSize(sizeInPixels);
            priceText.setPaintFlags(priceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            percentOffText.setText(Number_Formater_Aln.replaceEngToArb(response.getMessage()));
            priceText.setTextColor(getResources().getColor(R.color.red_fd5759));
            SubmitOff = true;
            if (Integer.parseInt(response.getPriceNew()) != 0) {
                priceOffText.setText(Number_Formater_Aln.replaceEngToArb(Number_Formater_Aln.GetMoneyFormat(response.getPriceNew())) + " تومان");
            } else {
                priceOffText.setText("رایگان");
            }
            if (isOnNextClicked){
                nextButton.setEnabled(false);
                getData();
            }
            else {
                nextButton.setEnabled(true);
            }
        } else {
            // On a rejected code, the price returns to the small size and the strike-through bit
            // is masked off. The discount labels are hidden and the server message shown. No
            // payment is sent, even when Next started the check.
            float sizeInPixels = getResources().getDimension(R.dimen.font_small) / getResources().getDisplayMetrics().scaledDensity;
           priceText.setTextSize(sizeInPixels);
            priceText.setPaintFlags(priceText.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
            priceOffText.setTextSize(sizeInPixels);
            priceOffText.setVisibility(View.INVISIBLE);
            percentOffText.setVisibility(View.INVISIBLE);
            Toast.makeText(activity, response.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure_OkOff(String t) {
        Toast.makeText(activity, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
        okOffButton.setVisibility(View.VISIBLE);
       okOffProgress.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onServerFailure_OkOff(Ser_applyDiscountCode response) {
        Toast.makeText(activity, getResources().getString(R.string.error_server_Failure), Toast.LENGTH_SHORT).show();
        okOffButton.setVisibility(View.VISIBLE);
        okOffProgress.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showWait_OkOff() {
        nextButton.setEnabled(false);
        okOffButton.setVisibility(View.INVISIBLE);
        okOffProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWait_OkOff() {
        nextButton.setEnabled(true);
        okOffButton.setVisibility(View.VISIBLE);
        okOffProgress.setVisibility(View.INVISIBLE);
    }

    @Override
    public void Responce_logout(Ser_Status_Change response) {
        sharedPreference.logoutUser();
        Intent mainIntent = new Intent(activity, Splash.class);
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(mainIntent);
        Toast.makeText(activity, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure_logout(String t) {
        sharedPreference.logoutUser();
        Intent mainIntent = new Intent(activity, Splash.class);
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(mainIntent);
        Toast.makeText(activity, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change response) {
        sharedPreference.logoutUser();
        Intent mainIntent = new Intent(activity, Splash.class);
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(mainIntent);
        Toast.makeText(activity, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

    @Override
    public void SetLogOut() {
        dialog_paymentOnlinePresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getAndroidId(), Global.getMacAddr(), 0);
        Intent intent = new Intent(this, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }

    /**
     * The exit icon closes the dialog without paying.
     */
    public void iv_exit(View v) {
        finish();
    }
}
