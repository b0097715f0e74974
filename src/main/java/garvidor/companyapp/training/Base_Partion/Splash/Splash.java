/*
 * Runs the startup screen: it plays a muted intro video while it fetches an application config,
 * and then a sort config from the API address that config supplies. Navigation to the main or
 * login screen waits for both the video and the data, tracked by the flags isDoneVideo and
 * isDoneData, so whichever finishes second triggers it. Failures fall back to default configs, a
 * retry or no-network layout, or an offline screen. A 401 or 409 on the sort config wipes cached
 * tables and files and leads into logout, and the logout handlers clear the session and restart
 * this activity as a fresh task.
 */
package garvidor.companyapp.training.Base_Partion.Splash;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Act_Setting;
import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_SortConfigs;
import garvidor.companyapp.training.Base_Partion.Offline.Act_Offline_Train;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Base_Partion.Splash.Model.Obj_Configs;
import garvidor.companyapp.training.Base_Partion.Splash.Model.Ser_ApplicationConfig;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.Network.ApplicationModule;
import garvidor.companyapp.training.Network.DaggerApplicationComponent;
import garvidor.companyapp.training.Network.DaggerNetComponent;
import garvidor.companyapp.training.Network.NetComponent;
import garvidor.companyapp.training.Network.NetModule;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/**
 * Besides driving startup, the activity implements UnauthorizedView so that the logout requests it
 * sends can report back through the callback methods further down.
 */
public class Splash extends AppCompatActivity implements UnauthorizedView {
    /**
     * Used only for the first config request; every later request goes to the API URL that config
     * stores in shared preferences.
     */
    private final String BASE_URL = garvidor.companyapp.training.BuildConfig.BASE_URL_API;

    /**
     * Filled by Dagger inside getSortConfigs and null before that, so SetLogOut and Logout can
     * only run after getSortConfigs has injected it.
     */
    @Inject
    public RetrofitApiInterface apiService;
    public RelativeLayout noWifiLayout;
    public RelativeLayout retryLayout;
    public RelativeLayout loadingLayout;
    public TextView versionText;
    public VideoView videoPlayer;
    public View pictureLayout;
    public AVLoadingIndicatorView progressIndicator;

    /**
     * Static, so it outlives this activity and is shared by every instance. It is replaced as a
     * whole, either with the server configs or with 50 defaults.
     */
    public static final List<Obj_Configs> CONFIGS = new ArrayList<>();
    /**
     * Built in onCreate against BASE_URL and used only by getConfig.
     */
    public RetrofitApiInterface configApiService;
    /**
     * Collects the RxJava subscriptions made by the logout and sort-config requests.
     */
    private CompositeDisposable disposable;
    private NetComponent mNetComponent;
    /**
     * Request codes passed to ActivityCompat.requestPermissions, so a result can be matched to the
     * write or the read request.
     */
    private final int PERMISSION_WRITE_REQUEST_CODE = 1;
    private final int PERMISSION_READ_REQUEST_CODE = 3;
    /**
     * Set by the video completion listener or by showPicture. Together with isDoneData it gates
     * navigation in intent().
     */
    private boolean isDoneVideo = false;
    /**
     * Set only after a 200 response to the sort-config request.
     */
    private boolean isDoneData = false;
    private ClsSharedPreference sharedPreference;
    private DbAdapter dbAdapter;
    private Context context;
    private Dialog_Custom Dialog_CustomeInst;

    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the activity is started. The result of the notification permission request is
     * ignored.
     */
    public final ActivityResultLauncher<String> permissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), result -> {
            });

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The order matters: views are bound before playVideo uses them, and context is set before
        // ClsSharedPreference and DbAdapter are built. configApiService and sharedPreference must
        // exist before getConfig, because its callbacks use both.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        _bindViews();
        context = this;
        // Allows up to 60 seconds to connect and 60 seconds per read before onFailure falls back
        // to default configs.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .readTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(60, TimeUnit.SECONDS)
                .build();
        // Lenient parsing lets Gson accept slightly malformed JSON from the config endpoint
        // instead of failing the request.
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();
        Retrofit configRetrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(okHttpClient)
                .build();
        configApiService = configRetrofit.create(RetrofitApiInterface.class);
        disposable = new CompositeDisposable();
        sharedPreference = new ClsSharedPreference(context);
        // The version label is a fixed string built here, not read from the package.
        String version = "1.3.0_b" + " " + 16;
        versionText.setText("V " + version);
        dbAdapter = new DbAdapter(context);
        // The database is created before any handler opens it to delete tables.
        dbAdapter.createDatabase();
        // The video starts before the config request, so playback and network loading run side by
        // side.
        playVideo();
        getConfig();
        // POST_NOTIFICATIONS exists only from API 33 (Tiramisu). The request is made only when the
        // permission is not yet granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Check if the POST_NOTIFICATIONS permission is already granted
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                // Permission is not granted, request it
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
                }
            }
        }
    }

    /**
     * Deletes the app's local and SD file directories. When storage permissions are needed, a
     * missing read permission is requested and the method returns without deleting anything. A
     * missing write permission is requested in place of deleting. The directories are removed only
     * when both permissions are granted or not needed.
     */
    private void Permission() {
        if (!Global.checkNotNeedPermissionStorage()) {
            if (!checkPermissionReadEx()) {
                requestPermissionReadEx();
                return;
            }
        }
        if (!Global.checkNotNeedPermissionStorage()) {
            if (!checkPermissionWriteEx()) {
                requestPermissionWriteEx();
            } else {
                Act_Setting.deleteDirectory(new File(Global.getProviderFindFile().getLocalDirFiles()));
                Act_Setting.deleteDirectory(new File(Global.getProviderFindFile().getSdDirFiles()));
            }
        } else {
            Act_Setting.deleteDirectory(new File(Global.getProviderFindFile().getLocalDirFiles()));
            Act_Setting.deleteDirectory(new File(Global.getProviderFindFile().getSdDirFiles()));
        }
    }

    /**
     * Both clickable views lead to getConfig through clicktvAll_tryconnection, so either one
     * restarts the whole startup sequence.
     */
    private void _bindViews() {
        noWifiLayout = findViewById(R.id.rlNoWifi);
        LinearLayout clMain = findViewById(R.id.cl_main);
        retryLayout = findViewById(R.id.rlRetry);
        loadingLayout = findViewById(R.id.rlLoading);
        versionText = findViewById(R.id.tv_version);
        ImageView logo = findViewById(R.id.iv_ic_splash);
        videoPlayer = findViewById(R.id.video_player);
        pictureLayout = findViewById(R.id.clPicture);
        progressIndicator = findViewById(R.id.pb_submit);
        findViewById(R.id.tvAll_tryconnection).setOnClickListener(v -> onTryConnectionClick(v));
        findViewById(R.id.tvRetry).setOnClickListener(v -> onRetryClick(v));
    }

    /**
     * Retrying starts again from the application config, not from the sort config.
     */
    public void clicktvAll_tryconnection() {
        getConfig();
    }

    /**
     * Returns true only for ConnectionResult.SUCCESS. For a user-recoverable error it also shows
     * the Play services error dialog, with request code 1, when one is available.
     */
    private boolean checkGooglePlayServicesAvailable() {
        int resultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(getApplicationContext());
        if (resultCode == ConnectionResult.SUCCESS) {
            return true;
        } else {
            if (GooglePlayServicesUtil.isUserRecoverableError(resultCode)) {
                // Get Error Dialog
                Dialog dialog = GooglePlayServicesUtil.getErrorDialog(resultCode, this,
                        1);
                if (dialog != null) {
                    //Show Error Dialog
                    dialog.show();
                }
            }
            return false;
        }
    }

    private boolean checkPermissionReadEx() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }

    private boolean checkPermissionWriteEx() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * With a network the request is enqueued asynchronously, and Retrofit delivers the callbacks
     * on the Android main thread. Without a network the activity finishes either way: a logged-out
     * user only sees a toast, while a logged-in user is sent to the offline training screen.
     */
    private void getConfig() {
        try {
            if (Global.NetworkConnection()) {
                configApiService.getConfig("YOUR_APPLICATION_ID", 16).enqueue(new Callback<Ser_ApplicationConfig>() {

                    /**
                     * Invoked when a network exception occurred talking to the server or when an unexpected
                     * exception occurred creating the request or processing the response.
                     *
                     * @param call
                     * @param t
                     */
                    @Override
                    public void onFailure(Call<Ser_ApplicationConfig> call, Throwable t) {
                        setDefultConfigIfFailure();
                    }

                    /**
                     * Invoked for a received HTTP response.
                     * <p>
                     * <p>Note: An HTTP response may still indicate an application-level failure such as a 404 or 500.
                     * Call {@link Response#isSuccessful()} to determine if the response indicates success.
                     *
                     * @param call
                     * @param response
                     */
                    @Override
                    public void onResponse(Call<Ser_ApplicationConfig> call, Response<Ser_ApplicationConfig> response) {
                        Log.i("TAG", "onResponse: " + new Gson().toJson(response.body()));
                        // Only HTTP 200 is read. Any other code takes the same default-config path
                        // as a network failure.
                        if (response.code() == 200) {
                            // A status of 1 means the config was accepted. Any other status shows
                            // the server message, when it is not empty, and closes the activity.
                            if (response.body().getStatus() == 1) {
                                // This has to be saved before getSortConfigs, which builds its
                                // network module from the stored URL.
                                sharedPreference.setApiUrl(response.body().getApiUrl());
                                // The percent flag comes from the config at index 24, and only
                                // when its type is 25. The defaults follow the same layout, where
                                // index i holds type i+1, so index 24 is type 25.
                                if (response.body().getConfigs().get(24).getType() == 25) {
                                    if (response.body().getConfigs().get(24).getStatus() == 1) {
                                        sharedPreference.set_Percent_Active(true);
                                    } else {
                                        sharedPreference.set_Percent_Active(false);
                                    }
                                }
                                // Clearing before adding replaces the old list instead of
                                // appending duplicates.
                                CONFIGS.clear();
                                CONFIGS.addAll(response.body().getConfigs());
                                Log.e("db => ", "db");
                                getSortConfigs();
                            } else {
                                if (!response.body().getMsg().isEmpty()) {
                                    Toast.makeText(context, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                                }
                                finish();
                            }
                        } else {
                            setDefultConfigIfFailure();
                        }
                    }
                });
            } else {
                // Offline branch: the choice depends only on whether a login session is stored.
                if (!sharedPreference.isLoggedIn()) {
                    Toast.makeText(context, R.string.check_net, Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(context, Act_Offline_Train.class);
                    intent.putExtra("type", "train");
                    context.startActivity(intent);
                }
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The isFinishing/isDestroyed guard stops a late video or network callback from starting a
     * screen after this activity has gone. Navigation happens only when both flags are true. For a
     * logged-in user the value_link and type_link extras are passed on to the main screen;
     * otherwise the login screen opens without them.
     */
    private void intent() {
        if (!isFinishing() && !isDestroyed()) {
            if (isDoneData && isDoneVideo) {
                Intent intent;
                if (sharedPreference.isLoggedIn()) {
                    intent = new Intent(context, Act_Main.class);
                    Intent mainIntent = getIntent();
                    intent.putExtra("value_link", mainIntent.getStringExtra("value_link"));
                    intent.putExtra("type_link", mainIntent.getStringExtra("type_link"));
                } else {
                    intent = new Intent(context, Act_Login.class);
                }
                startActivity(intent);
                finish();
            }
        }
    }

    private void onTryConnectionClick(View view) {
        clicktvAll_tryconnection();
    }

    private void onRetryClick(View view) {
        clicktvAll_tryconnection();
    }

    /**
     * Shows the video view and hides the picture layout, then plays the raw video resource through
     * an android.resource URI built from the package name.
     */
    private void playVideo() {
        videoPlayer.setVisibility(View.VISIBLE);
        pictureLayout.setVisibility(View.GONE);
        progressIndicator.setIndicatorColor(getResources().getColor(R.color.colorPrimary));

        videoPlayer.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.video));
        videoPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                // The video is stretched along one axis to fill the view. Example: a 1920x1080
                // video (1.78) in a 1080x1920 view (0.5625) gives a scale of 3.16, so the width is
                // scaled by 3.16. A 0.5 video in a 0.5625 view gives 0.889, so the height is
                // scaled by 1/0.889 = 1.125.
                float videoProportion = (float) mediaPlayer.getVideoWidth() / (float) mediaPlayer.getVideoHeight();
                float screenProportion = (float) videoPlayer.getWidth() / (float) videoPlayer.getHeight();
                float scale = videoProportion / screenProportion;

                if (scale >= 1f) {
                    videoPlayer.setScaleX(scale);
                } else {
                    videoPlayer.setScaleY(1f / scale);
                }
                // Both channels are set to zero, so the intro plays silently.
                mediaPlayer.setVolume(0f, 0f);
                videoPlayer.start();
            }
        });
        // Completion counts as the video part being done. The loading layout is shown in case the
        // data is still pending.
        videoPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                isDoneVideo = true;
                Log.e("isDone1", String.valueOf(isDoneVideo));
                loadingLayout.setVisibility(View.VISIBLE);
                intent();
            }
        });

        // setAudioFocusRequest exists from API 26. AUDIOFOCUS_NONE lets the video play without
        // taking audio focus from other apps.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            videoPlayer.setAudioFocusRequest(AudioManager.AUDIOFOCUS_NONE);
        }
    }

    /**
     * A stored API URL is kept, and the default is written only when none is stored. The percent
     * flag is turned off. CONFIGS is refilled with 50 entries of status 0 and types 1 to 50, and
     * then the flow continues to getSortConfigs as it does after a successful config.
     */
    private void setDefultConfigIfFailure() {
        if (sharedPreference.getApiUrl().equals("")) {
            sharedPreference.setApiUrl("https://app.example/api/");
        }
        sharedPreference.set_Percent_Active(false);
        CONFIGS.clear();
        for (int i = 0; i < 50; i++) {
            Obj_Configs config = new Obj_Configs();
            config.setStatus(0);
            config.setType(i + 1);
            CONFIGS.add(config);
        }
        getSortConfigs();
    }

    /**
     * The picture-only counterpart of playVideo: it swaps the layouts, marks the video part done
     * at once and tries to navigate.
     */
    private void showPicture() {
        videoPlayer.setVisibility(View.GONE);
        pictureLayout.setVisibility(View.VISIBLE);
        progressIndicator.setIndicatorColor(getResources().getColor(R.color.white));
        isDoneVideo = true;
        Log.e("isDone1", String.valueOf(isDoneVideo));
        loadingLayout.setVisibility(View.VISIBLE);
        intent();
    }

    /**
     * The dialog cannot be cancelled. Its confirm button sends a logout with the stored
     * credentials, device id, MAC address and device_os 0, then finishes this activity without
     * waiting for the logout response. The second listener does nothing.
     */
    private void showdialogSingle() {
        Dialog_CustomeInst = new Dialog_Custom(
                context
                , new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
                Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getAndroidId(), Global.getMacAddr(), 0);
                finish();
            }
        }
                , new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        }
        );
        Dialog_CustomeInst.setMessag("حساب کاربری شما مسدود شده است");
        Dialog_CustomeInst.setOkText("خٌب");
        Dialog_CustomeInst.setTitle("محدودیت دسترسی");
        Dialog_CustomeInst.setCancelable(false);
        Dialog_CustomeInst.show();
    }

    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

    /**
     * Each of the three logout callbacks clears the stored session and starts Splash with NEW_TASK
     * | CLEAR_TASK, which removes every activity in the task, so the app restarts from this
     * screen.
     */
    @Override
    public void onFailure_logout(String appErrorMessage) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void Responce_logout(Ser_Status_Change orderDetailList) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change response) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    /**
     * Hides the no-network and retry layouts and shows loading while the request runs.
     * subscribeOn(io) keeps the network call off the main thread, and observeOn(mainThread) lets
     * the handlers touch views and start activities.
     */
    @Override
    public void SetLogOut() {
        noWifiLayout.setVisibility(View.GONE);
        retryLayout.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.VISIBLE);
        apiService.logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getAndroidId(), Global.getMacAddr(), 0, 16)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Adding the subscription to the composite keeps it grouped with the
                        // activity's other requests.
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> response) {
                        // The loading layout is hidden before any branch, because each branch
                        // leaves this screen.
                        removeWait();
                        // Status 201 means logout succeeded; 401 and every other code still clear
                        // the local session and restart Splash as a fresh task.
                        if (response.code() == 201) {
                            Responce_logout(response.body());
                        } else if (response.code() == 401) {
                            // A 401 ends the logout locally instead of sending the request again.
                            onServerFailure_logout(response.body());
                        } else {
                            sharedPreference.logoutUser();
                            Intent intent = new Intent(context, Splash.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            context.startActivity(intent);
                            Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        removeWait();
                        sharedPreference.logoutUser();
                        Intent intent = new Intent(context, Splash.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        context.startActivity(intent);
                        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 201 goes to the success handler, a network error to onFailure_logout and any code other than
     * 201 or 401 to onServerFailure_logout. A 401 goes to SetLogOut, which sends a second logout
     * request with the loading layout shown. Each path ends by clearing the session and restarting
     * Splash.
     */
    public void Logout(String uuid, String api_token, String device_id, String mac_address, int device_os) {

        apiService.logout(uuid, api_token, device_id, mac_address, device_os, 16)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> response) {
                        if (response.code() == 201) {
                            Responce_logout(response.body());
                        } else if (response.code() == 401) {
                            SetLogOut();
                        } else {
                            onServerFailure_logout(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        onFailure_logout(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Must run after the API URL is stored, because the Dagger network component is rebuilt from
     * that URL on each call. The application component kept in Global is replaced, and this
     * activity is injected from it, which sets apiService. The sort-config request then decides
     * between navigation, the blocked-account dialog, device-removal logout and the retry layout.
     */
    public void getSortConfigs() {

        mNetComponent = DaggerNetComponent.builder()
                .appModule(Global.appModule)
                .netModule(new NetModule(sharedPreference.getApiUrl()))
                .build();
        // The new component is kept in a static field of Global, so each call replaces the
        // previous one.
        Global.applicationComponent = DaggerApplicationComponent.builder()
                .netComponent(mNetComponent)
                .applicationModule(new ApplicationModule())
                .build();

        ((Global) this.getApplication()).getGitHubComponent().inject_splash(this);
        try {
            // Any earlier no-network or retry state is cleared so that a retry starts from the
            // loading view.
            noWifiLayout.setVisibility(View.GONE);
            retryLayout.setVisibility(View.GONE);
            loadingLayout.setVisibility(View.VISIBLE);

            if (Global.NetworkConnection()) {
                try {
                    // Sends the device's SDK level with the request. Responses arrive on the main
                    // thread for the UI work below.
                    apiService.getSort_Config(0, 16, Build.VERSION.SDK_INT)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe(new Observer<Response<Ser_SortConfigs>>() {
                                @Override
                                public void onSubscribe(Disposable d) {
                                    disposable.add(d);
                                }

                                @Override
                                public void onNext(Response<Ser_SortConfigs> orderDetailList) {
                                    if (orderDetailList.code() == 200) {
                                        // The whole sort-config body is stored first. The rules
                                        // URL is then taken from the general privacy setting.
                                        sharedPreference.setSortConfigs(orderDetailList.body());
                                        Ser_SortConfigs ss = orderDetailList.body();
                                        sharedPreference.setRulesUrl(ss.getSettings().getGeneral().getPrivacy_status());

                                        Log.e("sortconfig => ", ss.toString());
                                        // This is the data half of the navigation gate. intent()
                                        // moves on only if the video has also finished.
                                        isDoneData = true;
                                        Log.e("isDone2", String.valueOf(isDoneData));
                                        intent();
                                    } else if (orderDetailList.code() == 401) {
                                        // On 401 the loading view is hidden, stored files are
                                        // cleared through Permission(), and five cached tables are
                                        // emptied between open and close. The blocking dialog is
                                        // shown last, and its button performs the logout.
                                        removeWait();
                                        Permission();
                                        dbAdapter.open();
                                        dbAdapter.DELETE_ALL_DATA_TABLE("files");
                                        dbAdapter.DELETE_ALL_DATA_TABLE("fav_file");
                                        dbAdapter.DELETE_ALL_DATA_TABLE("story");
                                        dbAdapter.DELETE_ALL_DATA_TABLE("channel");
                                        dbAdapter.DELETE_ALL_DATA_TABLE("view_file");
                                        dbAdapter.close();
                                        showdialogSingle();
                                    } else if (orderDetailList.code() == 409) {
                                        // A 409 runs the same cleanup as 401 but logs out at once
                                        // through SetLogOut and shows a toast in place of the
                                        // dialog.
                                        removeWait();
                                        Permission();
                                        dbAdapter.open();
                                        dbAdapter.DELETE_ALL_DATA_TABLE("files");
                                        dbAdapter.DELETE_ALL_DATA_TABLE("fav_file");
                                        dbAdapter.DELETE_ALL_DATA_TABLE("story");
                                        dbAdapter.DELETE_ALL_DATA_TABLE("channel");
                                        dbAdapter.DELETE_ALL_DATA_TABLE("view_file");
                                        dbAdapter.close();
                                        SetLogOut();
                                        Toast.makeText(context, "دستگاه شما حذف شده است", Toast.LENGTH_SHORT).show();
                                    } else {
                                        // Any other code shows a server error and offers the retry
                                        // layout, and isDoneData stays false, so navigation does
                                        // not happen.
                                        Toast.makeText(context, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
                                        retryLayout.setVisibility(View.VISIBLE);
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // On a transport error the loading view is hidden and retry is
                                    // offered. The retry button restarts from getConfig.
                                    removeWait();
                                    Toast.makeText(context, R.string.errorserver, Toast.LENGTH_SHORT).show();
                                    retryLayout.setVisibility(View.VISIBLE);
                                }

                                @Override
                                public void onComplete() {


                                }
                            });
                } catch (NumberFormatException t) {
                    Log.i("numberformat", "");
                }
            } else {
                // Without a network only the no-network layout is shown; its button retries from
                // getConfig.
                noWifiLayout.setVisibility(View.VISIBLE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * ViewPump wraps the base context so that view inflation in this activity passes through its
     * interceptors.
     */
    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Hides only the loading layout and leaves the retry and no-network layouts as they are.
     */
    private void removeWait() {
        loadingLayout.setVisibility(View.GONE);
    }

    /**
     * Asks only for READ_EXTERNAL_STORAGE. The request code tells this request apart from the
     * write request.
     */
    private void requestPermissionReadEx() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                PERMISSION_READ_REQUEST_CODE);
    }

    /**
     * Asks only for WRITE_EXTERNAL_STORAGE, under PERMISSION_WRITE_REQUEST_CODE.
     */
    private void requestPermissionWriteEx() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                PERMISSION_WRITE_REQUEST_CODE);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
