/*
 * Fills in the hooks of Act_MessageThread for one forum topic. inject supplies retrofitInterface
 * from the application component. uuidExtra names the extra that holds the topic uuid.
 * createAdapter wraps the loaded answers in Adapter_Froum_Single. request fetches one page using
 * the stored token and uuid plus the inherited messageUuid.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumSingle;

import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Response;

import garvidor.companyapp.training.Base_Partion.Forum.Adapter.Adapter_Froum_Single;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Act_MessageThread;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Obj_Message;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message_Detail;
import garvidor.companyapp.training.Component.Global;

/**
 * A forum topic (the "message_uuid" extra) with its answers.
 */
public class Act_ForumSingle extends Act_MessageThread {

    @Override
    protected void inject() {
        ((Global) getApplication()).getGitHubComponent().inject_froum_single(this);
    }

    @Override
    protected String uuidExtra() {
        return "message_uuid";
    }

    @Override
    protected RecyclerView.Adapter<?> createAdapter(List<Obj_Message> answers) {
        // The adapter is handed this screen's injected retrofitInterface for its own calls.
        Adapter_Froum_Single adapter = new Adapter_Froum_Single(this, retrofitInterface);
        adapter.setData(answers);
        return adapter;
    }

    @Override
    protected Observable<Response<Ser_Message_Detail>> request(int page) {
        // The token comes before the uuid here, the reverse of the order SubmitForum uses.
        return retrofitInterface.getSingleData(sharedPreference.get_api_token(), sharedPreference.get_uuid(), messageUuid, page, 0, 16);
    }
}
