/*
 * Base for teacher list screens. It binds the act_list layout and switches between the no-network,
 * main, loading and retry panels, while a subclass supplies the presenter through request, logout
 * and destroyPresenter. load checks connectivity and only then calls request; the subclass feeds
 * results back through show, showWait, removeWait and onFailure. SetLogOut asks the subclass to
 * log out on the server, clears the local session and restarts at Splash in a fresh task. The base
 * only binds views, so subclasses must set sharedPreference and retrofitApiInterface in their own
 * onCreate after super.onCreate.
 */
package garvidor.companyapp.training.Base_Partion.Teachers.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/**
 * A teachers' list screen driven by its presenter: request() asks for the list, the presenter's answer is
 * shown through show(), a 401 logs out.
 */
public abstract class Act_TeacherList extends AppCompatActivity implements UnauthorizedView {

    /**
     * Filled by the subclass's injection; the base itself never reads it.
     */
    public RetrofitApiInterface retrofitApiInterface;
    public RelativeLayout rlNoWifi, rlMain, rlLoading, rlRetry;
    public RecyclerView rvList;
    public TextView tvNoitem, tv_title;
    /**
     * Never assigned here; a subclass must set it in onCreate before SetLogOut can run.
     */
    protected ClsSharedPreference sharedPreference;

    /**
     * Called by load only when the device is online; the subclass starts its network request here.
     */
    protected abstract void request();

    /**
     * Receives the session values read before logoutUser runs.
     */
    protected abstract void logout(String uuid, String apiToken, String deviceId, String macAddr);

    protected abstract void destroyPresenter();

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_list);
        // Views are bound right after setContentView, so a subclass onCreate, which runs after
        // super.onCreate, can already use rvList and tv_title.
        _bindViews();
    }

    private void _bindViews() {
        rlNoWifi = findViewById(R.id.rlNoWifi);
        rlMain = findViewById(R.id.rlMain);
        rvList = findViewById(R.id.rvList);
        rlLoading = findViewById(R.id.rlLoading);
        tvNoitem = findViewById(R.id.tvNoitem);
        rlRetry = findViewById(R.id.rlRetry);
        tv_title = findViewById(R.id.tv_title);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        // Both the no-network and the retry buttons rerun load, which checks connectivity again.
        findViewById(R.id.tvAll_tryconnection).setOnClickListener(v -> load());
        findViewById(R.id.tvRetry).setOnClickListener(v -> load());
    }

    protected void load() {
        // Offline shows only the no-wifi panel; online shows the main panel and requests. The
        // retry panel is hidden either way, so an earlier failure clears on reload.
        boolean online = Global.NetworkConnection();
        rlNoWifi.setVisibility(online ? View.GONE : View.VISIBLE);
        rlMain.setVisibility(online ? View.VISIBLE : View.GONE);
        rlRetry.setVisibility(View.GONE);
        if (online) {
            request();
        }
    }

    protected void show(RecyclerView.Adapter<?> adapter, List<?> items) {
        rvList.setAdapter(adapter);
        // An empty list still gets its adapter set, and then the no-item text shows; items must
        // not be null.
        tvNoitem.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
    }

    public void showWait() {
        rlLoading.setVisibility(View.VISIBLE);
    }

    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
    }

    /**
     * The message is ignored; only the retry panel is shown, and it stays until the next load.
     */
    public void onFailure(String appErrorMessage) {
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void SetLogOut() {
        // Runs before logoutUser, so the uuid and token handed to logout are the ones in place
        // before that call.
        logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(this), Global.getMacAddr());
        sharedPreference.logoutUser();
        // NEW_TASK with CLEAR_TASK removes every activity in the task, so back cannot return to a
        // screen from the old session.
        startActivity(new Intent(this, Splash.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }

    @Override
    public void Responce_logout(Ser_Status_Change response) {
    }

    @Override
    public void showWait_logout() {
    }

    @Override
    public void removeWait_logout() {
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change response) {
    }

    @Override
    public void onFailure_logout(String appErrorMessage) {
        // Of the logout callbacks, only a failed logout gives feedback; the others are empty.
        Toast.makeText(this, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        // The presenter is released before the activity's own teardown.
        destroyPresenter();
        super.onDestroy();
    }
}
