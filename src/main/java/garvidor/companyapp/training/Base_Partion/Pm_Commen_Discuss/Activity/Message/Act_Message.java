/*
 * The user's inbox as a paged list on the shared Act_PagedList screen. onCreate binds views, sets
 * up preferences and injection, titles the screen and hands an Adapter_Message over the inherited
 * listinfo to showList. list(newPage) supplies the request for each page.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Message;

import android.os.Bundle;

import io.reactivex.Observable;
import retrofit2.Response;

import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Adapter.Adapter_Message;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Obj_Message;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message;
import garvidor.companyapp.training.Base_Partion.Act_PagedList;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

/**
 * The user's inbox, loaded page by page; tapping a message opens it.
 */
public class Act_Message extends Act_PagedList<Obj_Message> {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        // Runs before tv_title is used, since that view is only found during binding.
        _bindViews();
        // Both sharedPreference and retrofitInterface are read by list(), so they are set before
        // showList is called.
        sharedPreference = new ClsSharedPreference(this);
        ((Global) getApplication()).getGitHubComponent().inject_Message(this);
        tv_title.setText(R.string.messages);
        Adapter_Message adapter = new Adapter_Message(this);
        // The adapter shares the inherited listinfo, so pages added to that list show up in it.
        adapter.setData(listinfo);
        showList(adapter);
    }

    @Override
    protected Observable<Response<Ser_Message>> list(int newPage) {
        // Builds the request for any page number the base asks for.
        return retrofitInterface.get_MessageList(sharedPreference.get_api_token(), sharedPreference.get_uuid(), newPage, 0, 16);
    }
}
