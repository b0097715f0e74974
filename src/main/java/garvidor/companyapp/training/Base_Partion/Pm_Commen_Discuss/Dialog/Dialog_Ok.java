/*
 * Shows a dialog-styled confirmation after a question, answer or review has been sent. The "type"
 * intent extra picks the message. The return button and back both walk the static instances of the
 * upload, add-comment, select-type, forum-create and product-comment screens in a fixed order.
 * They finish the first match, or the pair of upload and select-type screens, and then finish this
 * activity.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Dialog;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import garvidor.companyapp.training.Base_Partion.ClickRouter;
import garvidor.companyapp.training.Base_Partion.Bascket.Comment.Act_CommentProduct;
import garvidor.companyapp.training.Base_Partion.Bascket.CreateComment.Act_AddComment;
import garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumCreate.Act_Forum_Create;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Act_SelectType;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.UploadMessage.Act_UploadMessage;
import garvidor.companyapp.training.R;

public class Dialog_Ok extends AppCompatActivity {
    public TextView after;

    /**
     * A value of 3 shows review_ok, 1 shows question_ok and 2 shows answer_ok. Any other value,
     * including the default 0, keeps the text the layout provides.
     */
    private int typeselect;

    // Static bridge to the return click handler
    public static void runTvReturnClick(Dialog_Ok dialog, View view) {
        dialog.onTvReturnClick(view);
    }

    private void _bindViews() {
        after=findViewById(R.id.after);
        findViewById(R.id.tv_return).setOnClickListener(
                new ClickRouter( 25,this));
    }

    private void onTvReturnClick(View view){
            tv_return(view);
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onBackPressed() {
        // Back performs its default handling and then runs the same closing chain as tv_return.
        super.onBackPressed();
        // An open upload screen takes priority, and both it and the select-type screen are
        // finished.
        if (Act_UploadMessage.getInstance() != null) {
            Act_UploadMessage.getInstance().finish();
            Act_SelectType.getInstance().finish();
        } else if (Act_AddComment.getInstance() != null)
            Act_AddComment.getInstance().finish();
        else {
            // The select-type screen is consulted only when neither the upload nor the add-comment
            // screen is open. The forum-create and product-comment screens are checked only if
            // select-type is not open either.
            if (Act_SelectType.getInstance() == null) {
                if (Act_Forum_Create.getInstance() != null)
                    Act_Forum_Create.getInstance().finish();
                else if (Act_CommentProduct.getInstance() != null) {
                    Act_CommentProduct.getInstance().finish();
                }
            } else
                Act_SelectType.getInstance().finish();
        }
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        this.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        this.getWindow().getAttributes().gravity = Gravity.CENTER;
        setContentView (R. layout.dialog_ok );
        _bindViews();

        // With outside touches ignored, only the return button or back can dismiss the dialog.
        this.setFinishOnTouchOutside(false);
        typeselect = getIntent().getIntExtra("type", 0);
        if (typeselect == 3)
            after.setText(R.string.review_ok);
        else {
            if (typeselect == 1)
                after.setText(R.string.question_ok);
            else if (typeselect == 2)
                after.setText(R.string.answer_ok);
        }

        if (Build.VERSION.SDK_INT < 26) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * Uses the same priority order as onBackPressed but skips the default back handling.
     */
    public void tv_return(View view) {
        if (Act_UploadMessage.getInstance() != null) {
            Act_UploadMessage.getInstance().finish();
            Act_SelectType.getInstance().finish();
        } else if (Act_AddComment.getInstance() != null)
            Act_AddComment.getInstance().finish();
        else {
            if (Act_SelectType.getInstance() == null) {
                if (Act_Forum_Create.getInstance() != null)
                    Act_Forum_Create.getInstance().finish();
                else if (Act_CommentProduct.getInstance() != null) {
                    Act_CommentProduct.getInstance().finish();
                }
            } else
                Act_SelectType.getInstance().finish();
        }
        finish();
    }
}
