/*
 * Fills the retrofitApiInterface field of an Act_ShopProductSingle from a Provider of
 * RetrofitApiInterface under Dagger's MembersInjector contract. The constructor or create keeps
 * the provider. injectMembers asks it for a value on every call and passes that value to the
 * static injectRetrofitInterface, which writes the field directly, so the field must stay
 * non-private.
 */
package garvidor.companyapp.training.Base_Partion.SingleProduct.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_ShopProductSingle_MembersInjector implements MembersInjector<Act_ShopProductSingle> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_ShopProductSingle_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_ShopProductSingle> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_ShopProductSingle_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_ShopProductSingle instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Act_ShopProductSingle instance, RetrofitApiInterface retrofitInterface) {
    instance.retrofitApiInterface = retrofitInterface;
  }
}
