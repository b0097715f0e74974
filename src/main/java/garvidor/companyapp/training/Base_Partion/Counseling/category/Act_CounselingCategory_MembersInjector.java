/*
 * Puts a RetrofitApiInterface into Act_CounselingCategory's public field. injectMembers takes one
 * instance from the provider on each call and writes it through injectRetrofitInterface. That
 * static method can also be called directly when an instance is already in hand.
 */
package garvidor.companyapp.training.Base_Partion.Counseling.category;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_CounselingCategory_MembersInjector implements MembersInjector<Act_CounselingCategory> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_CounselingCategory_MembersInjector(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_CounselingCategory> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_CounselingCategory_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_CounselingCategory instance) {
    // The provider is asked for a value on every injection, so whether instances are shared
    // depends on how the provider is bound.
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Act_CounselingCategory instance,
      RetrofitApiInterface retrofitInterface) {
    instance.retrofitInterface = retrofitInterface;
  }
}
