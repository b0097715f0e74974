/*
 * Dagger member injector for Act_ChannelComment. Each injectMembers call takes a
 * RetrofitApiInterface from the provider and stores it in retrofitApiInterface, which request,
 * send and the CommentLike listener use.
 */
package garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelComment;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_ChannelComment_MembersInjector implements MembersInjector<Act_ChannelComment> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_ChannelComment_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_ChannelComment> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_ChannelComment_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_ChannelComment instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  /**
   * Named injectRetrofitInterface, but it writes retrofitApiInterface. That field must stay
   * reachable from this package for the assignment to compile.
   */
  public static void injectRetrofitInterface(Act_ChannelComment instance, RetrofitApiInterface retrofitInterface) {
    instance.retrofitApiInterface = retrofitInterface;
  }
}
