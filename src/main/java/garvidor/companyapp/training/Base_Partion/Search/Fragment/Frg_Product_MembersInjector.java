/*
 * Fills the retrofitApiInterface field of a Frg_Product from a Dagger Provider, and it has to run
 * before the fragment's search request. A fresh value is taken from the Provider on every
 * injectMembers call, so whether fragments share one instance depends on the Provider's scope.
 */
package garvidor.companyapp.training.Base_Partion.Search.Fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Frg_Product_MembersInjector implements MembersInjector<Frg_Product> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Frg_Product_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Frg_Product> create(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Frg_Product_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Frg_Product instance) {
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  /**
   * Writes the field directly, which works because the field is public in Frg_SearchList. It needs
   * no injector instance, so the same assignment can be made with any interface value.
   */
  public static void injectRetrofitApiInterface(Frg_Product instance, RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
