/*
 * Rates a consultant using a RatingBar. onCreate sets up the layout, the injected
 * RetrofitApiInterface and the consultant uuid. tvSubmit() checks the rating, swaps the submit
 * button for a spinner while the request runs, and restores the button on any answer. A success
 * shows the server's message and closes; any failure leaves the dialog open for another try.
 */
package garvidor.companyapp.training.Base_Partion.Counseling.add_comment.dialog_rate;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RatingBar;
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
 * Rates the consultant named by the "uuid" extra, then closes.
 */
public class Dialog_CounselingVote extends AppCompatActivity {
    public RetrofitApiInterface retrofitApiInterface;
    /**
     * These view fields are public and never assigned in this class, yet tvSubmit() reads them, so
     * they must be set before a submit.
     */
    public TextView tvSubmit;
    public RatingBar rateBar;
    public AVLoadingIndicatorView AVLoading;
    private ClsSharedPreference sharedPreference;
    private String consultantUuid;
    private final CompositeDisposable disposable = new CompositeDisposable();

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_counseling_vote);
        new Dialog_CounselingVote_ViewBinding(this);
        sharedPreference = new ClsSharedPreference(this);
        ((Global) getApplication()).getGitHubComponent().inject_dialog_counseling_vote(this);
        // String.valueOf accepts an extra of any type; if no uuid was put, the text "null" is sent
        // as the consultant.
        consultantUuid = String.valueOf(getIntent().getExtras().get("uuid"));
    }

    /**
     * Static click entry point that forwards to tvSubmit(); the view argument is not used.
     */
    public static void onSubmitClick(Dialog_CounselingVote dialog, View view) {
        dialog.tvSubmit();
    }

    public void tvSubmit() {
        // A rating of 0 means nothing was picked, so nothing is sent.
        if (rateBar.getRating() == 0) {
            Toast.makeText(this, R.string.select_rate, Toast.LENGTH_SHORT).show();
            return;
        }
        tvSubmit.setVisibility(View.INVISIBLE);
        AVLoading.setVisibility(View.VISIBLE);
        // The rating is cut to an int, so 3.5 stars is sent as 3.
        disposable.add(retrofitApiInterface.counselingAddRate(sharedPreference.get_api_token(), sharedPreference.get_uuid(), consultantUuid, (int) rateBar.getRating(), 0, 16)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    AVLoading.setVisibility(View.GONE);
                    tvSubmit.setVisibility(View.VISIBLE);
                    // isSuccessful covers any 2xx code, and the toast reads its message from that
                    // response's body.
                    if (response.isSuccessful()) {
                        Toast.makeText(this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        finish();
                    } else
                        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
                }, e -> {
                    AVLoading.setVisibility(View.GONE);
                    tvSubmit.setVisibility(View.VISIBLE);
                    Toast.makeText(this, R.string.errorserver, Toast.LENGTH_SHORT).show();
                }));
    }

    @Override
    public final void onDestroy() {
        // dispose() drops a request still running, so its callbacks never touch the closed dialog.
        disposable.dispose();
        super.onDestroy();
    }
}
