/*
 * Dagger members injector for Frg_Forum_First. create wraps the provider, and injectMembers takes
 * a fresh value from it each call. The static setter then writes that value straight into the
 * fragment's retrofitApiInterface field.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Frg_Forum_First_MembersInjector implements MembersInjector<Frg_Forum_First> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Frg_Forum_First_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Frg_Forum_First> create(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Frg_Forum_First_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Frg_Forum_First instance) {
    // Calls get every time, so sharing depends on how the provider is bound.
    injectRetrofitApiInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(Frg_Forum_First instance, RetrofitApiInterface retrofitInterface) {
    // Needs the field to be reachable from this package; a private field would break this write.
    instance.retrofitApiInterface = retrofitInterface;
  }
}
