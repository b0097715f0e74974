/*
 * The Dagger members injector for Act_UserComments. It holds a provider of the api interface, and
 * each injectMembers call takes an instance from it and writes it into the activity's public
 * field. create is a static shortcut for the constructor. The static setter lets a component
 * assign an already obtained instance directly.
 */
package webinar.UserComment;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_UserComments_MembersInjector implements MembersInjector<Act_UserComments> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Act_UserComments_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Act_UserComments> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Act_UserComments_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_UserComments instance) {
    // A fresh provider.get() is called on every injection; whether it returns a shared instance
    // depends on how the binding is scoped.
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(Act_UserComments instance,
      RetrofitApiInterface retrofitApiInterface) {
    // A plain field write, which is why the activity's field must be public or package-visible.
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
