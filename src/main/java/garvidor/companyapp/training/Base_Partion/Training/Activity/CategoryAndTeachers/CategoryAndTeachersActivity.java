/*
 * Shows training categories with Adapter_Category on the shared Act_RemoteList screen. It requests
 * one fixed batch of categories without the user's token. Because lastPage is not overridden, the
 * list is treated as a single page, and each load replaces the adapter's data.
 */
package garvidor.companyapp.training.Base_Partion.Training.Activity.CategoryAndTeachers;

import android.os.Bundle;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.Response;

import garvidor.companyapp.training.Base_Partion.Forum.Model.Ser_Category;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Category;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Act_RemoteList;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

/**
 * Training categories; each opens the trainings filed under it.
 */
public class CategoryAndTeachersActivity extends Act_RemoteList<Ser_Category> {
    private Adapter_Category adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_list);
        _bindViews();
        ((Global) getApplication()).getGitHubComponent().inject_alltrain_list(this);
        tv_title.setText(R.string.training);
        adapter = new Adapter_Category(this, "category");
        adapter.setAction_click("", null);
        showList(adapter);
    }

    @Override
    protected Observable<Response<Ser_Category>> request() {
        // No page is sent, so every load, including a retry, asks for the same items.
        return retrofitApiInterface.Get_Categories(0, 16);
    }

    @Override
    protected List<?> setData(Ser_Category body) {
        adapter.setData(body.getData());
        // The body's list is returned directly, so an empty list shows the no-item text.
        return body.getData();
    }
}
