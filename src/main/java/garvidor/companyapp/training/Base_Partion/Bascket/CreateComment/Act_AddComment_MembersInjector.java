/*
 * Sets Act_AddComment's public retrofitApiInterface field from a provider. create builds the
 * injector around the provider, and injectMembers fetches one instance per call. The static setter
 * can also assign the field directly without a provider.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.CreateComment;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_AddComment_MembersInjector implements MembersInjector<Act_AddComment> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_AddComment_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_AddComment> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_AddComment_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_AddComment instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  /**
   * The assignment depends on the field's name and on it being visible to this package.
   */
  public static void injectRetrofitInterface(Act_AddComment instance, RetrofitApiInterface retrofitInterface) {
    instance.retrofitApiInterface = retrofitInterface;
  }
}
