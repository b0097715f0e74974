package garvidor.companyapp.training.Base_Partion.CourseNew.Activity;

import android.os.Bundle;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Products_Single;
import garvidor.companyapp.training.Base_Partion.Training.Adapter.Adapter_TrainsProduct_All;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Act_RemoteList;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

/**
 * One course ("product_uuid") and its files. The last opened instance is kept for the payment screens.
 */
public class Act_Course_Single_New extends Act_RemoteList<Ser_Products_Single> {
    private static Act_Course_Single_New instance;
    private Adapter_TrainsProduct_All adapter;
    private String uuid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_list);
        _bindViews();
        ((Global) getApplication()).getGitHubComponent().inject_cource_single(this);
        uuid = getIntent().getStringExtra("product_uuid");
        instance = this;
        tv_title.setText(R.string.course);
        adapter = new Adapter_TrainsProduct_All(this, "course");
        showList(adapter);
    }

    @Override
    protected Observable<Response<Ser_Products_Single>> request() {
        return retrofitApiInterface.get_files(sharedPreference.get_api_token(), sharedPreference.get_uuid(), uuid, 0, 1, 0, 16);
    }

    @Override
    protected List<?> setData(Ser_Products_Single body) {
        adapter.setData(body.getData().getList());
        return body.getData().getList();
    }

    public static Act_Course_Single_New getInstance() {
        return instance;
    }

    @Override
    protected void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}
