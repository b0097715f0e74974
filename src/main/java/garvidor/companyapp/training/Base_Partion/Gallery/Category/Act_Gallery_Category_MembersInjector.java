/*
 * Fills Act_Gallery_Category's retrofitInterface field for Dagger. create wraps a Provider, and on
 * each call injectMembers asks that provider for a value and passes it to the static setter.
 */
package garvidor.companyapp.training.Base_Partion.Gallery.Category;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_Gallery_Category_MembersInjector implements MembersInjector<Act_Gallery_Category> {
    private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

    @Override
    public void injectMembers(Act_Gallery_Category instance) {
        injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
    }

    public Act_Gallery_Category_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
        this.retrofitInterfaceProvider = retrofitInterfaceProvider;
    }

    public static MembersInjector<Act_Gallery_Category> create(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
        return new Act_Gallery_Category_MembersInjector(retrofitInterfaceProvider);
    }

    /**
     * Assigns the field directly, so the activity's retrofitInterface cannot be private, and this
     * must run before onCreate builds the presenter.
     */
    public static void injectRetrofitInterface(Act_Gallery_Category instance, RetrofitApiInterface retrofitInterface) {
        instance.retrofitInterface = retrofitInterface;
    }
}
