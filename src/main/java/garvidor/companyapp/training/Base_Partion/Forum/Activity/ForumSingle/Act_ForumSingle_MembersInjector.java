/*
 * Dagger members injector for Act_ForumSingle. create wraps a RetrofitApiInterface provider.
 * injectMembers asks the provider on each call and passes the value to the static
 * injectRetrofitInterface, which assigns the activity's field.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumSingle;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_ForumSingle_MembersInjector implements MembersInjector<Act_ForumSingle> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_ForumSingle_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_ForumSingle> create(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_ForumSingle_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_ForumSingle instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Act_ForumSingle instance, RetrofitApiInterface retrofitInterface) {
    // retrofitInterface is declared above Act_ForumSingle in its class hierarchy; this assignment
    // overwrites any earlier value.
    instance.retrofitInterface = retrofitInterface;
  }
}
