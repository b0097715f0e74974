/*
 * Fetches the subscription plans for the "type" extra and inflates one row per plan, showing its
 * title and its price followed by the toman string. Tapping a row requires a login. Once logged
 * in, the tap opens Dialog_Codeoff with every extra of this screen's intent plus the plan's id and
 * price, so the payment dialog sees both the caller's extras and the chosen plan. The request is
 * held in a container that is cleared in onDestroy.
 */
package garvidor.companyapp.training.Base_Partion.Shared;

import android.content.Context;
import android.content.Intent;
import android.widget.LinearLayout;

import android.os.Bundle;
import android.view.View;

import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import garvidor.companyapp.training.Base_Partion.Shared.model.SerSharedTrain;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoff;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

/**
 * Subscription plans of the given "type" (channel ...; none given: the course plans). A plan opens the payment dialog with its id and price.
 */
public class Act_Shared_Train extends AppCompatActivity {
    /**
     * Filled by the injector and read by the plan request in onCreate, so injection has to come
     * first.
     */
    public RetrofitApiInterface retrofitApiInterface;
    private final CompositeDisposable disposable = new CompositeDisposable();
    private ClsSharedPreference sharedPreference;
    private LinearLayout listLayout;

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_shared_train);
        ((Global) getApplication()).getGitHubComponent().inject_dialog_shared_train(this);
        sharedPreference = new ClsSharedPreference(this);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        listLayout = findViewById(R.id.ll_list);
        // Passed to the request unchanged, including null when the extra is absent.
        String type = getIntent().getStringExtra("type");
        disposable.add(retrofitApiInterface.sharedTrainPlan(sharedPreference.get_uuid(), sharedPreference.get_api_token(), type, 0, 16)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.code() == 200 && response.body() != null) {
                        // Rows are added in the order in which the server lists the plans.
                        for (SerSharedTrain.Obj_Subscription plan : response.body().getData()) addPlan(plan);
                    } else {
                        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
                    }
                }, error -> Toast.makeText(this, R.string.errorserver, Toast.LENGTH_SHORT).show()));
    }


    private void addPlan(SerSharedTrain.Obj_Subscription plan) {
        // Inflated against the parent but not attached, so the row gets the parent's layout params
        // and is added exactly once by addView below.
        View row = getLayoutInflater().inflate(R.layout.item_shared_plan, listLayout, false);
        ((TextView) row.findViewById(R.id.tv_title)).setText(plan.getTitle());
        ((TextView) row.findViewById(R.id.tv_price)).setText(plan.getPrice() + " " + getString(R.string.toman));
        row.setOnClickListener(v -> {
            // Checked at click time rather than when the row is built, so a login made while the
            // screen is open takes effect.
            if (!sharedPreference.isLoggedIn()) {
                Global.showdialogin(this);
                return;
            }
            Intent intent = new Intent(this, Dialog_Codeoff.class);
            // Copies all extras of the incoming intent first, so the two puts after it overwrite
            // any extra with the same key.
            intent.putExtras(getIntent());
            // The id arrives as a string and is parsed here, so "12" becomes 12, while a
            // non-numeric id throws NumberFormatException.
            intent.putExtra("subscription_id", Integer.parseInt(plan.getId()));
            // The price goes on as the same string that is shown in the row.
            intent.putExtra("price", plan.getPrice());
            startActivity(intent);
        });
        listLayout.addView(row);
    }
    @Override
    protected void onDestroy() {
        disposable.clear();
        super.onDestroy();
    }
}
