/*
 * Dagger members injector for Act_Landing. Each injectMembers call takes a fresh value from the
 * provider and writes it into the activity's retrofitApiInterface field, so that field must stay
 * non-private and in this package's reach.
 */
package garvidor.companyapp.training.Base_Partion.landing;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_Landing_MembersInjector implements MembersInjector<Act_Landing> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_Landing_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_Landing> create(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_Landing_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_Landing instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Act_Landing instance, RetrofitApiInterface retrofitInterface) {
    instance.retrofitApiInterface = retrofitInterface;
  }
}
