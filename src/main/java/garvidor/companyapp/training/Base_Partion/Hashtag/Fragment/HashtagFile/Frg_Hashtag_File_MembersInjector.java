/*
 * Sets Frg_Hashtag_File.retrofitApiInterface from a Provider. The constructor and create keep the
 * provider. injectMembers fetches one interface per call and passes it to the static
 * injectRetrofitApiInterface, which only assigns the public field and can be used without an
 * injector.
 */
package garvidor.companyapp.training.Base_Partion.Hashtag.Fragment.HashtagFile;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Frg_Hashtag_File_MembersInjector implements MembersInjector<Frg_Hashtag_File> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Frg_Hashtag_File_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Frg_Hashtag_File> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Frg_Hashtag_File_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Frg_Hashtag_File instance) {
    injectRetrofitApiInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(Frg_Hashtag_File instance, RetrofitApiInterface retrofitInterface) {
    instance.retrofitApiInterface = retrofitInterface;
  }
}
