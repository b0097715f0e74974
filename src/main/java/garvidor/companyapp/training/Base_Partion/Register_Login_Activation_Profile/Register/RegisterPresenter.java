/*
 * Turns two server calls into RegisterView callbacks. SendNumber and Register both go through the
 * generic subscribe, which shows the wait state and runs the request off the main thread. On a
 * reply, subscribe picks onNumberSent or onRegistered according to the sendNumber flag. All
 * subscriptions share one CompositeDisposable that onDestroy disposes, so a presenter cannot be
 * reused after that.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Register;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

/**
 * Sends the phone number for a sign-in code (v1/user/store) and saves a new user's name
 * (v1/user/update).
 */
public class RegisterPresenter {

    public interface RegisterView {
        void onNumberSent();

        void onRegistered();

        void onServerFailure(int code);

        void onFailure(String message);

        void showWait();

        void removeWait();
    }

    private RegisterView registerView;
    /**
     * Disposed in onDestroy. RxJava disposes anything added to it afterwards at once, so requests
     * made after onDestroy never deliver.
     */
    private CompositeDisposable disposable;
    private RetrofitApiInterface retrofitApiInterface;

    public RegisterPresenter(RetrofitApiInterface retrofitApiInterface, RegisterView registerView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.registerView = registerView;
        disposable = new CompositeDisposable();
    }

    public void SendNumber(String mobile, String country_code, String device_id, String mac_address, int device_os) {
        subscribe(retrofitApiInterface.store_number(mobile, country_code, device_id, mac_address, device_os, 16), true);
    }

    public void Register(String api_token, String uuid, String name, String family, String reagent_code, int gender,
                         String agent_uuid, int device_os) {
        subscribe(retrofitApiInterface.update(api_token, uuid, name, family, reagent_code, gender, agent_uuid, device_os, 16), false);
    }

    /**
     * sendNumber only selects the success callback; failures go to the same two callbacks for both
     * requests.
     */
    private <T> void subscribe(Observable<Response<T>> request, boolean sendNumber) {
        registerView.showWait();
        request.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<T>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<T> response) {
                        // removeWait runs on every reply and error, matching the showWait above,
                        // so the view never stays waiting after a request ends.
                        registerView.removeWait();
                        // Both 200 and 201 count as success. For example, a 422 reply goes to
                        // onServerFailure(422).
                        if (response.code() == 200 || response.code() == 201) {
                            if (sendNumber) {
                                registerView.onNumberSent();
                            } else {
                                registerView.onRegistered();
                            }
                        } else {
                            registerView.onServerFailure(response.code());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        registerView.removeWait();
                        // Network and parsing errors end here; Throwable.getMessage may be null.
                        registerView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void onDestroy() {
        // dispose, not clear, so this presenter also stops accepting new requests.
        disposable.dispose();
    }
}
