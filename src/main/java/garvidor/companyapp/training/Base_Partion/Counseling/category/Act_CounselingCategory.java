/*
 * Shows a two-column grid of counseling categories with an image slider above it, both filled from
 * one server response. onCreate binds the views, receives its RetrofitApiInterface by injection,
 * builds a CounselingCategoryPresenter and asks it for the top-level list. The slider is started
 * in onResume and stopped in onPause. The presenter reports back through the
 * CounselingCategoryView callbacks, which switch between the loading, content, retry and
 * no-network layouts. A 401 arrives through UnauthorizedView, whose callbacks clear the session
 * and restart the app at Splash. IndexedClickListener routes each button click to one of the
 * public handler methods.
 */
package garvidor.companyapp.training.Base_Partion.Counseling.category;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.rey.material.widget.ProgressView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Slider;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Counseling.category.adapter.Adapter_CounselingCategory;
import garvidor.companyapp.training.Base_Partion.Counseling.model.ErrorResponse;
import garvidor.companyapp.training.Base_Partion.Counseling.model.Obj_CounselingCategory;
import garvidor.companyapp.training.Base_Partion.Counseling.model.Ser_CounselingCategory;
import garvidor.companyapp.training.Base_Partion.Counseling.my_counseling.Act_MyCounselingList;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.SliderManager;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Act_CounselingCategory extends AppCompatActivity implements CounselingCategoryView, UnauthorizedView {
    public RelativeLayout rlNoWifi, rlMain, rlLoading, rlRetry;
    public RecyclerView rvList;
    public ProgressView pv_loadingbt;
    public TextView tvNoitem, tv_title;
    public View llTop;
    public ViewPager2 viewPager2;
    public RelativeLayout mainLayout;
    public RecyclerView rcl_info;
    public RelativeLayout retryLayout;
    public View topLayout;
    public TextView titleText;
    /**
     * Public so Act_CounselingCategory_MembersInjector can assign it directly; it is null until
     * the inject call in onCreate runs.
     */
    public RetrofitApiInterface retrofitInterface;
    public TextView emptyText;
    public RelativeLayout noWifiLayout;
    public ProgressView loadingProgress;
    public RelativeLayout loadingLayout;
    /**
     * Holds this activity and is set first in onCreate; the adapter, preferences, toasts and
     * intents use it as their Context.
     */
    private Context continst;
    private CounselingCategoryPresenter categoryPresenter;
    private ClsSharedPreference sharedPreference;
    private Adapter_CounselingCategory adapter;
    /**
     * Replaced by the server's list in Response; initi_list resets it to an empty list before each
     * request.
     */
    private List<Obj_CounselingCategory> listinfo;
    private Global.RtlGridLayoutManager mLayoutManager;

    public ViewPager2 viewPager;
    /**
     * Created at the end of onCreate; onPause and onResume dereference it, and the lifecycle runs
     * onCreate before either of them.
     */
    private SliderManager sliderManager;
    private Obj_Slider.Obj_file file;

    /**
     * Wraps the base context with ViewPump so that this activity's view inflation passes through
     * ViewPump's interceptors.
     */
    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Pairs with start() in onResume so the slider is stopped while the activity is paused.
        sliderManager.stop();
    }

    @Override
    public final void onResume() {
        super.onResume();
        sliderManager.start();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_counseling_category);
        continst = this;

        // Views must be looked up before titleText and topLayout are used just below.
        _bindViews();

        sharedPreference = new ClsSharedPreference(continst);

        titleText.setText("دسته بندی ها");
        topLayout.setVisibility(View.GONE);

        ((Global) getApplication()).getGitHubComponent().inject_counseling_category(this);

        // The presenter keeps the retrofitInterface it is given, which the injection call just
        // above assigns; building the presenter earlier would hand it null.
        categoryPresenter = new CounselingCategoryPresenter(retrofitInterface, this, this);
        create_adapter();
        // Runs after the presenter exists, because a connected device sends the request
        // immediately.
        initi_list();

        // Drives the ViewPager2 found in _bindViews; Response later replaces its images with the
        // server's slider list.
        sliderManager = new SliderManager(viewPager);
        sliderManager.start();
    }

    /**
     * Looks up the layouts, the grid and the slider pager, then gives each clickable view its own
     * IndexedClickListener, whose index selects the handler.
     */
    private void _bindViews() {
        noWifiLayout = findViewById(R.id.rlNoWifi);
        mainLayout = findViewById(R.id.rlMain);
        rcl_info = findViewById(R.id.rvList);
        loadingLayout = findViewById(R.id.rlLoading);
        loadingProgress = findViewById(R.id.pv_loadingbt);
        emptyText = findViewById(R.id.tvNoitem);
        retryLayout = findViewById(R.id.rlRetry);
        titleText = findViewById(R.id.tv_title);
        topLayout = findViewById(R.id.llTop);

        viewPager = findViewById(R.id.viewPager2);

        findViewById(R.id.iv_back).setOnClickListener(new IndexedClickListener(this, 0));
        findViewById(R.id.ivSearch).setOnClickListener(new IndexedClickListener(this, 1));
        findViewById(R.id.tvMyConseling).setOnClickListener(new IndexedClickListener(this, 2));
        findViewById(R.id.tvSupport).setOnClickListener(new IndexedClickListener(this, 3));
        findViewById(R.id.tvAll_tryconnection).setOnClickListener(new IndexedClickListener(this, 4));
        // Index 5 has no case in IndexedClickListener, so its default branch reloads the list
        // exactly as index 4 does.
        findViewById(R.id.tvRetry).setOnClickListener(new IndexedClickListener(this, 5));
    }

    /**
     * Builds the adapter, an empty list and a two-column vertical Global.RtlGridLayoutManager for
     * the grid; the adapter is attached to the grid later, in Response, once it has data.
     */
    private void create_adapter() {
        adapter = new Adapter_CounselingCategory(continst);
        listinfo = new ArrayList<>();
        mLayoutManager = new Global.RtlGridLayoutManager(continst, 2, RecyclerView.VERTICAL, false);
        // Tells RecyclerView that item changes never resize the list view itself.
        rcl_info.setHasFixedSize(true);
        rcl_info.setNestedScrollingEnabled(true);
        rcl_info.setLayoutManager(mLayoutManager);

    }

    /**
     * When Global.NetworkConnection reports a connection, asks the presenter for categories under
     * parent code 0, using the stored token and uuid. Otherwise it only shows the no-network
     * layout, and nothing is requested until a retry click calls this method again.
     */
    private void initi_list() {
        if (Global.NetworkConnection()) {
            listinfo = new ArrayList<>();
            categoryPresenter.Get_List(sharedPreference.get_api_token(), sharedPreference.get_uuid(), 0);
        } else {
            noWifiLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Called by the presenter before each request: the loading layout becomes the only visible
     * part, and the main content, retry and no-network layouts are hidden.
     */
    @Override
    public void showWait() {
        noWifiLayout.setVisibility(View.GONE);
        retryLayout.setVisibility(View.GONE);
        mainLayout.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.VISIBLE);
        loadingProgress.setVisibility(View.GONE);
    }

    /**
     * The presenter calls this before every outcome callback, so the main content is already
     * visible when Response, onFailure or onServerError runs.
     */
    @Override
    public void removeWait() {
        loadingLayout.setVisibility(View.GONE);
        noWifiLayout.setVisibility(View.GONE);
        mainLayout.setVisibility(View.VISIBLE);
        retryLayout.setVisibility(View.GONE);
        loadingProgress.setVisibility(View.GONE);
    }

    /**
     * Feeds the slider images and the category list from one response to the slider and the
     * adapter. An empty list shows emptyText instead of leaving a blank grid.
     */
    @Override
    public void Response(Ser_CounselingCategory obj) {
        sliderManager.updateImageList(obj.getSliders());
        listinfo = obj.getData();
        adapter.setData(listinfo);

        if (listinfo.size() == 0) {
            emptyText.setVisibility(View.VISIBLE);
        } else {
            emptyText.setVisibility(View.GONE);
        }

        // Setting the adapter again on every response is harmless. The first response is the one
        // that connects the grid to the adapter.
        rcl_info.setAdapter(adapter);
    }

    /**
     * Reached from the presenter's onError. It shows a fixed string resource rather than
     * appErrorMessage, and it shows the retry layout alongside the main content that removeWait
     * revealed.
     */
    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        retryLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerError(ErrorResponse obj) {
        // Only an error body whose status is false shows its message and the retry layout; a true
        // status leaves the screen as removeWait left it.
        if (!obj.isStatus()) {
            // Concatenating with "" turns a null message into the text "null" instead of throwing.
            Toast.makeText(continst, "" + obj.getMessage(), Toast.LENGTH_SHORT).show();
            retryLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reached when the error body cannot be read or parsed; obj is not used.
     */
    @Override
    public void onServerFailure(Ser_CounselingCategory obj) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        retryLayout.setVisibility(View.VISIBLE);
    }

    public void Back() {
        finish();
    }

    /**
     * Reloads the same top-level list; no search term is passed.
     */
    public void ivSearch() {
        initi_list();
    }

    public void tvSupport() {
        // Opens the support page in the browser, with the stored uuid appended as a query
        // parameter.
        Global.openBrowser(continst, "https://app.example/web-app/counseling/support?uuid=" + sharedPreference.get_uuid());
    }

    public void tvMyConseling() {
        startActivity(new Intent(continst, Act_MyCounselingList.class));
    }

    public void tvAll_tryconnection() {
        initi_list();
    }

    /**
     * Called by the presenter on a 401. It sends the logout request with the uuid and token, which
     * are read before logoutUser runs, and device OS code 0. It then clears the local session and
     * restarts at Splash without waiting for the reply.
     */
    @Override
    public void SetLogOut() {
        categoryPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getAndroidId(), Global.getMacAddr(), 0);
        sharedPreference.logoutUser();
        Intent i = new Intent(this, Splash.class);
        // NEW_TASK together with CLEAR_TASK makes Splash the root of a fresh task, which removes
        // this activity and everything beneath it from the back stack.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_FROM_BACKGROUND);
        startActivity(i);
        finish();
    }

    /**
     * The presenter calls this on a 201 logout reply. It clears the session, restarts at Splash in
     * a fresh task and shows a toast.
     */
    @Override
    public void Responce_logout(Ser_Status_Change response) {
        sharedPreference.logoutUser();
        Intent i = new Intent(continst, Splash.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(i);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    /**
     * Logout shows no progress state, so this and removeWait_logout do nothing.
     */
    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

    /**
     * A network failure during logout still ends the session locally, with the same steps and
     * toast as a successful reply.
     */
    @Override
    public void onFailure_logout(String appErrorMessage) {
        sharedPreference.logoutUser();
        Intent i = new Intent(continst, Splash.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(i);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    /**
     * Any logout reply other than 201 is also handled exactly like success.
     */
    @Override
    public void onServerFailure_logout(Ser_Status_Change obj) {
        sharedPreference.logoutUser();
        Intent i = new Intent(continst, Splash.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(i);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }
}
