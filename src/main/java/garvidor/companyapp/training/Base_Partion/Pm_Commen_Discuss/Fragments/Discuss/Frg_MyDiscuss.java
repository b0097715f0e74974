/*
 * Gives Frg_Discuss_Base its hooks for the user's own list. inject fills retrofitApiInterface, and
 * request calls get_MessageList, which takes the token before the uuid (the reverse of
 * get_question) and needs no product.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Discuss;

import io.reactivex.Observable;

import retrofit2.Response;

import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message;
import garvidor.companyapp.training.Component.Global;

/**
 * The user's own questions and messages.
 */
public class Frg_MyDiscuss extends Frg_Discuss_Base {

    @Override
    protected void inject() {
        ((Global) requireActivity().getApplication()).getGitHubComponent().inject_Myquestion(this);
    }

    @Override
    protected Observable<Response<Ser_Message>> request(int page) {
        return retrofitApiInterface.get_MessageList(sharedPreference.get_api_token(), sharedPreference.get_uuid(), page, 0, 16);
    }
}
