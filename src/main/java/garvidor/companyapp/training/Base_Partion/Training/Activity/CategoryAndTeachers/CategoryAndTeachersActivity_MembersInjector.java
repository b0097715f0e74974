/*
 * Dagger MembersInjector for CategoryAndTeachersActivity. It assigns the RetrofitApiInterface it
 * draws from its provider to the activity's retrofitApiInterface, which is declared public in
 * Act_RemoteList.
 */
package garvidor.companyapp.training.Base_Partion.Training.Activity.CategoryAndTeachers;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class CategoryAndTeachersActivity_MembersInjector implements MembersInjector<CategoryAndTeachersActivity> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public CategoryAndTeachersActivity_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<CategoryAndTeachersActivity> create(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new CategoryAndTeachersActivity_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(CategoryAndTeachersActivity instance) {
    // The provider is asked once per injection.
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  /**
   * Static and free of any provider: only the assignment, which the activity's Get_Categories
   * request depends on once showList starts loading.
   */
  public static void injectRetrofitInterface(CategoryAndTeachersActivity instance, RetrofitApiInterface retrofitInterface) {
    instance.retrofitApiInterface = retrofitInterface;
  }
}
