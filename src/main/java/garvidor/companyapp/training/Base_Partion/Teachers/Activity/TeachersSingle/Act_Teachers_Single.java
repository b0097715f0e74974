/*
 * Lists one teacher's trainings by asking TeachersSinglePreseter for each page and getting the
 * result back through the TeachersSingleView callbacks this activity implements. onCreate injects
 * the API and builds the presenter and adapter. It then adds an endless-scroll listener whose
 * onLoadMore stores the page and calls load again, and request turns that page into an offset.
 * Responce titles the screen with the teacher's name, merges the page into the adapter and passes
 * the server's last page to the listener.
 */
package garvidor.companyapp.training.Base_Partion.Teachers.Activity.TeachersSingle;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import garvidor.companyapp.training.Base_Partion.Teachers.Activity.Act_TeacherList;
import garvidor.companyapp.training.Base_Partion.Teachers.Model.Ser_Teacher_Single;
import garvidor.companyapp.training.Base_Partion.Training.Adapter.Adapter_TrainsProduct_All;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

/**
 * Trainings of one teacher ("m_uuid"), PART at a time.
 */
public class Act_Teachers_Single extends Act_TeacherList implements TeachersSingleView {
    private static final int PART = 10;

    private TeachersSinglePreseter presenter;
    private Adapter_TrainsProduct_All adapter;
    private String uuid;
    private int page = 1;
    private EndlessRecyclerOnScrollListener pager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((Global) getApplication()).getGitHubComponent().inject_teacher_single(this);
        sharedPreference = new ClsSharedPreference(this);
        // Built after injection, because the presenter receives the value retrofitApiInterface
        // holds at this point.
        presenter = new TeachersSinglePreseter(retrofitApiInterface, this, this);
        uuid = getIntent().getStringExtra("m_uuid");
        adapter = new Adapter_TrainsProduct_All(this, "train");
        tv_title.setText(R.string.teachers);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvList.setLayoutManager(layoutManager);
        rvList.addOnScrollListener(pager = new EndlessRecyclerOnScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                page = current_page;
                load();
            }
        });
        load();
    }

    @Override
    protected void request() {
        // Converts the page to an offset. For example, page 3 asks for PART = 10 items starting at
        // (3 - 1) * 10 = 20.
        presenter.get_Teacher(uuid, (page - 1) * PART, PART);
    }

    @Override
    public void Responce(Ser_Teacher_Single response) {
        // Without information the title keeps the R.string.teachers text set in onCreate.
        if (response.getData().getInformation() != null)
            tv_title.setText(response.getData().getInformation().getFullName());
        adapter.setData(EndlessRecyclerOnScrollListener.addPage(page, adapter.getData(), response.getData().getList()));
        pager.setLastPage(page, response.getData().getMeta().getLast_page());
        // Page 1 goes through show with the full merged list; later pages only refresh the adapter
        // that is already attached.
        if (page == 1)
            show(adapter, adapter.getData());
        else
            adapter.notifyDataSetChanged();
    }

    @Override
    public void onServerFailure(Ser_Teacher_Single response) {
        // Reported as a plain failure with no message, so the body, which may be null, is never
        // read.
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
