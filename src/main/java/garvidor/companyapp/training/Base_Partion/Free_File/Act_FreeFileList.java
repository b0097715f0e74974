/*
 * Free files screen built on Act_RemoteList. This class supplies the request for the current page
 * and merges each response into the adapter. It also reports the last page number from the
 * response's meta.
 */
package garvidor.companyapp.training.Base_Partion.Free_File;

import android.os.Bundle;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.Response;

import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Trainings_Free;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Free_Files;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Act_RemoteList;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

/**
 * Free files, page by page; the title comes from the "title" extra.
 */
public class Act_FreeFileList extends Act_RemoteList<Ser_Trainings_Free> {
    private Adapter_Free_Files adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_free_file_list);
        // Binding runs before tv_title is used below.
        new Act_FreeFileList_ViewBinding(this);
        ((Global) getApplication()).getGitHubComponent().inject_free_file(this);
        // Falls back to the free_files string when the title extra is missing.
        tv_title.setText(getIntent().getStringExtra("title") != null ? getIntent().getStringExtra("title") : getString(R.string.free_files));
        adapter = new Adapter_Free_Files(this, 1);
        showList(adapter);
    }

    @Override
    protected Observable<Response<Ser_Trainings_Free>> request() {
        // Reads page from the base class at call time, so each call asks for whatever page is
        // current then.
        return retrofitApiInterface.Get_Free_Files(page, 0, 16);
    }

    @Override
    protected List<?> setData(Ser_Trainings_Free body) {
        // Page 1 replaces the adapter's list, so a reload starts fresh, and later pages append to
        // it. Example: 10 items from page 1 and then 5 from page 2 leave 15.
        if (page == 1)
            adapter.setData(body.getData());
        else
            adapter.getData().addAll(body.getData());
        return adapter.getData();
    }

    @Override
    protected int lastPage(Ser_Trainings_Free body) {
        // Assumes meta is present in every response.
        return body.getMeta().getLast_page();
    }
}
