/*
 * Comment form for a gallery post. onCreate binds views, injects the api interface and reads the
 * post uuid. tvSubmit checks login and text, sends the comment and closes on success. While the
 * request is out, the submit view is hidden and a spinner shown, and both callbacks swap them
 * back. The request is held in disposable, which onDestroy clears.
 */
package garvidor.companyapp.training.Base_Partion.Gallery.Dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

/**
 * Writes a comment on the gallery post named by the "post_uuid" extra, then closes.
 */
public class DialogAddComment extends AppCompatActivity {
    public RetrofitApiInterface retrofitApiInterface;
    public TextView tvSubmit;
    public AVLoadingIndicatorView AVLoading;
    public EditText edtContent;
    private ClsSharedPreference sharedPreference;
    private String postUuid;
    private final CompositeDisposable disposable = new CompositeDisposable();

    @Override
    public final void attachBaseContext(Context newBase) {
        // Wraps the context so the ViewPump library can intercept view inflation here.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Layout and binding come first, then preferences and injection, since tvSubmit needs all
        // of them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_add_comment);
        new DialogAddComment_ViewBinding(this);
        sharedPreference = new ClsSharedPreference(this);
        ((Global) getApplication()).getGitHubComponent().inject_dialog_add_comment(this);
        // A missing extra leaves it null, and it is sent as null.
        postUuid = getIntent().getStringExtra("post_uuid");
    }

    public static void handleSubmitClick(DialogAddComment dialog, View view) {
        // Static entry that ignores the view and runs the submit flow.
        dialog.tvSubmit();
    }

    public void tvSubmit() {
        // Login is checked before the text, so a logged-out user sees the login dialog even with
        // an empty field.
        if (!sharedPreference.isLoggedIn()) {
            Global.showdialogin(this);
            return;
        }
        // Trimmed, so spaces alone count as empty. Example: two spaces, hi, a space sends hi,
        // while three spaces give the enter_text toast.
        String text = edtContent.getText().toString().trim();
        if (text.isEmpty()) {
            Toast.makeText(this, R.string.enter_text, Toast.LENGTH_SHORT).show();
            return;
        }
        // An invisible view takes no taps, so the comment cannot be sent twice while waiting.
        tvSubmit.setVisibility(View.INVISIBLE);
        AVLoading.setVisibility(View.VISIBLE);
        disposable.add(retrofitApiInterface.gallery_add_comment(sharedPreference.get_uuid(), sharedPreference.get_api_token(), postUuid, text, 0, 16)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    AVLoading.setVisibility(View.GONE);
                    tvSubmit.setVisibility(View.VISIBLE);
                    // Any 2xx status counts as success and closes the dialog. Other codes keep the
                    // text so the user can try again.
                    if (response.isSuccessful()) {
                        Toast.makeText(this, R.string.comment_sent, Toast.LENGTH_SHORT).show();
                        finish();
                    } else
                        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
                }, e -> {
                    AVLoading.setVisibility(View.GONE);
                    // Restores the submit view so the user can retry.
                    tvSubmit.setVisibility(View.VISIBLE);
                    Toast.makeText(this, R.string.errorserver, Toast.LENGTH_SHORT).show();
                }));
    }

    @Override
    public final void onDestroy() {
        // Disposing stops callbacks from touching views after destruction.
        disposable.dispose();
        super.onDestroy();
    }
}
