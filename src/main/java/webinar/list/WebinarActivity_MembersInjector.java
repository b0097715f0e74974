/*
 * Sets WebinarActivity's retrofitInterface field from a Dagger Provider. create wraps the
 * provider, and injectMembers asks it for a value on every call and hands that value to the static
 * injectRetrofitInterface, which writes the public field directly. Nothing else in the activity is
 * touched.
 */
package webinar.list;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class WebinarActivity_MembersInjector implements MembersInjector<WebinarActivity> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public WebinarActivity_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<WebinarActivity> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new WebinarActivity_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(WebinarActivity instance) {
    // The provider is queried for each injection, so whether activities share one instance depends
    // on how it is bound.
    injectRetrofitInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(WebinarActivity instance,
      RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitInterface = retrofitApiInterface;
  }
}
