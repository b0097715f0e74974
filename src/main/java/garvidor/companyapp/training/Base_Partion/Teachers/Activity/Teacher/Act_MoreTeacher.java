package garvidor.companyapp.training.Base_Partion.Teachers.Activity.Teacher;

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

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Teacher;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;
import garvidor.companyapp.training.Base_Partion.Teachers.Adapters.Adapter_Teachers_list;

/**
 * All teachers; the "action" extra ("gallery") makes a teacher open his gallery.
 */
public class Act_MoreTeacher extends AppCompatActivity implements MoreTeacherView, UnauthorizedView {

    public RetrofitApiInterface retrofitApiInterface;
    public RelativeLayout rlNoWifi, rlMain, rlLoading, rlRetry;
    public RecyclerView rvList;
    public TextView tvNoitem, tv_title;
    private ClsSharedPreference sharedPreference;
    private MoreTeacherPresenter presenter;
    private Adapter_Teachers_list adapter;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_list);
        _bindViews();
        ((Global) getApplication()).getGitHubComponent().inject_MoreTeacher(this);
        sharedPreference = new ClsSharedPreference(this);
        presenter = new MoreTeacherPresenter(retrofitApiInterface, this, this);
        adapter = new Adapter_Teachers_list(this, getIntent().getStringExtra("action") != null ? getIntent().getStringExtra("action") : "");
        tv_title.setText(R.string.teachers);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        load();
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
        findViewById(R.id.tvAll_tryconnection).setOnClickListener(v -> load());
        findViewById(R.id.tvRetry).setOnClickListener(v -> load());
    }

    private void load() {
        boolean online = Global.NetworkConnection();
        rlNoWifi.setVisibility(online ? View.GONE : View.VISIBLE);
        rlMain.setVisibility(online ? View.VISIBLE : View.GONE);
        rlRetry.setVisibility(View.GONE);
        if (online) {
            presenter.Get_Teacher(0, 100);
        }
    }

    @Override
    public void showWait() {
        rlLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
    }

    @Override
    public void Responce(Ser_Teacher response) {
        adapter.setData(response.getData());
        rvList.setAdapter(adapter);
        tvNoitem.setVisibility(response.getData().isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onFailure(String appErrorMessage) {
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure(Ser_Teacher response) {
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void SetLogOut() {
        presenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(this), Global.getMacAddr(), 0);
        sharedPreference.logoutUser();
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
        Toast.makeText(this, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
    }
}
