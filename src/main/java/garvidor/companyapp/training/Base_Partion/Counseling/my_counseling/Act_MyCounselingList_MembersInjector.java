/*
 * Dagger members injector for Act_MyCounselingList. injectMembers pulls one RetrofitApiInterface
 * from its provider on each call and writes it into the activity's field, which the activity reads
 * when building each page request.
 */
package garvidor.companyapp.training.Base_Partion.Counseling.my_counseling;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_MyCounselingList_MembersInjector implements MembersInjector<Act_MyCounselingList> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_MyCounselingList_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_MyCounselingList> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_MyCounselingList_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_MyCounselingList instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Act_MyCounselingList instance, RetrofitApiInterface retrofitInterface) {
    // The field is declared outside this class and set directly, so it must stay non-private and
    // reachable from this package.
    instance.retrofitApiInterface = retrofitInterface;
  }
}
