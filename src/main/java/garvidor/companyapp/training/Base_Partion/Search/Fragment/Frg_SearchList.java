/*
 * Fragment base for one tab of search results. onCreateView injects the API interface, reads the
 * search text from the arguments and starts one request for the subclass's searchType. The
 * response either fills the RecyclerView through adapterFor or shows the no-item text. Subclasses
 * supply only the type number, their injection and, optionally, their own adapter, and the pending
 * request lives in a container that is cleared along with the view.
 */
package garvidor.companyapp.training.Base_Partion.Search.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import garvidor.companyapp.training.Base_Partion.Search.adapter.Adapter_Search;
import garvidor.companyapp.training.Base_Partion.Search.model.Obj_Search;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

/**
 * Search results of one type; the search text comes in the "text_search" argument.
 */
public abstract class Frg_SearchList extends Fragment {
    /**
     * Set by inject before search runs; public so the per-subclass injectors can write it.
     */
    public RetrofitApiInterface retrofitApiInterface;
    /**
     * Cleared rather than disposed in onDestroyView, so the same container still accepts the
     * request of a later view of this fragment.
     */
    private final CompositeDisposable disposable = new CompositeDisposable();
    private RecyclerView listRecycler;
    private TextView noItemText;

    protected abstract int searchType();

    protected abstract void inject(Global global);

    /**
     * Default adapter, given the type number so one Adapter_Search class can serve several tabs; a
     * subclass overrides this where its tab needs another adapter.
     */
    protected RecyclerView.Adapter<?> adapterFor(List<Obj_Search> data) {
        Adapter_Search adapter = new Adapter_Search(getContext(), searchType());
        adapter.setData(data);
        return adapter;
    }

    /**
     * Keeps the text in the arguments Bundle rather than a field, because the framework restores
     * arguments when it re-creates the fragment. Returns the same fragment so newInstance can
     * return it directly.
     */
    static <F extends Frg_SearchList> F withText(F fragment, String textSearch) {
        Bundle args = new Bundle();
        args.putString("text_search", textSearch);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frg_search_list, container, false);
        // Has to come before search, which dereferences retrofitApiInterface.
        inject((Global) requireActivity().getApplication());
        listRecycler = view.findViewById(R.id.rv_list);
        noItemText = view.findViewById(R.id.tv_noitem);
        listRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        // Missing arguments and a missing key both fall back to an empty search text.
        search(getArguments() == null ? "" : getArguments().getString("text_search", ""));
        return view;
    }

    private void search(String text) {
        ClsSharedPreference sharedPreference = new ClsSharedPreference(getContext());
        // The uuid goes before the token in this call, and the last three numbers are the same for
        // every tab.
        disposable.add(retrofitApiInterface.get_search(sharedPreference.get_uuid(), sharedPreference.get_api_token(), text, searchType(), 1, 0, 16)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Only a 200 with a body and a non-empty data list builds an adapter. Any
                    // other code, or an empty list, leaves the current list as it is and shows the
                    // no-item text.
                    if (response.code() == 200 && response.body() != null && !response.body().getData().isEmpty()) {
                        listRecycler.setAdapter(adapterFor(response.body().getData()));
                        noItemText.setVisibility(View.GONE);
                    } else {
                        noItemText.setVisibility(View.VISIBLE);
                    }
                }, error -> noItemText.setVisibility(View.VISIBLE)));
    }

    @Override
    public void onDestroyView() {
        // Drops the subscription so that a late response cannot touch the views of a destroyed
        // view.
        disposable.clear();
        super.onDestroyView();
    }
}
