/*
 * Dagger member injector for Act_List_All_Channel. On each injectMembers call it pulls a
 * RetrofitApiInterface from the provider, and the static setter stores it in the activity's
 * apiInterface field.
 */
package garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelList;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_List_All_Channel_MembersInjector implements MembersInjector<Act_List_All_Channel> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_List_All_Channel_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_List_All_Channel> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_List_All_Channel_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_List_All_Channel instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  /**
   * The target field is apiInterface, not a field named like this method. It must be visible to
   * this package for the assignment to compile.
   */
  public static void injectRetrofitInterface(Act_List_All_Channel instance, RetrofitApiInterface retrofitInterface) {
    instance.apiInterface = retrofitInterface;
  }
}
