/*
 * Runs a paged list of questions for tab fragments. A subclass supplies inject, which must fill
 * retrofitApiInterface, and request, which builds the call for one page; it may also override
 * adapter to show rows differently. onCreateView injects, builds the views and adapter, and hooks
 * an endless scroll listener. onResume reloads page 1 every time, and load merges each page into
 * listinfo and notifies the adapter. withProduct stores the product uuid in the arguments, which
 * productUuid reads back.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Discuss;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Adapter.Adapter_Discuss;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Obj_Message;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

/**
 * A page-by-page list of discussion questions; each tab fragment injects itself and names its
 * request.
 */
public abstract class Frg_Discuss_Base extends Fragment {
    public RetrofitApiInterface retrofitApiInterface;
    protected ClsSharedPreference sharedPreference;
    private View loadingLayout;
    private TextView noItemText;
    /**
     * Typed as a plain RecyclerView.Adapter so that an override of adapter can return another kind
     * of adapter.
     */
    private RecyclerView.Adapter<?> adapter;
    private final List<Obj_Message> listinfo = new ArrayList<>();
    private int page = 1;
    /**
     * True only after a successful page that is not the last. It is cleared before each next-page
     * request, so scrolling cannot start a second one.
     */
    private boolean haveMore = false;
    private final CompositeDisposable disposable = new CompositeDisposable();

    protected abstract void inject();

    protected abstract Observable<Response<Ser_Message>> request(int page);

    /**
     * Returns the same fragment typed as T, so the caller keeps the subclass type. Call it before
     * the fragment is added, as setArguments requires.
     */
    public static <T extends Frg_Discuss_Base> T withProduct(T fragment, String productUuid) {
        Bundle args = new Bundle();
        args.putString("product_uuid", productUuid);
        fragment.setArguments(args);
        return fragment;
    }

    protected RecyclerView.Adapter<?> adapter(List<Obj_Message> list) {
        Adapter_Discuss adapter = new Adapter_Discuss(getContext(), retrofitApiInterface);
        adapter.setData(list);
        return adapter;
    }

    protected String productUuid() {
        // Null when no arguments were set, for example when withProduct was skipped. Frg_MyDiscuss
        // never reads it.
        return getArguments() == null ? null : getArguments().getString("product_uuid");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frg_list, container, false);
        // Must run before adapter(listinfo), because the default adapter captures
        // retrofitApiInterface when it is constructed.
        inject();
        sharedPreference = new ClsSharedPreference(getContext());
        loadingLayout = view.findViewById(R.id.rlLoading);
        noItemText = view.findViewById(R.id.tvNoitem);
        RecyclerView recyclerView = view.findViewById(R.id.rvList);
        adapter = adapter(listinfo);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                if (haveMore) {
                    haveMore = false;
                    load(page + 1);
                }
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Unlike Frg_Comments, no flag is needed: every resume, including the first, reloads page
        // 1 and replaces the list.
        load(1);
    }

    private void load(int newPage) {
        if (newPage == 1)
            loadingLayout.setVisibility(View.VISIBLE);
        disposable.add(request(newPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    loadingLayout.setVisibility(View.GONE);
                    // Only status 200 with a body is accepted. On failure, page and the list stay
                    // as they were, and haveMore stays false if the scroll listener cleared it, so
                    // paging stops until the next page-1 load.
                    if (response.code() != 200 || response.body() == null) {
                        Toast.makeText(getContext(), R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    page = newPage;
                    if (newPage == 1)
                        listinfo.clear();
                    listinfo.addAll(response.body().getData());
                    adapter.notifyDataSetChanged();
                    // Example: page 4 of last_page 4 gives false, page 1 of 4 gives true, and a
                    // missing meta gives false.
                    haveMore = response.body().getMeta() != null && page < response.body().getMeta().getLast_page();
                    noItemText.setVisibility(listinfo.isEmpty() ? View.VISIBLE : View.GONE);
                }, e -> {
                    loadingLayout.setVisibility(View.GONE);
                    Toast.makeText(getContext(), R.string.errorserver, Toast.LENGTH_SHORT).show();
                }));
    }

    @Override
    public void onDestroyView() {
        // Drops pending requests, so no callback reaches loadingLayout or the adapter after the
        // view is destroyed.
        disposable.clear();
        super.onDestroyView();
    }
}
