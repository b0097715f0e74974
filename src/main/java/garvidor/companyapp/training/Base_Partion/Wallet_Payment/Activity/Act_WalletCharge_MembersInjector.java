/*
 * Dagger members injector for Act_WalletCharge. Each injectMembers call takes one
 * RetrofitApiInterface from the provider and writes it into the activity's retrofitApiInterface
 * field, which is why that field cannot be private. The static injectRetrofitInterface does the
 * same write for an instance and value supplied by the caller.
 */
package garvidor.companyapp.training.Base_Partion.Wallet_Payment.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_WalletCharge_MembersInjector implements MembersInjector<Act_WalletCharge> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_WalletCharge_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_WalletCharge> create(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_WalletCharge_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_WalletCharge instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Act_WalletCharge instance, RetrofitApiInterface retrofitInterface) {
    instance.retrofitApiInterface = retrofitInterface;
  }
}
