/*
 * Fills Frg_Hashtag_Train.retrofitApiInterface from a Provider. create and the constructor keep
 * the provider. Each injectMembers call asks it for one interface and hands that to the static
 * injectRetrofitApiInterface, whose only work is the public field assignment.
 */
package garvidor.companyapp.training.Base_Partion.Hashtag.Fragment.HashtagTrain;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Frg_Hashtag_Train_MembersInjector implements MembersInjector<Frg_Hashtag_Train> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Frg_Hashtag_Train_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Frg_Hashtag_Train> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Frg_Hashtag_Train_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Frg_Hashtag_Train instance) {
    injectRetrofitApiInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(Frg_Hashtag_Train instance, RetrofitApiInterface retrofitInterface) {
    instance.retrofitApiInterface = retrofitInterface;
  }
}
