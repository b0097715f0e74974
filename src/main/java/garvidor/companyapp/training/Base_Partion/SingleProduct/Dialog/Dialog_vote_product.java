/*
 * Lets the user pick a star rating and sends it with productVote for the product named by the
 * "product_uuid" extra. onCreate has the Dagger component fill retrofitApiInterface before any
 * button can use it, then wires the back and submit buttons. submit refuses a zero rating, sends
 * the request on the io scheduler and handles the answer on the main thread. The screen closes
 * only on HTTP 200. The CompositeDisposable ties the pending request to this screen and is cleared
 * in onDestroy.
 */
package garvidor.companyapp.training.Base_Partion.SingleProduct.Dialog;

import android.content.Context;
import android.os.Bundle;
import android.widget.RatingBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

/**
 * Rates a shop product ("product_uuid" extra) from one to five stars.
 */
public class Dialog_vote_product extends AppCompatActivity {
    /**
     * Public so Dialog_vote_product_MembersInjector can assign it; it is null until the inject
     * call in onCreate.
     */
    public RetrofitApiInterface retrofitApiInterface;
    private final CompositeDisposable disposable = new CompositeDisposable();
    private ClsSharedPreference sharedPreference;
    private RatingBar ratingBar;

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_vote);
        ((Global) getApplication()).getGitHubComponent().inject_dialog_voteproduct(this);
        sharedPreference = new ClsSharedPreference(this);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        ratingBar = findViewById(R.id.rb_vote);
        findViewById(R.id.tv_submit).setOnClickListener(v -> submit());
    }

    private void submit() {
        // An untouched RatingBar reports 0, so nothing is sent until a star is chosen.
        if (ratingBar.getRating() == 0) {
            Toast.makeText(this, R.string.select_rate, Toast.LENGTH_SHORT).show();
            return;
        }
        // Passes the user uuid and token from shared preferences, then null in the slot where
        // Dialog_Vote puts the story uuid, the product uuid, the float rating, and 0 and 16 as
        // they stand.
        disposable.add(retrofitApiInterface.productVote(sharedPreference.get_uuid(), sharedPreference.get_api_token(),
                null, getIntent().getStringExtra("product_uuid"), ratingBar.getRating(), 0, 16)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Only 200 counts as success here; any other status, such as 201, keeps the
                    // screen open with a failure toast.
                    if (response.code() == 200) {
                        Toast.makeText(this, R.string.vote_sent, Toast.LENGTH_SHORT).show();
                        finish();
                    } else
                        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
                }, error -> Toast.makeText(this, R.string.errorserver, Toast.LENGTH_SHORT).show()));
    }

    @Override
    protected void onDestroy() {
        // Disposes the pending request so its callback cannot toast or finish a destroyed
        // activity.
        disposable.clear();
        super.onDestroy();
    }
}
