/*
 * The Dagger members injector for WebinarCategoryActivity. It keeps a provider of the api
 * interface, and each injectMembers call takes one instance and writes it into the activity's
 * retrofitInterface field. create wraps the constructor. The static setter lets a component assign
 * a value directly.
 */
package webinar.category;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class WebinarCategoryActivity_MembersInjector implements MembersInjector<WebinarCategoryActivity> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public WebinarCategoryActivity_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<WebinarCategoryActivity> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new WebinarCategoryActivity_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(WebinarCategoryActivity instance) {
    // Called with a fresh provider.get() on every injection; whether the same instance comes back
    // depends on the binding's scope.
    injectRetrofitInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(WebinarCategoryActivity instance,
      RetrofitApiInterface retrofitApiInterface) {
    // A direct field write, so retrofitInterface must stay visible to this package for this to
    // compile.
    instance.retrofitInterface = retrofitApiInterface;
  }
}
