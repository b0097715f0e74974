/*
 * Every request method follows one pattern. It turns on its own wait state on Dialog_PaymentView,
 * subscribes on the io scheduler with results observed on the main thread, and removes the wait in
 * both onNext and onError before calling exactly one view callback. Discount, online and wallet
 * results go to paymentView, while logout goes to unauthorizedView alone. All subscriptions share
 * one CompositeDisposable, which the owner must dispose through onDestroy when the dialog goes
 * away.
 */
package garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.BaseModel.Ser_Submit_Payment;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_applyDiscountCode;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/**
 * Discount check, online payment (a gateway url to open, or a purchase settled without one) and
 * wallet payment. Webinars go through their own form of each endpoint; a 401 goes to SetLogOut.
 */
public class Dialog_PaymentOnlinePresenter {

    private final RetrofitApiInterface retrofitApiInterface;
    private final Dialog_PaymentView paymentView;
    private final UnauthorizedView unauthorizedView;
    /**
     * Each observer adds its subscription in onSubscribe, so onDestroy can cancel every pending
     * request at once.
     */
    private final CompositeDisposable disposable = new CompositeDisposable();

    public Dialog_PaymentOnlinePresenter(RetrofitApiInterface retrofitApiInterface, Dialog_PaymentView paymentView,
                                         UnauthorizedView unauthorizedView) {
        // Both views are held for the presenter's whole life; onDestroy only disposes the
        // requests.
        this.retrofitApiInterface = retrofitApiInterface;
        this.paymentView = paymentView;
        this.unauthorizedView = unauthorizedView;
    }

    /**
     * Checks a discount code against the item the ids describe. The result reaches
     * submit_payment_OkOff, onServerFailure_OkOff or onFailure_OkOff.
     */
    public void show_OkOff(String api_token, String uuid, String product_uuid, String webinar_uuid, String price_uuid,
                           String subscription_id, String question_subscription_uuid, String category_uuid,
                           String channel_uuid, String code, int versionCode) {
        paymentView.showWait_OkOff();
        // Sends every id, the code and versionCode as given, whether or not they apply to the
        // item.
        retrofitApiInterface.applyDiscountCode(api_token, uuid, product_uuid, webinar_uuid, price_uuid, subscription_id,
                        question_subscription_uuid, category_uuid, channel_uuid, code, versionCode, 16)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_applyDiscountCode>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registered here so onDestroy can cancel the request while it is still
                        // running.
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_applyDiscountCode> response) {
                        paymentView.removeWait_OkOff();
                        if (response.code() == 200) {
                            paymentView.submit_payment_OkOff(response.body());
                        } else if (response.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            // Only exactly 200 counts as success. For 4xx and 5xx codes Retrofit
                            // leaves body() null, so this callback may get null, while a 2xx such
                            // as 201 arrives here with its parsed body.
                            paymentView.onServerFailure_OkOff(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network, timeout and parsing errors arrive here, and getMessage may be
                        // null.
                        paymentView.removeWait_OkOff();
                        paymentView.onFailure_OkOff(e.getMessage());
                    }

                    // Nothing to do here: each call yields a single response, which onNext has
                    // already handled.
                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * type_param selects the endpoint. "webinar" sends price_uuid, webinar_uuid and instagram; any
     * other value sends the subscription, question subscription, category and channel ids. Both
     * send product_uuid, order_uuid, type, price, code and versionCode.
     */
    public void submit_payment_online(String type_param, String api_token, String uuid, String product_uuid,
                                      String order_uuid, String subscription_id, String question_subscription_uuid,
                                      String category_uuid, String channel_uuid, int type, String price,
                                      String price_uuid, String webinar_uuid, String instagram, String code,
                                      int versionCode) {
        paymentView.showWait_payment();
        // type_param must not be null, since equals is called on it.
        Observable<Response<Ser_Submit_Payment>> request = type_param.equals("webinar")
                ? retrofitApiInterface.submitPaymentWebinar(api_token, uuid, product_uuid, order_uuid, type, price,
                price_uuid, webinar_uuid, instagram, code, null, versionCode, 16)
                : retrofitApiInterface.submit_payment_online(api_token, uuid, product_uuid, order_uuid, subscription_id,
                question_subscription_uuid, category_uuid, channel_uuid, type, price, code, null, versionCode, 16);
        request.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Submit_Payment>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Submit_Payment> response) {
                        paymentView.removeWait_payment();
                        if (response.code() == 200) {
                            // No gateway url means the server settled the purchase itself
                            // (a free item or a code covering the whole price).
                            String url = response.body().getUrl();
                            // An empty string is treated like a missing url, so a body whose url
                            // is "" also goes to submit_payment_code.
                            if (url == null || url.isEmpty()) {
                                paymentView.submit_payment_code(response.body());
                            } else {
                                paymentView.submit_payment(response.body());
                            }
                        } else if (response.code() == 401) {
                            // SetLogOut is called after the payment wait has already been removed.
                            unauthorizedView.SetLogOut();
                        } else {
                            paymentView.onServerFailure_payment(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        paymentView.removeWait_payment();
                        paymentView.onFailure_payment(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Pays from the wallet. The same "webinar" test picks submit_payment_walletWebinar, and any
     * other value picks submit_payment_walletDialog.
     */
    public void submit_payment_wallet(String type_param, String api_token, String uuid, String subscription_id,
                                      String question_subscription_uuid, String product_uuid, String price_uuid,
                                      String webinar_uuid, String instagram, String category_uuid,
                                      String channel_uuid, String code, int versionCode) {
        paymentView.showWait_wallet();
        // The same non-null rule for type_param applies as in submit_payment_online.
        Observable<Response<Ser_Submit_Payment>> request = type_param.equals("webinar")
                ? retrofitApiInterface.submit_payment_walletWebinar(api_token, uuid, product_uuid, price_uuid,
                webinar_uuid, instagram, code, versionCode, 16)
                : retrofitApiInterface.submit_payment_walletDialog(api_token, uuid, product_uuid, subscription_id,
                question_subscription_uuid, category_uuid, channel_uuid, code, versionCode, 16);
        request.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Submit_Payment>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Submit_Payment> response) {
                        paymentView.removeWait_wallet();
                        if (response.code() == 200) {
                            // Unlike online payment, a 200 body goes to show_price_wallet with no
                            // url test.
                            paymentView.show_price_wallet(response.body());
                        } else if (response.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            paymentView.onServerFailure_wallet(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        paymentView.removeWait_wallet();
                        paymentView.onFailure_wallet(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Logs out with the given device details, showing its wait and results only on
     * unauthorizedView.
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
                        // Success here is 201, not 200. Every other code, 200 and 401 included,
                        // goes to onServerFailure_logout, so this path never reaches SetLogOut.
                        if (response.code() == 201) {
                            unauthorizedView.Responce_logout(response.body());
                        } else {
                            // The body is passed as is, and for 4xx and 5xx codes it is null.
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

    public void onDestroy() {
        // A disposed CompositeDisposable disposes anything added to it later at once. A request
        // started after this therefore never reaches the view, though its wait state was already
        // shown.
        disposable.dispose();
    }
}
