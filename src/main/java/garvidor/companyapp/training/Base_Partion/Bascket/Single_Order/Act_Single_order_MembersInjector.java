/*
 * Fills Act_Single_order's public retrofitApiInterface from a provider. injectMembers gets an
 * instance on each call and hands it to the static setter, which writes the field. The activity's
 * load() reads that field, so injection has to happen in onCreate, before onResume loads.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.Single_Order;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_Single_order_MembersInjector implements MembersInjector<Act_Single_order> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_Single_order_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_Single_order> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_Single_order_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_Single_order instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Act_Single_order instance, RetrofitApiInterface retrofitInterface) {
    instance.retrofitApiInterface = retrofitInterface;
  }
}
