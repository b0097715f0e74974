/*
 * Dagger members injector for Frg_Type_File. Each injectMembers call takes one
 * RetrofitApiInterface from the provider and assigns it to the fragment's public field.
 */
package garvidor.companyapp.training.Base_Partion.Course.Fragment.Type_File;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Frg_Type_File_MembersInjector implements MembersInjector<Frg_Type_File> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Frg_Type_File_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Frg_Type_File> create(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Frg_Type_File_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Frg_Type_File instance) {
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(Frg_Type_File instance, RetrofitApiInterface retrofitApiInterface) {
    // A direct field write, so the field has to stay non-private and reachable from this package.
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
