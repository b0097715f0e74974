/*
 * Dagger members injector for Act_Learning_App. Each injectMembers call pulls one
 * RetrofitApiInterface from the stored provider and assigns it to the activity's public field. The
 * activity must be injected before onCreate builds its request, or that field is still null when
 * dereferenced.
 */
package garvidor.companyapp.training.Base_Partion.Learning_Application.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_Learning_App_MembersInjector implements MembersInjector<Act_Learning_App> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_Learning_App_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_Learning_App> create(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_Learning_App_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_Learning_App instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Act_Learning_App instance, RetrofitApiInterface retrofitInterface) {
    instance.retrofitApiInterface = retrofitInterface;
  }
}
