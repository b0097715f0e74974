/*
 * Assigns the Retrofit API interface into Act_BtnList's public field. Each injectMembers call
 * takes a new value from the provider.
 */
package garvidor.companyapp.training.Base_Partion.BtnList;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_BtnList_MembersInjector implements MembersInjector<Act_BtnList>
{
    private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

    public Act_BtnList_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider)
    {
        this.retrofitInterfaceProvider = retrofitInterfaceProvider;
    }


    public static MembersInjector<Act_BtnList> create(Provider<RetrofitApiInterface> retrofitInterfaceProvider)
    {
        return new Act_BtnList_MembersInjector(retrofitInterfaceProvider);
    }

    @Override
    public void injectMembers(Act_BtnList instance)
    {
        injectRetrofitInterface(instance, retrofitInterfaceProvider.get());

    }

    /**
     * Static so the field can be set without an injector instance. This only works because
     * retrofitApiInterface is not private.
     */
    public static void injectRetrofitInterface(Act_BtnList instance, RetrofitApiInterface retrofitInterface)
    {
        instance.retrofitApiInterface = retrofitInterface;
    }
}
