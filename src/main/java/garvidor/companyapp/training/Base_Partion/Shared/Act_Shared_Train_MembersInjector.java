/*
 * Fills the retrofitApiInterface field of an Act_Shared_Train from a Dagger Provider, and it has
 * to run before the activity's plan request. A fresh value is taken from the Provider on every
 * injectMembers call, so whether activities share one instance depends on the Provider's scope.
 */
package garvidor.companyapp.training.Base_Partion.Shared;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_Shared_Train_MembersInjector implements MembersInjector<Act_Shared_Train> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Act_Shared_Train_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Act_Shared_Train> create(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Act_Shared_Train_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_Shared_Train instance) {
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  /**
   * Writes the activity's public field directly, so it needs no injector instance and can be
   * called with any interface value.
   */
  public static void injectRetrofitApiInterface(Act_Shared_Train instance, RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
