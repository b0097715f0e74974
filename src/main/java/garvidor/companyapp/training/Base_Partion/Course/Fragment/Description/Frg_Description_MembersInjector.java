/*
 * Dagger members injector for Frg_Description. Each injectMembers call takes one
 * RetrofitApiInterface from the provider and writes it straight into the fragment's public field.
 */
package garvidor.companyapp.training.Base_Partion.Course.Fragment.Description;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Frg_Description_MembersInjector implements MembersInjector<Frg_Description> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Frg_Description_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Frg_Description> create(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Frg_Description_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Frg_Description instance) {
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(Frg_Description instance, RetrofitApiInterface retrofitApiInterface) {
    // A direct field write, so the field has to stay non-private and reachable from this package.
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
