/*
 * Loads the user's notification kinds and adds one CheckBox per kind, set to its current status,
 * to a LinearLayout. On submit it sends every kind's id back to the server along with its box's
 * state. The items and checkBoxes lists are filled together, so index i of one always matches
 * index i of the other, and save depends on that pairing. A successful save closes the screen,
 * while any failure only shows a toast. Both requests share one container that is cleared in
 * onDestroy.
 */
package garvidor.companyapp.training.Base_Partion.Setting_Push.Activity;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import android.os.Bundle;

import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Setting_Push.model.Ser_Push;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

/**
 * Push notification settings: one switch per kind, saved on submit.
 */
public class Act_Setting_Push extends AppCompatActivity {
    /**
     * Public so its injector can set it; it has to be set before the load request in onCreate.
     */
    public RetrofitApiInterface retrofitApiInterface;
    private final CompositeDisposable disposable = new CompositeDisposable();
    private ClsSharedPreference sharedPreference;
    private LinearLayout listLayout;
    /**
     * Parallel to items: the same length and the same order.
     */
    private final List<CheckBox> checkBoxes = new ArrayList<>();
    private final List<Ser_Push.Obj_Push> items = new ArrayList<>();

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_setting_push);
        ((Global) getApplication()).getGitHubComponent().inject_push(this);
        // Created after injection and before the request below, which reads the token and uuid
        // from it.
        sharedPreference = new ClsSharedPreference(this);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        listLayout = findViewById(R.id.ll_list);
        findViewById(R.id.tv_submit).setOnClickListener(v -> save());
        // The token comes before the uuid here, the reverse of the search call, and the trailing
        // numbers are fixed.
        disposable.add(retrofitApiInterface.Send_Push(sharedPreference.get_api_token(), sharedPreference.get_uuid(), 0, 16)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.code() == 200 && response.body() != null) {
                        for (Ser_Push.Obj_Push item : response.body().getData()) {
                            CheckBox checkBox = new CheckBox(this);
                            checkBox.setText(item.getTitle());
                            // Only a status of exactly 1 starts checked; 0 or any other value
                            // starts unchecked.
                            checkBox.setChecked(item.getStatus() == 1);
                            listLayout.addView(checkBox);
                            checkBoxes.add(checkBox);
                            items.add(item);
                        }
                    } else {
                        // Any code other than 200, or an empty body, shows the failure toast and
                        // leaves the list empty.
                        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
                    }
                }, error -> Toast.makeText(this, R.string.errorserver, Toast.LENGTH_SHORT).show()));
    }


    /**
     * Builds one JSON array from the two parallel lists and sends it as a single string. For
     * example, an item with id 7 whose box is ticked becomes {"id":7,"status":1}. If submit is
     * pressed before the list has arrived, both lists are empty and "[]" is sent.
     */
    private void save() {
        JSONArray data = new JSONArray();
        try {
            for (int i = 0; i < items.size(); i++) {
                data.put(new JSONObject().put("id", items.get(i).getId()).put("status", checkBoxes.get(i).isChecked() ? 1 : 0));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        disposable.add(retrofitApiInterface.edit_Push(sharedPreference.get_api_token(), sharedPreference.get_uuid(), data.toString(), 0, 16)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Both 200 and 201 count as saved; only then does the screen close.
                    if (response.code() == 200 || response.code() == 201) {
                        Toast.makeText(this, R.string.settings_saved, Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
                    }
                }, error -> Toast.makeText(this, R.string.errorserver, Toast.LENGTH_SHORT).show()));
    }
    @Override
    protected void onDestroy() {
        disposable.clear();
        super.onDestroy();
    }
}
