/*
 * Dagger members injector for Act_Main. Each injectMembers call asks the provider for a
 * RetrofitApiInterface and stores it in the activity's retrofitApiInterface field through
 * injectRetrofitInterface. That helper is public and static, so it can be called without an
 * injector instance.
 */
package garvidor.companyapp.training.Base_Partion.Main.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_Main_MembersInjector implements MembersInjector<Act_Main> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_Main_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_Main> create(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_Main_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_Main instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Act_Main instance, RetrofitApiInterface retrofitInterface) {
    instance.retrofitApiInterface = retrofitInterface;
  }
}
