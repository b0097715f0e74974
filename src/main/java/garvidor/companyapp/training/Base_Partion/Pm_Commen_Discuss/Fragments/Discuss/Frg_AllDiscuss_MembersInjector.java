/*
 * Fills the retrofitApiInterface field that Frg_AllDiscuss inherits from Frg_Discuss_Base. create
 * wraps a Provider; injectMembers takes one instance from it and hands it to the static
 * injectRetrofitApiInterface, which assigns the public field. The provider field is named
 * retrofitInterfaceProvider although the target field is retrofitApiInterface.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Discuss;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Frg_AllDiscuss_MembersInjector implements MembersInjector<Frg_AllDiscuss> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Frg_AllDiscuss_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Frg_AllDiscuss> create(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Frg_AllDiscuss_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Frg_AllDiscuss instance) {
    injectRetrofitApiInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(Frg_AllDiscuss instance, RetrofitApiInterface retrofitInterface) {
    instance.retrofitApiInterface = retrofitInterface;
  }
}
