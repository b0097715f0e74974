/*
 * Shows one course, named by the "product_uuid" extra, and its files with endless scrolling on top
 * of Act_RemoteList. onCreate binds the views, injects the API interface, reads the uuid and
 * registers this screen as the static instance before the base class starts loading pages.
 * request, setData and lastPage supply each page, merge it into the adapter and say where paging
 * stops. onDestroy clears the static reference only when it still points at this screen.
 */
package garvidor.companyapp.training.Base_Partion.CourseNew.Activity;

import android.os.Bundle;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Products_Single;
import garvidor.companyapp.training.Base_Partion.Training.Adapter.Adapter_TrainsProduct_All;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Act_RemoteList;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

/**
 * One course ("product_uuid") and its files, page by page. The last opened instance is kept for the payment screens.
 */
public class Act_Course_Single_New extends Act_RemoteList<Ser_Products_Single> {
    /**
     * Static reference to the most recent screen; it is null before any has opened and after that
     * one is destroyed.
     */
    private static Act_Course_Single_New instance;
    private Adapter_TrainsProduct_All adapter;
    private String uuid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_list);
        _bindViews();
        ((Global) getApplication()).getGitHubComponent().inject_cource_single(this);
        // Read before showList starts the first request, since request() sends it.
        uuid = getIntent().getStringExtra("product_uuid");
        instance = this;
        tv_title.setText(R.string.course);
        adapter = new Adapter_TrainsProduct_All(this, "course");
        showList(adapter);
    }

    @Override
    protected Observable<Response<Ser_Products_Single>> request() {
        // The page counter belongs to the base class; the other numbers are passed as they stand.
        return retrofitApiInterface.get_files(sharedPreference.get_api_token(), sharedPreference.get_uuid(), uuid, 0, page, 0, 16);
    }

    @Override
    protected List<?> setData(Ser_Products_Single body) {
        // Here the items sit one level deeper, under data.list; addPage merges them with the items
        // already loaded.
        adapter.setData(EndlessRecyclerOnScrollListener.addPage(page, adapter.getData(), body.getData().getList()));
        return adapter.getData();
    }

    @Override
    protected int lastPage(Ser_Products_Single body) {
        // The paging details sit under data.meta, unlike in the counseling list.
        return body.getData().getMeta().getLast_page();
    }

    /**
     * Callers must handle null, since no course screen may be open.
     */
    public static Act_Course_Single_New getInstance() {
        return instance;
    }

    @Override
    protected void onDestroy() {
        // Clears the reference only when it still points here. For example, if screen A opens,
        // then B opens, then A is destroyed, the reference keeps pointing at B.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}
