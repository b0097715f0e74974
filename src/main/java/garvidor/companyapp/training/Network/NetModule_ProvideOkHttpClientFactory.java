/*
 * Dagger factory that produces the OkHttpClient for NetModule. get() resolves the cache and
 * ClsSharedPreference providers and passes them to the static provideOkHttpClient, which builds
 * the client through NetModule.buildOkHttpClient using only the cache. DaggerNetComponent wraps
 * this factory in DoubleCheck, so get() runs once per component.
 */
package garvidor.companyapp.training.Network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import garvidor.companyapp.training.Component.ClsSharedPreference;

public final class NetModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
    private final NetModule module;

    private final Provider<Cache> cacheProvider;

    private final Provider<ClsSharedPreference> sharedPreferenceProvider;

    public NetModule_ProvideOkHttpClientFactory(
            NetModule module,
            Provider<Cache> cacheProvider,
            Provider<ClsSharedPreference> sharedPreferenceProvider) {
        this.module = module;
        this.cacheProvider = cacheProvider;
        this.sharedPreferenceProvider = sharedPreferenceProvider;
    }

    @Override
    public OkHttpClient get() {
        return provideOkHttpClient(module, cacheProvider.get(), sharedPreferenceProvider.get());
    }

    public static NetModule_ProvideOkHttpClientFactory create(
            NetModule module,
            Provider<Cache> cacheProvider,
            Provider<ClsSharedPreference> sharedPreferenceProvider) {
        return new NetModule_ProvideOkHttpClientFactory(module, cacheProvider, sharedPreferenceProvider);
    }

    public static OkHttpClient provideOkHttpClient(
            NetModule instance, Cache cache, ClsSharedPreference sharedPreference) {
        // A null client is not let through: checkNotNull throws NullPointerException with this
        // message.
        return Preconditions.checkNotNull(
                instance.buildOkHttpClient(cache),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
