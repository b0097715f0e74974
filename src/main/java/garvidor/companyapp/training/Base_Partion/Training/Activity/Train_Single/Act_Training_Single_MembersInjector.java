/*
 * Dagger MembersInjector for Act_Training_Single. injectMembers takes a RetrofitApiInterface from
 * its provider and writes it into the activity's apiInterface field. Unlike the list screens'
 * injectors, the target field here is named apiInterface, so renaming that field means changing
 * this assignment too.
 */
package garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_Training_Single_MembersInjector implements MembersInjector<Act_Training_Single> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Act_Training_Single_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Act_Training_Single> create(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Act_Training_Single_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_Training_Single instance) {
    // The provider is asked once per injected activity.
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(Act_Training_Single instance, RetrofitApiInterface retrofitApiInterface) {
    instance.apiInterface = retrofitApiInterface;
  }
}
