package garvidor.companyapp.training.Base_Partion.Teachers.Activity.TeachersSingle;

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
import garvidor.companyapp.training.Base_Partion.Teachers.Model.Ser_Teacher_Single;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;
import garvidor.companyapp.training.Base_Partion.Training.Adapter.Adapter_TrainsProduct_All;

/**
 * Trainings of one teacher ("m_uuid").
 */
public class Act_Teachers_Single extends AppCompatActivity implements TeachersSingleView, UnauthorizedView {

    public RetrofitApiInterface retrofitApiInterface;
    public RelativeLayout rlNoWifi, rlMain, rlLoading, rlRetry;
    public RecyclerView rvList;
    public TextView tvNoitem, tv_title;
    private ClsSharedPreference sharedPreference;
    private TeachersSinglePreseter presenter;
    private Adapter_TrainsProduct_All adapter;
    private String uuid;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_list);
        _bindViews();
        ((Global) getApplication()).getGitHubComponent().inject_teacher_single(this);
        sharedPreference = new ClsSharedPreference(this);
        presenter = new TeachersSinglePreseter(retrofitApiInterface, this, this);
        uuid = getIntent().getStringExtra("m_uuid");
        adapter = new Adapter_TrainsProduct_All(this, "teacher");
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
            presenter.get_Teacher(uuid, 0, 100);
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
    public void Responce(Ser_Teacher_Single response) {
        adapter.setData(response.getData().getList());
        rvList.setAdapter(adapter);
        tvNoitem.setVisibility(response.getData().getList().isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onFailure(String appErrorMessage) {
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure(Ser_Teacher_Single response) {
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
