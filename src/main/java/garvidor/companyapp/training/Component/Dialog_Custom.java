/*
 * Inflates comp_dialog_custom into a Dialog, binds its two buttons and two text views, and gives
 * the caller's click listeners to the buttons; the setters write straight into those views. The
 * buttons do not dismiss the dialog themselves, so each listener must call dismiss if the dialog
 * should close.
 */
package garvidor.companyapp.training.Component;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import garvidor.companyapp.training.R;

/**
 * The app's two-button dialog: a title, a message, and ok/cancel buttons with their own listeners.
 */
public class Dialog_Custom extends Dialog {
    private TextView okButton;
    private TextView cancelButton;
    private TextView descriptionView;
    private TextView titleView;

    public Dialog_Custom(Context context,
                         View.OnClickListener okListener,
                         View.OnClickListener cancelListener) {
        super(context);
        // Must come before setContentView, because the window rejects feature requests once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.comp_dialog_custom);
        _bindViews();
        // Full width with height fitted to content. The transparent background lets the layout's
        // own background show instead of the default dialog frame.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawableResource(R.color.transparent);
        okButton.setOnClickListener(okListener);
        cancelButton.setOnClickListener(cancelListener);
    }

    /**
     * A one-button dialog: only the ok button is shown. type is the caller's kind of notice; the
     * layout has no icon for it, so every kind looks the same.
     */
    public Dialog_Custom(Context context, View.OnClickListener okListener, int type) {
        // The cancel button gets a null listener here and is hidden on the next line.
        this(context, okListener, null);
        cancelButton.setVisibility(View.GONE);
    }

    private void _bindViews() {
        okButton = findViewById(R.id.btn_dialog_ok);
        cancelButton = findViewById(R.id.btn_dialog_cancel);
        descriptionView = findViewById(R.id.tvDialogc_desc);
        titleView = findViewById(R.id.tvDialogc_title);
    }

    public void setMessag(String message) {
        descriptionView.setText(message);
    }

    /**
     * An overload for String, not an override of Dialog.setTitle(CharSequence). A String argument
     * picks this method and fills the layout's title view, since the window title is turned off.
     */
    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setOkText(String okText) {
        okButton.setText(okText);
    }

    public void setCancelText(String cancelText) {
        cancelButton.setText(cancelText);
    }
}
