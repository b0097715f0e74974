/*
 * Loads the user's bookmarked trainings in a single request and shows them with Adapter_My_Train.
 * onCreateView injects the API, reads the token and uuid from ClsSharedPreference, subscribes, and
 * returns the view before the reply arrives. The reply then hides the loading view and either
 * fills the list or shows the no-items text. The subscription is cleared along with the view, so a
 * late reply does not touch released views.
 */
package garvidor.companyapp.training.Base_Partion.User_Favorite.Fragment;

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

import garvidor.companyapp.training.Base_Partion.Training.Adapter.Adapter_My_Train;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

/**
 * Trainings the user bookmarked.
 */
public class Frg_User_Favorite extends Fragment {

    public RetrofitApiInterface retrofitApiInterface;
    /**
     * Sent with the request as is. Act_User_Favorite creates this fragment without calling
     * set_product_uuid, so on that path it is null.
     */
    private String product_uuid;
    private final CompositeDisposable disposable = new CompositeDisposable();

    public void set_product_uuid(String product_uuid) {
        this.product_uuid = product_uuid;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frg_list, container, false);
        ((Global) requireActivity().getApplication()).getGitHubComponent().inject_user_favorite_course(this);
        ClsSharedPreference sharedPreference = new ClsSharedPreference(requireContext());
        RecyclerView rvList = view.findViewById(R.id.rvList);
        TextView tvNoitem = view.findViewById(R.id.tvNoitem);
        View rlLoading = view.findViewById(R.id.rlLoading);
        rvList.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The view locals are captured by the reply lambdas, so the fragment keeps no fields for
        // them.
        Adapter_My_Train adapter = new Adapter_My_Train(requireContext(), false);
        // One request with no paging. The 0 and 16 after product_uuid are sent unchanged.
        disposable.add(retrofitApiInterface.get_favorite(sharedPreference.get_api_token(), sharedPreference.get_uuid(), product_uuid, 0, 16)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(response -> {
                    rlLoading.setVisibility(View.GONE);
                    if (response.code() == 200 && response.body() != null) {
                        adapter.setData(response.body().getData());
                        // The adapter is attached only after a 200 with a body, so any other reply
                        // leaves the list without one.
                        rvList.setAdapter(adapter);
                        tvNoitem.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                    } else {
                        tvNoitem.setVisibility(View.VISIBLE);
                    }
                }, e -> {
                    rlLoading.setVisibility(View.GONE);
                    tvNoitem.setVisibility(View.VISIBLE);
                }));
        return view;
    }

    @Override
    public void onDestroyView() {
        disposable.clear();
        super.onDestroyView();
    }
}
