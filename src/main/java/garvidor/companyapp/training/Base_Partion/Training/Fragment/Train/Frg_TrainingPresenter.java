/*
 * Sends three requests through RetrofitApiInterface and turns each reply into callbacks. The
 * course page and bookmark calls report to Frg_TrainingView, and logout reports to
 * UnauthorizedView. Every call shows its wait state first and runs the request on the io
 * scheduler. Results are delivered on the main thread, where the wait state is removed before
 * anything else runs. All subscriptions share one CompositeDisposable, so onDestroy must be called
 * when the screen goes away to keep pending replies from reaching its view.
 */
package garvidor.companyapp.training.Base_Partion.Training.Fragment.Train;

import android.content.Context;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Products_Single;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_Favorite_Store;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/**
 * Loads a training's course page and stores its bookmark; a 401 on any call but logout goes to SetLogOut.
 */
public class Frg_TrainingPresenter {

    private final RetrofitApiInterface retrofitApiInterface;
    private final Frg_TrainingView view;
    private final UnauthorizedView unauthorizedView;
    /**
     * Holds every subscription made here. Once onDestroy disposes it, RxJava disposes any later
     * add at once, so a call made after onDestroy shows its wait state but never gets a reply
     * callback.
     */
    private final CompositeDisposable disposable = new CompositeDisposable();

    /**
     * The Context argument is not kept. Only the API, the view and the unauthorized handler are
     * held.
     */
    public Frg_TrainingPresenter(RetrofitApiInterface retrofitApiInterface, Frg_TrainingView view, Context context,
                                 UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.view = view;
        this.unauthorizedView = unauthorizedView;
    }

    /**
     * Requests one page of a training's courses. page, learning_status and versionCode go to
     * get_course unchanged, followed by the same trailing 16 that every call in this class sends.
     */
    public void get_list_course(String api_token, String uuid, String product_uuid, int page, int learning_status, int versionCode) {
        view.showWait();
        // subscribeOn puts the network call on the io scheduler wherever it sits in the chain.
        // observeOn moves onNext and onError to the main thread, so the view is only touched
        // there.
        retrofitApiInterface.get_course(api_token, uuid, product_uuid, page, learning_status, versionCode, 16)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Products_Single>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Products_Single> response) {
                        view.removeWait();
                        // Only an exact 200 counts as success. Other codes go to onServerFailure,
                        // and Retrofit's body() is null for any code outside 2xx, so the view must
                        // accept null there.
                        if (response.code() == 200) {
                            view.Response(response.body());
                        } else if (response.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            view.onServerFailure(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.removeWait();
                        // Transport and parsing errors arrive here instead of onNext. The view
                        // gets only the message, which can be null.
                        view.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Reports through the Fav callbacks, so it can run alongside get_list_course without touching
     * that call's wait state. The argument after value is always sent as null.
     */
    public void set_favotite(String api_token, String uuid, String product_uuid, int value, int versionCode) {
        view.showWaitFav();
        retrofitApiInterface.favorite_store(api_token, uuid, product_uuid, value, null, versionCode, 16)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Favorite_Store>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Favorite_Store> response) {
                        view.removeWaitFav();
                        if (response.code() == 200) {
                            view.Favorite_Store(response.body());
                        } else if (response.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            view.onServerFailureFav(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.removeWaitFav();
                        view.onFailureFav(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Success here is 201, not 200. Every other code, 401 included, goes to
     * onServerFailure_logout, with a body that Retrofit leaves null outside 2xx.
     */
    public void Logout(String uuid, String api_token, String device_id, String mac_address, int device_os) {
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
                    public void onNext(Response<Ser_Status_Change> response) {
                        unauthorizedView.removeWait_logout();
                        if (response.code() == 201) {
                            unauthorizedView.Responce_logout(response.body());
                        } else if (response.code() == 401) {
                            unauthorizedView.onServerFailure_logout(response.body());
                        } else {
                            unauthorizedView.onServerFailure_logout(response.body());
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
     * Disposes rather than clears, so this presenter cannot take new requests afterwards. A new
     * view needs a new presenter.
     */
    public void onDestroy() {
        disposable.dispose();
    }
}
