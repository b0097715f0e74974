/*
 * Declares the app-wide @Singleton graph built from AppModule and NetModule, exposing only Glide's
 * RequestManager, Retrofit and ClsSharedPreference to components that depend on it.
 */
package garvidor.companyapp.training.Network;

import com.bumptech.glide.RequestManager;

import dagger.Component;

import javax.inject.Singleton;

import retrofit2.Retrofit;

import garvidor.companyapp.training.Component.ClsSharedPreference;

@Singleton
@Component(modules = {AppModule.class, NetModule.class})
public interface NetComponent {

    RequestManager glide();
    Retrofit retrofit();
    ClsSharedPreference sharedPreferences();
}
