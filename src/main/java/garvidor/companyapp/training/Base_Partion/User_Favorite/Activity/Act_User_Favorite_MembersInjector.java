/*
 * Dagger members injector for Act_User_Favorite. Each injectMembers call takes one value from the
 * provider and stores it in the activity's public retrofitApiInterface field.
 */
package garvidor.companyapp.training.Base_Partion.User_Favorite.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_User_Favorite_MembersInjector implements MembersInjector<Act_User_Favorite> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Act_User_Favorite_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Act_User_Favorite> create(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Act_User_Favorite_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_User_Favorite instance) {
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  /**
   * Static, so a value already in hand can be written directly. It replaces whatever the field
   * held.
   */
  public static void injectRetrofitApiInterface(Act_User_Favorite instance, RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
