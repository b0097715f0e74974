/*
 * Dagger members injector for DialogAddComment. create wraps the provider, and injectMembers
 * fetches a value on every call. The static setter writes it into the public retrofitApiInterface
 * field that tvSubmit uses for the request.
 */
package garvidor.companyapp.training.Base_Partion.Gallery.Dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class DialogAddComment_MembersInjector implements MembersInjector<DialogAddComment> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public DialogAddComment_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<DialogAddComment> create(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new DialogAddComment_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(DialogAddComment instance) {
    // A new get per injection, so sharing depends on the provider's binding.
    injectRetrofitApiInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(DialogAddComment instance, RetrofitApiInterface retrofitInterface) {
    // Works only because the field is public; a private field would break this write.
    instance.retrofitApiInterface = retrofitInterface;
  }
}
