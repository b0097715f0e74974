/*
 * Supplies the network singletons: a lenient Gson, a 10 MiB HTTP disk cache in the app's cache
 * directory, an OkHttpClient with 30-second timeouts and a Chucker interceptor, and a Retrofit
 * instance that combines the client and Gson against the base URL passed to the constructor. It
 * also provides Glide's RequestManager and ClsSharedPreference, both built from the Application.
 */
package garvidor.companyapp.training.Network;

import android.app.Application;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.Module;
import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;
import javax.net.ssl.SSLSession;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;

@Module
public class NetModule {
    /**
     * 30000 ms is 30 s, and the same value is applied to the connect, read and write timeouts.
     */
    public final static int CONNECT_TIMEOUT_IN_MS = 30000;
    /**
     * Retrofit.Builder.baseUrl rejects a URL whose path does not end in '/', so a value that
     * breaks this rule makes provideRetrofit throw.
     */
    public String baseurl;

    public NetModule(String baseurl) {
        this.baseurl = baseurl;
    }

    @Provides
    @Singleton
    public RequestManager glide(Application application) {
        return Glide.with(application);
    }

    @Provides
    @Singleton
    public Gson provideGson() {
        // Lenient parsing lets responses with relaxed JSON syntax deserialize instead of throwing.
        return new GsonBuilder().setLenient().create();
    }

    @Provides
    @Singleton
    public Cache provideOkHttpCache(Application application) {
        // 10 * 1024 * 1024 = 10,485,760 bytes is the cache's size cap; OkHttp evicts older entries
        // once the cache grows past it.
        return new Cache(application.getCacheDir(), 10 * 1024 * 1024);
    }

    @Provides
    @Singleton
    public ClsSharedPreference providesSharedPreferences(Application application) {
        return new ClsSharedPreference(application);
    }

    @Provides
    @Singleton
    public OkHttpClient provideOkHttpClient(Cache cache, ClsSharedPreference sharedPreference) {
        return buildOkHttpClient(cache);
    }

    @Provides
    @Singleton
    public Retrofit provideRetrofit(Gson gson, OkHttpClient okHttpClient) {
        // RxJava2CallAdapterFactory lets service methods return RxJava 2 types, and the converter
        // uses the lenient Gson provided above.
        return new Retrofit.Builder()
                .baseUrl(baseurl)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public final OkHttpClient buildOkHttpClient(Cache cache) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .writeTimeout(NetModule.CONNECT_TIMEOUT_IN_MS, TimeUnit.MILLISECONDS)
                .readTimeout(NetModule.CONNECT_TIMEOUT_IN_MS, TimeUnit.MILLISECONDS)
                .connectTimeout(NetModule.CONNECT_TIMEOUT_IN_MS, TimeUnit.MILLISECONDS)
                .cache(cache)
                .addInterceptor(new ChuckerInterceptor(Global.context));

        return builder.build();
    }

    private static boolean isHostnameTrusted(String hostname, SSLSession session) {
        return true;
    }

    public static boolean verifyAnyHostname(String hostname, SSLSession session) {
        return isHostnameTrusted(hostname, session);
    }
}
