/*
 * Builds a full-width dialog anchored to the bottom, from one layout with a title, a description,
 * OK and cancel buttons and a close area. The three constructors repeat the same window setup and
 * differ only in whether the close area shows and which click listeners they wire. Public fields
 * expose the bound views, and the setters change text or listeners afterwards, so they work only
 * once a constructor has bound the views.
 */
package garvidor.companyapp.training.Component;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import garvidor.companyapp.training.R;

public class Dialog_CustomWebinar extends Dialog {
    public final static int ICON_WARNING = 1;
    public final static int ICON_WARNING_RED = 2;
    public final static int ICON_QUESTION = 3;
    public final static int ICON_INFO = 4;
    /**
     * Set to this dialog by each constructor; dismissListener reads it at click time to dismiss.
     */
    public Dialog dialog;
    public TextView okButton;
    public TextView cancelButton;
    public TextView descriptionView;
    public TextView titleView;
    public RelativeLayout closeLayout;


    public Dialog_CustomWebinar(Context context) {
        super(context);
        // The no-title feature has to be requested before setContentView, since Android rejects
        // window features once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.comp_dialog_custom_webinar);
        // Views are looked up only after the layout is set; calling _bindViews earlier would leave
        // the view fields null.
        _bindViews();
        dialog = this;
        // Width fills the screen and height wraps the content; with the transparent window
        // background only the layout's own drawn background is visible.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.getWindow().getAttributes().gravity = Gravity.BOTTOM;
        closeLayout.setVisibility(View.VISIBLE);
        descriptionView.setText(getMessage());
        titleView.setText(getTitle());



    }

    /**
     * Hides the close area and wires only the OK button; this constructor sets no listener on the
     * cancel button.
     */
    public Dialog_CustomWebinar(Context context,
                                View.OnClickListener okListener) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.comp_dialog_custom_webinar);
        _bindViews();
        dialog = this;
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.getWindow().getAttributes().gravity = Gravity.BOTTOM;
        closeLayout.setVisibility(View.GONE);
        descriptionView.setText(getMessage());
        titleView.setText(getTitle());
        okButton.setOnClickListener(okListener);




    }


    public Dialog_CustomWebinar(Context context,
                         View.OnClickListener okListener,
                        View.OnClickListener cancelListener) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.comp_dialog_custom_webinar);
        _bindViews();
        dialog = this;
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.getWindow().getAttributes().gravity = Gravity.BOTTOM;
        closeLayout.setVisibility(View.VISIBLE);
        descriptionView.setText(getMessage());
        titleView.setText(getTitle());
        okButton.setOnClickListener(okListener);


        // A null cancelListener falls back to dismissListener, so cancel still closes the dialog.
        // That field is already set here because instance initializers run before the rest of the
        // constructor body.
        if (cancelListener == null) {
            cancelButton.setOnClickListener(dismissListener);
        } else {
            cancelButton.setOnClickListener(cancelListener);

        }



    }

    private void _bindViews() {
        okButton = findViewById(R.id.btn_dialog_ok);
        cancelButton = findViewById(R.id.btn_dialog_cancel);
        descriptionView = findViewById(R.id.tvDialogc_desc);
        titleView = findViewById(R.id.tvDialogc_title);
        closeLayout=findViewById(R.id.rlClose);
    }

    public final View.OnClickListener dismissListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            dialog.dismiss();
        }
    };



    public void setIcon(int resId) {
    }



    public void init() {



    }

    public void setMessag(String message) {
        descriptionView.setText(message);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setOkText(String okText) {
        okButton.setText(okText);
    }

    /**
     * An empty label hides the cancel button; a later non-empty label sets the text but leaves the
     * button hidden.
     */
    public void setCancelText(String cancelText) {
        cancelButton.setText(cancelText);
        if (cancelText.isEmpty()) {
            cancelButton.setVisibility(View.GONE);
        }
    }

    public String getMessage() {
        return descriptionView.getText().toString();
    }

    public String getTitle() {
        return titleView.getText().toString();
    }


    /**
     * Replaces both listeners after construction with the same null rule as the three-argument
     * constructor: a null cancel listener makes cancel just dismiss.
     */
    public void setlisntener(View.OnClickListener ok, View.OnClickListener cancel) {
        okButton.setOnClickListener(ok);
        if (cancel == null) {
            cancelButton.setOnClickListener(dismissListener);
        } else {
            cancelButton.setOnClickListener(cancel);

        }
    }

}
