/*
 * Lists all teachers on top of Act_TeacherList with a MoreTeacherPresenter. onCreate injects
 * retrofitApiInterface, then sets shared preferences, the presenter and the adapter before load,
 * since load may call request right away. request asks for Get_Teacher with 0 and 100. A normal
 * answer fills the adapter and calls show; a server failure shows the retry panel.
 */
package garvidor.companyapp.training.Base_Partion.Teachers.Activity.Teacher;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Teacher;
import garvidor.companyapp.training.Base_Partion.Teachers.Activity.Act_TeacherList;
import garvidor.companyapp.training.Base_Partion.Teachers.Adapters.Adapter_Teachers_list;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

/**
 * All teachers; the "action" extra ("gallery") makes a teacher open his gallery.
 */
public class Act_MoreTeacher extends Act_TeacherList implements MoreTeacherView {

    private MoreTeacherPresenter presenter;
    private Adapter_Teachers_list adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((Global) getApplication()).getGitHubComponent().inject_MoreTeacher(this);
        sharedPreference = new ClsSharedPreference(this);
        presenter = new MoreTeacherPresenter(retrofitApiInterface, this, this);
        // A missing "action" extra becomes an empty string, so the adapter never receives null.
        adapter = new Adapter_Teachers_list(this, getIntent().getStringExtra("action") != null ? getIntent().getStringExtra("action") : "");
        tv_title.setText(R.string.teachers);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        load();
    }

    @Override
    protected void request() {
        presenter.Get_Teacher(0, 100);
    }

    @Override
    public void Responce(Ser_Teacher response) {
        adapter.setData(response.getData());
        show(adapter, response.getData());
    }

    @Override
    public void onServerFailure(Ser_Teacher response) {
        // Passing null works because the base onFailure ignores its message.
        onFailure(null);
    }

    @Override
    protected void logout(String uuid, String apiToken, String deviceId, String macAddr) {
        // The trailing 0 is passed to Logout as it stands.
        presenter.Logout(uuid, apiToken, deviceId, macAddr, 0);
    }

    @Override
    protected void destroyPresenter() {
        presenter.onDestroy();
    }
}
