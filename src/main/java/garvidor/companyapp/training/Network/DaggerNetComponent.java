/*
 * Builds the network object graph from AppModule and NetModule and hands out the Glide
 * RequestManager, Retrofit and ClsSharedPreference. The builder takes both modules, and initialize
 * then wires a chain of memoizing providers: Retrofit pulls Gson and the OkHttpClient, the client
 * pulls the cache and ClsSharedPreference, and those pull the Application. Nothing is constructed
 * until a getter is called, and each object is created at most once per component.
 */
package garvidor.companyapp.training.Network;

import android.app.Application;

import com.bumptech.glide.RequestManager;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import garvidor.companyapp.training.Component.ClsSharedPreference;

public final class DaggerNetComponent implements NetComponent {
    private Provider<Application> providesApplicationProvider;

    private Provider<RequestManager> glideProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<Cache> provideOkHttpCacheProvider;

    private Provider<ClsSharedPreference> providesSharedPreferencesProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    private DaggerNetComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.provideGsonProvider =
                DoubleCheck.provider(NetModule_ProvideGsonFactory.create(builder.netModule));
        // Providers are assigned in dependency order, because each factory captures the provider
        // fields it depends on when it is created. providesApplicationProvider must therefore be
        // set before the cache, preference and Glide factories receive it, and those must be set
        // before the client and Retrofit; a reversed order would hand them null.
        this.providesApplicationProvider =
                DoubleCheck.provider(AppModule_ProvidesApplicationFactory.create(builder.appModule));
        this.provideOkHttpCacheProvider =
                DoubleCheck.provider(
                        NetModule_ProvideOkHttpCacheFactory.create(
                                builder.netModule, providesApplicationProvider));
        this.providesSharedPreferencesProvider =
                DoubleCheck.provider(
                        NetModule_ProvidesSharedPreferencesFactory.create(
                                builder.netModule, providesApplicationProvider));
        // Requesting the OkHttpClient also creates ClsSharedPreference, since this factory
        // resolves both of its providers in get().
        this.provideOkHttpClientProvider =
                DoubleCheck.provider(
                        NetModule_ProvideOkHttpClientFactory.create(
                                builder.netModule,
                                provideOkHttpCacheProvider,
                                providesSharedPreferencesProvider));
        this.provideRetrofitProvider =
                DoubleCheck.provider(
                        NetModule_ProvideRetrofitFactory.create(
                                builder.netModule, provideGsonProvider, provideOkHttpClientProvider));
        this.glideProvider =
                DoubleCheck.provider(
                        NetModule_GlideFactory.create(builder.netModule, providesApplicationProvider));
    }

    @Override
    public RequestManager glide() {
        return glideProvider.get();
    }

    @Override
    public Retrofit retrofit() {
        return provideRetrofitProvider.get();
    }

    @Override
    public ClsSharedPreference sharedPreferences() {
        return providesSharedPreferencesProvider.get();
    }

    public static final class Builder {
        private NetModule netModule;

        private AppModule appModule;

        private Builder() {
        }

        public Builder netModule(NetModule netModule) {
            this.netModule = Preconditions.checkNotNull(netModule);
            return this;
        }

        public Builder appModule(AppModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        /**
         * Both modules must be set before build(). A missing one makes checkBuilderRequirement
         * throw IllegalStateException, and passing null to a setter already throws
         * NullPointerException.
         */
        public NetComponent build() {
            Preconditions.checkBuilderRequirement(appModule, AppModule.class);
            Preconditions.checkBuilderRequirement(netModule, NetModule.class);
            return new DaggerNetComponent(this);
        }
    }
}
