/*
 * Sends a counseling comment or a logout request and reports the outcome to a view. Both calls run
 * on an io thread and answer on the main thread. Both add their subscription to one shared
 * CompositeDisposable, and both end the view's wait state before any other callback. onDestroy
 * disposes that composite, after which any later call has its subscription disposed as soon as it
 * is added.
 */
package garvidor.companyapp.training.Base_Partion.Counseling.add_comment;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Counseling.model.ErrorResponse;
import garvidor.companyapp.training.Base_Partion.Counseling.model.Ser_CounselingAddComment;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class AddCommentsCounselingPresenter {

    private AddCommentsCounselingView categoryView;
    private UnauthorizedView unauthorizedView;
    private CompositeDisposable disposable;
    private RetrofitApiInterface retrofitApiInterface;

    public AddCommentsCounselingPresenter(RetrofitApiInterface retrofitApiInterface, AddCommentsCounselingView categoryView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.categoryView = categoryView;
        this.unauthorizedView = unauthorizedView;
        disposable = new CompositeDisposable();
    }

    /**
     * Reports only through the AddComment group of AddCommentsCounselingView, except that a 401
     * goes to the unauthorized view.
     */
    public void addComment(String token, String uuid, String consultant_uuid, String comment, int device_os) {
        categoryView.showWaitAddComment();
        // Placing observeOn before subscribeOn still subscribes on io and delivers on the main
        // thread.
        retrofitApiInterface.counselingAddComment(token, uuid, consultant_uuid, comment, device_os, 16)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_CounselingAddComment>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so onDestroy can cancel a request that is still in flight.
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_CounselingAddComment> response) {
                        // Ended first, so the wait indicator clears on every branch below.
                        categoryView.removeWaitAddComment();
                        if (response.code() == 200 || response.code() == 201) {
                            categoryView.ResponseAddComment(response.body());
                        } else if (response.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            try {
                                // Any other code is read as ErrorResponse JSON from the error
                                // body; for example, a 422 with a parsable body goes to
                                // onServerErrorAddComment.
                                categoryView.onServerErrorAddComment(new Gson().fromJson(response.errorBody().string(), ErrorResponse.class));
                            } catch (IOException | JsonParseException e) {
                                // If the error body can't be read or isn't valid JSON, the
                                // fallback receives response.body(), which Retrofit leaves null
                                // for a non-2xx response.
                                categoryView.onServerFailureAddComment(response.body());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        categoryView.removeWaitAddComment();
                        // Network and conversion failures arrive here with the throwable's
                        // message, which can be null.
                        categoryView.onFailureAddComment(e.getMessage());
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
                        // Only 201 is a successful logout; every other code, 401 included, goes to
                        // onServerFailure_logout with the body.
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
        // After dispose, the composite cannot be reused.
        disposable.dispose();
    }
}
