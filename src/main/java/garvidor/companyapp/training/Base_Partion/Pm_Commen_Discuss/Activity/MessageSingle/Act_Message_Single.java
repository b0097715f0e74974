/*
 * Inbox-message variant of Act_MessageThread. It reads its id from "messageTitle_uuid", lists
 * replies with Adapter_Answer, and fetches pages with getSingleData. inject must fill
 * retrofitInterface before the base calls createAdapter and request.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.MessageSingle;

import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Response;

import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Adapter.Adapter_Answer;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Act_MessageThread;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Obj_Message;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message_Detail;
import garvidor.companyapp.training.Component.Global;

/**
 * A message of the inbox (the "messageTitle_uuid" extra) with its replies.
 */
public class Act_Message_Single extends Act_MessageThread {

    @Override
    protected void inject() {
        ((Global) getApplication()).getGitHubComponent().inject_message_single(this);
    }

    @Override
    protected String uuidExtra() {
        return "messageTitle_uuid";
    }

    @Override
    protected RecyclerView.Adapter<?> createAdapter(List<Obj_Message> answers) {
        // Gets the base's shared answers list, which showPage clears and fills in place.
        return new Adapter_Answer(this, retrofitInterface, answers);
    }

    @Override
    protected Observable<Response<Ser_Message_Detail>> request(int page) {
        // The api token comes first and the user uuid second, with the page the base asks for.
        return retrofitInterface.getSingleData(sharedPreference.get_api_token(), sharedPreference.get_uuid(), messageUuid, page, 0, 16);
    }
}
