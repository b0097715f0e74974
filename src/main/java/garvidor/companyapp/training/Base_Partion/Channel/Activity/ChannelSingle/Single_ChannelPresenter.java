/*
 * Runs the single-channel screen's three network calls: loading the channel, logging out and
 * submitting a vote. Each outcome goes back to the view interfaces passed in. Every call follows
 * one pattern: show a wait indicator, subscribe on the io scheduler and observe on the Android
 * main thread. On the first result or error it hides the indicator, then branches on the HTTP
 * status. All subscriptions share one CompositeDisposable, so onDestroy must be called when the
 * screen ends to cancel any request still in flight. Each request passes the fixed value 16 as its
 * last argument.
 */
package garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelSingle;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Channel.Model.Ser_Single_Channel;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Vote;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Single_ChannelPresenter {
    /**
     * Collects the subscription of every request started here so onDestroy can cancel them
     * together.
     */
    private CompositeDisposable disposable;
    /**
     * Receives channel and vote results, their wait-indicator toggles and their failures.
     */
    private Single_ChannelView all_channelView;
    private RetrofitApiInterface retrofitApiInterface;
    /**
     * Receives logout results, plus the forced-logout signal that a 401 status triggers for the
     * channel and vote calls.
     */
    private UnauthorizedView unauthorizedView;

    public Single_ChannelPresenter(RetrofitApiInterface retrofitApiInterface, Single_ChannelView all_channelView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.all_channelView = all_channelView;
        this.unauthorizedView = unauthorizedView;
        disposable = new CompositeDisposable();
    }

    public void Get_List(String category_uuid, String domain, String version, int custom_company, int accept_lang) {
        all_channelView.showWait();
        // The request runs on an io thread, while every callback below runs on the main thread, so
        // the view may update widgets directly.
        retrofitApiInterface.get_channel_single(category_uuid, domain, version, custom_company, accept_lang, 16)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Single_Channel>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering here is what lets onDestroy cancel this request.
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Single_Channel> response) {
                        // The wait indicator is removed before branching, so it disappears
                        // whatever the status.
                        all_channelView.removeWait();

                        // Only 200 counts as success. A 401 forces a logout instead of reporting
                        // an error. Any other status passes the body to onServerFailure, and
                        // Retrofit leaves that body null for non-2xx responses.
                        if (response.code() == 200) {
                            all_channelView.Response(response.body());
                        } else if (response.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            all_channelView.onServerFailure(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport failures, such as no connection, arrive here instead of
                        // onNext. The message passed on may be null.
                        all_channelView.removeWait();
                        all_channelView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Logout reports everything through the unauthorized view, including its own wait indicator.
     */
    public void Logout(String uuid,String api_token,String device_id,String mac_address,int device_os) {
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
                    public void onNext(Response<Ser_Status_Change> response) {
                        unauthorizedView.removeWait_logout();

                        // Logout succeeds only on 201, unlike the 200 used by the other calls. Any
                        // other status, 401 included, goes to onServerFailure_logout.
                        if (response.code() == 201) {
                            unauthorizedView.Responce_logout(response.body());
                        } else if (response.code() == 401)
                            unauthorizedView.onServerFailure_logout(response.body());
                        else {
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

    public void onDestroy(){

        // Cancels every pending request so no callback reaches a view that is gone. A
        // CompositeDisposable stays disposed, so a request started after this is disposed as soon
        // as it subscribes.
        disposable.dispose();
    }

    /**
     * Submits a vote for one item and reports through the like/dislike callbacks, which use their
     * own wait indicator.
     */
    public void submit_like(String access,String domain,int access_lang,String access_token,int item_uuid,int lang){
        all_channelView.showWait_like_dislike();
        retrofitApiInterface.submit_vote(access,domain,access_lang,access_token,item_uuid,lang,16)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Vote>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Vote> response) {
                        all_channelView.removeWait_like_dislike();

                        // Uses the same status rule as Get_List: 200 is success, 401 forces
                        // logout, and anything else is a server failure.
                        if (response.code() == 200) {
                            all_channelView.submit_like_dislike(response.body());
                        } else if (response.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            all_channelView.onServerFailure_like_dislike(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        all_channelView.removeWait_like_dislike();
                        all_channelView.onFailure_like_dislike(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
