/*
 * Dagger members injector for Frg_MyPayments. create wraps a Provider, injectMembers fetches a
 * RetrofitApiInterface from it on each call, and the static injectRetrofitApiInterface stores it
 * in the fragment's public field. The fragment calls the injection from onCreateView, before its
 * first request.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.MyPayments;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Frg_MyPayments_MembersInjector implements MembersInjector<Frg_MyPayments> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Frg_MyPayments_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Frg_MyPayments> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Frg_MyPayments_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Frg_MyPayments instance) {
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(Frg_MyPayments instance,
      RetrofitApiInterface retrofitApiInterface) {
    // Assigns the field directly, so it must stay public and keep its name.
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
