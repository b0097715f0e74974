/*
 * Each of the four request methods first reports a wait state, then runs its Retrofit call on the
 * io scheduler and delivers results on the main thread. Every onNext clears the wait before
 * branching on the HTTP code. Every subscription joins one CompositeDisposable, which onDestroy
 * disposes, cancelling requests still running. changeWay reports to a TView supplied by the caller
 * instead of the stored view.
 */
package garvidor.companyapp.training.Base_Partion.Counseling.way_communication;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.BaseModel.Ser_Submit;
import garvidor.companyapp.training.Base_Partion.Counseling.model.ErrorResponse;
import garvidor.companyapp.training.Base_Partion.Counseling.model.Ser_Counseling_Start_Communication;
import garvidor.companyapp.training.Base_Partion.Counseling.model.Ser_Counseling_Way;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.TView;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/**
 * Sends the counseling-way requests through Retrofit and RxJava and routes each result to the
 * view. A 401 leads to SetLogOut, except on logout itself.
 */
public class CounselingWayPresenter {

    private RetrofitApiInterface retrofitApiInterface;
    private CounselingWayView categoryView;
    private UnauthorizedView unauthorizedView;
    /**
     * After dispose(), RxJava's CompositeDisposable disposes anything added later at once, so
     * requests made after onDestroy are cancelled as they subscribe.
     */
    private CompositeDisposable disposable;

    public CounselingWayPresenter(RetrofitApiInterface retrofitApiInterface, CounselingWayView categoryView, UnauthorizedView unauthorizedView
    ) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.categoryView = categoryView;
        this.unauthorizedView = unauthorizedView;
        disposable = new CompositeDisposable();
    }


    /**
     * The activity passes its reservation id as question_id. Only 200 counts as success. For any
     * other code except 401, body() goes to onServerFailure; Retrofit fills it only for 2xx codes,
     * so a 500 passes null.
     */
    public void Get_List(String token, String deviceid, String question_id, int versionCode) {
        categoryView.showWait();
        retrofitApiInterface.getCounselingWay(
                token,
                deviceid,
                question_id,
                versionCode,
                16)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Counseling_Way>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Counseling_Way> value) {
                        categoryView.removeWait();
                        if (value.code() == 200) {
                            categoryView.Response(
                                    value.body()
                            );
                        }else if (value.code()==401){
                            unauthorizedView.SetLogOut();
                        }  else {
                            categoryView.onServerFailure(value.body());
                        }
                    }

                    // Reached on network or conversion errors, not on HTTP error codes, which
                    // arrive in onNext.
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
    public void onDestroy() {
        disposable.dispose();
    }
    /**
     * Success here is 201, not 200. Every other code, 401 included, goes to
     * onServerFailure_logout, so logout never triggers SetLogOut again.
     */
    public void Logout(String uuid, String api_token, String device_id, String mac_address, int device_os) {
        unauthorizedView.showWait_logout();
        retrofitApiInterface.logout(
                uuid,
                api_token,
                device_id,
                mac_address,
                device_os,
                16)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> value) {
                        unauthorizedView.removeWait_logout();
                        if (value.code() == 201) {
                            unauthorizedView.Responce_logout(value.body());
                        }else if (value.code()==401){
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
     * uuid is captured by the observer, so both the show and the remove wait calls target the same
     * list item.
     */
    public void startCommunication(String token, String deviceId, String reserveId, String uuid, int versionCode) {
        categoryView.showWaitReserve(uuid);
        retrofitApiInterface.counselingWayCommunication(
                token,
                deviceId,
                reserveId,
                uuid,
                versionCode,
                16)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Counseling_Start_Communication>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Counseling_Start_Communication> value) {
                        categoryView.removeWaitReserve(uuid);
                        if (value.code() == 200) {
                            categoryView.ResponseReserve(
                                    value.body()
                            );
                        }else if (value.code()==401){
                            unauthorizedView.SetLogOut();
                        }  else {
                            // Non-200, non-401 replies have their error body parsed as JSON into
                            // ErrorResponse. If reading or parsing throws, the reply goes to
                            // onServerFailureReserve with the 2xx-only body instead.
                            try {
                                categoryView.onServerErrorResrve(new Gson().fromJson(value.errorBody().string(), ErrorResponse.class));
                            } catch (IOException | JsonParseException e) {
                                categoryView.onServerFailureReserve(value.body());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        categoryView.removeWaitReserve(uuid);
                        categoryView.onFailureReserve(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    /**
     * Follows the same code handling as startCommunication, but reports to the caller's TView; a
     * 401 still goes to the stored UnauthorizedView.
     */
    public void changeWay(String token, String deviceId, String reserveId,String uuid, int versionCode, TView<Ser_Submit> view) {
        view.showWait();
        retrofitApiInterface.changeWay(
                token,
                deviceId,
                reserveId,
                uuid,
                versionCode,
                16)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Submit>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Submit> value) {
                        view.removeWait();
                        if (value.code() == 200) {
                            view.Response(
                                    value.body()
                            );
                        }else if (value.code()==401){
                            unauthorizedView.SetLogOut();
                        }  else {
                            try {
                                view.onServerError(new Gson().fromJson(value.errorBody().string(), ErrorResponse.class));
                            } catch (IOException | JsonParseException e) {
                                view.onServerFailure(value.body());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.removeWait();
                        view.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
