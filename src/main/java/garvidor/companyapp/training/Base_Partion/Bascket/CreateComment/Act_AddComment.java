/*
 * Takes a comment, rejects blank input, and sends it with the product uuid from the intent. It
 * closes on success, and the comment list reloads when it resumes. Back and submit clicks go
 * through AddCommentClickListener objects built with 0 and 1; the two static handlers finish the
 * screen or call the private submit. The request lives in a CompositeDisposable that onDestroy
 * disposes, and the static act field exposes the live instance until then.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.CreateComment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import click.comment.AddCommentClickListener;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

/**
 * Writes a comment on the shop product named by the "product_uuid" extra.
 */
public class Act_AddComment extends AppCompatActivity {
    public RetrofitApiInterface retrofitApiInterface;
    /**
     * The most recently created instance; getInstance returns null after onDestroy.
     */
    private static Act_AddComment act;
    private ClsSharedPreference sharedPreference;
    private EditText commentEdit;
    private View submitView, loadingView;
    private final CompositeDisposable disposable = new CompositeDisposable();

    public static Act_AddComment getInstance() {
        return act;
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_comment);
        act = this;
        sharedPreference = new ClsSharedPreference(this);
        ((Global) getApplication()).getGitHubComponent().inject_Addcomment(this);
        commentEdit = findViewById(R.id.et_comment);
        submitView = findViewById(R.id.tvSubmit);
        loadingView = findViewById(R.id.AVLoading);
        findViewById(R.id.iv_back).setOnClickListener(new AddCommentClickListener(this, 0));
        submitView.setOnClickListener(new AddCommentClickListener(this, 1));
    }

    /**
     * Finishes without saving, so any typed text is dropped.
     */
    public static void onFirstViewClick(Act_AddComment activity, View view) {
        activity.finish();
    }

    /**
     * Gives static callers access to the private submit.
     */
    public static void onSecondViewClick(Act_AddComment activity, View view) {
        activity.submit();
    }

    private void submit() {
        // The untrimmed text is sent; trim is used only to test for blank input, so "  hi " is
        // sent as typed.
        String text = commentEdit.getText().toString();
        if (text.trim().isEmpty()) {
            Toast.makeText(this, R.string.enter_comment, Toast.LENGTH_SHORT).show();
            return;
        }
        // Hiding the button blocks a second request while one is running.
        submitView.setVisibility(View.INVISIBLE);
        loadingView.setVisibility(View.VISIBLE);
        // The product uuid is read from the intent when the user submits; the other null and zero
        // arguments are left unset.
        disposable.add(retrofitApiInterface.Submit(sharedPreference.get_uuid(), sharedPreference.get_api_token(), text, null, null, null, null,
                getIntent().getStringExtra("product_uuid"), null, 1, 3, null, 0, 16)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    submitView.setVisibility(View.VISIBLE);
                    loadingView.setVisibility(View.GONE);
                    // isSuccessful accepts any 2xx code, unlike the 200-only checks on the other
                    // screens, and the body is not read.
                    if (response.isSuccessful())
                        finish();
                    else
                        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
                }, e -> {
                    // Restoring the button after an error lets the user send the same text again.
                    submitView.setVisibility(View.VISIBLE);
                    loadingView.setVisibility(View.GONE);
                    Toast.makeText(this, R.string.errorserver, Toast.LENGTH_SHORT).show();
                }));
    }

    @Override
    public final void onDestroy() {
        // Cleared first, so getInstance stops returning this screen before it is torn down.
        act = null;
        disposable.dispose();
        super.onDestroy();
    }
}
