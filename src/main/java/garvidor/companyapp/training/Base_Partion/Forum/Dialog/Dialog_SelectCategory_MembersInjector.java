/*
 * Dagger members injector that sets the public retrofitApiInterface field of Dialog_SelectCategory
 * from a provider. create wraps the provider. injectMembers asks the provider for a value on every
 * call and passes it to the static setter, which writes the field directly.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Dialog_SelectCategory_MembersInjector implements MembersInjector<Dialog_SelectCategory> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Dialog_SelectCategory_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Dialog_SelectCategory> create(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Dialog_SelectCategory_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Dialog_SelectCategory instance) {
    // Calls get on each injection, so whether instances share one interface depends on the
    // provider's binding.
    injectRetrofitApiInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(Dialog_SelectCategory instance, RetrofitApiInterface retrofitInterface) {
    // Works only because the field is public. Making it private would break this direct write.
    instance.retrofitApiInterface = retrofitInterface;
  }
}
