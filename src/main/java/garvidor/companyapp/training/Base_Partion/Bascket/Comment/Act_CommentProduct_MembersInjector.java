/*
 * Fills Act_CommentProduct's public retrofitApiInterface field from a provider. create wraps the
 * provider, and injectMembers fetches one instance per call and passes it to the static setter.
 * The setter can also be called on its own to set the field without any provider.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.Comment;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_CommentProduct_MembersInjector implements MembersInjector<Act_CommentProduct> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_CommentProduct_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_CommentProduct> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_CommentProduct_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_CommentProduct instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  /**
   * Writes straight into the field, so renaming it or making it private would break this class.
   */
  public static void injectRetrofitInterface(Act_CommentProduct instance, RetrofitApiInterface retrofitInterface) {
    instance.retrofitApiInterface = retrofitInterface;
  }
}
