/*
 * Sets the public retrofitApiInterface field of Act_Single_post_Hashtag. The constructor or create
 * keeps a Provider. Each injectMembers call takes a fresh get() from it and passes the result to
 * the static injectRetrofitApiInterface, which only assigns the field. Whether repeated get()
 * calls yield the same instance depends on the provider.
 */
package garvidor.companyapp.training.Base_Partion.Hashtag.Activity.Act_Single_Post_Hashtag;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_Single_post_Hashtag_MembersInjector implements MembersInjector<Act_Single_post_Hashtag> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_Single_post_Hashtag_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_Single_post_Hashtag> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_Single_post_Hashtag_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_Single_post_Hashtag instance) {
    injectRetrofitApiInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(Act_Single_post_Hashtag instance, RetrofitApiInterface retrofitInterface) {
    instance.retrofitApiInterface = retrofitInterface;
  }
}
