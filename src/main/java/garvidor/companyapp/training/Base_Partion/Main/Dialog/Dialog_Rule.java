/*
 * Activity shown as a dialog that displays rules as HTML and requires a checkbox before accepting.
 * The intent's "title" extra is rendered into ShowHtmlView on a white background. The submit
 * button gets a ClickRouter with code 15, and clickSubmit leads to initSubmit. Accepting returns
 * RESULT_OK to the caller and closes; otherwise a toast is shown and the dialog stays open.
 */
package garvidor.companyapp.training.Base_Partion.Main.Dialog;

import CustomView.ShowHtmlView;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import garvidor.companyapp.training.Base_Partion.Blog.BlogSingle.ProviderWebView;
import garvidor.companyapp.training.Base_Partion.ClickRouter;
import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.R;

public class Dialog_Rule extends AppCompatActivity {
    public garvidor.companyapp.training.Component.CustomTextView tvSubmit;
    public android.view.View llOtherView;
    public CustomView.ShowHtmlView showHtmlView;
    public android.widget.CheckBox checkboxRule;

    private Context contInst;
    public CustomTextView submitView;
    public ShowHtmlView htmlView;
    public CheckBox ruleCheckBox;

    /**
     * Static entry point that forwards to lambdaSubmit; the View is never read.
     */
    public static void clickSubmit(Dialog_Rule rule, View view) {
        rule.lambdaSubmit(view);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_rule);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, height fitted to content.
        getWindow().setLayout(-1, -2);
        setFinishOnTouchOutside(false);
        contInst = this;
        // Binding must come before setTitleText and the listener below, both of which use the
        // bound views.
        _bindViews();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
        setTitleText(getIntent().getStringExtra("title"));
        this.submitView.setOnClickListener(new ClickRouter(15, this));
    }

    private void _bindViews() {
        this.submitView = findViewById(R.id.tv_submit);
        findViewById(R.id.llOtherView);
        this.htmlView = findViewById(R.id.showHtmlView);
        this.ruleCheckBox = findViewById(R.id.checkboxRule);
    }

    private void initSubmit() {
        if (this.ruleCheckBox.isChecked()) {
            // -1 is Activity.RESULT_OK. Leaving by the back key skips this line, so the caller
            // gets the default RESULT_CANCELED.
            setResult(-1);
            finish();
        } else {
            // 0 is Toast.LENGTH_SHORT; the dialog stays open until the box is checked.
            Toast.makeText(this.contInst, "پذیرش قوانین الزامی میباشد", 0).show();
        }
    }

    public void setTitleText(String text) {
        // The background type is set before the content is passed in; the given text becomes the
        // view's whole content.
        this.htmlView.setBackgroundType(ProviderWebView.TypeUse.White);
        this.htmlView.setContent(text);
    }

    private void lambdaSubmit(View view) {
        initSubmit();
    }
}
