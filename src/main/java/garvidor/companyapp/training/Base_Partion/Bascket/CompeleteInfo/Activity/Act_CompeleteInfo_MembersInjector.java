/*
 * Sets Act_CompeleteInfo's public retrofitApiInterface field from a provider. create wraps the
 * provider. injectMembers gets an instance from it on every call and passes it to the static
 * setter, which assigns the field directly.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.CompeleteInfo.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_CompeleteInfo_MembersInjector implements MembersInjector<Act_CompeleteInfo> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_CompeleteInfo_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_CompeleteInfo> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_CompeleteInfo_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_CompeleteInfo instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  /**
   * Direct field access means the field has to keep its name and stay visible to this package.
   */
  public static void injectRetrofitInterface(Act_CompeleteInfo instance, RetrofitApiInterface retrofitInterface) {
    instance.retrofitApiInterface = retrofitInterface;
  }
}
