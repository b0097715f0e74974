/*
 * Dagger members injector for Act_Message; each injectMembers call takes a fresh value from the
 * provider and assigns it to the activity's public retrofitInterface field.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Message;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_Message_MembersInjector implements MembersInjector<Act_Message> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_Message_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_Message> create(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_Message_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_Message instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  /**
   * Static so a given RetrofitApiInterface can be written into an instance without going through a
   * provider.
   */
  public static void injectRetrofitInterface(Act_Message instance, RetrofitApiInterface retrofitInterface) {
    instance.retrofitInterface = retrofitInterface;
  }
}
