/*
 * Dagger factory for RetrofitApiInterface: get takes a Retrofit from retrofitProvider and passes
 * it to ApplicationModule's providesGitHubInterface. A null result is turned into a
 * NullPointerException carrying the message below instead of reaching the caller.
 */
package garvidor.companyapp.training.Network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvidesGitHubInterfaceFactory implements Factory<RetrofitApiInterface> {
    private final ApplicationModule module;

    private final Provider<Retrofit> retrofitProvider;

    public ApplicationModule_ProvidesGitHubInterfaceFactory(
            ApplicationModule module,
            Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public RetrofitApiInterface get() {
        // A Retrofit is requested on every call, so whether one instance is shared depends on
        // retrofitProvider.
        return providesGitHubInterface(module, retrofitProvider.get());
    }

    public static ApplicationModule_ProvidesGitHubInterfaceFactory create(
            ApplicationModule module,
            Provider<Retrofit> retrofitProvider) {
        return new ApplicationModule_ProvidesGitHubInterfaceFactory(module, retrofitProvider);
    }

    /**
     * Static form for a caller that already holds a Retrofit, with the same null check.
     */
    public static RetrofitApiInterface providesGitHubInterface(
            ApplicationModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNull(
                instance.providesGitHubInterface(retrofit),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
