/*
 * Supplies Act_ChannelSingle with its RetrofitApiInterface. create wraps a provider. injectMembers
 * then takes one value from that provider and writes it into the activity's public
 * retrofitApiInterface field, and this has to happen before the activity uses the field.
 */
package garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelSingle;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_ChannelSingle_MembersInjector implements MembersInjector<Act_ChannelSingle> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_ChannelSingle_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_ChannelSingle> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_ChannelSingle_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_ChannelSingle instance) {
    // The provider is asked on every call, so each injection gets whatever the provider returns at
    // that moment.
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Act_ChannelSingle instance, RetrofitApiInterface retrofitInterface) {
    // This is a plain field write, which is why the activity's field cannot be private.
    instance.retrofitApiInterface = retrofitInterface;
  }
}
