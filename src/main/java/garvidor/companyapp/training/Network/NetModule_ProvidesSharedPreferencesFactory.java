/*
 * Dagger factory for ClsSharedPreference: get obtains the Application from applicationProvider and
 * passes it to NetModule's providesSharedPreferences. A null result throws a NullPointerException
 * with the message below.
 */
package garvidor.companyapp.training.Network;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import garvidor.companyapp.training.Component.ClsSharedPreference;

public final class NetModule_ProvidesSharedPreferencesFactory implements Factory<ClsSharedPreference> {
    private final NetModule module;

    /**
     * Asked on every get; the factory keeps only the module and this provider.
     */
    private final Provider<Application> applicationProvider;

    public NetModule_ProvidesSharedPreferencesFactory(
            NetModule module,
            Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ClsSharedPreference get() {
        // No instance is kept here, so each get reaches the module again.
        return providesSharedPreferences(module, applicationProvider.get());
    }

    public static NetModule_ProvidesSharedPreferencesFactory create(
            NetModule module,
            Provider<Application> applicationProvider) {
        return new NetModule_ProvidesSharedPreferencesFactory(module, applicationProvider);
    }

    /**
     * Static form that skips the provider when an Application is already at hand.
     */
    public static ClsSharedPreference providesSharedPreferences(
            NetModule instance, Application application) {
        return Preconditions.checkNotNull(
                instance.providesSharedPreferences(application),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
