/*
 * Shows the user's payments as formatted text rows in a ListView and loads the next page once the
 * list is scrolled to its end. onCreateView injects the Retrofit interface, wires the adapter and
 * the scroll listener, and requests page 1. loadPayments fills rows on success and recomputes
 * haveMore from the server's last page. haveMore is a latch: it is cleared before each next-page
 * request and set again only by a successful reply, so at most one page request is in flight.
 * onDestroyView cancels pending requests.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.MyPayments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Model.Obj_History_Wallet;
import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Model.Ser_History_Wallet;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

/**
 * Lists the user's payments from v1/payment/myPayments, the next page as the list scrolls to its end.
 */
public class Frg_MyPayments extends Fragment {

    @Inject
    public RetrofitApiInterface retrofitApiInterface;
    public ListView paymentList;
    public TextView emptyText;
    public ProgressBar loading;
    private ClsSharedPreference sharedPreference;
    /**
     * The same list object backs the ArrayAdapter, so changes to it appear after
     * notifyDataSetChanged.
     */
    private final List<String> rows = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    /**
     * The last page loaded successfully; it changes only in a successful onNext, so a failed
     * request does not advance it.
     */
    private int page = 1;
    /**
     * Starts false, so the scroll listener sends nothing until page 1 has loaded and reported more
     * pages.
     */
    private boolean haveMore = false;
    /**
     * Final and cleared instead of disposed, so a recreated view of the same fragment can
     * subscribe again.
     */
    private final CompositeDisposable disposable = new CompositeDisposable();

    private void _bindViews(View view) {
        paymentList = view.findViewById(R.id.lv_payments);
        emptyText = view.findViewById(R.id.tv_empty);
        loading = view.findViewById(R.id.pb_loading);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frg_my_payments, container, false);
        ((Global) getActivity().getApplication()).getGitHubComponent().inject_myPayments(this);
        sharedPreference = new ClsSharedPreference(getActivity());
        _bindViews(view);
        adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, rows);
        paymentList.setAdapter(adapter);
        paymentList.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // True when the last item is on screen. For example, with 10 rows, the first
                // visible at 4 and 6 visible, 4+6 >= 10 fires. For an empty list 0+0 >= 0 holds
                // too, but haveMore is false then.
                if (haveMore && firstVisibleItem + visibleItemCount >= totalItemCount) {
                    // Cleared before requesting, so the many onScroll calls that arrive during the
                    // fetch do not start duplicate requests.
                    haveMore = false;
                    loadPayments(page + 1);
                }
            }
        });
        loadPayments(1);
        return view;
    }

    /** A payment as a list row: its title, price and whether it is paid. */
    public static String row(Context context, Obj_History_Wallet payment) {
        return context.getString(R.string.payment_row, payment.getTitle(), payment.getPrice(),
                context.getString(payment.isPaid() ? R.string.payment_paid : R.string.payment_unpaid));
    }

    private void loadPayments(int newPage) {
        loading.setVisibility(View.VISIBLE);
        // The requested page is the third argument; the 0 and 16 after it are the same on every
        // call.
        retrofitApiInterface.getmyPayments(sharedPreference.get_api_token(), sharedPreference.get_uuid(), newPage, 0, 16)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_History_Wallet>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_History_Wallet> response) {
                        loading.setVisibility(View.GONE);
                        // A 200 reply with a null body or null data is treated like a server
                        // failure, and haveMore stays false.
                        if (response.code() == 200 && response.body() != null && response.body().getData() != null) {
                            page = newPage;
                            // Page 1 replaces everything, so a fresh load doesn't duplicate rows;
                            // later pages append.
                            if (newPage == 1)
                                rows.clear();
                            for (Obj_History_Wallet payment : response.body().getData()) {
                                rows.add(row(getActivity(), payment));
                            }
                            // With last_page 3, loading page 2 sets true and page 3 sets false. A
                            // missing meta also ends paging.
                            haveMore = response.body().getMeta() != null && page < response.body().getMeta().getLast_page();
                            adapter.notifyDataSetChanged();
                            // The empty text appears only after a successful load that left no
                            // rows.
                            emptyText.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
                        } else {
                            // haveMore stays false here, so scrolling will not retry; only a new
                            // view, which reloads page 1, does.
                            Toast.makeText(getActivity(), R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Same as the server-failure branch: no retry by scrolling, and page is
                        // unchanged.
                        loading.setVisibility(View.GONE);
                        Toast.makeText(getActivity(), R.string.errorserver, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void onDestroyView() {
        // Cancels in-flight requests so their callbacks never touch views that no longer exist.
        disposable.clear();
        super.onDestroyView();
    }
}
