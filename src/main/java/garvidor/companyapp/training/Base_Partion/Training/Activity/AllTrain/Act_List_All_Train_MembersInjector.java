/*
 * Dagger MembersInjector for Act_List_All_Train that sets the public retrofitApiInterface field it
 * inherits from Act_RemoteList. injectMembers fetches one RetrofitApiInterface from the stored
 * provider per call and passes it to injectRetrofitInterface. The activity's first request reads
 * that field as soon as showList runs, so injection has to come first.
 */
package garvidor.companyapp.training.Base_Partion.Training.Activity.AllTrain;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_List_All_Train_MembersInjector implements MembersInjector<Act_List_All_Train> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_List_All_Train_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_List_All_Train> create(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_List_All_Train_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_List_All_Train instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Act_List_All_Train instance, RetrofitApiInterface retrofitInterface) {
    instance.retrofitApiInterface = retrofitInterface;
  }
}
