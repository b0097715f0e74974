/*
 * Supplies Act_OrderList with its API interface. injectMembers takes one instance from the
 * provider on each call and assigns it to the retrofitInterface field, which list() reads for
 * every page request. The static create and injectRetrofitInterface methods build the injector or
 * set the field directly.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.Order_List;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_OrderList_MembersInjector implements MembersInjector<Act_OrderList> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_OrderList_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_OrderList> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_OrderList_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_OrderList instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Act_OrderList instance, RetrofitApiInterface retrofitInterface) {
    instance.retrofitInterface = retrofitInterface;
  }
}
