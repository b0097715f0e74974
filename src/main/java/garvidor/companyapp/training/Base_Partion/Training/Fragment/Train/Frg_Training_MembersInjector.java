/*
 * Dagger members injector for Frg_Training. It holds a provider of RetrofitApiInterface, and on
 * each injectMembers call it writes the provider's current value into the fragment's retrofitApi
 * field.
 */
package garvidor.companyapp.training.Base_Partion.Training.Fragment.Train;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Frg_Training_MembersInjector implements MembersInjector<Frg_Training> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Frg_Training_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Frg_Training> create(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Frg_Training_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Frg_Training instance) {
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  /**
   * Static, so the component can inject a value it already holds without going through the
   * provider. It overwrites whatever retrofitApi held before.
   */
  public static void injectRetrofitApiInterface(Frg_Training instance, RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApi = retrofitApiInterface;
  }
}
