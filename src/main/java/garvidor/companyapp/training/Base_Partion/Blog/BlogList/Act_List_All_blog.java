/*
 * Lists blog articles through Act_PagedList, which calls list(newPage) for each page and fills
 * listinfo, the list shared with the adapter. inject() and titleRes() are protected steps inside
 * onCreate, so a subclass can change the injection and the title while keeping the same setup
 * order and request.
 */
package garvidor.companyapp.training.Base_Partion.Blog.BlogList;

import android.os.Bundle;

import io.reactivex.Observable;
import retrofit2.Response;

import garvidor.companyapp.training.Base_Partion.Blog.Model.Ser_blog;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_blog;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Blog_Main;
import garvidor.companyapp.training.Base_Partion.Act_PagedList;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

/**
 * All blog articles, loaded page by page.
 */
public class Act_List_All_blog extends Act_PagedList<Obj_blog> {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        _bindViews();
        sharedPreference = new ClsSharedPreference(this);
        // Injection runs before showList, so retrofitInterface is already set if the first page is
        // requested there.
        inject();
        tv_title.setText(titleRes());
        Adapter_Blog_Main adapter = new Adapter_Blog_Main(this, "list");
        adapter.setData(listinfo);
        showList(adapter);
    }

    protected void inject() {
        ((Global) getApplication()).getGitHubComponent().inject_blog_list(this);
    }

    protected int titleRes() {
        return R.string.blogs;
    }

    @Override
    protected Observable<? extends Response<? extends Ser_blog>> list(int newPage) {
        return retrofitInterface.GetList(newPage, 0, 16);
    }
}
