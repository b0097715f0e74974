/*
 * Fetches the page of one teacher's data, selected by an id string, and sends the sign-out
 * request. Both calls run on the RxJava io scheduler and call back on the Android main thread, and
 * their subscriptions share one CompositeDisposable that onDestroy disposes. Results for the
 * teacher go to the single-teacher view, while sign-out progress and results, and a 401 on the
 * teacher request, go to the unauthorized view.
 */
package garvidor.companyapp.training.Base_Partion.Teachers.Activity.TeachersSingle;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Teachers.Model.Ser_Teacher_Single;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class TeachersSinglePreseter {
    private RetrofitApiInterface retrofitApiInterface;
    /**
     * This holds the subscriptions of both requests, so one dispose cancels every call still
     * pending from this presenter.
     */
    private CompositeDisposable disposable;
    private TeachersSingleView teachersSingleView;
    private UnauthorizedView unauthorizedView;


    public TeachersSinglePreseter(RetrofitApiInterface retrofitApiInterface, TeachersSingleView teachersSingleView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.teachersSingleView = teachersSingleView;
        this.unauthorizedView = unauthorizedView;
        disposable = new CompositeDisposable();
    }

    /**
     * Shows the logout wait state on the unauthorized view. Each outcome then clears that state
     * first and reports success, a server status or a thrown error on the same view.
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
                // Only a 201 is taken as a completed sign-out. A 401 and every other code both go
                // to onServerFailure_logout with the response body.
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
     * uuid_act picks the teacher and is forwarded unchanged with offset and limit to
     * teachersingle. The result reaches teachersSingleView except on a 401.
     */
    public void get_Teacher(String uuid_act, int offset, int limit) {
        teachersSingleView.showWait();
        retrofitApiInterface.teachersingle(uuid_act, offset, limit, 16).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Teacher_Single>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Teacher_Single> value) {
                teachersSingleView.removeWait();
                // A 200 delivers the body to Responce. A 401 calls SetLogOut on the unauthorized
                // view so it can handle the rejected session, and any other status goes to
                // onServerFailure.
                if (value.code() == 200) {
                    teachersSingleView.Responce(value.body());
                } else if (value.code() == 401) {
                    unauthorizedView.SetLogOut();
                } else {
                    teachersSingleView.onServerFailure(value.body());
                }
            }

            // This runs for failures that produce no HTTP response, such as a lost connection. The
            // wait indicator is cleared here too and the exception message is passed on.
            @Override
            public void onError(Throwable e) {
                teachersSingleView.removeWait();
                teachersSingleView.onFailure(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * Disposing here stops pending callbacks from touching a destroyed view. Requests started
     * after this are cancelled as soon as they subscribe, because the composite is already
     * disposed.
     */
    public void onDestroy() {
        disposable.dispose();
    }
}
