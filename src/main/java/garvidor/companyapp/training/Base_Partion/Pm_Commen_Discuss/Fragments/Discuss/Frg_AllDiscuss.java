/*
 * Gives Frg_Discuss_Base its two hooks for the all-questions tab. inject fills
 * retrofitApiInterface through the app component, and request fetches one page of get_question for
 * the product in the arguments.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Discuss;

import io.reactivex.Observable;

import retrofit2.Response;

import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message;
import garvidor.companyapp.training.Component.Global;

/**
 * Discussion questions (message type 1) of the "product_uuid" argument.
 */
public class Frg_AllDiscuss extends Frg_Discuss_Base {

    @Override
    protected void inject() {
        ((Global) requireActivity().getApplication()).getGitHubComponent().inject_question(this);
    }

    @Override
    protected Observable<Response<Ser_Message>> request(int page) {
        // Matches the call in Frg_Comments except for the seventh argument, which is 1 here and 0
        // there.
        return retrofitApiInterface.get_question(sharedPreference.get_uuid(), sharedPreference.get_api_token(), productUuid(), null, null, null, 1, 0, null, page, 0, 16);
    }
}
