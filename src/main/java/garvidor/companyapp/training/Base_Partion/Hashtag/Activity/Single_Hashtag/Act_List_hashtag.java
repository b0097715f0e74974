/*
 * Lists courses matching one hashtag, using the paging and display logic of Act_RemoteList.
 * onCreate builds its own API interface from the stored API URL, reads the "title" extra, shows it
 * with a leading "#", and passes an Adapter_TrainsProduct_All to showList. request() supplies the
 * search call, and setData pushes each response's items into the adapter.
 */
package garvidor.companyapp.training.Base_Partion.Hashtag.Activity.Single_Hashtag;

import android.os.Bundle;
import android.view.View;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Products;
import garvidor.companyapp.training.Base_Partion.ClickRouter;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Act_RemoteList;
import garvidor.companyapp.training.Base_Partion.Training.Adapter.Adapter_TrainsProduct_All;
import garvidor.companyapp.training.Network.ApiClient;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

/**
 * Courses tagged with the hashtag "title"; its back button goes through ClickRouter.
 */
public class Act_List_hashtag extends Act_RemoteList<Ser_Products> {
    private Adapter_TrainsProduct_All adapter;
    private String title;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_list);
        _bindViews();
        findViewById(R.id.iv_back).setOnClickListener(new ClickRouter(14, this));
        // request() uses both this interface and title, so both are set before showList(adapter)
        // is called.
        retrofitApiInterface = ApiClient.getClient(sharedPreference.getApiUrl()).create(RetrofitApiInterface.class);
        title = getIntent().getStringExtra("title");
        // A missing extra would show as "#null", since string concatenation prints null that way.
        tv_title.setText("#" + title);
        adapter = new Adapter_TrainsProduct_All(this, "train");
        showList(adapter);
    }

    @Override
    protected Observable<Response<Ser_Products>> request() {
        return retrofitApiInterface.hashtagFileSearch(sharedPreference.get_uuid(), sharedPreference.get_api_token(), title, 1, 1, 0, 16);
    }

    @Override
    protected List<?> setData(Ser_Products body) {
        // Returns the same list the adapter received.
        adapter.setData(body.getData());
        return body.getData();
    }

    public static void handleClick(Act_List_hashtag activity, View view) {
        activity.finish();
    }
}
