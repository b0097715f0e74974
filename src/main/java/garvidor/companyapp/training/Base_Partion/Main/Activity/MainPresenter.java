/*
 * Drives the home screen by firing independent Retrofit requests, one public method per section,
 * each of which emits a single Response. The presenter routes that Response to the MainView
 * callbacks for that section, or to UnauthorizedView for session-level outcomes. Every request
 * runs on the io scheduler and delivers on the Android main thread. Every subscription is
 * collected in one CompositeDisposable owned by the presenter. The methods share only that
 * composite and the two views, so they can be called in any order, and their answers arrive in
 * whatever order the server returns them.
 */
package garvidor.companyapp.training.Base_Partion.Main.Activity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Forum.Model.Ser_Category;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Blogs;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Carets;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_First_Page;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Sliders;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_SortConfigs;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Stories;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Teacher;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Trainings;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Trainings_Free;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Update;
import garvidor.companyapp.training.BuildConfig;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/**
 * Presenter for the home screen: one request per home section, plus logout and the push token.
 * Every answer goes to the matching MainView callback; 401 hands over to the logout flow.
 */
public class MainPresenter {

    /**
     * Receives the wait, result and failure callbacks of every section request. It is set once, in
     * the constructor.
     */
    private MainView mainView;
    /**
     * Receives the 401 outcome of every request, plus all callbacks of the logout exchange.
     */
    private UnauthorizedView unauthorizedView;
    /**
     * Collects every subscription made by this presenter. One dispose of it would cancel all
     * requests still in flight.
     */
    private CompositeDisposable disposable;
    private RetrofitApiInterface retrofitApiInterface;

    /**
     * Creates its own composite, so each presenter instance owns a separate set of subscriptions.
     */
    public MainPresenter(RetrofitApiInterface retrofitApiInterface, MainView mainView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.mainView = mainView;
        this.unauthorizedView = unauthorizedView;
        disposable = new CompositeDisposable();
    }

    /**
     * 403 means the user is blocked and 423 that this device was removed from the account.
     */
    public void getDataHome(String uuid, String api_token, String device_id, String device_name, int device_os,
                            String device_version, String channel_collection, String push_token, int app_version, String mac_address) {
        mainView.showWait();
        // Sends all the device fields, with BuildConfig.VERSION_NAME added next to the numeric
        // app_version. subscribeOn puts the network call on the io scheduler wherever it sits in
        // the chain, and observeOn moves delivery to the main thread, so every callback below may
        // touch views.
        retrofitApiInterface.getDataHome(uuid, api_token, device_id, device_name, device_os, device_version,
                channel_collection, push_token, app_version, mac_address, BuildConfig.VERSION_NAME)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_First_Page>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the Disposable here, before any result arrives, means a
                        // dispose of the composite can cancel the call while it is still in
                        // flight.
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_First_Page> response) {
                        // The wait is removed before the status is checked, so the indicator is
                        // hidden on every branch below, including 401, 403 and 423.
                        mainView.removeWait();
                        // The stream carries Response objects, so every HTTP status arrives in
                        // onNext, error codes included. Only transport or parsing failures reach
                        // onError.
                        if (response.code() == 200) {
                            mainView.Responce(response.body());
                        } else if (response.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else if (response.code() == 403) {
                            mainView.blockUser();
                        } else if (response.code() == 423) {
                            mainView.blockDevice();
                        } else {
                            // Retrofit leaves body() null for any status outside 200 to 299. This
                            // callback therefore gets null for error codes such as 500, and a
                            // parsed body only for other 2xx codes such as 201.
                            mainView.onServerFailure(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mainView.removeWait();
                        // Reached on connection or parse failures. The view gets the throwable's
                        // message, which may be null.
                        mainView.onFailure(e.getMessage());
                    }

                    // Nothing to do here, because the single Response has already been handled in
                    // onNext.
                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Loads the slider section. Ser_Sliders is also the reply type of the banner, special offer
     * and ad sections, which differ from this one only in endpoint and callbacks. Unlike
     * getDataHome, statuses 403 and 423 are not singled out here; they fall through to
     * onServerFailure_slider.
     */
    public void getSliders() {
        mainView.showWait_slider();
        retrofitApiInterface.Get_Slider(0, 16)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Sliders>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Sliders> response) {
                        mainView.removeWait_slider();
                        // Only 200 counts as success. A 201 with a parsed body would go to
                        // onServerFailure_slider, not to Responce_slider.
                        if (response.code() == 200) {
                            mainView.Responce_slider(response.body());
                        } else if (response.code() == 401) {
                            // On a 401 the section gets neither a result callback nor a failure
                            // callback; only the wait removal above has run.
                            unauthorizedView.SetLogOut();
                        } else {
                            mainView.onServerFailure_slider(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mainView.removeWait_slider();
                        // A failure before any Response arrives still hides the slider indicator
                        // first, just as a delivered Response does.
                        mainView.onFailure_slider(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Loads the training section. Ser_Trainings is also the type parsed for shop products. The
     * literals 0 and 16 are the same pair that every section call here passes.
     */
    public void getTrains() {
        mainView.showWait_training();
        retrofitApiInterface.Get_Trains(0, 16)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Trainings>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Trainings> response) {
                        mainView.removeWait_training();
                        if (response.code() == 200) {
                            // A 200 hands the parsed body, which may still be null if the server
                            // sent no content, straight to the view.
                            mainView.Responce_training(response.body());
                        } else if (response.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            mainView.onServerFailure_training(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mainView.removeWait_training();
                        mainView.onFailure_training(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Loads the banner section, with the same Ser_Sliders shape and the same three-way split of
     * 200, 401 and everything else as getSliders. It reports through the banner callbacks only.
     */
    public void getBanner() {
        mainView.showWait_banner();
        retrofitApiInterface.Get_Banner(0, 16)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Sliders>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Sliders> response) {
                        mainView.removeWait_banner();
                        if (response.code() == 200) {
                            mainView.Responce_banner(response.body());
                        } else if (response.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            mainView.onServerFailure_banner(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mainView.removeWait_banner();
                        mainView.onFailure_banner(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Loads the special offer section, again parsed as Ser_Sliders. A 200 reaches
     * Responce_special_offer, a 401 ends the session, and every other status reaches
     * onServerFailure_special_offer.
     */
    public void getSpecialOffer() {
        mainView.showWait_special_offer();
        retrofitApiInterface.Get_Special_Offer(0, 16)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Sliders>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Sliders> response) {
                        mainView.removeWait_special_offer();
                        if (response.code() == 200) {
                            mainView.Responce_special_offer(response.body());
                        } else if (response.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            mainView.onServerFailure_special_offer(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mainView.removeWait_special_offer();
                        mainView.onFailure_special_offer(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Loads the category section. Its reply is parsed into Ser_Category, the same model the forum
     * screens use.
     */
    public void getCategories() {
        mainView.showWait_category();
        retrofitApiInterface.Get_Categories(0, 16)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Category>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Category> response) {
                        mainView.removeWait_category();
                        if (response.code() == 200) {
                            mainView.Responce_category(response.body());
                        } else if (response.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            mainView.onServerFailure_category(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mainView.removeWait_category();
                        mainView.onFailure_category(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Loads the hashtag section. Its reply is parsed as Ser_Carets and reported through the tag
     * callbacks.
     */
    public void getHashtags() {
        mainView.showWait_tag();
        retrofitApiInterface.Get_HashTags(0, 16)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Carets>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Carets> response) {
                        mainView.removeWait_tag();
                        if (response.code() == 200) {
                            mainView.Responce_tag(response.body());
                        } else if (response.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            mainView.onServerFailure_tag(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mainView.removeWait_tag();
                        mainView.onFailure_tag(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Loads the teacher section, parsed as Ser_Teacher, with the same status handling as the other
     * sections.
     */
    public void getTeachers() {
        mainView.showWait_teacher();
        retrofitApiInterface.Get_Teachers(0, 16)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Teacher>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Teacher> response) {
                        mainView.removeWait_teacher();
                        if (response.code() == 200) {
                            mainView.Responce_teacher(response.body());
                        } else if (response.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            mainView.onServerFailure_teacher(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mainView.removeWait_teacher();
                        mainView.onFailure_teacher(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Loads the story section, parsed as Ser_Stories and reported through the Stories callbacks.
     */
    public void getStories() {
        mainView.showWait_Stories();
        retrofitApiInterface.Get_Stories(0, 16)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Stories>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Stories> response) {
                        mainView.removeWait_Stories();
                        if (response.code() == 200) {
                            mainView.Responce_Stories(response.body());
                        } else if (response.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            mainView.onServerFailure_Stories(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mainView.removeWait_Stories();
                        mainView.onFailure_Stories(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Loads the ad section, parsed once more as Ser_Sliders but reported through the ad callbacks.
     */
    public void getAd() {
        mainView.showWait_ad();
        retrofitApiInterface.Get_Ad(0, 16)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Sliders>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Sliders> response) {
                        mainView.removeWait_ad();
                        if (response.code() == 200) {
                            mainView.Responce_ad(response.body());
                        } else if (response.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            mainView.onServerFailure_ad(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mainView.removeWait_ad();
                        mainView.onFailure_ad(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Loads the shop product section. It parses the same Ser_Trainings type as getTrains, but its
     * results go to the shop_product callbacks.
     */
    public void getShopProducts() {
        mainView.showWait_shop_product();
        retrofitApiInterface.Get_ShopProducts(0, 16)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Trainings>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Trainings> response) {
                        mainView.removeWait_shop_product();
                        if (response.code() == 200) {
                            mainView.Responce_shop_product(response.body());
                        } else if (response.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            mainView.onServerFailure_shop_product(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mainView.removeWait_shop_product();
                        mainView.onFailure_shop_product(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Loads the blog section, parsed as Ser_Blogs.
     */
    public void getBlogs() {
        mainView.showWait_blog();
        retrofitApiInterface.Get_Blogs(0, 16)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Blogs>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Blogs> response) {
                        mainView.removeWait_blog();
                        if (response.code() == 200) {
                            mainView.Responce_blog(response.body());
                        } else if (response.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            mainView.onServerFailure_blog(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mainView.removeWait_blog();
                        mainView.onFailure_blog(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Loads the free files section, parsed as Ser_Trainings_Free. Of all the section calls, only
     * this one passes a leading 1 before the 0 and 16 pair.
     */
    public void getFreeFiles() {
        mainView.showWait_free_files();
        retrofitApiInterface.Get_Free_Files(1, 0, 16)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Trainings_Free>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Trainings_Free> response) {
                        mainView.removeWait_free_files();
                        if (response.code() == 200) {
                            mainView.Responce_free_files(response.body());
                        } else if (response.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            mainView.onServerFailure_free_files(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mainView.removeWait_free_files();
                        mainView.onFailure_free_files(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Ends the session on the server. The call appends the same trailing 16 literal that the
     * section calls pass. Its wait, result and failure callbacks all go to UnauthorizedView, never
     * to MainView.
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
                        // Logout success is status 201, not 200. A 200 reply would land in
                        // onServerFailure_logout with its parsed body.
                        if (response.code() == 201) {
                            unauthorizedView.Responce_logout(response.body());
                        } else if (response.code() == 401) {
                            // A 401 goes to the same failure callback as every other non-201
                            // status and never to SetLogOut, so this handler cannot start the
                            // logout flow again.
                            unauthorizedView.onServerFailure_logout(response.body());
                        } else {
                            unauthorizedView.onServerFailure_logout(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        unauthorizedView.removeWait_logout();
                        // A transport failure also clears the logout wait before reporting the
                        // message.
                        unauthorizedView.onFailure_logout(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The token is sent silently: nothing is shown, and only a 401 is acted on.
     */
    public void Send_PushToken(String api_token, String uuid, String push_token, String device_id, String mac, int device_os) {
        // Unlike every other method here, no wait indicator is shown before this call.
        retrofitApiInterface.Send_PushToken(api_token, uuid, push_token, device_id, mac, device_os, 16)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_User_Update>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_User_Update> response) {
                        // Every other status, success included, is ignored, and the body is never
                        // read.
                        if (response.code() == 401) {
                            unauthorizedView.SetLogOut();
                        }
                    }

                    // Connection and parse failures are dropped without any callback.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
