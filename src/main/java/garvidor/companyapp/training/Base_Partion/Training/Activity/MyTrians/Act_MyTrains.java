/*
 * Lists the signed-in user's trainings on the Act_RemoteList screen with Adapter_My_Train. request
 * sends the stored token and uuid with the page number. setData merges each page into the adapter
 * through EndlessRecyclerOnScrollListener.addPage, and lastPage reads the top-level meta so more
 * pages load on scroll.
 */
package garvidor.companyapp.training.Base_Partion.Training.Activity.MyTrians;

import android.os.Bundle;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Products;
import garvidor.companyapp.training.Base_Partion.Training.Adapter.Adapter_My_Train;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Act_RemoteList;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

/**
 * The signed-in user's trainings, page by page.
 */
public class Act_MyTrains extends Act_RemoteList<Ser_Products> {
    private Adapter_My_Train adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_list);
        _bindViews();
        ((Global) getApplication()).getGitHubComponent().inject_mytrains_list(this);
        tv_title.setText(R.string.my_trains);
        adapter = new Adapter_My_Train(this, false);
        showList(adapter);
    }

    @Override
    protected Observable<Response<Ser_Products>> request() {
        // Requires a stored token and uuid; the page number, not an offset, is sent.
        return retrofitApiInterface.get_mytraining_list(sharedPreference.get_api_token(), sharedPreference.get_uuid(), page, 0, 16);
    }

    @Override
    protected List<?> setData(Ser_Products body) {
        adapter.setData(EndlessRecyclerOnScrollListener.addPage(page, adapter.getData(), body.getData()));
        return adapter.getData();
    }

    @Override
    protected int lastPage(Ser_Products body) {
        // The meta sits at the top level of Ser_Products, not inside data as it does in
        // Act_List_All_Train.
        return body.getMeta().getLast_page();
    }
}
