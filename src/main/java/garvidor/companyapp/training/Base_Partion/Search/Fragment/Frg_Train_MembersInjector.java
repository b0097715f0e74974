/*
 * Fills the retrofitApiInterface field of a Frg_Train from a Dagger Provider, and it has to run
 * before the fragment's search request. A fresh value is taken from the Provider on every
 * injectMembers call, so whether fragments share one instance depends on the Provider's scope.
 */
package garvidor.companyapp.training.Base_Partion.Search.Fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Frg_Train_MembersInjector implements MembersInjector<Frg_Train> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Frg_Train_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Frg_Train> create(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Frg_Train_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Frg_Train instance) {
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  /**
   * Writes the field directly, which works because the field is public in Frg_SearchList. It needs
   * no injector instance, so the same assignment can be made with any interface value.
   */
  public static void injectRetrofitApiInterface(Frg_Train instance, RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
