/*
 * Sets Act_CreateFactor's public retrofitApiInterface field from a provider. create wraps the
 * provider, and injectMembers asks it for an instance on every call and hands it to the static
 * setter.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.CreateFactor.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_CreateFactor_MembersInjector implements MembersInjector<Act_CreateFactor> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_CreateFactor_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_CreateFactor> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_CreateFactor_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_CreateFactor instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  /**
   * Writes straight into the field, so renaming it or making it private would break this class.
   */
  public static void injectRetrofitInterface(Act_CreateFactor instance, RetrofitApiInterface retrofitInterface) {
    instance.retrofitApiInterface = retrofitInterface;
  }
}
