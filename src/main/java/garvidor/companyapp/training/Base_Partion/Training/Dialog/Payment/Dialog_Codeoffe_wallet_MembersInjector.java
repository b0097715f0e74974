/*
 * Dagger MembersInjector for Dialog_Codeoffe_wallet, with the same shape as the other injectors.
 * The provider passed to create is stored, and each injectMembers call takes one
 * RetrofitApiInterface from it and stores it in the dialog's retrofitApi field.
 */
package garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Dialog_Codeoffe_wallet_MembersInjector implements MembersInjector<Dialog_Codeoffe_wallet> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Dialog_Codeoffe_wallet_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Dialog_Codeoffe_wallet> create(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Dialog_Codeoffe_wallet_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Dialog_Codeoffe_wallet instance) {
    // The provider is asked each time injectMembers runs, not once at creation.
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Dialog_Codeoffe_wallet instance, RetrofitApiInterface retrofitInterface) {
    instance.retrofitApi = retrofitInterface;
  }
}
