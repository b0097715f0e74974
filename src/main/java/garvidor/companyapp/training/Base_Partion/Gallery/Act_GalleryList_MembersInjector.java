/*
 * Dagger members injector for Act_GalleryList. create wraps the provider, and injectMembers
 * fetches a value on every call. The static setter writes it into the activity's retrofitInterface
 * field, which list and the adapter use.
 */
package garvidor.companyapp.training.Base_Partion.Gallery;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_GalleryList_MembersInjector implements MembersInjector<Act_GalleryList> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_GalleryList_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_GalleryList> create(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_GalleryList_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_GalleryList instance) {
    // A new get per injection, so sharing depends on the provider's binding.
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Act_GalleryList instance, RetrofitApiInterface retrofitInterface) {
    // Relies on the field being reachable from this package.
    instance.retrofitInterface = retrofitInterface;
  }
}
