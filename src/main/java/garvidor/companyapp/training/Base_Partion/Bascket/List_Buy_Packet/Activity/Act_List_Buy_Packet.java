/*
 * Shows the basket as a paged list on top of Act_SimpleList, which calls request() to fetch a page
 * and show() to render it. onResume and every successful removal call reload(), which resets the
 * page to 1 and calls the base load(). Scrolling near the end lets the endless listener raise the
 * page and call load() for the next one. The shared page field links request() and show(): both
 * read it, so it has to be set before load() runs. Continue opens Act_CompeleteInfo.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.List_Buy_Packet.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Response;

import garvidor.companyapp.training.Base_Partion.Bascket.Act_SimpleList;
import garvidor.companyapp.training.Base_Partion.Bascket.CompeleteInfo.Activity.Act_CompeleteInfo;
import garvidor.companyapp.training.Base_Partion.Bascket.List_Buy_Packet.Adapter.Adapter_Basket;
import garvidor.companyapp.training.Base_Partion.Bascket.List_Buy_Packet.Model.Ser_Basket_List;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

/**
 * The products in the user's basket, page by page, with their total price; a row can be removed, and continuing
 * goes on to the delivery details.
 */
public class Act_List_Buy_Packet extends Act_SimpleList<Ser_Basket_List> {
    private Adapter_Basket adapter;
    private View continueView;
    /**
     * The page being requested and shown; it starts at 1 and is read by both request() and show(),
     * so changing it while a request is running would merge that response as the wrong page.
     */
    private int page = 1;
    private EndlessRecyclerOnScrollListener pager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_basket);
        // This must exist before any request, since request() and remove() read the token and uuid
        // from it.
        sharedPreference = new ClsSharedPreference(this);
        ((Global) getApplication()).getGitHubComponent().inject_packet_list(this);
        _bindViews(R.string.basket);
        adapter = new Adapter_Basket(this);
        continueView = findViewById(R.id.tv_continue);
        continueView.setOnClickListener(v -> startActivity(new Intent(this, Act_CompeleteInfo.class)));
        // The listener is kept in pager so show() can pass it the last page, and it is built from
        // the recycler's layout manager cast to LinearLayoutManager, so the layout must use that
        // manager.
        recyclerView.addOnScrollListener(pager = new EndlessRecyclerOnScrollListener((LinearLayoutManager) recyclerView.getLayoutManager()) {
            @Override
            public void onLoadMore(int current_page) {
                page = current_page;
                load();
            }
        });
    }

    /**
     * Reloading on every resume starts again from page 1, so the basket is refreshed whenever the
     * screen returns to the front.
     */
    @Override
    public final void onResume() {
        super.onResume();
        reload();
    }

    private void reload() {
        page = 1;
        load();
    }

    /**
     * Deletes one basket row by its uuid. On success the loading layer stays visible because
     * reload() takes over; it is hidden only on a non-200 code or a network error, each with its
     * own message.
     */
    public void remove(String basketUuid) {
        loadingLayout.setVisibility(View.VISIBLE);
        disposable.add(retrofitApiInterface.delete_product(sharedPreference.get_api_token(), sharedPreference.get_uuid(), basketUuid, 16)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Only an exact 200 counts as success; any other code, 204 included, is shown
                    // as a server failure.
                    if (response.code() == 200)
                        reload();
                    else {
                        loadingLayout.setVisibility(View.GONE);
                        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
                    }
                }, e -> {
                    loadingLayout.setVisibility(View.GONE);
                    Toast.makeText(this, R.string.errorserver, Toast.LENGTH_SHORT).show();
                }));
    }

    @Override
    protected Observable<Response<Ser_Basket_List>> request() {
        return retrofitApiInterface.getList_basket(sharedPreference.get_api_token(), sharedPreference.get_uuid(), page, 16);
    }

    @Override
    protected void show(Ser_Basket_List body) {
        // addPage combines the current page number, the rows already held and the new rows into
        // the list the adapter then holds.
        adapter.setData(EndlessRecyclerOnScrollListener.addPage(page, adapter.getData(), body.getData()));
        // Passes the current page and the server's last page from meta to the pager, which decides
        // from them whether more loads follow.
        pager.setLastPage(page, body.getMeta().getLast_page());
        // Page 1 sets the adapter afresh, which also covers the first load, before any adapter is
        // attached; later pages only notify the adapter already in place.
        if (page == 1)
            recyclerView.setAdapter(adapter);
        else
            adapter.notifyDataSetChanged();
        noItemText.setVisibility(View.VISIBLE);
        // The same text view serves as the total line: an empty basket shows the empty message,
        // otherwise total_price from the response, e.g. "120000", is put into the total_price
        // string.
        noItemText.setText(adapter.getItemCount() == 0 ? getString(R.string.basket_empty) : getString(R.string.total_price, body.getTotal_price()));
        // Continue is hidden while the basket is empty, so delivery details cannot be started with
        // no items.
        continueView.setVisibility(adapter.getItemCount() == 0 ? View.GONE : View.VISIBLE);
    }
}
