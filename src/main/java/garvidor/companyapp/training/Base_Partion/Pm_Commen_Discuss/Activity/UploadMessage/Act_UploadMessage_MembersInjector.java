/*
 * Dagger members injector for Act_UploadMessage; each injectMembers call takes a value from the
 * provider and writes it into the activity's public retrofitInterface field.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.UploadMessage;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_UploadMessage_MembersInjector implements MembersInjector<Act_UploadMessage> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_UploadMessage_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_UploadMessage> create(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_UploadMessage_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_UploadMessage instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  /**
   * Static so a given RetrofitApiInterface can be written into an instance without a provider.
   */
  public static void injectRetrofitInterface(Act_UploadMessage instance, RetrofitApiInterface retrofitInterface) {
    instance.retrofitInterface = retrofitInterface;
  }
}
