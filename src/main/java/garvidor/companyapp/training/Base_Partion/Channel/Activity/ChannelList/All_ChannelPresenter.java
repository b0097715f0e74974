/*
 * Runs the channel list request and the logout request for a screen, turning each reply into calls
 * on All_ChannelView or UnauthorizedView. Both requests run on the io scheduler and report on the
 * main thread. Every subscription lands in one CompositeDisposable that onDestroy disposes. A 401
 * on the list is passed to the unauthorized view through SetLogOut.
 */
package garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelList;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Channel;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class All_ChannelPresenter {

    private All_ChannelView channelView;
    private UnauthorizedView unauthorizedView;
    /**
     * Once this is disposed, RxJava disposes any subscription added later straight away, so the
     * presenter is of no further use after onDestroy.
     */
    private CompositeDisposable disposable;
    private RetrofitApiInterface retrofitApiInterface;

    public All_ChannelPresenter(RetrofitApiInterface retrofitApiInterface, All_ChannelView channelView,
                                UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.channelView = channelView;
        this.unauthorizedView = unauthorizedView;
        disposable = new CompositeDisposable();
    }

    public void Get_List(String accessToken, String uuid, String channel_collection, String category_uuid, int page, int device_os) {
        // The wait indicator is shown before the request and removed first in both onNext and
        // onError, so each outcome ends with it hidden.
        channelView.showWait();
        retrofitApiInterface.get_channel_list(accessToken, uuid, channel_collection, category_uuid, page, device_os, 16)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Channel>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Once registered here, the request can be cancelled by onDestroy before
                        // it answers.
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Channel> response) {
                        channelView.removeWait();
                        // Only 200 counts as success. A 401 goes to the unauthorized view, and any
                        // other code goes to onServerFailure with whatever body Retrofit gives.
                        if (response.code() == 200) {
                            channelView.Response(response.body());
                        } else if (response.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            channelView.onServerFailure(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        channelView.removeWait();
                        // Network and parsing errors arrive here carrying only the exception
                        // message.
                        channelView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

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
                        // Success for logout is 201, not 200. Every other code, 401 included, goes
                        // to onServerFailure_logout.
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

    public void onDestroy() {
        // Cancels any list or logout requests still running.
        disposable.dispose();
    }
}
