/*
 * Shows a centered dialog-style activity that offers two ways to pay for one item. onCreate reads
 * the item's uuid, type and price from the launching intent. Each click handler passes those three
 * extras unchanged to either Dialog_Codeoff or Dialog_Codeoffe_wallet, then finishes, so this
 * chooser is gone when the next screen closes. The static invoke helpers only call the matching
 * handler on the given instance.
 */
package garvidor.companyapp.training.Base_Partion.Training.Dialog;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoff;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoffe_wallet;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.R;

public class Dialog_Peyment extends AppCompatActivity {
    private Context contInst;
    private ClsSharedPreference sharedPreference;
    private String uuid_value;
    private int type_train;
    private String price , type_param;

    public Dialog_Peyment() {
    }


    @Override
    public final void attachBaseContext(Context newBase) {
        // Wrapping the base context with ViewPump lets that library intercept view inflation for
        // this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A full-width, content-height, centered window makes the activity look like a dialog over
        // the previous screen.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
        setContentView(R.layout.dialog_peyment);
        // A tap outside the window closes the activity.
        setFinishOnTouchOutside(true);
        // Listeners are bound before contInst is set, which is fine because they only read it when
        // clicked, after onCreate has returned.
        _bindViews();
        contInst = this;
        sharedPreference = new ClsSharedPreference(this);
        uuid_value = getIntent().getStringExtra("uuid_value");
        type_param = getIntent().getStringExtra("type_param");
        price = getIntent().getStringExtra("price");
        // Orientation is locked to portrait only below Android 8.0 (API 26); on newer versions it
        // is left unlocked.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    public void CvPay(View view) {
        Intent act_code = new Intent(contInst, Dialog_Codeoff.class);
        act_code.putExtra("uuid_value", uuid_value);
        act_code.putExtra("type_param", type_param);
        act_code.putExtra("price", price);
        startActivity(act_code);
        finish();
    }

    public void CvWallet(View view) {
        Intent act_code = new Intent(contInst, Dialog_Codeoffe_wallet.class);
        act_code.putExtra("uuid_value", uuid_value);
        act_code.putExtra("type_param", type_param);
        act_code.putExtra("price", price);
        startActivity(act_code);
        finish();
    }

    public static void invokeCvPayClick(Dialog_Peyment dialog, View view) {
        dialog.CvPay(view);
    }

    public static void invokeCvWalletClick(Dialog_Peyment dialog, View view) {
        dialog.CvWallet(view);
    }

    private void _bindViews()
    {
        findViewById(R.id.CvPay).setOnClickListener(view -> CvPay(view));
        findViewById(R.id.CvWallet).setOnClickListener(view -> CvWallet(view));
    }
}
