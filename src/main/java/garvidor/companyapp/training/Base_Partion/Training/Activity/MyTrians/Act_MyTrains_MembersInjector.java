/*
 * Dagger MembersInjector for Act_MyTrains. create and the constructor store a RetrofitApiInterface
 * provider, and injectMembers writes the provider's current value into the activity's
 * retrofitApiInterface. That is the field Act_RemoteList's load path uses for get_mytraining_list.
 */
package garvidor.companyapp.training.Base_Partion.Training.Activity.MyTrians;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_MyTrains_MembersInjector implements MembersInjector<Act_MyTrains> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_MyTrains_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_MyTrains> create(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_MyTrains_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_MyTrains instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  /**
   * Overwrites any value the field already holds.
   */
  public static void injectRetrofitInterface(Act_MyTrains instance, RetrofitApiInterface retrofitInterface) {
    instance.retrofitApiInterface = retrofitInterface;
  }
}
