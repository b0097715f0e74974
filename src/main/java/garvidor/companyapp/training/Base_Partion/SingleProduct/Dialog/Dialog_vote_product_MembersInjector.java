/*
 * Fills Dialog_vote_product's retrofitApiInterface from a Provider of RetrofitApiInterface under
 * Dagger's MembersInjector contract. injectMembers asks the stored provider for a value on each
 * call and hands it to the static injectRetrofitApiInterface, which assigns the public field
 * directly, so the field must stay non-private for this to compile.
 */
package garvidor.companyapp.training.Base_Partion.SingleProduct.Dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Dialog_vote_product_MembersInjector implements MembersInjector<Dialog_vote_product> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Dialog_vote_product_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Dialog_vote_product> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Dialog_vote_product_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Dialog_vote_product instance) {
    injectRetrofitApiInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(Dialog_vote_product instance, RetrofitApiInterface retrofitInterface) {
    instance.retrofitApiInterface = retrofitInterface;
  }
}
