/*
 * Dagger MembersInjector for Frg_Fasl. It holds a Provider of RetrofitApiInterface, and
 * injectMembers assigns an instance from it to the fragment's retrofitApiInterface field. The
 * static injectRetrofitApiInterface makes the same assignment with an instance the caller
 * supplies.
 */
package garvidor.companyapp.training.Base_Partion.Search.Fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Frg_Fasl_MembersInjector implements MembersInjector<Frg_Fasl> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Frg_Fasl_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Frg_Fasl> create(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Frg_Fasl_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Frg_Fasl instance) {
    // Each call fetches from the provider again; its scope decides whether instances are shared.
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(Frg_Fasl instance, RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
