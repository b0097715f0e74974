/*
 * Fills in the hooks of the shared remote-list activity for one category's trainings. onCreate
 * binds the views, injects, picks the uuid and hands the adapter to showList. request, setData and
 * lastPage then supply the page call, the merge through Act_List_All_Train.addPage and the last
 * page number.
 */
package garvidor.companyapp.training.Base_Partion.Category_SIngle;

import android.os.Bundle;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.Response;

import garvidor.companyapp.training.Base_Partion.Training.Adapter.Adapter_TrainsProduct_All;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_AllTrainsProducts_Model;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Act_RemoteList;
import garvidor.companyapp.training.Base_Partion.Training.Activity.AllTrain.Act_List_All_Train;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

/**
 * Trainings of one category ("product_uuid", or "category_uuid").
 */
public class Act_Category_Single extends Act_RemoteList<Ser_AllTrainsProducts_Model> {
    private Adapter_TrainsProduct_All adapter;
    private String uuid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_category_single);
        new Act_Category_Single_ViewBinding(this);
        ((Global) getApplication()).getGitHubComponent().inject_Trainlist(this);
        // Checks "product_uuid" first and falls back to "category_uuid", the reverse order of
        // Act_Category.
        uuid = getIntent().getStringExtra("product_uuid") != null ? getIntent().getStringExtra("product_uuid") : getIntent().getStringExtra("category_uuid");
        tv_title.setText(R.string.training);
        adapter = new Adapter_TrainsProduct_All(this, "train");
        showList(adapter);
    }

    @Override
    protected Observable<Response<Ser_AllTrainsProducts_Model>> request() {
        // page is the inherited current page. The category uuid is sent together with the stored
        // token and user uuid.
        return retrofitApiInterface.get_training_list(sharedPreference.get_api_token(), sharedPreference.get_uuid(), uuid, page, 0, 16);
    }

    @Override
    protected List<?> setData(Ser_AllTrainsProducts_Model body) {
        return Act_List_All_Train.addPage(adapter, page, body);
    }

    @Override
    protected int lastPage(Ser_AllTrainsProducts_Model body) {
        // Here the meta sits inside data, one level deeper than in the comment and blog responses.
        return body.getData().getMeta().getLast_page();
    }
}
