/*
 * The Dagger members injector for Act_UsersResults. It keeps a provider of the api interface, and
 * each injectMembers call takes one instance and assigns it to the activity's retrofitInterface
 * field. create wraps the constructor. The static setter, whose name follows that field, lets a
 * component assign a value directly.
 */
package webinar.UsersResults;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_UsersResults_MembersInjector implements MembersInjector<Act_UsersResults> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Act_UsersResults_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Act_UsersResults> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Act_UsersResults_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_UsersResults instance) {
    // Called with a fresh provider.get() on every injection; sharing across calls depends on the
    // binding's scope.
    injectRetrofitInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Act_UsersResults instance,
      RetrofitApiInterface retrofitApiInterface) {
    // A direct field write, so the target field must stay non-private for this to compile.
    instance.retrofitInterface = retrofitApiInterface;
  }
}
