/*
 * Dagger members injector for Act_DiscussSingle; each injectMembers call asks the provider again
 * and writes the result into the activity's public retrofitInterface field.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.DiscussSingle;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_DiscussSingle_MembersInjector implements MembersInjector<Act_DiscussSingle> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_DiscussSingle_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_DiscussSingle> create(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_DiscussSingle_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_DiscussSingle instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  /**
   * Static so the instance and value can be supplied without a provider; the direct field write is
   * why the field must stay public.
   */
  public static void injectRetrofitInterface(Act_DiscussSingle instance, RetrofitApiInterface retrofitInterface) {
    instance.retrofitInterface = retrofitInterface;
  }
}
