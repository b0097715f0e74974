/*
 * Dagger members injector for Act_Forum_Create. create wraps a RetrofitApiInterface provider in a
 * new injector. injectMembers asks the provider for a value on each call and passes it to the
 * static injectRetrofitApiInterface, which writes the activity's public field.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumCreate;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_Forum_Create_MembersInjector implements MembersInjector<Act_Forum_Create> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_Forum_Create_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_Forum_Create> create(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_Forum_Create_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_Forum_Create instance) {
    injectRetrofitApiInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(Act_Forum_Create instance, RetrofitApiInterface retrofitInterface) {
    // Overwrites any earlier value; the activity uses this client only when submit runs.
    instance.retrofitApiInterface = retrofitInterface;
  }
}
