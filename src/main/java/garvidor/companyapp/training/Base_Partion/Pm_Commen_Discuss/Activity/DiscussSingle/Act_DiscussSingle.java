/*
 * Discussion-question variant of Act_MessageThread. It reads its id from "message_uuid", lists
 * answers with Adapter_Answer, and fetches pages with getSingledisscuss. inject must fill
 * retrofitInterface, because the base calls createAdapter and request right after it.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.DiscussSingle;

import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Response;

import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Adapter.Adapter_Answer;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Act_MessageThread;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Obj_Message;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message_Deatil_Disscuss;
import garvidor.companyapp.training.Component.Global;

/**
 * A discussion question (the "message_uuid" extra) with its answers.
 */
public class Act_DiscussSingle extends Act_MessageThread {

    @Override
    protected void inject() {
        ((Global) getApplication()).getGitHubComponent().inject_single_question(this);
    }

    @Override
    protected String uuidExtra() {
        return "message_uuid";
    }

    @Override
    protected RecyclerView.Adapter<?> createAdapter(List<Obj_Message> answers) {
        // Gets the base's shared answers list, so the rows follow whatever showPage adds or
        // clears.
        return new Adapter_Answer(this, retrofitInterface, answers);
    }

    @Override
    protected Observable<Response<Ser_Message_Deatil_Disscuss>> request(int page) {
        // Here the api token comes before the user uuid, while the base's SubmitAnswer call takes
        // the uuid first; each call's own order must be kept.
        return retrofitInterface.getSingledisscuss(sharedPreference.get_api_token(), sharedPreference.get_uuid(), messageUuid, page, 0, 16);
    }
}
