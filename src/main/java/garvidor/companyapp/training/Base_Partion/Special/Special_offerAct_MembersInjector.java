/*
 * Fills Special_offerAct's retrofitApiInterface from a Provider of RetrofitApiInterface under
 * Dagger's MembersInjector contract. injectMembers gets a fresh value from the provider on each
 * call and passes it to the static injectRetrofitInterface, which assigns the public field
 * directly.
 */
package garvidor.companyapp.training.Base_Partion.Special;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Special_offerAct_MembersInjector implements MembersInjector<Special_offerAct> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Special_offerAct_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Special_offerAct> create(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Special_offerAct_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Special_offerAct instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Special_offerAct instance, RetrofitApiInterface retrofitInterface) {
    instance.retrofitApiInterface = retrofitInterface;
  }
}
