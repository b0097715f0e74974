/*
 * Fills Frg_Comments.retrofitInterface from a Provider. create wraps the provider; injectMembers
 * asks it for an instance and passes it to the static injectRetrofitInterface, which assigns the
 * public field directly.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Comment;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Frg_Comments_MembersInjector implements MembersInjector<Frg_Comments> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Frg_Comments_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Frg_Comments> create(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Frg_Comments_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Frg_Comments instance) {
    // Calls get() on each injection; whether that returns a shared instance depends on the
    // provider's binding.
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Frg_Comments instance, RetrofitApiInterface retrofitInterface) {
    instance.retrofitInterface = retrofitInterface;
  }
}
