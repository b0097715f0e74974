/*
 * Wraps two Retrofit calls as RxJava observables and turns each HTTP response into exactly one
 * ActivationView callback. Every request first shows its wait state and clears it in both onNext
 * and onError, so the spinner never outlives a finished request. All subscriptions go into one
 * CompositeDisposable, which onDestroy disposes. Once disposed, RxJava disposes any later
 * subscription as soon as it is added, so after onDestroy a call on this presenter never reaches
 * the view.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Activation;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Check_Code;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Show;
import garvidor.companyapp.training.Network.RetrofitApiInterface;

/**
 * Verifies the sign-in code (v1/user/verification) and loads the signed-in user (v1/user/show).
 */
public class ActivationPresenter {

    /**
     * Receives every result, always on the main thread because of observeOn.
     */
    private ActivationView activationView;
    /**
     * Created once in the constructor and shared by both requests, so onDestroy cancels whichever
     * is still running.
     */
    private CompositeDisposable disposable;
    private RetrofitApiInterface retrofitApiInterface;

    public ActivationPresenter(ActivationView activationView, RetrofitApiInterface retrofitApiInterface) {
        this.activationView = activationView;
        this.retrofitApiInterface = retrofitApiInterface;
        disposable = new CompositeDisposable();
    }

    /**
     * The values reach check_code with os ahead of push_token, which differs from this method's
     * own parameter order, so keep the two lists in step when adding parameters.
     */
    public void CheckCode(String mobile, String country_code, String code, String device_id, String device_name,
                          String push_token, int os, int version, String mac_address, int versionCode) {
        activationView.ShowWaitActivation();
        // subscribeOn puts the network call on the io scheduler wherever it sits in the chain, and
        // observeOn moves the callbacks to the main thread so the view can touch widgets.
        retrofitApiInterface.check_code(mobile, country_code, code, device_id, device_name, os, push_token, version, mac_address, versionCode)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_User_Check_Code>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering here lets onDestroy cancel a request that is still in
                        // flight.
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_User_Check_Code> response) {
                        // Cleared before the switch so that every status code, including the
                        // default branch, removes the spinner.
                        activationView.RemoveWaitActivation();
                        // Only 200 counts as success. Other 2xx codes such as 201 or 204 fall to
                        // the default branch along with 5xx.
                        switch (response.code()) {
                            case 200:
                                activationView.CheckCode(response.body());
                                break;
                            case 400:
                                activationView.IncorrectCode();
                                break;
                            case 403:
                                activationView.onBlockedUser();
                                break;
                            case 406:
                                activationView.LimitedDevice();
                                break;
                            case 410:
                                activationView.expireCode();
                                break;
                            case 422:
                                activationView.IncorrectPhone();
                                break;
                            // Retrofit fills body() only for 2xx responses, so for 429 and for
                            // every code in the default branch these callbacks get null.
                            case 429:
                                activationView.LimitedIP(response.body());
                                break;
                            default:
                                activationView.OnServerFailureActivation(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Reached for failures that produce no HTTP response, such as no network
                        // or a body Gson cannot parse. getMessage() may be null.
                        activationView.RemoveWaitActivation();
                        activationView.OnFailureActivation(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void GetInfo(String api_token, String uuid, int versionCode) {
        activationView.ShowWaitShowInfo();
        // The fourth argument is the same constant on every call; only the token, uuid and version
        // code change.
        retrofitApiInterface.show(api_token, uuid, versionCode, 16)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_User_Show>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_User_Show> response) {
                        activationView.RemoveWaitShowInfo();
                        // Any code other than 200 goes to the failure callback, with a null body
                        // as described for CheckCode.
                        if (response.code() == 200) {
                            activationView.GetInfo(response.body());
                        } else {
                            activationView.OnServerFailurShowInfo(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        activationView.RemoveWaitShowInfo();
                        activationView.OnFailureShowInfo(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Uses dispose rather than clear, so the presenter is finished; make a new one if the screen
     * needs it again.
     */
    public void onDestroy() {
        disposable.dispose();
    }
}
