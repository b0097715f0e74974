/*
 * Fills the retrofitApiInterface field of an Act_Setting_Push from a Dagger Provider, and it has
 * to run before the activity's first request. A fresh value is taken from the Provider on every
 * injectMembers call, so whether activities share one instance depends on the Provider's scope.
 */
package garvidor.companyapp.training.Base_Partion.Setting_Push.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_Setting_Push_MembersInjector implements MembersInjector<Act_Setting_Push> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_Setting_Push_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_Setting_Push> create(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_Setting_Push_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_Setting_Push instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  /**
   * Writes the activity's public field directly, so it needs no injector instance and can be
   * called with any interface value.
   */
  public static void injectRetrofitInterface(Act_Setting_Push instance, RetrofitApiInterface retrofitInterface) {
    instance.retrofitApiInterface = retrofitInterface;
  }
}
