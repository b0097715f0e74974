/*
 * Dagger factory for Glide's RequestManager: get asks applicationProvider for the Application and
 * hands it to NetModule's glide method. A null result fails with a NullPointerException carrying
 * the message below.
 */
package garvidor.companyapp.training.Network;

import android.app.Application;

import com.bumptech.glide.RequestManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetModule_GlideFactory implements Factory<RequestManager> {
    private final NetModule module;

    /**
     * Queried on every get; this class keeps no result of its own.
     */
    private final Provider<Application> applicationProvider;

    public NetModule_GlideFactory(
            NetModule module,
            Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public RequestManager get() {
        return glide(module, applicationProvider.get());
    }

    public static NetModule_GlideFactory create(
            NetModule module,
            Provider<Application> applicationProvider) {
        return new NetModule_GlideFactory(module, applicationProvider);
    }

    /**
     * Static path that get also uses, for callers that already hold an Application.
     */
    public static RequestManager glide(
            NetModule instance, Application application) {
        return Preconditions.checkNotNull(
                instance.glide(application),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
