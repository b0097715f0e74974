/*
 * Runs the wallet screen's network calls (paged history, online charge and logout) through
 * RetrofitApiInterface as RxJava chains. Each chain makes its request on the io scheduler and
 * calls back on the Android main thread. Every call first shows its wait indicator, then maps the
 * HTTP status code to one view callback; a transport error goes to the matching failure callback
 * with the throwable's message. All subscriptions share one CompositeDisposable, so onDestroy must
 * run when the screen goes away to cancel whatever is still pending.
 */
package garvidor.companyapp.training.Base_Partion.Wallet_Payment.Activity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.BaseModel.Ser_Submit_Payment;
import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Model.Ser_History_Wallet;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/**
 * Presenter for the wallet screen: loads the paged wallet history and starts an online charge,
 * reporting each outcome to WalletView; a 401 response on either call is routed to
 * UnauthorizedView.SetLogOut instead.
 */
public class WalletPresenter {
    private WalletView walletView;
    private RetrofitApiInterface retrofitApiInterface;
    /**
     * Shared by all three calls and disposed once in onDestroy; RxJava disposes anything added to
     * an already disposed CompositeDisposable, so calls made after onDestroy are cancelled as they
     * subscribe.
     */
    private CompositeDisposable disposable;
    private UnauthorizedView unauthorizedView;

    public WalletPresenter(RetrofitApiInterface retrofitApiInterface, WalletView walletView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.walletView = walletView;
        this.unauthorizedView = unauthorizedView;
        disposable=new CompositeDisposable();
    }

    /**
     * pag and paginate_item_count are passed unchanged to history_wallet, followed by a fixed 16;
     * this method does no page arithmetic.
     */
    public void GetListHistoryWallet(String api_token,  String uuid, int pag,int paginate_item_count){
        walletView.showwaitList();
        // subscribeOn takes effect upstream wherever it sits in the chain, so the request still
        // runs on io and only the callbacks move to the main thread.
        retrofitApiInterface.history_wallet(api_token,uuid,pag,paginate_item_count,16)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_History_Wallet>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the subscription lets onDestroy cancel it, which keeps
                        // callbacks from reaching a view that is already gone.
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_History_Wallet> value) {

                        // For example, 200 delivers the parsed history, 401 hands off to SetLogOut
                        // and 500 reaches OnServerFailureList. Retrofit's body() is null for
                        // non-2xx responses, so the view must accept a null argument there.
                        if (value.code() == 200) {
                            walletView.RessponseListHistoryWallet(value.body());
                        } else  if (value.code() == 401) {
                            unauthorizedView.SetLogOut();
                        }else {
                            walletView.OnServerFailureList(value.body());
                        }
                        // Runs after every branch, including 401, so the list indicator is cleared
                        // even when logout has been triggered.
                        walletView.RemoveWaitList();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The indicator is hidden before the failure is reported; getMessage() may
                        // be null.
                        walletView.RemoveWaitList();
                        walletView.OnFailureList(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * input1 to input4 fill the first four request parameters, and the empty strings fill the
     * slots this screen does not use. It uses showWait/removeWait rather than the list indicator,
     * so a charge and a history load keep separate indicators.
     */
    public void Charge(String input1, String input2, String input3, String input4, int amount, String invoice_name, String invoice_mobile, int method){
        walletView.showWait();
        retrofitApiInterface.submit_payment_online(input1,input2,input3,input4,"", "","","",amount, invoice_name, invoice_mobile,"", method,16)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Submit_Payment>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Submit_Payment> value) {

                        // Same mapping as the history call: 200 is success, 401 starts logout and
                        // any other code is a server failure whose body() may be null.
                        if (value.code() == 200) {
                            walletView.Response(value.body());
                        } else  if (value.code() == 401) {
                            unauthorizedView.SetLogOut();
                        }else {
                            walletView.onServerFailure(value.body());
                        }
                        walletView.removeWait();
                    }

                    @Override
                    public void onError(Throwable e) {
                        walletView.removeWait();
                        walletView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Reports only to unauthorizedView, which has its own logout indicator and callbacks,
     * independent of walletView.
     */
    public void Logout(String uuid, String api_token, String device_id, String mac_address,int device_os){
        unauthorizedView.showWait_logout();
        retrofitApiInterface.logout(uuid,api_token,device_id,mac_address,device_os,16)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> value) {
                        // The logout spinner is cleared before the branch.
                        unauthorizedView.removeWait_logout();
                        // Success here is 201, not 200 as in the other calls; 401 gets the same
                        // onServerFailure_logout as any other code, so it is not routed to
                        // SetLogOut from here.
                        if (value.code() == 201) {
                            unauthorizedView.Responce_logout(value.body());
                        } else  if (value.code() == 401) {
                            unauthorizedView.onServerFailure_logout(value.body());
                        }else {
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
     * Cancels every pending call at once; the presenter cannot usefully be reused afterwards.
     */
    public void onDestroy() {
        disposable.dispose();
    }
}
