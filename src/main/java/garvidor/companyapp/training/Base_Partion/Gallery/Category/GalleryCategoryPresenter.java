/*
 * Sends the gallery category list and logout requests through Retrofit with RxJava. Network work
 * runs on the io scheduler and results are delivered on the Android main thread, so the callbacks
 * can touch views. Each reply is turned into one view callback chosen by its HTTP status, and
 * transport errors go to a separate failure callback. Every subscription joins one
 * CompositeDisposable, and onDestroy disposes it to cancel requests still in flight.
 */
package garvidor.companyapp.training.Base_Partion.Gallery.Category;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Forum.Model.Ser_Category;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class GalleryCategoryPresenter {
    private RetrofitApiInterface retrofitApiInterface;
    private GalleryCategoryView categoryView;
    private UnauthorizedView unauthorizedView;
    /**
     * Collects each request's Disposable. Once it is disposed, RxJava disposes anything added
     * later at once, so requests made after onDestroy are cancelled immediately.
     */
    private CompositeDisposable disposable;

    public GalleryCategoryPresenter(RetrofitApiInterface retrofitApiInterface, GalleryCategoryView categoryView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.categoryView = categoryView;
        this.unauthorizedView = unauthorizedView;
        disposable= new CompositeDisposable();
    }

    public void Get_List(String api_token, String uuid, String teacher_uuid, int page, int device_os) {
        // The wait UI is shown before subscribing, and both onNext and onError call removeWait, so
        // it is cleared whatever the outcome.
        categoryView.showWait();
        retrofitApiInterface.galleryCategory_list(api_token, uuid, teacher_uuid, page, device_os, 16).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Category>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Category> value) {
                categoryView.removeWait();
                // Status 200 delivers the parsed body, 401 triggers SetLogOut, and any other
                // status goes to onServerFailure, where Retrofit's body() is null for non-2xx
                // replies.
                if (value.code() == 200) {
                    categoryView.Response(value.body());
                } else if (value.code() == 401) {
                    unauthorizedView.SetLogOut();
                } else {
                    categoryView.onServerFailure(value.body());
                }
            }

            @Override
            public void onError(Throwable e) {
                categoryView.removeWait();
                categoryView.onFailure(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void Logout(String uuid, String api_token, String device_id, String mac_address, int device_os) {
        unauthorizedView.showWait_logout();
        retrofitApiInterface.logout(uuid, api_token, device_id, mac_address, device_os, 16).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Status_Change>>() {

            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);

            }

            @Override
            public void onNext(Response<Ser_Status_Change> value) {
                unauthorizedView.removeWait_logout();
                // A 401 during logout ends the session locally, as other failures do.
                if (value.code() == 201) {
                    // Only 201 counts as a successful logout, unlike the 200 expected for the
                    // list.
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
    public void onDestroy() {
        // Cancels every request still in flight so that no callback reaches the view afterwards.
        disposable.dispose();
    }



}
