/*
 * Shows the dialog_permission layout without a title bar and hands the tvOk tap straight to the
 * listener supplied at construction.
 */
package garvidor.companyapp.training.Base_Partion.Main.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import garvidor.companyapp.training.R;

/**
 * Explains why the app asks for storage access; the confirm button runs the listener given by the
 * caller, which then requests the permissions.
 */
public class PermissionDialog extends Dialog {

    private final View.OnClickListener confirmListener;

    public PermissionDialog(Context context, View.OnClickListener confirmListener) {
        super(context);
        this.confirmListener = confirmListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before setContentView, because Android rejects window feature requests
        // once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_permission);
        // The dialog does not dismiss itself here; the supplied listener decides whether it
        // closes.
        findViewById(R.id.tvOk).setOnClickListener(confirmListener);
    }
}
