/*
 * Sends the reservation screen's five server requests: consultant comments, the reservation list,
 * logout, discount codes and reservations. Each method shows a wait state, makes the Retrofit call
 * on the io scheduler and handles the reply on the main thread. Every subscription is added to one
 * CompositeDisposable, so onDestroy cancels whatever is still pending. onNext sorts replies by
 * HTTP status into the success, session-expired or server-failure callback, while onError covers
 * calls that produced no reply. List, comment and reservation results go to the
 * CounselingReserveView, logout goes to the UnauthorizedView, and discount results go to a view
 * passed in per call.
 */
package garvidor.companyapp.training.Base_Partion.Counseling.reserve;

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
import garvidor.companyapp.training.BaseModel.Ser_Submit_Payment;
import garvidor.companyapp.training.Base_Partion.Counseling.model.ErrorResponse;
import garvidor.companyapp.training.Base_Partion.Counseling.model.Ser_CounselingComments;
import garvidor.companyapp.training.Base_Partion.Counseling.model.Ser_CounselingReserve;
import garvidor.companyapp.training.Base_Partion.Counseling.model.Ser_Counseling_Reserve;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.TView;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/**
 * Presenter for the reservation screen. Each request takes its reply on the main thread, and a 401
 * reply goes to unauthorizedView.SetLogOut, except on logout itself.
 */
public class CounselingReservePresenter {
    private RetrofitApiInterface retrofitApiInterface;
    /**
     * Receives list, comment and reservation callbacks, but not logout or discount ones.
     */
    private CounselingReserveView categoryView;
    /**
     * Handles logout progress and results, and gets SetLogOut on 401 from every other request.
     */
    private UnauthorizedView unauthorizedView;
    /**
     * Holds all live subscriptions; it is created once, so this presenter can't send requests
     * after onDestroy.
     */
    private CompositeDisposable disposable;
    public CounselingReservePresenter(RetrofitApiInterface retrofitApiInterface, CounselingReserveView categoryView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.categoryView = categoryView;
        this.unauthorizedView = unauthorizedView;
        this.disposable = new CompositeDisposable();
    }

    /**
     * Fetches one page of comments for the given consultant.
     */
    public void Get_Comments(String token, String tokent_type, String domain, int consultant_id , int page) {
        categoryView.showWaitComments();
        // subscribeOn takes effect wherever it sits in the chain, so the request still runs on io
        // while observeOn moves the callbacks to the main thread.
        retrofitApiInterface.getCounselingComments(token, tokent_type, domain, consultant_id, page, 16)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_CounselingComments>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_CounselingComments> response) {
                        categoryView.removeWaitComments();
                        // Only 200 counts as success here; any other code except 401, 201
                        // included, goes to onServerFailureComments.
                        if (response.code() == 200) {
                            categoryView.ResponseComments(response.body());
                        } else if (response.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            categoryView.onServerFailureComments(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        categoryView.removeWaitComments();
                        // No comment-specific failure callback exists, so network errors here
                        // share onFailure with Get_List, and e.getMessage() may be null.
                        categoryView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Fetches one page of reservations of the given type for the list screen.
     */
    public void Get_List(String token, String tokent_type, String domain, int type , int page) {
        categoryView.showWait();
        retrofitApiInterface.counselingReserve(token, tokent_type, domain, type, page, 16)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Counseling_Reserve>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Counseling_Reserve> response) {
                        categoryView.removeWait();
                        if (response.code() == 200) {
                            categoryView.Response(response.body());
                        } else if (response.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            // A non-2xx reply usually has a null body, so onServerFailure must
                            // cope with null.
                            categoryView.onServerFailure(response.body());
                        }
                    }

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

    /**
     * Calls removeWait_logout before branching, so the wait state ends on every reply.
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
                        // Only 201 counts as a successful logout, and a 401 is reported as a plain
                        // failure, not by SetLogOut.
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
     * Uses the given transView for progress and results, not categoryView.
     */
    public void discountApply(String token, String tokent_type, String domain, int id, int id_expert, String code, int time_id, TView<Ser_Submit_Payment> transView) {
        // Success covers both 200 and 201, while 401 still goes to the shared unauthorizedView.
        transView.showWait();
        retrofitApiInterface.consultationDiscountApply(token, tokent_type, domain, id, id_expert, code, time_id, 16)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Submit_Payment>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Submit_Payment> response) {
                        transView.removeWait();
                        if (response.code() == 200 || response.code() == 201) {
                            transView.Response(response.body());
                        } else if (response.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            transView.onServerFailure(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        transView.removeWait();
                        transView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    /**
     * After dispose, the CompositeDisposable disposes anything later added to it, so a request
     * sent after this call is cancelled as soon as it subscribes.
     */
    public void onDestroy() {
        disposable.dispose();
    }

    /**
     * Takes token_type before token and passes them in that order, the reverse of the other
     * methods here, so callers must keep that order.
     */
    public void reserve(String token_type, String token, String domain, int time_id, int consultant_id, String date, int way) {
        categoryView.showWaitReserve();
        retrofitApiInterface.consultationReserve(token_type, token, domain, time_id, consultant_id, date, way, 16)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_CounselingReserve>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_CounselingReserve> response) {
                        categoryView.removeWaitReserve();
                        if (response.code() == 200) {
                            categoryView.ResponseReserve(response.body());
                        } else if (response.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            // Unlike the other requests, a failed reservation first tries to read
                            // a structured ErrorResponse from the error body.
                            try {
                                Gson gson = new Gson();
                                // Parses the JSON error body into ErrorResponse. If reading or
                                // parsing the body fails, the catch branch reports body(), which is
                                // null on a failed reply.
                                ErrorResponse errorResponse = gson.fromJson(response.errorBody().string(), ErrorResponse.class);
                                categoryView.onServerErrorResrve(errorResponse);
                            } catch (IOException | JsonParseException e) {
                                categoryView.onServerFailureReserve(response.body());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        categoryView.removeWaitReserve();
                        categoryView.onFailureReserve(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
