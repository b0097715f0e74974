package garvidor.companyapp.training.Base_Partion.Bascket.Order_List;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import io.reactivex.Observable;
import retrofit2.Response;

import garvidor.companyapp.training.Base_Partion.Bascket.Act_SimpleList;
import garvidor.companyapp.training.Base_Partion.Bascket.Order_List.Adapter.Adapter_OrderList;
import garvidor.companyapp.training.Base_Partion.Bascket.Order_List.models.Ser_AllOrderList;
import garvidor.companyapp.training.Base_Partion.Bascket.Single_Order.Act_Single_order;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

/**
 * The user's shop orders; a link naming one order ("product_uuid" extra) opens it as well.
 */
public class Act_OrderList extends Act_SimpleList<Ser_AllOrderList> {
    private Adapter_OrderList adapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple_list);
        sharedPreference = new ClsSharedPreference(this);
        ((Global) getApplication()).getGitHubComponent().inject_Order_list(this);
        _bindViews(R.string.orders);
        adapter = new Adapter_OrderList(this);
        if (getIntent().getStringExtra("product_uuid") != null)
            startActivity(new Intent(this, Act_Single_order.class).putExtra("order_uuid", getIntent().getStringExtra("product_uuid")));
        load();
    }

    @Override
    protected Observable<Response<Ser_AllOrderList>> request() {
        return retrofitApiInterface.get_order_list(sharedPreference.get_api_token(), sharedPreference.get_uuid(), 1, 0, 16);
    }

    @Override
    protected void show(Ser_AllOrderList body) {
        adapter.setData(body.getData());
        recyclerView.setAdapter(adapter);
        noItemText.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }
}
