/*
 * Keeps one shared Retrofit for the most recent base url, using lenient Gson for bodies and RxJava
 * 2 for call types.
 */
package garvidor.companyapp.training.Network;

import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {
    private static Retrofit retrofit;

    /**
     * The client is rebuilt whenever a different base url is asked for.
     */
    public static Retrofit getClient(String url) {
        // Reused only when the stored base url's text equals url exactly; otherwise a new client
        // replaces the old one for every later caller.
        if (retrofit == null || !retrofit.baseUrl().toString().equals(url)) {
            // Connect, read and write all use the same NetModule.CONNECT_TIMEOUT_IN_MS value, in
            // milliseconds.
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(NetModule.CONNECT_TIMEOUT_IN_MS, TimeUnit.MILLISECONDS)
                    .readTimeout(NetModule.CONNECT_TIMEOUT_IN_MS, TimeUnit.MILLISECONDS)
                    .writeTimeout(NetModule.CONNECT_TIMEOUT_IN_MS, TimeUnit.MILLISECONDS)
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
