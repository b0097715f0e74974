/*
 * Dagger members injector for Dialog_SendPhone. It holds a provider of RetrofitApiInterface, and
 * each injectMembers call takes one instance from that provider and writes it into the dialog's
 * retrofitApiInterface field.
 */
package garvidor.companyapp.training.Base_Partion.Introduce.Dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Dialog_SendPhone_MembersInjector implements MembersInjector<Dialog_SendPhone> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Dialog_SendPhone_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Dialog_SendPhone> create(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Dialog_SendPhone_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Dialog_SendPhone instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be visible from this package. Neither argument
   * is checked for null.
   */
  public static void injectRetrofitInterface(Dialog_SendPhone instance, RetrofitApiInterface retrofitInterface) {
    instance.retrofitApiInterface = retrofitInterface;
  }
}
