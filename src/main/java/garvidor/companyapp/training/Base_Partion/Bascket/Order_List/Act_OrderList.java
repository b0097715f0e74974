/*
 * Lists orders through Act_PagedList, which calls list(newPage) for each page and fills listinfo,
 * the list the adapter also holds. The setup order matters: views are bound and the API injected
 * before showList, so both are ready when a page is requested. When the screen is launched with a
 * "product_uuid" extra, it also opens that order's detail screen on top and passes the value on as
 * "order_uuid".
 */
package garvidor.companyapp.training.Base_Partion.Bascket.Order_List;

import android.content.Intent;
import android.os.Bundle;

import io.reactivex.Observable;
import retrofit2.Response;

import garvidor.companyapp.training.Base_Partion.Act_PagedList;
import garvidor.companyapp.training.Base_Partion.Bascket.Order_List.Adapter.Adapter_OrderList;
import garvidor.companyapp.training.Base_Partion.Bascket.Order_List.models.Ser_AllOrderList;
import garvidor.companyapp.training.Base_Partion.Bascket.Single_Order.Act_Single_order;
import garvidor.companyapp.training.Base_Partion.Bascket.Single_Order.models.Obj_OrderSingle;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

/**
 * The user's shop orders, loaded page by page; a link naming one order ("product_uuid" extra) opens it as well.
 */
public class Act_OrderList extends Act_PagedList<Obj_OrderSingle.Obj_Order> {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        _bindViews();
        sharedPreference = new ClsSharedPreference(this);
        ((Global) getApplication()).getGitHubComponent().inject_Order_list(this);
        tv_title.setText(R.string.orders);
        Adapter_OrderList adapter = new Adapter_OrderList(this);
        // The adapter holds the same listinfo object the base class owns, so it shows whatever
        // rows the base class puts into that list, with no new list handed over.
        adapter.setData(listinfo);
        if (getIntent().getStringExtra("product_uuid") != null)
            startActivity(new Intent(this, Act_Single_order.class).putExtra("order_uuid", getIntent().getStringExtra("product_uuid")));
        showList(adapter);
    }

    @Override
    protected Observable<Response<Ser_AllOrderList>> list(int newPage) {
        return retrofitInterface.get_order_list(sharedPreference.get_api_token(), sharedPreference.get_uuid(), newPage, 0, 16);
    }
}
