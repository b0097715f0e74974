/*
 * Shows the ways of getting in touch for one counseling reservation, whose id comes from the
 * launching intent's "id" extra. The user can start a communication through an item, or switch the
 * chosen way when the server allows it. onCreate binds the views, injects the Retrofit interface,
 * builds the presenter and adapter, then requests the list. The presenter reports back through the
 * CounselingWayView and UnauthorizedView methods here. listInfo is shared by the adapter and the
 * per-item wait callbacks, which find one item by uuid and flip its loading flag. Every logout
 * path clears the stored session and restarts at Splash in a cleared task.
 */
package garvidor.companyapp.training.Base_Partion.Counseling.way_communication;

import CustomView.RtlGridLayoutManager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.BaseModel.Ser_Submit;
import garvidor.companyapp.training.Base_Partion.Counseling.model.ErrorResponse;
import garvidor.companyapp.training.Base_Partion.Counseling.model.Obj_CounselingWay;
import garvidor.companyapp.training.Base_Partion.Counseling.model.Ser_Counseling_Start_Communication;
import garvidor.companyapp.training.Base_Partion.Counseling.model.Ser_Counseling_Way;
import garvidor.companyapp.training.Base_Partion.Counseling.way_communication.adapter.Adapter_CounselingWay;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.RichText;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.TView;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/**
 * All presenter callbacks here run on the main thread, because the presenter observes each request
 * on AndroidSchedulers.mainThread(), so they may touch views directly.
 */
public class Act_Counseling_Way_Communication extends AppCompatActivity implements CounselingWayView,  UnauthorizedView {

    private CounselingWayPresenter categoryPresenter;
    /**
     * Holds this activity once onCreate sets it; toasts, intents and the adapter use it, so
     * nothing may use it before onCreate assigns it.
     */
    private Context continst;
    private ClsSharedPreference sharedPreference;
    public RelativeLayout noWifiLayout;
    public RecyclerView recyclerView;
    private Adapter_CounselingWay adapter;
    /**
     * Replaced by the server list in Response. The per-item wait callbacks search this reference,
     * so it must stay the same list the adapter was given.
     */
    private List<Obj_CounselingWay> listInfo;
    public RelativeLayout loadingLayout;
    public RelativeLayout retryLayout;
    public TextView toolbarTitle;
    /**
     * Read from the "id" extra in onCreate and sent unchanged with every list, start and change
     * request; it is null if the extra is missing.
     */
    private String reserve_id;
    public RichText helpText;
    public View helpCard;
    public TextView titleText;
    public View submitLayout;
    public View submitView;
    public View loadingView;
    public View myCounselingView;
    /**
     * Must be public so the injector can assign it. It has to be set before onCreate builds the
     * presenter, which captures it.
     */
    @Inject
    public RetrofitApiInterface retrofitInterface;
    private RtlGridLayoutManager mLayoutManager;

    /**
     * Must run after setContentView, or findViewById returns null. The no-connection button and
     * the retry button both rerun the list request.
     */
    private void _bindViews() {
        noWifiLayout = findViewById(R.id.rlNoWifi);
        recyclerView = findViewById(R.id.rvListPrice);
        loadingLayout = findViewById(R.id.rlLoading);
        retryLayout = findViewById(R.id.rlRetry);
        toolbarTitle = findViewById(R.id.tv_title);
        helpText = findViewById(R.id.rtText);
        helpCard = findViewById(R.id.cvHelp);
        titleText = findViewById(R.id.tvTitle);
        submitLayout = findViewById(R.id.rlSubmit);
        submitView = findViewById(R.id.tvSubmit);
        loadingView = findViewById(R.id.AVLoading);
        myCounselingView = findViewById(R.id.llMyConseling);
        findViewById(R.id.iv_back).setOnClickListener(view -> Back());
        findViewById(R.id.tvSupport).setOnClickListener(view -> tvSupport());
        findViewById(R.id.tvAll_tryconnection).setOnClickListener(view -> tvAll_tryconnection());
        findViewById(R.id.tvRetry).setOnClickListener(view -> tvAll_tryconnection());
    }

    /**
     * An empty uuid means the adapter has no selection, so the user gets a toast and no request is
     * sent. The call carries its own TView, so its wait state toggles only the submit label and
     * spinner, not the page loading layout.
     */
    private void changeWay(String uuid) {
        if (uuid.equals("")){
            Toast.makeText(continst, "راه ارتباطی انتخاب نشده است", Toast.LENGTH_SHORT).show();
            return;
        }
        categoryPresenter.changeWay(sharedPreference.get_api_token(),
                sharedPreference.get_uuid(),
                reserve_id,
                uuid,
                0,
                new TView<Ser_Submit>() {
                    @Override
                    public void Response(Ser_Submit response) {
                        Toast.makeText(continst, ""+response.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onServerFailure(Ser_Submit response) {
                        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onFailure(String failureMsg) {
                        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onServerError(ErrorResponse errorResponse) {
                        // The message is shown only when the parsed error body reports status
                        // false; an error body with status true shows nothing.
                        if (!errorResponse.isStatus()) {
                            Toast.makeText(continst, ""+errorResponse.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void removeWait() {
                        submitView.setVisibility(View.VISIBLE);
                        loadingView.setVisibility(View.GONE);
                    }

                    @Override
                    public void showWait() {
                        // INVISIBLE rather than GONE keeps the label's space, so the submit bar
                        // doesn't change size while the spinner shows.
                        submitView.setVisibility(View.INVISIBLE);
                        loadingView.setVisibility(View.VISIBLE);
                    }
                });
    }


    /**
     * Wraps the base context with ViewPump so that views inflated by this activity pass through
     * its interceptors; it must happen here, before any inflation.
     */
    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }


    /**
     * A click on an item starts a communication for that item's uuid; the change-selection
     * callback is left empty. The adapter starts with an empty list and change mode off until
     * Response supplies data.
     */
    private void create_adapter() {
        adapter = new Adapter_CounselingWay(continst, new Adapter_CounselingWay.OnclickListener() {
            @Override
            public void onClick(Obj_CounselingWay obj) {
                tvSubmit(obj.getUuid());
            }

            @Override
            public void onClickChangeSelected(Obj_CounselingWay obj) {

            }
        });
        listInfo = new ArrayList<>();
        mLayoutManager = new RtlGridLayoutManager(continst, 1, RecyclerView.VERTICAL, false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.setLayoutManager(mLayoutManager);
        adapter.setData(listInfo, false);
        recyclerView.setAdapter(adapter);
    }

    /**
     * With no connection it only shows the no-wifi layout and sends nothing. Otherwise the
     * presenter's showWait hides that layout again.
     */
    private void getData() {
        if (Global.NetworkConnection()) {
            categoryPresenter.Get_List(sharedPreference.get_api_token(),
                    sharedPreference.get_uuid(),
                    reserve_id,
                    0);
        } else
            noWifiLayout.setVisibility(View.VISIBLE);
    }

    private void initi_list() {
        getData();
    }

    /**
     * The presenter marks the clicked item as loading by this uuid before sending, and clears it
     * by the same uuid when a reply or error arrives.
     */
    private void tvSubmit(String uuid) {
        categoryPresenter.startCommunication(
                sharedPreference.get_api_token(),
                sharedPreference.get_uuid(),
                reserve_id,
                uuid,
                0);
    }

    public void Back() {
      super.onBackPressed();
    }

    @Override
    public void Responce_logout(Ser_Status_Change response) {
        // Clears the stored session first. The NEW_TASK and CLEAR_TASK flags then drop the whole
        // back stack, so Back can't return to this screen.
        sharedPreference.logoutUser();
        Intent i = new Intent(continst, Splash.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(i);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void Response(Ser_Counseling_Way response) {
        titleText.setText(""+response.getTitle());
        if (response.isCan_change()){
            submitLayout.setVisibility(View.VISIBLE);
            // The listener reads adapter.getSelected() at click time, not when it is set, so it
            // always sends the current selection.
            submitView.setOnClickListener(view -> changeWay(adapter.getSelected()));
        }else {
            submitLayout.setVisibility(View.GONE);
        }
        // The reference is swapped before setData, so later showWaitReserve and removeWaitReserve
        // calls search the new list.
        listInfo = response.getData();
        adapter.setData(listInfo, response.isCan_change());
        adapter.notifyDataSetChanged();
        // A null or empty help string hides the card, so setRichText never gets null.
        if (response.getHelp()==null||response.getHelp().isEmpty()){
            helpCard.setVisibility(View.GONE);
        }else {
            helpText.setRichText(response.getHelp()+"",continst);
            helpCard.setVisibility(View.VISIBLE);
        }
    }

    /**
     * When status is true, action_type picks the action: "link" opens action_value in a browser,
     * "tel" or "phone" calls it, and "alert" shows it. Any other type does nothing. When status is
     * false, the server message is shown.
     */
    @Override
    public void ResponseReserve(Ser_Counseling_Start_Communication response) {
        if (response.isStatus()){
            if (response.getAction_type().equals("link")){
                Global.openBrowser(continst,response.getAction_value());
            }else if (response.getAction_type().equals("tel")||response.getAction_type().equals("phone")){
                Global.callPhone(continst,response.getAction_value());
            }else if (response.getAction_type().equals("alert")){
                Global.showAlert(continst,response.getAction_value());
            }
        }else {
            Toast.makeText(continst, response.getMessage(), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * The presenter calls this on a 401. It sends the logout request, then clears the session and
     * starts Splash at once without waiting for the reply, and finishes this activity.
     */
    @Override
    public void SetLogOut() {
        categoryPresenter.Logout(
                sharedPreference.get_uuid(),
                sharedPreference.get_api_token(),
                Global.getAndroidId(),
                Global.getMacAddr(),
                0);
        sharedPreference.logoutUser();
        Intent i = new Intent(this, Splash.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(i);
        finish();
    }


    @Override
    public void onFailure(String cause) {
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        // Showing the retry layout lets the user rerun getData through tvRetry.
        retryLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailureReserve(String cause) {
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }


    /**
     * Even when the logout request itself fails, the local session is cleared and the app restarts
     * at Splash.
     */
    @Override
    public void onFailure_logout(String cause) {
        sharedPreference.logoutUser();
        Intent i = new Intent(continst, Splash.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(i);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerErrorResrve(ErrorResponse response) {
        if (!response.isStatus()) {
            Toast.makeText(continst, ""+response.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onServerFailure(Ser_Counseling_Way response) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        retryLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailureReserve(Ser_Counseling_Start_Communication response) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }
    @Override
    public void onServerFailure_logout(Ser_Status_Change response) {
        sharedPreference.logoutUser();
        Intent i = new Intent(continst, Splash.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(i);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    /**
     * Clears all three overlays so the list is visible, whatever the outcome of the request.
     */
    @Override
    public void removeWait() {
        loadingLayout.setVisibility(View.GONE);
        noWifiLayout.setVisibility(View.GONE);
        retryLayout.setVisibility(View.GONE);
    }
    /**
     * Scans in order and stops at the first matching uuid. For example, with three items where
     * index 1 matches, only item 1 loses its loading state before the adapter refreshes. If no
     * item matches, nothing changes.
     */
    @Override
    public void removeWaitReserve(String uuid) {
        for (int i = 0; i < listInfo.size() ; i++) {
            if (uuid.equals(listInfo.get(i).getUuid())){
                listInfo.get(i).setLoading(false);
                adapter.notifyDataSetChanged();
                break;
            }
        }
    }
    /**
     * The logout wait callbacks do nothing, so logout shows no progress on this screen.
     */
    @Override
    public void removeWait_logout() {
    }

    @Override
    public void showWait() {
        // The other overlays are hidden first, so only the loading layout shows while the list
        // loads.
        noWifiLayout.setVisibility(View.GONE);
        retryLayout.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.VISIBLE);
    }
    /**
     * Mirrors removeWaitReserve: only the first item whose uuid matches gets its loading flag set.
     */
    @Override
    public void showWaitReserve(String uuid) {
        for (int i = 0; i < listInfo.size() ; i++) {
            if (uuid.equals(listInfo.get(i).getUuid())){
                listInfo.get(i).setLoading(true);
                adapter.notifyDataSetChanged();
                break;
            }
        }
    }
    @Override
    public void showWait_logout() {
    }
    /**
     * Opens the support page in the browser, with the current user's uuid as a query parameter.
     */
    public void tvSupport(){
        Global.openBrowser(continst,"https://app.training.example/web-app/counseling/support?uuid="+sharedPreference.get_uuid());
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_counseling_way_communication);
        continst = this;
        _bindViews();
        sharedPreference = new ClsSharedPreference(continst);
        toolbarTitle.setText("راه های ارتباطی");
        // Must be read before initi_list, because the first request already sends it.
        reserve_id=getIntent().getStringExtra("id");
        ((Global) getApplication()).getGitHubComponent().
                inject_way_counseling(Act_Counseling_Way_Communication.this);
        categoryPresenter = new CounselingWayPresenter(retrofitInterface, this, this);
        create_adapter();
        initi_list();
        myCounselingView.setVisibility(View.GONE);
    }
    /**
     * Used as the retry action. It reruns getData, which checks the connection again.
     */
    public void tvAll_tryconnection() {
        initi_list();
    }

}
