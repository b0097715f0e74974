package garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumSingle;

import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Forum.Adapter.Adapter_Froum_Single;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Act_MessageThread;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Obj_Message;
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
        Adapter_Froum_Single adapter = new Adapter_Froum_Single(this, retrofitInterface);
        adapter.setData(answers);
        return adapter;
    }

    @Override
    protected void requestPage(int page) {
        disposable.add(retrofitInterface.getSingleData(sharedPreference.get_api_token(), sharedPreference.get_uuid(), messageUuid, page, 0, 16)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(r -> showPage(page, r.code(), r.body() == null ? null : r.body().getInformation(),
                        r.body() == null ? null : r.body().getData(), r.body() == null ? null : r.body().getMeta()), this::showError));
    }
}
