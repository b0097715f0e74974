/*
 * Dagger factory for Retrofit: get pulls a Gson and an OkHttpClient from their providers and
 * builds through NetModule's provideRetrofit. A null from the module raises a NullPointerException
 * with the message below instead of reaching callers.
 */
package garvidor.companyapp.training.Network;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetModule_ProvideRetrofitFactory implements Factory<Retrofit> {
    private final NetModule module;

    /**
     * Both providers are queried on every get; this class holds no built Retrofit.
     */
    private final Provider<Gson> gsonProvider;

    private final Provider<OkHttpClient> okHttpClientProvider;

    public NetModule_ProvideRetrofitFactory(
            NetModule module,
            Provider<Gson> gsonProvider,
            Provider<OkHttpClient> okHttpClientProvider) {
        this.module = module;
        this.gsonProvider = gsonProvider;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    @Override
    public Retrofit get() {
        // Gson is obtained before the client, so a failure in Gson's provider stops before any
        // client is requested.
        return provideRetrofit(module, gsonProvider.get(), okHttpClientProvider.get());
    }

    public static NetModule_ProvideRetrofitFactory create(
            NetModule module,
            Provider<Gson> gsonProvider,
            Provider<OkHttpClient> okHttpClientProvider) {
        return new NetModule_ProvideRetrofitFactory(module, gsonProvider, okHttpClientProvider);
    }

    /**
     * Static form for callers that already hold both dependencies.
     */
    public static Retrofit provideRetrofit(
            NetModule instance, Gson gson, OkHttpClient okHttpClient) {
        return Preconditions.checkNotNull(
                instance.provideRetrofit(gson, okHttpClient),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
