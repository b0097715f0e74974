/*
 * Dagger members injector that puts a RetrofitApiInterface into an Act_FavProduct. create wraps a
 * provider in a new injector. injectMembers asks the provider for a value on each call and hands
 * it to the static injectRetrofitInterface, which can also be called directly.
 */
package garvidor.companyapp.training.Base_Partion.FavProduct;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_FavProduct_MembersInjector implements MembersInjector<Act_FavProduct> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_FavProduct_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_FavProduct> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_FavProduct_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_FavProduct instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Act_FavProduct instance, RetrofitApiInterface retrofitInterface) {
    // retrofitInterface is inherited from the class hierarchy above Act_FavProduct; this
    // assignment overwrites any earlier value.
    instance.retrofitInterface = retrofitInterface;
  }
}
