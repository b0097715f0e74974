/*
 * Puts a RetrofitApiInterface into an Act_Counseling_Reserve: create wraps a provider, and
 * injectMembers asks it for an instance and hands that to injectRetrofitInterface.
 */
package garvidor.companyapp.training.Base_Partion.Counseling.reserve;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_Counseling_Reserve_MembersInjector implements MembersInjector<Act_Counseling_Reserve> {

    private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

    public Act_Counseling_Reserve_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
        this.retrofitInterfaceProvider = retrofitInterfaceProvider;
    }

    public static MembersInjector<Act_Counseling_Reserve> create(
            Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
        return new Act_Counseling_Reserve_MembersInjector(retrofitInterfaceProvider);
    }


    @Override
	public void injectMembers(Act_Counseling_Reserve instance) {
		// The provider is asked again on each call, so each injection may get a different
		// instance.
		injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
	}

    public static void injectRetrofitInterface(Act_Counseling_Reserve instance,
            RetrofitApiInterface retrofitInterface) {
        // Writes the activity's apiInterface field directly, so that field must be visible from
        // this package.
        instance.apiInterface = retrofitInterface;
    }
}
