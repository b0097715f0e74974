/*
 * Shows one training's courses in a RecyclerView and loads more pages as the user scrolls.
 * onCreateView wires an EndlessRecyclerOnScrollListener whose onLoadMore calls load, then requests
 * page 1. Each reply merges its page into the adapter and passes the last page to the pager.
 * rlLoading is hidden by the first reply of either kind, and pending requests are cleared along
 * with the view.
 */
package garvidor.companyapp.training.Base_Partion.Training.Fragment.Train_Percent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import garvidor.companyapp.training.BaseModel.Ser_Products_Single;
import garvidor.companyapp.training.Base_Partion.Training.Adapter.Adapter_Courses;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

/**
 * A training's courses with the user's progress in each, page by page.
 */
public class Frg_Training_Percent extends Fragment {

    public RetrofitApiInterface retrofitApiInterface;
    /**
     * Must be set through set_product_uuid before the view is created, because the first request
     * is sent from onCreateView. If it is not set, null is sent.
     */
    private String product_uuid;
    private ClsSharedPreference sharedPreference;
    private RecyclerView rvList;
    private TextView tvNoitem;
    private View rlLoading;
    private Adapter_Courses adapter;
    private EndlessRecyclerOnScrollListener pager;
    private final CompositeDisposable disposable = new CompositeDisposable();

    public void set_product_uuid(String product_uuid) {
        this.product_uuid = product_uuid;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frg_list, container, false);
        ((Global) requireActivity().getApplication()).getGitHubComponent().inject_course_info_percent(this);
        sharedPreference = new ClsSharedPreference(requireContext());
        rvList = view.findViewById(R.id.rvList);
        tvNoitem = view.findViewById(R.id.tvNoitem);
        rlLoading = view.findViewById(R.id.rlLoading);
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        rvList.setLayoutManager(layoutManager);
        // The listener hands onLoadMore a page number. load sends that number as is and uses it to
        // tell a first-page reply from an appended one.
        rvList.addOnScrollListener(pager = new EndlessRecyclerOnScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                load(current_page);
            }
        });
        adapter = new Adapter_Courses(requireContext());
        load(1);
        return view;
    }

    private void load(int page) {
        // learning_status is fixed at 1 and versionCode at 0 here, unlike Frg_TrainingPresenter,
        // which takes both from its caller.
        disposable.add(retrofitApiInterface.get_course(sharedPreference.get_api_token(), sharedPreference.get_uuid(), product_uuid, page, 1, 0, 16)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(response -> {
                    rlLoading.setVisibility(View.GONE);
                    if (response.code() == 200 && response.body() != null) {
                        Ser_Products_Single.Data data = response.body().getData();
                        // The adapter's list comes from addPage, given the page number, the list
                        // already shown and the new items. It is passed together with
                        // information's continuous flag.
                        adapter.setData(EndlessRecyclerOnScrollListener.addPage(page, adapter.getData(), data.getList()), data.getInformation().getContinuous());
                        pager.setLastPage(page, data.getMeta().getLast_page());
                        // The adapter is attached only when page 1 arrives. Later pages change its
                        // data in place and only notify, so a failed first page leaves the list
                        // with no adapter.
                        if (page == 1)
                            rvList.setAdapter(adapter);
                        else
                            adapter.notifyDataSetChanged();
                        tvNoitem.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                    } else {
                        // A non-200 reply or a missing body shows the no-items text even when
                        // earlier pages are on screen, and the pager is not updated.
                        tvNoitem.setVisibility(View.VISIBLE);
                    }
                }, e -> {
                    rlLoading.setVisibility(View.GONE);
                    tvNoitem.setVisibility(View.VISIBLE);
                }));
    }

    @Override
    public void onDestroyView() {
        // Using clear rather than dispose keeps the composite usable, so a recreated view can add
        // new requests to it.
        disposable.clear();
        super.onDestroyView();
    }
}
