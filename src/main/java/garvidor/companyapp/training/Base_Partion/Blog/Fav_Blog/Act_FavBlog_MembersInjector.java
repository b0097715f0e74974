/*
 * Dagger member injector for Act_FavBlog. injectMembers takes a value from the provider on every
 * call and hands it to the static setter, which writes the retrofitInterface field the activity
 * inherits.
 */
package garvidor.companyapp.training.Base_Partion.Blog.Fav_Blog;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_FavBlog_MembersInjector implements MembersInjector<Act_FavBlog> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_FavBlog_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_FavBlog> create(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_FavBlog_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_FavBlog instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  /**
   * A component that already holds the RetrofitApiInterface can call this on its own.
   */
  public static void injectRetrofitInterface(Act_FavBlog instance, RetrofitApiInterface retrofitInterface) {
    instance.retrofitInterface = retrofitInterface;
  }
}
