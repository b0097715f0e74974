/*
 * A title-less dialog with three click views, whose listeners are built with indexes 0, 1 and 2
 * for the wallet, online and cancel views. The static handlers send the first two to pay with
 * Dialog_Codeoffe_wallet or Dialog_Codeoff, and the third only closes the dialog. pay forwards the
 * ticket values as extras.
 */
package webinar;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import click.selecttype.SelectTypeDialogClickListener;

import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoff;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoffe_wallet;
import garvidor.companyapp.training.R;

/**
 * Asks how a webinar ticket is paid: from the wallet, online, or not at all.
 */
public class Dialog_SelectType extends Dialog {

    private final Activity activity;
    /**
     * The three ticket values are stored as given and only forwarded as extras; nothing here
     * checks them.
     */
    private final String webinar_uuid;
    private final String price_uuid;
    private final String price;

    public Dialog_SelectType(Activity activity, String webinar_uuid, String price_uuid, String price) {
        super(activity);
        this.activity = activity;
        this.webinar_uuid = webinar_uuid;
        this.price_uuid = price_uuid;
        this.price = price;
        // Must run before setContentView, because a window feature cannot be requested once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_select_type);
        // Set after the content, so the dialog's window spans the full width and wraps its height.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        findViewById(R.id.tv_pay_bag).setOnClickListener(new SelectTypeDialogClickListener(this, 0));
        findViewById(R.id.tv_pay_online).setOnClickListener(new SelectTypeDialogClickListener(this, 1));
        findViewById(R.id.tv_cancel).setOnClickListener(new SelectTypeDialogClickListener(this, 2));
    }

    public static void onFirstViewClick(Dialog_SelectType dialog, View view) {
        // Opens Dialog_Codeoffe_wallet with the ticket extras.
        dialog.pay(Dialog_Codeoffe_wallet.class);
    }

    public static void onSecondViewClick(Dialog_SelectType dialog, View view) {
        // Opens Dialog_Codeoff with the same ticket extras.
        dialog.pay(Dialog_Codeoff.class);
    }

    public static void onThirdViewClick(Dialog_SelectType dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Starts screen from the host activity with type_param set to "webinar" and the webinar uuid,
     * price uuid and price. It then dismisses the dialog so the dialog is gone when the user comes
     * back.
     */
    private void pay(Class<?> screen) {
        Intent intent = new Intent(activity, screen);
        intent.putExtra("type_param", "webinar");
        intent.putExtra("webinar_uuid", webinar_uuid);
        intent.putExtra("price_uuid", price_uuid);
        intent.putExtra("price", price);
        activity.startActivity(intent);
        dismiss();
    }
}
