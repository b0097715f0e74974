/*
 * Lets the user write a comment on a counseling session and submit it. onCreate decodes the
 * Obj_MyCounselingList passed as the "obj_counseling" intent string and has Dagger inject
 * apiInterface. It then builds the presenter from apiInterface and fills the consultant card.
 * Submitting sends the comment through the presenter, whose add-comment callbacks swap the submit
 * button for a loading indicator and close the screen on success. The vote button opens
 * Dialog_CounselingVote. The other callbacks drive the loading and retry overlays and logout,
 * where each outcome clears the session and restarts Splash in a new task.
 */
package garvidor.companyapp.training.Base_Partion.Counseling.add_comment;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import javax.inject.Inject;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Counseling.add_comment.dialog_rate.Dialog_CounselingVote;
import garvidor.companyapp.training.Base_Partion.Counseling.model.ErrorResponse;
import garvidor.companyapp.training.Base_Partion.Counseling.model.Obj_MyCounselingList;
import garvidor.companyapp.training.Base_Partion.Counseling.model.Ser_CounselingAddComment;
import garvidor.companyapp.training.Base_Partion.Counseling.model.Ser_MyCounselingList;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Act_AddCommentsCounseling extends AppCompatActivity implements AddCommentsCounselingView , UnauthorizedView {

    public RelativeLayout rlNoWifi, rlLoading, rlRetry;
    public TextView tv_title, tvTitleImage, tvName, tvSkill, tvCategory, tvTime, tvPrice, tvRate, tvAddScore;
    public View tvSubmit, AVLoading;
    public ImageView ivUser, ivImage;
    public EditText edtComment;
    private AddCommentsCounselingPresenter categoryPresenter;

    private Context continst;
    private ClsSharedPreference sharedPreference;
    private Obj_MyCounselingList obj_counseling;

    private int id_2;

    public RelativeLayout noWifiLayout;
    public RelativeLayout loadingLayout;
    public RelativeLayout retryLayout;
    public TextView title;
    public View submitButton;
    public View loadingIndicator;
    public TextView titleImageText;
    public ImageView userImage;
    public ImageView image;

    public TextView name;
    public TextView skill;
    public TextView category;
    public TextView time;
    public TextView price;
    public TextView rate;
    public TextView addScore;
    public EditText commentEdit;

    /**
     * Binds views once after setContentView and attaches every click listener. tvAll_tryconnection
     * and tvRetry both call the same retry method.
     */
    private void _bindViews() {
        noWifiLayout = findViewById(R.id.rlNoWifi);
        loadingLayout = findViewById(R.id.rlLoading);
        retryLayout = findViewById(R.id.rlRetry);
        title = findViewById(R.id.tv_title);
        submitButton = findViewById(R.id.tvSubmit);
        loadingIndicator = findViewById(R.id.AVLoading);
        titleImageText = findViewById(R.id.tvTitleImage);
        userImage = findViewById(R.id.ivUser);
        image = findViewById(R.id.ivImage);
        name = findViewById(R.id.tvName);
        skill = findViewById(R.id.tvSkill);
        category = findViewById(R.id.tvCategory);
        time = findViewById(R.id.tvTime);
        price = findViewById(R.id.tvPrice2);
        rate = findViewById(R.id.tvRate);
        addScore = findViewById(R.id.tvAddScore);
        commentEdit = findViewById(R.id.edtComment);
        findViewById(R.id.iv_back).setOnClickListener(view -> Back());
        findViewById(R.id.tvSubmit).setOnClickListener(view -> tvSubmit());
        findViewById(R.id.tvAddScore).setOnClickListener(view -> tvAddScore());
        findViewById(R.id.tvAll_tryconnection).setOnClickListener(view -> tvAll_tryconnection());
        findViewById(R.id.tvRetry).setOnClickListener(view -> tvAll_tryconnection());
    }

    /**
     * Set by the injector during the inject_add_comments_counseling call in onCreate; it is null
     * until that call.
     */
    @Inject
    public RetrofitApiInterface apiInterface;

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_counseling_add_comment);
        continst = this;
        _bindViews();
        sharedPreference = new ClsSharedPreference(continst);

        title.setText("ثبت نظر");

        // Must be decoded before initi_list, because initi_list and the click handlers all read
        // obj_counseling.
        obj_counseling = (Obj_MyCounselingList) Global.convertStringToObj(getIntent().getStringExtra("obj_counseling"), Obj_MyCounselingList.class);

        ((Global) getApplication()).getGitHubComponent().inject_add_comments_counseling(this);
        // The activity is passed twice: once as AddCommentsCounselingView and once as
        // UnauthorizedView.
        categoryPresenter = new AddCommentsCounselingPresenter(apiInterface, this, this);
        initi_list();
    }

    /**
     * Fills the consultant card from obj_counseling alone and makes no network call, so calling it
     * again just writes the same values.
     */
    private void initi_list() {
        name.setText(obj_counseling.getConsultant());
        skill.setText(obj_counseling.getSkill());
        category.setText(obj_counseling.getSpecialty());
        time.setText(obj_counseling.getDuration() + " دقیقه");
        price.setText(obj_counseling.getPrice() + "");
        rate.setText(obj_counseling.getRate() + "");
        rate.setVisibility(View.VISIBLE);
        addScore.setVisibility(View.VISIBLE);

        // An empty consultant name makes subSequence throw, and the catch then skips the avatar
        // request too.
        try {
            // The initial letter stays visible until the avatar has loaded
            titleImageText.setText("" +obj_counseling.getConsultant().toUpperCase().subSequence(0, 1));
            // The URL is the stored file base plus the avatar path. On success the placeholder and
            // the initial become INVISIBLE, and returning false lets Glide still draw into
            // userImage.
            Glide.with(continst).load(   sharedPreference.get_file_url()+obj_counseling.getAvatar() ).diskCacheStrategy(DiskCacheStrategy.ALL).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    image.setVisibility(View.INVISIBLE);
                    titleImageText.setVisibility(View.INVISIBLE);
                    return false;
                }
            }).apply(RequestOptions.bitmapTransform(new RoundedCorners(32))).dontAnimate().into(userImage);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Opens Dialog_CounselingVote with the session uuid as the "uuid" extra; this screen stays
     * open underneath it.
     */
    public void tvAddScore() {
        Intent intent = new Intent(continst, Dialog_CounselingVote.class);
        intent.putExtra("uuid", obj_counseling.getUuid());
        continst.startActivity(intent);

    }

    public void Back() {
        finish();
    }

    public void tvSubmit() {

        // Only a field that is exactly empty is rejected; text made only of spaces is sent as it
        // is.
        if (commentEdit.getText().toString().isEmpty()) {
            Toast.makeText(continst, "لطفا نظر خود را وارد کنید", Toast.LENGTH_SHORT).show();
        } else {
            // Sends the api token, the user uuid, the session uuid (made a String by + "") and the
            // raw comment text. The presenter answers through the AddComment callbacks.
            categoryPresenter.addComment(sharedPreference.get_api_token(), sharedPreference.get_uuid(), obj_counseling.getUuid()+"", commentEdit.getText().toString(), 0);

        }
    }

    /**
     * Both retry buttons end here; it re-runs initi_list, which redraws the card from
     * obj_counseling.
     */
    public void tvAll_tryconnection() {
        initi_list();
    }

    @Override
    public void Responce_logout(Ser_Status_Change obj) {

        sharedPreference.logoutUser();
        Intent intent = new Intent(continst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(intent);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure_logout(String appErrorMessage) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(continst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(intent);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change obj) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(continst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(intent);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }


    @Override
    public void Response(Ser_MyCounselingList obj) {
    }

    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        // Shows the retry overlay; showWait and removeWait hide it again.
        retryLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure(Ser_MyCounselingList obj) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        retryLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showWait() {
        noWifiLayout.setVisibility(View.GONE);
        retryLayout.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Hides all three overlays, whatever the outcome of the request.
     */
    @Override
    public void removeWait() {
        loadingLayout.setVisibility(View.GONE);
        noWifiLayout.setVisibility(View.GONE);
        retryLayout.setVisibility(View.GONE);
    }

    @Override
    public void onServerErrorAddComment(ErrorResponse obj) {
        // The server message is shown only when the error body's status is false.
        if (!obj.isStatus()) {
            Toast.makeText(continst, obj.getMessage() + "", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showWaitAddComment() {
        // An INVISIBLE button keeps its place in the layout but takes no taps, so the comment
        // cannot be resent while the request runs.
        submitButton.setVisibility(View.INVISIBLE);
        loadingIndicator.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWaitAddComment() {
        submitButton.setVisibility(View.VISIBLE);
        loadingIndicator.setVisibility(View.GONE);
    }

    @Override
    public void ResponseAddComment(Ser_CounselingAddComment obj) {
        // The server message is shown in every case, but the screen closes only when status is
        // true. A rejected comment stays in the field for another try.
        Toast.makeText(continst, obj.getMessage(), Toast.LENGTH_SHORT).show();
        if (obj.isStatus())
            finish();
    }

    @Override
    public void onFailureAddComment(String appErrorMessage) {
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailureAddComment(Ser_CounselingAddComment obj) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }







    @Override
    public void SetLogOut() {
        // The logout request reads the uuid and token before logoutUser runs, and the code does
        // not wait for the reply. The session is cleared and Splash started right away.
        categoryPresenter.Logout(sharedPreference.get_uuid(),sharedPreference.get_api_token(),Global.getAndroidId() , Global.getMacAddr() , 0);

        sharedPreference.logoutUser();
        Intent intent = new Intent(Act_AddCommentsCounseling.this, Splash.class);
        // This path adds FLAG_FROM_BACKGROUND to the task flags and ends the activity with an
        // explicit finish().
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();

    }
}
