/*
 * Shows the comments of one product in a paged list. The host sets the product with
 * set_product_uuid and calls initi_list. The load waits until onCreateView has built the adapter,
 * and from then on onResume reloads page 1. Each load replaces or extends the shared listinfo and
 * notifies Adapter_Comment. Heart taps go to a CommentLike that shares this fragment's disposable.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Comment;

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

import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Adapter.Adapter_Comment;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Adapter.CommentLike;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Obj_Message;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

/**
 * Comments of one training (set_product_uuid), loaded page by page once initi_list is called;
 * the heart likes or unlikes a comment.
 */
public class Frg_Comments extends Fragment {
    public RetrofitApiInterface retrofitInterface;
    private ClsSharedPreference sharedPreference;
    private View loadingLayout;
    private TextView noItemText;
    private Adapter_Comment adapter;
    private final List<Obj_Message> listinfo = new ArrayList<>();
    private String productUuid;
    private int page = 1;
    /**
     * True only after a successful page that is not the last. The scroll listener clears it before
     * asking for the next page, so only one page request runs at a time.
     */
    private boolean haveMore = false;
    /**
     * Set by initi_list; until then onResume loads nothing and the list stays empty.
     */
    private boolean loadWanted = false;
    private final CompositeDisposable disposable = new CompositeDisposable();

    public void set_product_uuid(String productUuid) {
        this.productUuid = productUuid;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection happens here, before CommentLike is built below, because CommentLike keeps the
        // retrofitInterface it is given.
        View view = inflater.inflate(R.layout.frg_list, container, false);
        ((Global) requireActivity().getApplication()).getGitHubComponent().inject_list_comments(this);
        sharedPreference = new ClsSharedPreference(getContext());
        loadingLayout = view.findViewById(R.id.rlLoading);
        noItemText = view.findViewById(R.id.tvNoitem);
        RecyclerView recyclerView = view.findViewById(R.id.rvList);
        adapter = new Adapter_Comment(getContext(), Adapter_Comment.Type.list);
        // The adapter shares listinfo, so later clear and addAll calls show up after a notify.
        adapter.setData(listinfo);
        adapter.setListener(new CommentLike(getContext(), retrofitInterface, adapter, disposable));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                // Ignores scroll ends while a request is out, after the last page, or after a
                // failed load, because haveMore is false in all three cases.
                if (haveMore) {
                    haveMore = false;
                    load(page + 1);
                }
            }
        });
        return view;
    }

    /** Loads when the view is shown, and again when the person comes back (e.g. from sending a question). */
    @Override
    public void onResume() {
        super.onResume();
        if (loadWanted)
            load(1);
    }

    /**
     * Loads the first page; called before the view exists, the load waits for it.
     */
    public void initi_list() {
        // Before onCreateView, the adapter is null and load would touch views not yet found. So
        // only the flag is set, and onResume starts the load.
        loadWanted = true;
        if (adapter != null)
            load(1);
    }

    private void load(int newPage) {
        if (newPage == 1)
            loadingLayout.setVisibility(View.VISIBLE);
        disposable.add(retrofitInterface.get_question(sharedPreference.get_uuid(), sharedPreference.get_api_token(), productUuid, null, null, null, 0, 0, null, newPage, 0, 16)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    loadingLayout.setVisibility(View.GONE);
                    // Any status other than exactly 200, or an empty body, counts as a failure.
                    // Page and the list stay as they were, and haveMore stays false if the scroll
                    // listener cleared it.
                    if (response.code() != 200 || response.body() == null) {
                        Toast.makeText(getContext(), R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    page = newPage;
                    // Page 1 replaces the list, so a reload from onResume does not duplicate rows.
                    if (newPage == 1)
                        listinfo.clear();
                    listinfo.addAll(response.body().getData());
                    adapter.notifyDataSetChanged();
                    // Example: with last_page 3, page 2 leaves haveMore true and page 3 sets it
                    // false. A missing meta also stops paging.
                    haveMore = response.body().getMeta() != null && page < response.body().getMeta().getLast_page();
                    noItemText.setVisibility(listinfo.isEmpty() ? View.VISIBLE : View.GONE);
                }, e -> {
                    loadingLayout.setVisibility(View.GONE);
                    Toast.makeText(getContext(), R.string.errorserver, Toast.LENGTH_SHORT).show();
                }));
    }

    @Override
    public void onDestroyView() {
        // Drops pending requests, including CommentLike's votes, so no callback touches views
        // after they are gone.
        disposable.clear();
        super.onDestroyView();
    }
}
