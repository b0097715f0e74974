/*
 * Fills the retrofitApiInterface field that Frg_MyDiscuss inherits from Frg_Discuss_Base, whose
 * onCreateView uses it right after inject. create wraps a Provider; injectMembers takes one
 * instance per call and passes it to the static injectRetrofitApiInterface, which writes the
 * public field directly.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Discuss;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Frg_MyDiscuss_MembersInjector implements MembersInjector<Frg_MyDiscuss> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Frg_MyDiscuss_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Frg_MyDiscuss> create(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Frg_MyDiscuss_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Frg_MyDiscuss instance) {
    injectRetrofitApiInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(Frg_MyDiscuss instance, RetrofitApiInterface retrofitInterface) {
    instance.retrofitApiInterface = retrofitInterface;
  }
}
