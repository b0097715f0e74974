/*
 * Paged list of shop products built on Act_PagedList. onCreate binds the inherited views, injects
 * the API interface, sets the title and hands an Adapter_TrainsProduct_All over the inherited
 * listinfo to showList. list fetches one page and unwraps it, so the base class receives a
 * Ser_Page of Obj_Data. inject and titleRes are protected and can be overridden to change the
 * component call or the title.
 */
package garvidor.companyapp.training.Base_Partion.Shop;

import android.os.Bundle;

import io.reactivex.Observable;
import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.BaseModel.Ser_Page;
import garvidor.companyapp.training.Base_Partion.Act_PagedList;
import garvidor.companyapp.training.Base_Partion.Training.Adapter.Adapter_TrainsProduct_All;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

/**
 * Shop products, of the category in the "category_uuid" extra when one is given, loaded page by page.
 */
public class Act_List_All_Shop extends Act_PagedList<Obj_Data> {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        _bindViews();
        sharedPreference = new ClsSharedPreference(this);
        // Has to run before any page is requested, since list reads retrofitInterface.
        inject();
        tv_title.setText(titleRes());
        Adapter_TrainsProduct_All adapter = new Adapter_TrainsProduct_All(this, "shop");
        adapter.setData(listinfo);
        showList(adapter);
    }

    protected void inject() {
        ((Global) getApplication()).getGitHubComponent().inject_allshop_list(this);
    }

    protected int titleRes() {
        return R.string.shop;
    }

    @Override
    protected Observable<? extends Response<? extends Ser_Page<Obj_Data>>> list(int newPage) {
        // Sends the "category_uuid" extra when it is present and the "product_uuid" extra
        // otherwise, which is null if neither is present. A successful response is rewrapped
        // around its data so that its type matches the page type. An unsuccessful one keeps its
        // error body and its raw response.
        return retrofitInterface.get_shop_list(sharedPreference.get_api_token(), sharedPreference.get_uuid(), getIntent().hasExtra("category_uuid") ? getIntent().getStringExtra("category_uuid") : getIntent().getStringExtra("product_uuid"), newPage, 0, 16)
                .map(response -> response.isSuccessful() ? Response.success(response.body().getData()) : Response.error(response.errorBody(), response.raw()));
    }
}
