/*
 * Activity shown as a dialog that displays a popup described by JSON in the "popup" intent extra.
 * Gson turns the JSON into a Popup, which sets the optional cover image, the description and the
 * button text. The button stores the popup's updated_at through ClsSharedPreference, passes its
 * action type and value to LinkIntentProvider, and closes; the close icon only finishes.
 * _bindViews must run before initAction, which writes into the views it binds.
 */
package garvidor.companyapp.training.Base_Partion.Main.Dialog;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import garvidor.companyapp.training.Base_Partion.Main.Activity.LinkIntentProvider;
import garvidor.companyapp.training.Base_Partion.Main.Model.Popup;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.R;

public class Dialog_Popup extends AppCompatActivity {
    public android.widget.ImageView imgThumbnail;
    public android.widget.TextView txtDescription, tv_submit;
    public android.view.View cv_image;

    private Context contInst;

    /**
     * Parsed in initAction; initSubmit reads it later, so the submit button works only after
     * initAction has run.
     */
    private Popup popup;
    private ClsSharedPreference sharedPreference;
    public ImageView thumbnail;
    public TextView description, submitButton;
    public View imageCard;

    /**
     * Static entry points that forward to the private lambda methods; the View is never read.
     */
    public static void clickSubmit(Dialog_Popup popup, View view) {
        popup.lambdaSubmit(view);
    }

    public static void clickClose(Dialog_Popup popup, View view) {
        popup.lambdaClose(view);
    }

    @Override public final void attachBaseContext(Context newBase) { super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase)); }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dialog_popup);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, height fitted to content.
        getWindow().setLayout(-1, -2);
        setFinishOnTouchOutside(false);
        contInst = this;
        _bindViews();
        // Below API 26 the orientation is explicitly reset to unspecified.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }

        initAction();
    }

    private void initAction() {
        // getExtras() must not be null; a missing "popup" key gives the empty string.
        String obj = getIntent().getExtras().getString("popup", "");

        popup = new Gson().fromJson(obj, Popup.class);
        sharedPreference = new ClsSharedPreference(this);

        // With no file the image card is hidden. Otherwise the cover path is appended to the
        // stored file base URL and loaded by Glide, with a placeholder while it loads and disk
        // caching of both the source and the decoded image.
        if (popup.getFile() == null) {
            imageCard.setVisibility(View.GONE);
        } else {
            imageCard.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load(sharedPreference.get_file_url() + popup.getFile().getCover())
                    .placeholder(R.drawable.ic_placholder_large)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate()
                    .into(thumbnail);
        }

        description.setText(popup.getDescription());
        submitButton.setText(popup.getButtonText());
        // Code 0 tags the submit button here; code 1 tags the close icon in _bindViews.
        submitButton.setOnClickListener(new PopupClickListener(this, 0));
    }

    private void _bindViews() {
        thumbnail = findViewById(R.id.imgThumbnail);
        description = findViewById(R.id.txtDescription);
        submitButton = findViewById(R.id.tv_submit);
        imageCard = findViewById(R.id.cv_image);
        findViewById(R.id.ivClose).setOnClickListener(new PopupClickListener(this, 1));
    }

    public void ivClose() {
        finish();
    }

    /**
     * Records updated_at through set_popup_Updated_at before running the popup's action from
     * contInst, then closes.
     */
    private void initSubmit() {
        sharedPreference.set_popup_Updated_at(popup.getUpdated_at());
        new LinkIntentProvider(contInst).link_intent(popup.getActionType(), popup.getActionValue());
        finish();
    }

    private void lambdaClose(View view) {
        ivClose();
    }

    private void lambdaSubmit(View view) {
        initSubmit();
    }
}
