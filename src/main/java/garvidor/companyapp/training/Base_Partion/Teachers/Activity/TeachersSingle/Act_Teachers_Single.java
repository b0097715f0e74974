package garvidor.companyapp.training.Base_Partion.Teachers.Activity.TeachersSingle;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import garvidor.companyapp.training.Base_Partion.Teachers.Activity.Act_TeacherList;
import garvidor.companyapp.training.Base_Partion.Teachers.Model.Ser_Teacher_Single;
import garvidor.companyapp.training.Base_Partion.Training.Adapter.Adapter_TrainsProduct_All;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

/**
 * Trainings of one teacher ("m_uuid").
 */
public class Act_Teachers_Single extends Act_TeacherList implements TeachersSingleView {

    private TeachersSinglePreseter presenter;
    private Adapter_TrainsProduct_All adapter;
    private String uuid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((Global) getApplication()).getGitHubComponent().inject_teacher_single(this);
        sharedPreference = new ClsSharedPreference(this);
        presenter = new TeachersSinglePreseter(retrofitApiInterface, this, this);
        uuid = getIntent().getStringExtra("m_uuid");
        adapter = new Adapter_TrainsProduct_All(this, "train");
        tv_title.setText(R.string.teachers);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        load();
    }

    @Override
    protected void request() {
        presenter.get_Teacher(uuid, 0, 100);
    }

    @Override
    public void Responce(Ser_Teacher_Single response) {
        adapter.setData(response.getData().getList());
        show(adapter, response.getData().getList());
    }

    @Override
    public void onServerFailure(Ser_Teacher_Single response) {
        onFailure(null);
    }

    @Override
    protected void logout(String uuid, String apiToken, String deviceId, String macAddr) {
        presenter.Logout(uuid, apiToken, deviceId, macAddr, 0);
    }

    @Override
    protected void destroyPresenter() {
        presenter.onDestroy();
    }
}
