/*
 * Fills Act_Academy's injectable fields from two providers: injectMembers asks each provider for a
 * value and writes it straight into the activity's public retrofitApiInterface and
 * sharedPreference fields, which is why those fields cannot be private. The static inject methods
 * do the individual assignments, and create is a factory for the injector. Whether each get call
 * returns a shared or a new instance depends on how the providers are scoped.
 */
package garvidor.companyapp.training.Base_Partion.Academy;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_Academy_MembersInjector implements MembersInjector<Act_Academy> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  private final Provider<ClsSharedPreference> sharedPreferenceProvider;

  public Act_Academy_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider,
      Provider<ClsSharedPreference> sharedPreferenceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
    this.sharedPreferenceProvider = sharedPreferenceProvider;
  }

  public static MembersInjector<Act_Academy> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider,
      Provider<ClsSharedPreference> sharedPreferenceProvider) {
    return new Act_Academy_MembersInjector(retrofitInterfaceProvider, sharedPreferenceProvider);
  }

  @Override
  public void injectMembers(Act_Academy instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
    injectSharedPreference(instance, sharedPreferenceProvider.get());
  }

  public static void injectRetrofitInterface(Act_Academy instance,
      RetrofitApiInterface retrofitInterface) {
    instance.retrofitApiInterface = retrofitInterface;
  }

  public static void injectSharedPreference(Act_Academy instance,
      ClsSharedPreference sharedPreference) {
    instance.sharedPreference = sharedPreference;
  }
}
