/*
 * Dagger MembersInjector for Dialog_Codeoff. injectMembers obtains a RetrofitApiInterface from the
 * stored provider and assigns it to the dialog's retrofitApi field through the static
 * injectRetrofitInterface.
 */
package garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Dialog_Codeoff_MembersInjector implements MembersInjector<Dialog_Codeoff> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Dialog_Codeoff_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Dialog_Codeoff> create(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Dialog_Codeoff_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Dialog_Codeoff instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Dialog_Codeoff instance, RetrofitApiInterface retrofitInterface) {
    // Targets retrofitApi rather than the retrofitApiInterface the activity injectors use; this
    // name must match the dialog's field.
    instance.retrofitApi = retrofitInterface;
  }
}
