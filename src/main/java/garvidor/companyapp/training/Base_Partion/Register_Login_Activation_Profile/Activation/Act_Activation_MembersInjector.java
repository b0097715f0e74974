/*
 * Dagger members injector for Act_Activation. create wraps a Provider, and injectMembers asks it
 * for a RetrofitApiInterface on every call and stores it in the activity. The static
 * injectRetrofitApiInterface does the assignment alone, with no provider.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Activation;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_Activation_MembersInjector implements MembersInjector<Act_Activation> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Act_Activation_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Act_Activation> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Act_Activation_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_Activation instance) {
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(Act_Activation instance,
      RetrofitApiInterface retrofitApiInterface) {
    // Writes the field directly, so retrofitApi must stay visible to this package; a private field
    // would break this class.
    instance.retrofitApi = retrofitApiInterface;
  }
}
