/*
 * Fills the network interface of Act_CounselingList. It holds a provider of RetrofitApiInterface,
 * and injectMembers takes one instance from it and stores it in the activity's public retrofitApi
 * field.
 */
package garvidor.companyapp.training.Base_Partion.Counseling.list;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_CounselingList_MembersInjector implements MembersInjector<Act_CounselingList> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_CounselingList_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_CounselingList> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_CounselingList_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_CounselingList instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  /**
   * Static, so the assignment can also be made without an injector instance. It writes the field
   * directly, so retrofitApi must stay visible to this class.
   */
  public static void injectRetrofitInterface(Act_CounselingList instance,
      RetrofitApiInterface retrofitInterface) {
    instance.retrofitApi = retrofitInterface;
  }
}
