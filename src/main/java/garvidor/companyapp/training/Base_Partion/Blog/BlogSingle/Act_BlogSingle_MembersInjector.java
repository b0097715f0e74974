/*
 * Dagger member injector for Act_BlogSingle. create wraps a provider. Each injectMembers call asks
 * that provider for a RetrofitApiInterface and stores it through the static setter into the
 * activity's retrofitInterface field.
 */
package garvidor.companyapp.training.Base_Partion.Blog.BlogSingle;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_BlogSingle_MembersInjector implements MembersInjector<Act_BlogSingle> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_BlogSingle_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_BlogSingle> create(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_BlogSingle_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_BlogSingle instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  /**
   * It is static so a component that already holds the value can set the field directly. The field
   * must stay visible to this package for the assignment to compile.
   */
  public static void injectRetrofitInterface(Act_BlogSingle instance, RetrofitApiInterface retrofitInterface) {
    instance.retrofitInterface = retrofitInterface;
  }
}
