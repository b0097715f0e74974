/*
 * Puts a RetrofitApiInterface into Act_List_All_blog's retrofitInterface field: injectMembers gets
 * one from the provider on every call and passes it to the static setter. list(newPage) reads that
 * field, so injection must finish before any page is requested; create builds an injector from a
 * provider.
 */
package garvidor.companyapp.training.Base_Partion.Blog.BlogList;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_List_All_blog_MembersInjector implements MembersInjector<Act_List_All_blog> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_List_All_blog_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_List_All_blog> create(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_List_All_blog_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_List_All_blog instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Act_List_All_blog instance, RetrofitApiInterface retrofitInterface) {
    instance.retrofitInterface = retrofitInterface;
  }
}
