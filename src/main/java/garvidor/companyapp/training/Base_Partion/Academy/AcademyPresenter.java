/*
 * Loads the academy screen's data and sends logout requests over Retrofit RxJava observables,
 * running the call on the io scheduler and delivering results on the Android main thread. Each
 * request first shows a wait state on its view, then every outcome clears that state before
 * dispatching by HTTP status, so views can rely on removeWait coming before any result or failure
 * callback. Subscriptions from both requests share one CompositeDisposable, and onDestroy disposes
 * it, dropping callbacks still pending.
 */
package garvidor.companyapp.training.Base_Partion.Academy;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class AcademyPresenter {

    private AcademyView categoryView;
    private UnauthorizedView unauthorizedView;
    /**
     * Holds every subscription this presenter makes; once it is disposed, any subscription added
     * later is disposed at once, so requests made after onDestroy never reach the view.
     */
    private CompositeDisposable disposable;
    private RetrofitApiInterface retrofitApiInterface;

    public AcademyPresenter(RetrofitApiInterface retrofitApiInterface, AcademyView categoryView ,
                            UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.categoryView = categoryView;
        this.unauthorizedView = unauthorizedView;
        disposable = new CompositeDisposable();
    }

    public void Get_List(String accessToken , String uuid, String product_uuid , int versionCode) {
        categoryView.showWait();

        retrofitApiInterface.getAcademy(accessToken,uuid,product_uuid ,versionCode,16)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Academy>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Academy> response) {
                        categoryView.removeWait();
                        // Only 200 counts as success; a 401 hands control to the logout flow
                        // instead of the screen's failure path.
                        if (response.code() == 200) {
                            categoryView.Response(response.body());
                        } else if (response.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else{
                            // For a non-2xx status Retrofit's body() is null, so this callback
                            // usually receives null rather than a parsed object.
                            categoryView.onServerFailure(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport and parsing failures arrive here rather than in onNext.
                        categoryView.removeWait();
                        // The message may be null for some throwables.
                        categoryView.onFailure(e.getMessage());

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void Logout(String uuid, String api_token, String device_id, String mac_address,int device_os) {
        unauthorizedView.showWait_logout();

        retrofitApiInterface.logout(uuid, api_token,  device_id,  mac_address,device_os,16)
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
                        // Logout accepts only 201 as success; even a 200 falls through to the
                        // server-failure branch.
                        if (response.code() == 201) {
                            unauthorizedView.Responce_logout(response.body());
                        } else if (response.code() == 401) {
                            // A 401 during logout ends the session locally, as other failures do.
                            unauthorizedView.onServerFailure_logout(response.body());
                        } else{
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
     * Must be called when the owning view goes away so in-flight requests stop calling into it.
     */
    public void onDestroy() {
        disposable.dispose();
    }
}
