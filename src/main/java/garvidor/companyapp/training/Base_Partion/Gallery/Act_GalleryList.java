/*
 * Gallery list screen built on Act_PagedList. onCreate reads the teacher and category filters from
 * the intent. list builds the request for a given page from those filters and the saved login
 * values.
 */
package garvidor.companyapp.training.Base_Partion.Gallery;

import android.os.Bundle;

import io.reactivex.Observable;
import retrofit2.Response;

import garvidor.companyapp.training.Base_Partion.Gallery.Adapter.Adapter_Gallery;
import garvidor.companyapp.training.Base_Partion.Gallery.models.Ser_GalleryList;
import garvidor.companyapp.training.Base_Partion.Act_PagedList;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

/**
 * Gallery posts of one category (and teacher, when given), loaded page by page.
 */
public class Act_GalleryList extends Act_PagedList<Ser_GalleryList.Obj_Gallery> {
    private String teacherUuid, categoryUuid;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        new Act_GalleryList_ViewBinding(this);
        // Created before list can run, since the request reads the api token and uuid from it.
        sharedPreference = new ClsSharedPreference(this);
        ((Global) getApplication()).getGitHubComponent().inject_gallery_list(this);
        tv_title.setText(R.string.gallery);
        teacherUuid = getIntent().getStringExtra("teacher_uuid");
        categoryUuid = getIntent().getStringExtra("category_uuid");
        Adapter_Gallery adapter = new Adapter_Gallery(this, retrofitInterface);
        // Passes listinfo itself, so in-place changes to that list show up in the adapter without
        // another setData.
        adapter.setData(listinfo);
        showList(adapter);
    }

    @Override
    protected Observable<Response<Ser_GalleryList>> list(int newPage) {
        // A missing extra leaves its filter null, and it is sent as null.
        return retrofitInterface.get_gallery(sharedPreference.get_api_token(), sharedPreference.get_uuid(), null, teacherUuid, categoryUuid, newPage, 0, 16);
    }
}
