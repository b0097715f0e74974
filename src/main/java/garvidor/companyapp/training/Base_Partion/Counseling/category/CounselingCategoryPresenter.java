/*
 * Sends the category and logout requests for the counseling screen and turns each HTTP result into
 * a call on CounselingCategoryView or UnauthorizedView. The network call runs on RxJava's io
 * scheduler, and results are delivered on the Android main thread. Every subscription goes into
 * one CompositeDisposable that onDestroy disposes. For categories, a 200 hands the body to
 * Response and a 401 goes to SetLogOut. Other category codes are parsed as ErrorResponse. For
 * logout, only 201 counts as success.
 */
package garvidor.companyapp.training.Base_Partion.Counseling.category;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Counseling.model.ErrorResponse;
import garvidor.companyapp.training.Base_Partion.Counseling.model.Ser_CounselingCategory;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class CounselingCategoryPresenter {
    private RetrofitApiInterface retrofitApiInterface;
    private CounselingCategoryView categoryView;
    private UnauthorizedView unauthorizedView;
    private CompositeDisposable disposable;

    public CounselingCategoryPresenter(RetrofitApiInterface retrofitApiInterface, CounselingCategoryView categoryView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.categoryView = categoryView;
        this.unauthorizedView = unauthorizedView;

        disposable = new CompositeDisposable();
    }

    /**
     * Shows the wait state, then requests the children of parent_code. removeWait always runs
     * before whichever result or error callback follows.
     */
    public void Get_List(String api_token, String uuid, int parent_code) {
        categoryView.showWait();

        Observable<Response<Ser_CounselingCategory>> compositeObservable;
        compositeObservable = retrofitApiInterface.counselingCategory(api_token, uuid, parent_code, 16);

        // subscribeOn runs the request on the io scheduler whatever its position in the chain.
        // observeOn moves the callbacks to the main thread, which they need because they touch
        // views.
        compositeObservable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_CounselingCategory>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Kept so that onDestroy can cancel requests that are still pending.
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_CounselingCategory> response) {
                categoryView.removeWait();
                if (response.code() == 200) {
                    categoryView.Response(response.body());
                } else if (response.code() == 401) {
                    unauthorizedView.SetLogOut();
                } else {
                    // For codes other than 200 and 401, the error body is parsed with Gson. For
                    // example, a 500 with an ErrorResponse JSON body reaches onServerError.
                    try {
                        categoryView.onServerError(new Gson().fromJson(response.errorBody().string(), ErrorResponse.class));
                    } catch (IOException | JsonParseException e) {
                        // Retrofit's body() is null for non-2xx responses, so in those cases
                        // onServerFailure receives null.
                        categoryView.onServerFailure(response.body());
                    }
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
     * Uses the same threading and disposal pattern as Get_List, sending the device id, MAC address
     * and OS code along with the credentials.
     */
    public void Logout(String uuid, String api_token, String device_id,String mac_address,int device_os ) {

        unauthorizedView.showWait_logout();

        Observable<Response<Ser_Status_Change>> compositeObservable;

        compositeObservable = retrofitApiInterface.logout(uuid,api_token,device_id,mac_address,device_os, 16);

        compositeObservable.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> response) {
                        unauthorizedView.removeWait_logout();
                        // Only 201 means success; a 200 would take the failure branch.
                        if (response.code() == 201) {
                            unauthorizedView.Responce_logout(response.body());
                        } else if (response.code() == 401) {
                            // A 401 on logout ends the session locally, as other failures do.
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
     * Cancels every tracked request. A CompositeDisposable that has been disposed also disposes
     * anything added to it later, so requests made after this call are cancelled as soon as they
     * subscribe.
     */
    public void onDestroy() {
        disposable.dispose();
    }

}
