/*
 * Writes a RetrofitApiInterface from a Dagger Provider into WebinarSingleActivity's public
 * retrofitApiInterface field. create wraps the provider, and injectMembers fetches a value on each
 * call and passes it to the static injectRetrofitApiInterface, which does the plain field
 * assignment. The activity asks for injection in onCreate, before its first request needs the
 * field.
 */
package webinar.single;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class WebinarSingleActivity_MembersInjector implements MembersInjector<WebinarSingleActivity> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public WebinarSingleActivity_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<WebinarSingleActivity> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new WebinarSingleActivity_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(WebinarSingleActivity instance) {
    // A fresh get on every injection, so sharing across activities depends on the provider's
    // binding.
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(WebinarSingleActivity instance,
      RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
