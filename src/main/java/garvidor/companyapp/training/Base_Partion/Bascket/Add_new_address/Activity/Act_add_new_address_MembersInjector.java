/*
 * Sets the public retrofitApiInterface field of Act_add_new_address from a provider. create wraps
 * the provider. injectMembers asks it for one instance on each call and passes that to the static
 * setter. The setter writes the field directly, so the field has to stay visible to this package
 * under this name.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.Add_new_address.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_add_new_address_MembersInjector implements MembersInjector<Act_add_new_address> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_add_new_address_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_add_new_address> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_add_new_address_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_add_new_address instance) {
    // The provider is asked again on every call; whether it returns the same object each time
    // depends on the provider, not on this class.
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Act_add_new_address instance, RetrofitApiInterface retrofitInterface) {
    instance.retrofitApiInterface = retrofitInterface;
  }
}
