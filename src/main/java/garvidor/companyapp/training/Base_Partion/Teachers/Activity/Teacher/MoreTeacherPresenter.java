/*
 * Loads one page of teachers and sends the sign-out request, and passes each result either to the
 * teacher screen's view or to the shared unauthorized view. Each call does its network work on the
 * RxJava io scheduler and delivers its callbacks on the Android main thread. Every subscription
 * goes into one CompositeDisposable, which onDestroy disposes. The HTTP status code picks the
 * callback, and a 401 on the teacher list goes to the unauthorized view's SetLogOut instead of the
 * screen.
 */
package garvidor.companyapp.training.Base_Partion.Teachers.Activity.Teacher;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Teacher;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class MoreTeacherPresenter {
    private RetrofitApiInterface retrofitApiInterface;
    private CompositeDisposable disposable;
    private MoreTeacherView moreTeacherView;
    private UnauthorizedView unauthorizedView;


    public MoreTeacherPresenter(RetrofitApiInterface retrofitApiInterface, MoreTeacherView moreTeacherView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.moreTeacherView = moreTeacherView;
        this.unauthorizedView = unauthorizedView;
        disposable = new CompositeDisposable();
    }

    /**
     * Passes offset and limit straight to moreteacher. showWait is matched by removeWait in both
     * onNext and onError, so the wait indicator is cleared on success, on an error status and on a
     * thrown error.
     */
    public void Get_Teacher(int offset, int limit) {
        moreTeacherView.showWait();
        retrofitApiInterface.moreteacher(offset, limit, 16).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Teacher>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The composite keeps the subscription so onDestroy can cancel it. Once the
                // composite is disposed, anything added to it is disposed at once, so a call made
                // after onDestroy is cancelled straight away.
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Teacher> value) {
                moreTeacherView.removeWait();
                // Only 200 counts as success. A 401 (Unauthorized) goes to the unauthorized view
                // and not to this screen, and any other code, such as 404 or 500, reaches
                // onServerFailure.
                if (value.code() == 200) {
                    moreTeacherView.Responce(value.body());
                } else if (value.code() == 401) {
                    unauthorizedView.SetLogOut();
                } else {
                    moreTeacherView.onServerFailure(value.body());
                }
            }

            @Override
            public void onError(Throwable e) {
                moreTeacherView.removeWait();
                moreTeacherView.onFailure(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Every progress and result callback for sign-out goes to the unauthorized view; the teacher
     * view is not involved.
     */
    public void Logout(String uuid, String api_token, String device_id, String mac_address, int device_os) {
        unauthorizedView.showWait_logout();
        retrofitApiInterface.logout(uuid, api_token, device_id, mac_address, device_os, 16).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Status_Change>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Status_Change> value) {
                unauthorizedView.removeWait_logout();
                // Success is 201, not 200, so a logout answer of 200 is reported through
                // onServerFailure_logout.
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
     * Call this when the screen is destroyed so that pending responses are dropped and never reach
     * a view that is gone.
     */
    public void onDestroy() {
        disposable.dispose();
    }
}
