/*
 * Sends the logout request for the single-training screen and routes the result to an
 * UnauthorizedView. The request runs on the io scheduler and results arrive on the Android main
 * thread. A 201 reply goes to Responce_logout, any other reply to onServerFailure_logout, and a
 * thrown error to onFailure_logout. Subscriptions collect in one CompositeDisposable that
 * onDestroy disposes.
 */
package garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class TrainSinglePresenter {

    private CompositeDisposable disposable;
    private RetrofitApiInterface retrofitApiInterface;
    private UnauthorizedView unauthorizedView;

    public TrainSinglePresenter(RetrofitApiInterface re, UnauthorizedView UnauthorizedView) {
        this.retrofitApiInterface = re;
        this.unauthorizedView = UnauthorizedView;
        disposable = new CompositeDisposable();
    }

    /**
     * Shows the wait state, then issues the call with the given credentials, a device_os value and
     * a fixed final argument of 16. The wait state is removed before whichever result callback
     * runs.
     */
    public void Logout(String uuid,String api_token,String device_id,String mac_address,int device_os) {
        unauthorizedView.showWait_logout();
        retrofitApiInterface.logout(uuid,api_token,device_id,mac_address,device_os, 16)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Keeps the subscription so onDestroy can cancel an in-flight logout.
                        disposable.add(d);
                    }
                    @Override
                    public void onNext(Response<Ser_Status_Change> response) {
                        unauthorizedView.removeWait_logout();
                        // 201 counts as success, and every other code, 401 too, is reported as a
                        // server failure with a body that may be null.
                        if (response.code() == 201) {
                            unauthorizedView.Responce_logout(response.body());
                        }
                        else if (response.code() == 401) {
                            // Api token mismatch
                            unauthorizedView.onServerFailure_logout(response.body());
                        }
                         else
                            unauthorizedView.onServerFailure_logout(response.body());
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
     * Disposes every tracked subscription, so no callback reaches the view afterwards. Per RxJava,
     * any subscription added to the disposed container later is disposed immediately.
     */
    public void onDestroy() {
        disposable.dispose();
    }

}
