/*
 * Lists trainings on the shared Act_RemoteList screen, narrowed to a product when the intent
 * carries one. request sends the stored token and user uuid, the filter and the page number.
 * addPage replaces the adapter's items on page 1 and appends on later pages, and lastPage reads
 * the body's meta so that scrolling can fetch further pages.
 */
package garvidor.companyapp.training.Base_Partion.Training.Activity.AllTrain;

import android.os.Bundle;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.Base_Partion.Training.Adapter.Adapter_TrainsProduct_All;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_AllTrainsProducts_Model;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Act_RemoteList;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

/**
 * All trainings, or those under "product_uuid" when given.
 */
public class Act_List_All_Train extends Act_RemoteList<Ser_AllTrainsProducts_Model> {
    private Adapter_TrainsProduct_All adapter;
    private String uuid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_list);
        _bindViews();
        ((Global) getApplication()).getGitHubComponent().inject_alltrain_list(this);
        // Null when the extra is absent; it is passed to the request unchanged.
        uuid = getIntent().getStringExtra("product_uuid");
        tv_title.setText(R.string.training);
        adapter = new Adapter_TrainsProduct_All(this, "train");
        showList(adapter);
    }

    @Override
    protected Observable<Response<Ser_AllTrainsProducts_Model>> request() {
        // Sends the page number itself rather than an offset, unlike the teacher list.
        return retrofitApiInterface.get_training_list(sharedPreference.get_api_token(), sharedPreference.get_uuid(), uuid, page, 0, 16);
    }

    @Override
    protected List<?> setData(Ser_AllTrainsProducts_Model body) {
        // Returns the adapter's full item list, which Act_RemoteList uses to decide whether to
        // show the no-item text.
        return addPage(adapter, page, body);
    }

    /** Hands page `page` of the trainings to the adapter, in place of the earlier ones on page 1; returns all. */
    public static List<Obj_Data> addPage(Adapter_TrainsProduct_All adapter, int page, Ser_AllTrainsProducts_Model body) {
        // From page 2 on, the new items are added after the existing ones, and nothing checks for
        // items repeated across pages.
        if (page == 1)
            adapter.setData(body.getData().getList());
        else
            adapter.getData().addAll(body.getData().getList());
        // The result is read from the adapter after the change, so on page 2 it holds pages 1 and
        // 2 together.
        return adapter.getData();
    }

    @Override
    protected int lastPage(Ser_AllTrainsProducts_Model body) {
        // Read from data.meta, which makes this list paged, unlike the default of 1.
        return body.getData().getMeta().getLast_page();
    }
}
