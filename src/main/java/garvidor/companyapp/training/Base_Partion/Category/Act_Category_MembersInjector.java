/*
 * Dagger member injector for Act_Category. Each injectMembers call pulls a RetrofitApiInterface
 * from the provider and stores it in the activity's public retrofitApiInterface field.
 */
package garvidor.companyapp.training.Base_Partion.Category;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_Category_MembersInjector implements MembersInjector<Act_Category> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_Category_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_Category> create(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_Category_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_Category instance) {
    // Provider.get runs on every call, so the binding's scope decides whether screens share one
    // instance.
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  /**
   * Despite its name, this setter writes retrofitApiInterface, the field that load reads.
   */
  public static void injectRetrofitInterface(Act_Category instance, RetrofitApiInterface retrofitInterface) {
    instance.retrofitApiInterface = retrofitInterface;
  }
}
