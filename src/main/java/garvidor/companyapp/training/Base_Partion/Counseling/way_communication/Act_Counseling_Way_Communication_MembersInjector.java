/*
 * Fills the activity's public retrofitInterface field for Dagger. injectMembers takes one value
 * from the Provider on each call and assigns it through the static injectRetrofitInterface.
 */
package garvidor.companyapp.training.Base_Partion.Counseling.way_communication;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_Counseling_Way_Communication_MembersInjector implements MembersInjector<Act_Counseling_Way_Communication> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_Counseling_Way_Communication_MembersInjector(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_Counseling_Way_Communication> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_Counseling_Way_Communication_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_Counseling_Way_Communication instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  /**
   * A plain field assignment, so the field must stay public.
   */
  public static void injectRetrofitInterface(
      Act_Counseling_Way_Communication instance, RetrofitApiInterface retrofitInterface) {
    instance.retrofitInterface = retrofitInterface;
  }
}
