/*
 * Sets the apiInterface field of an Act_AddCommentsCounseling from a Provider, following Dagger's
 * MembersInjector contract. create only wraps the provider. injectMembers asks the provider for a
 * value on each call and passes it to the static injectRetrofitInterface, which can also be called
 * directly with an instance and a value.
 */
package garvidor.companyapp.training.Base_Partion.Counseling.add_comment;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_AddCommentsCounseling_MembersInjector implements MembersInjector<Act_AddCommentsCounseling>{

    private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

    public Act_AddCommentsCounseling_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
        this.retrofitInterfaceProvider=retrofitInterfaceProvider;
    }

    public static MembersInjector<Act_AddCommentsCounseling> create(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
        return new Act_AddCommentsCounseling_MembersInjector(retrofitInterfaceProvider);
    }

    @Override
    public void injectMembers(Act_AddCommentsCounseling instance) {
        injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
    }

    public static void injectRetrofitInterface(Act_AddCommentsCounseling instance, RetrofitApiInterface apiInterface) {
        instance.apiInterface=apiInterface;
    }
}
