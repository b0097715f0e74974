/*
 * Fills Splash's apiService field from a Provider of RetrofitApiInterface under Dagger's
 * MembersInjector contract. injectMembers gets a value from the provider on each call and passes
 * it to the static injectRetrofitInterface, which assigns apiService directly, so that field must
 * not be private.
 */
package garvidor.companyapp.training.Base_Partion.Splash;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Splash_MembersInjector implements MembersInjector<Splash> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Splash_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Splash> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Splash_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Splash instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Splash instance,
      RetrofitApiInterface retrofitInterface) {
    instance.apiService = retrofitInterface;
  }
}
