package garvidor.companyapp.training.Base_Partion.Forum.Fragment;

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

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Forum.Adapter.Adapter_Forum_List;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Obj_Message;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

/**
 * Forum topics (message type 2) of the "category_uuid" argument in one sort order, loaded page by
 * page; each tab fragment injects itself and names its order.
 */
public abstract class Frg_Forum_Base extends Fragment {
    public static final int TYPE_FORUM = 2;
    public RetrofitApiInterface retrofitApiInterface;
    private View loadingLayout;
    private TextView noItemText;
    private ClsSharedPreference sharedPreference;
    private Adapter_Forum_List adapter;
    private final List<Obj_Message> listinfo = new ArrayList<>();
    private int page = 1;
    private boolean haveMore = false;
    private final CompositeDisposable disposable = new CompositeDisposable();

    protected abstract void inject();

    protected abstract int orderBy();

    public static <T extends Frg_Forum_Base> T withCategory(T fragment, String categoryUuid) {
        Bundle args = new Bundle();
        args.putString("category_uuid", categoryUuid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frg_list, container, false);
        inject();
        sharedPreference = new ClsSharedPreference(getContext());
        loadingLayout = view.findViewById(R.id.rlLoading);
        noItemText = view.findViewById(R.id.tvNoitem);
        RecyclerView recyclerView = view.findViewById(R.id.rvList);
        adapter = new Adapter_Forum_List(getContext());
        adapter.setData(listinfo);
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
        load(1);
    }

    private void load(int newPage) {
        String categoryUuid = getArguments() == null ? null : getArguments().getString("category_uuid");
        if (newPage == 1)
            loadingLayout.setVisibility(View.VISIBLE);
        disposable.add(retrofitApiInterface.get_question(sharedPreference.get_uuid(), sharedPreference.get_api_token(), null, null, categoryUuid, null, TYPE_FORUM, orderBy(), null, newPage, 0, 16)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    loadingLayout.setVisibility(View.GONE);
                    if (response.code() != 200 || response.body() == null) {
                        Toast.makeText(getContext(), R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    page = newPage;
                    if (newPage == 1)
                        listinfo.clear();
                    listinfo.addAll(response.body().getData());
                    adapter.notifyDataSetChanged();
                    haveMore = response.body().getMeta() != null && page < response.body().getMeta().getLast_page();
                    noItemText.setVisibility(listinfo.isEmpty() ? View.VISIBLE : View.GONE);
                }, e -> {
                    loadingLayout.setVisibility(View.GONE);
                    Toast.makeText(getContext(), R.string.errorserver, Toast.LENGTH_SHORT).show();
                }));
    }

    @Override
    public void onDestroyView() {
        disposable.clear();
        super.onDestroyView();
    }
}
