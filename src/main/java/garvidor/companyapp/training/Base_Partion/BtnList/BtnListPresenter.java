/*
 * Runs the two network calls of the button list screen and reports their outcomes to its views.
 * Get_List and Logout each signal a wait state, request a Retrofit Response on the IO scheduler,
 * receive it on the main thread and branch on the HTTP status code. Every subscription goes into
 * one CompositeDisposable, which onDestroy disposes to stop pending callbacks.
 */
package garvidor.companyapp.training.Base_Partion.BtnList;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class BtnListPresenter
{
    private BtnListView categoryView;
    private UnauthorizedView unauthorizedView;
    private RetrofitApiInterface retrofitApiInterface;
    private CompositeDisposable disposable;

    /**
     * Both views are kept separately. In Act_BtnList they are the same activity.
     */
    public BtnListPresenter(RetrofitApiInterface retrofitApiInterface, BtnListView categoryView,UnauthorizedView unauthorizedView)
    {
        this.retrofitApiInterface = retrofitApiInterface;
        this.categoryView = categoryView;
        this.unauthorizedView = unauthorizedView;
        disposable = new CompositeDisposable();
    }

    public void Get_List(String parentId, int device)
    {
        // Runs synchronously on the caller's thread before the request is made.
        categoryView.showWait();

        // subscribeOn puts the request on the IO scheduler and observeOn moves the callbacks to
        // the main thread, so the view methods below run on the UI thread whatever the order of
        // these two calls.
        retrofitApiInterface.getDashboardButtons(parentId,device,16)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Dashboard>>()
                {
                    @Override
                    public void onSubscribe(Disposable d)
                    {
                        // Kept so that onDestroy can cancel a request still in flight.
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Dashboard> response)
                    {
                        // Runs before the branching, so the loading layout is removed for every
                        // status code.
                        categoryView.removeWait();
                        // Only exactly 200 counts as success. For a non-2xx status, Retrofit's
                        // body() is null, so onServerFailure then receives null.
                        if (response.code() == 200)
                        {
                            categoryView.Response(response.body());
                        }
                        else if (response.code() == 401)
                        {
                            // A 401 triggers logout.
                            unauthorizedView.SetLogOut();
                        }
                        else
                        {
                            categoryView.onServerFailure(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e)
                    {
                        categoryView.removeWait();
                        // Reached when no HTTP response arrives, for example on a network or
                        // conversion error. Only the message is passed on.
                        categoryView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete()
                    {

                    }
                });
    }

    /**
     * Must be called by the owner. Once disposed, the container also disposes any subscription
     * added later, so a request started afterwards never delivers its result.
     */
    public void onDestroy() {
        disposable.dispose();
    }

    /**
     * Success here is 201, unlike the 200 expected by Get_List.
     */
    public void Logout(String uuid, String api_token, String device_id, String mac_address, int device_os)
    {
        unauthorizedView.showWait_logout();

        retrofitApiInterface.logout(uuid, api_token, device_id, mac_address, device_os,16)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>()
                {
                    @Override
                    public void onSubscribe(Disposable d)
                    {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> response)
                    {
                        unauthorizedView.removeWait_logout();
                        // Only 201 reaches Responce_logout. Every other status, including 401,
                        // goes to onServerFailure_logout.
                        if (response.code() == 201)
                        {
                            unauthorizedView.Responce_logout(response.body());
                        }
                        else if (response.code() == 401)
                        {
                            unauthorizedView.onServerFailure_logout(response.body());
                        }
                        else
                        {
                            unauthorizedView.onServerFailure_logout(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e)
                    {
                        unauthorizedView.removeWait_logout();
                        unauthorizedView.onFailure_logout(e.getMessage());
                    }

                    @Override
                    public void onComplete()
                    {

                    }
                });
    }
}
