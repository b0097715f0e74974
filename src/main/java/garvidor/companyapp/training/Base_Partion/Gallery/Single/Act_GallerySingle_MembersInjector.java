/*
 * Fills the public retrofitInterface field of Act_GallerySingle from a Provider. create or the
 * constructor only stores the provider. injectMembers asks it for an interface on each call and
 * hands that to the static injectRetrofitInterface, which does the plain field assignment.
 */
package garvidor.companyapp.training.Base_Partion.Gallery.Single;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_GallerySingle_MembersInjector implements MembersInjector<Act_GallerySingle> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_GallerySingle_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_GallerySingle> create(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_GallerySingle_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_GallerySingle instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  /**
   * Static, so the assignment can be done without an injector instance.
   */
  public static void injectRetrofitInterface(Act_GallerySingle instance, RetrofitApiInterface retrofitInterface) {
    instance.retrofitInterface = retrofitInterface;
  }
}
