/*
 * Runs the counseling screen's network calls through Retrofit and RxJava and reports each outcome
 * to a view callback. Every request shows a wait indicator, runs on the io scheduler and delivers
 * its result on the Android main thread, where the HTTP status decides which callback fires; a 401
 * on the list or call request hands off to UnauthorizedView.SetLogOut. Every subscription goes
 * into one shared CompositeDisposable that onDestroy disposes, so onDestroy should be the last
 * call made on an instance.
 */
package garvidor.companyapp.training.Base_Partion.Counseling.list;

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
import garvidor.companyapp.training.Base_Partion.Counseling.model.ErrorResponse;
import garvidor.companyapp.training.Base_Partion.Counseling.model.Ser_CounselingList;
import garvidor.companyapp.training.Base_Partion.Counseling.model.Ser_Counseling_Start_Communication;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.TView;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class CounselingListPresenter {
    private RetrofitApiInterface retrofitApiInterface;
    private CounselingListView categoryView;
    private UnauthorizedView unauthorizedView;
    /**
     * Collects every subscription made by this presenter so onDestroy can cancel any still in
     * flight.
     */
    private CompositeDisposable disposable;

    public CounselingListPresenter(RetrofitApiInterface retrofitApiInterface, CounselingListView categoryView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.categoryView = categoryView;
        this.unauthorizedView = unauthorizedView;
        disposable = new CompositeDisposable();
    }


    /**
     * Fetches one page of counselors filtered by the given values; the trailing 16 is passed
     * unchanged, as in every request here.
     */
    public void Get_List(String skill, String consultation, String sort, String experienceYears, String degree, String search, int interviewCount, int page) {
        categoryView.showWait();
        // subscribeOn makes the request run on the io scheduler wherever it sits in the chain,
        // while observeOn delivers onNext and onError on the main thread so the callbacks may
        // touch views.
        retrofitApiInterface
                .counselingList(skill, consultation, sort, experienceYears, degree, search, interviewCount, page, 16)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_CounselingList>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering here lets onDestroy cancel the request; once the composite
                        // is disposed, any later add disposes the new subscription at once, so
                        // calls made after onDestroy never deliver.
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_CounselingList> response) {
                        // The wait indicator is removed before branching, so it goes away for
                        // every status code; onError does the same for failures that have no
                        // response.
                        categoryView.removeWait();
                        // Only 200 counts as success; any other code besides 401, other 2xx codes
                        // included, falls to the last branch.
                        if (response.code() == 200) {
                            categoryView.Response(response.body());
                        } else if (response.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            try {
                                // Non-success bodies are parsed from the raw error body as an
                                // ErrorResponse; if reading or parsing that body throws, the view gets
                                // onServerFailure with the response body instead.
                                ErrorResponse errorResponse = new Gson().fromJson(response.errorBody().string(), ErrorResponse.class);
                                categoryView.onServerError(errorResponse);
                            } catch (IOException | JsonParseException e) {
                                categoryView.onServerFailure(response.body());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport failures such as no connection or a timeout arrive here with
                        // no HTTP response, and only the exception message is passed on.
                        categoryView.removeWait();
                        categoryView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

    /**
     * Asks to start a call for the given uuid and device; results go to the callView passed in,
     * not the list view, with the same 401 handling.
     */
    public void callWithMe(String uuid, String deviceId, int offset, TView<Ser_Counseling_Start_Communication> callView) {
        callView.showWait();
        retrofitApiInterface
                .counselingCallWithMe(uuid, deviceId, offset, 16)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Counseling_Start_Communication>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Counseling_Start_Communication> response) {
                        callView.removeWait();
                        if (response.code() == 200) {
                            callView.Response(response.body());
                        } else if (response.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            // Codes other than 200 or 401 get the response body directly, without
                            // the error-body parsing used for the list.
                            callView.onServerFailure(response.body());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        callView.removeWait();
                        callView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Logs the device out; unlike the other requests, success is 201, and every outcome goes to
     * the _logout methods of UnauthorizedView.
     */
    public void Logout(String uuid, String api_token, String device_id, String mac_address, int device_os) {
        unauthorizedView.showWait_logout();
        retrofitApiInterface
                .logout(uuid, api_token, device_id, mac_address, device_os, 16)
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

    /**
     * Disposes every request still running; their callbacks, removeWait included, then never fire.
     */
    public void onDestroy() {
        disposable.dispose();
    }
}
