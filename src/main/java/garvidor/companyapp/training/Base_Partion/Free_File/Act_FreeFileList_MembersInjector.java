/*
 * Dagger members injector for Act_FreeFileList. create wraps the provider, and injectMembers
 * fetches a value on every call. The static injectRetrofitInterface writes it into the activity's
 * retrofitApiInterface field.
 */
package garvidor.companyapp.training.Base_Partion.Free_File;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_FreeFileList_MembersInjector implements MembersInjector<Act_FreeFileList> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_FreeFileList_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_FreeFileList> create(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_FreeFileList_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_FreeFileList instance) {
    // A new get per injection, so sharing depends on the provider's binding.
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Act_FreeFileList instance, RetrofitApiInterface retrofitInterface) {
    // Relies on the field being reachable from this package.
    instance.retrofitApiInterface = retrofitInterface;
  }
}
