/*
 * Lists the user's counseling reservations with endless scrolling, built on Act_RemoteList.
 * onCreate binds the views, injects the API interface and hands the adapter to showList. After
 * that, the base class calls request() for each page, passes the body to setData and stops at
 * lastPage. tvLink opens the support chat address kept in shared preferences.
 */
package garvidor.companyapp.training.Base_Partion.Counseling.my_counseling;

import android.os.Bundle;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.Response;

import garvidor.companyapp.training.Base_Partion.Counseling.model.Ser_MyCounselingList;
import garvidor.companyapp.training.Base_Partion.Counseling.my_counseling.adapter.Adapter_MyCounselingList;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Act_RemoteList;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

/**
 * The user's counseling reservations, page by page.
 */
public class Act_MyCounselingList extends Act_RemoteList<Ser_MyCounselingList> {
    private Adapter_MyCounselingList adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_counseling_list);
        // The component injection and the later calls use members of the base class, so this runs
        // after the base onCreate and the layout are set up.
        new Act_MyCounselingList_ViewBinding(this);
        ((Global) getApplication()).getGitHubComponent().inject_my_counseling_list(this);
        tv_title.setText(R.string.my_counseling);
        adapter = new Adapter_MyCounselingList(this);
        showList(adapter);
    }

    @Override
    protected Observable<Response<Ser_MyCounselingList>> request() {
        // The current page comes from the base class, with the stored token and user uuid; the
        // other arguments are passed as they stand.
        return retrofitApiInterface.myCounselingList(sharedPreference.get_api_token(), sharedPreference.get_uuid(), page, 0, 16);
    }

    @Override
    protected List<?> setData(Ser_MyCounselingList body) {
        // addPage merges the new page's items with the items already in the adapter, and the
        // merged list is returned for the base class.
        adapter.setData(EndlessRecyclerOnScrollListener.addPage(page, adapter.getData(), body.getData()));
        return adapter.getData();
    }

    @Override
    protected int lastPage(Ser_MyCounselingList body) {
        // Throws if the server omits "meta".
        return body.getMeta().getLast_page();
    }

    public void tvLink() {
        Global.openBrowser(this, sharedPreference.get_Ray_Chat_Url());
    }
}
