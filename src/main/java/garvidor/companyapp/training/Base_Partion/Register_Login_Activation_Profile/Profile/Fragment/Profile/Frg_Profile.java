/*
 * Shows the user's name, wallet and avatar. onCreateView fills the name from ClsSharedPreference
 * at once. loadUser then fetches the user from the server, and showUser writes the reply back to
 * the preferences and onto the views. The Edit label opens Dialog_EditProfile with loadUser as its
 * callback, so a successful save refetches and redraws. Every request's Disposable goes into one
 * CompositeDisposable that onDestroyView clears, so no reply reaches views that are gone.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.Profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

import javax.inject.Inject;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Show;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.ProfileEdit.Dialog_EditProfile;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

/**
 * Shows the signed-in user from v1/user/show and opens the edit dialog.
 */
public class Frg_Profile extends Fragment {

    /**
     * Public because Dagger's members injector assigns it directly. It stays null until
     * onCreateView runs the injection.
     */
    @Inject
    public RetrofitApiInterface retrofitApiInterface;
    public ImageView avatarImage;
    public TextView nameText;
    public TextView walletText;
    public ProgressBar loading;
    private ClsSharedPreference sharedPreference;
    /**
     * Shared by all loadUser calls, so a refetch after an edit is tracked alongside the first
     * request.
     */
    private final CompositeDisposable disposable = new CompositeDisposable();

    private void _bindViews(View view) {
        avatarImage = view.findViewById(R.id.iv_avatar);
        nameText = view.findViewById(R.id.tv_name);
        walletText = view.findViewById(R.id.tv_wallet);
        loading = view.findViewById(R.id.pb_loading);
        // Passing loadUser as the dialog's callback means the profile is fetched again after a
        // save, not patched locally.
        view.findViewById(R.id.tv_edit).setOnClickListener(v -> new Dialog_EditProfile(getActivity(), this::loadUser).show());
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The Dagger injection just below must run before loadUser, which dereferences
        // retrofitApiInterface to build its request.
        View view = inflater.inflate(R.layout.frg_profile, container, false);
        ((Global) getActivity().getApplication()).getGitHubComponent().inject_profile(this);
        sharedPreference = new ClsSharedPreference(getActivity());
        _bindViews(view);
        // The cached name shows at once so the header is not blank while the request runs;
        // showUser later overwrites it with the server's values.
        nameText.setText(sharedPreference.getName() + " " + sharedPreference.getFamily());
        loadUser();
        return view;
    }

    public void loadUser() {
        loading.setVisibility(View.VISIBLE);
        // The request runs on an io thread, since subscribeOn applies upstream wherever it sits in
        // the chain. Results come back on the main thread, where views may be touched.
        retrofitApiInterface.show(sharedPreference.get_api_token(), sharedPreference.get_uuid(), 0, 16)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_User_Show>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_User_Show> response) {
                        // The spinner is hidden on both the reply path and the error path.
                        // onComplete does nothing, so these two are the only places it goes away.
                        loading.setVisibility(View.GONE);
                        // Any code other than 200, or a 200 with no body, counts as a server
                        // failure. For example, a 401 only gives a toast and leaves the cached
                        // name on screen.
                        if (response.code() == 200 && response.body() != null) {
                            showUser(response.body());
                        } else {
                            Toast.makeText(getActivity(), R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        loading.setVisibility(View.GONE);
                        Toast.makeText(getActivity(), R.string.errorserver, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void showUser(Ser_User_Show user_show) {
        // Preferences are updated before the views, so other screens reading ClsSharedPreference
        // see the server values even if this view is torn down next.
        sharedPreference.updateUser(user_show.getData().getName(), user_show.getData().getFamily());
        sharedPreference.SetPhotoProfile(user_show.getData().getAvatar());
        sharedPreference.setWallet(user_show.getData().getWallet());
        nameText.setText(user_show.getData().getName() + " " + user_show.getData().getFamily());
        walletText.setText(getString(R.string.profile_wallet, user_show.getData().getWallet()));
        String avatar = user_show.getData().getAvatar();
        // A null or empty avatar URL falls back to the bundled profile_avatar drawable instead of
        // asking Glide to load nothing.
        if (avatar != null && !avatar.isEmpty()) {
            // Glide.with(this) ties the image load to this fragment's lifecycle.
            Glide.with(this).load(avatar).into(avatarImage);
        } else {
            avatarImage.setImageResource(R.drawable.profile_avatar);
        }
    }

    @Override
    public void onDestroyView() {
        // clear, rather than dispose, keeps the composite usable, so a view recreated for the same
        // fragment can still add new requests.
        disposable.clear();
        super.onDestroyView();
    }
}
