/*
 * Dagger members injector for Act_Course_Single_New. Each injectMembers call takes a
 * RetrofitApiInterface from the provider and writes it into the field the activity uses to request
 * file pages.
 */
package garvidor.companyapp.training.Base_Partion.CourseNew.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_Course_Single_New_MembersInjector implements MembersInjector<Act_Course_Single_New> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Act_Course_Single_New_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Act_Course_Single_New> create(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Act_Course_Single_New_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_Course_Single_New instance) {
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(Act_Course_Single_New instance, RetrofitApiInterface retrofitApiInterface) {
    // A direct write to a field declared outside this class, so the field must stay non-private
    // and reachable from this package.
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
