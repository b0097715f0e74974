/*
 * Runs the landing page fetch and a server logout as RxJava chains that make the request on the io
 * scheduler and call back on the Android main thread. Both subscriptions go into one
 * CompositeDisposable, which onDestroy disposes to cancel pending calls. Page results go to
 * LandingView. Logout results and a 401 on the page fetch go to UnauthorizedView, which
 * Act_Landing implements alongside LandingView.
 */
package garvidor.companyapp.training.Base_Partion.landing;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/**
 * Presenter for the landing page: fetches the page by type and performs server logout; 401 on
 * the page call triggers UnauthorizedView.SetLogOut.
 */
public class LandingPresenter {
    private LandingView landingView;
    private RetrofitApiInterface retrofitApiInterface;
    /**
     * Once it is disposed in onDestroy, any later call is disposed as soon as it subscribes.
     */
    private CompositeDisposable disposable;
    private UnauthorizedView unauthorizedView;

    public LandingPresenter(RetrofitApiInterface retrofitApiInterface, LandingView landingView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.landingView = landingView;
        this.unauthorizedView = unauthorizedView;
        disposable = new CompositeDisposable();
    }

    public void Logout(String uuid, String api_token, String device_id, String mac_address,int device_os) {
        // onNext and onError both remove the logout indicator before reporting, so it never stays
        // up after a delivered result.
        unauthorizedView.showWait_logout();
        retrofitApiInterface.logout(uuid, api_token, device_id, mac_address, device_os, 16)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> value) {
                        unauthorizedView.removeWait_logout();
                        // Logout succeeds on 201; every other code is treated as a server failure.
                        if (value.code() == 201) {
                            unauthorizedView.Responce_logout(value.body());
                        } else if (value.code() == 401) {
                            unauthorizedView.onServerFailure_logout(value.body());
                        } else {
                            unauthorizedView.onServerFailure_logout(value.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        unauthorizedView.removeWait_logout();
                        unauthorizedView.onFailure_logout(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Arguments are forwarded in order, followed by a fixed 16. Act_Landing passes pageType, the
     * api token, the uuid and 0.
     */
    public void getLanding(String input1, String input2, String input3, int input4) {
        landingView.showWait();
        retrofitApiInterface.getLanding(input1, input2, input3, input4, 16)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Landing>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Landing> value) {

                        // The wait is removed before branching, so the loading layout is already
                        // hidden when SetLogOut runs on a 401. On other non-200 codes,
                        // onServerFailure gets a body() that Retrofit leaves null for non-2xx
                        // responses.
                        landingView.removeWait();
                        if (value.code() == 200) {
                            landingView.Response(value.body());
                        } else if (value.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            landingView.onServerFailure(value.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        landingView.removeWait();
                        // Act_Landing shows a generic toast and ignores this message.
                        landingView.onFailure(e.getMessage());

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Cancels a pending page fetch or logout; afterwards the presenter drops any new call at
     * subscription.
     */
    public void onDestroy() {
        disposable.dispose();
    }
}
