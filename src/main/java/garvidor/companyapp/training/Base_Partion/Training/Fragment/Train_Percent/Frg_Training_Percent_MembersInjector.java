/*
 * Dagger members injector for Frg_Training_Percent. Each injectMembers call takes one value from
 * the provider and stores it in the fragment's public retrofitApiInterface field, which load needs
 * before its first request.
 */
package garvidor.companyapp.training.Base_Partion.Training.Fragment.Train_Percent;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Frg_Training_Percent_MembersInjector implements MembersInjector<Frg_Training_Percent> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Frg_Training_Percent_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Frg_Training_Percent> create(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Frg_Training_Percent_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Frg_Training_Percent instance) {
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  /**
   * Static entry that sets the field directly from a value the caller already has, replacing any
   * earlier one.
   */
  public static void injectRetrofitApiInterface(Frg_Training_Percent instance, RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
