/*
 * Shows a teacher's gallery categories as a paged grid, loading pages through
 * GalleryCategoryPresenter and reacting to its callbacks. onCreate binds the views, has
 * retrofitInterface injected and builds the presenter and adapter. initi_list then requests page 1
 * and installs an endless-scroll listener that asks for further pages. The page counter and the
 * more-data flag are shared by that listener, showWait and Response, and they decide which loading
 * view appears and whether the adapter is attached or only refreshed. A 401 reply leads to
 * SetLogOut, and each logout callback clears the stored session and restarts at Splash with a
 * cleared task.
 */
package garvidor.companyapp.training.Base_Partion.Gallery.Category;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.rey.material.widget.ProgressView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Forum.Model.Obj_Category;
import garvidor.companyapp.training.Base_Partion.Forum.Model.Ser_Category;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Category;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Act_Gallery_Category extends AppCompatActivity implements GalleryCategoryView, UnauthorizedView {
    private Context continst;
    public RecyclerView recyclerView;
    public RelativeLayout loadingLayout, mainLayout, retryLayout, noWifiLayout;
    public ProgressView loadingProgress;
    public RetrofitApiInterface retrofitInterface;
    private Adapter_Category adapter;
    public TextView noItemText, titleText;
    private boolean first_loading;
    /**
     * True when the last page came back full, so another page may exist. It gates onLoadMore
     * requests, and in Response it chooses between notifyDataSetChanged and attaching the adapter.
     */
    private boolean mHaveMoreDataToLoad = false;
    /**
     * The page last requested, starting at 1. showWait treats 1 as a first load and shows the
     * full-screen loader, while higher pages keep the list visible.
     */
    private int current_paging = 1;
    /**
     * Accumulates every page received. Response appends to it and hands the whole list to the
     * adapter.
     */
    private List<Obj_Category> listinfo;
    private Global.RtlGridLayoutManager mLayoutManager;
    private GalleryCategoryPresenter categoryPresenter;
    private ClsSharedPreference sharedPreference;
    private String teacher_uuid;
    // the names Act_Gallery_Category_ViewBinding assigns
    public RelativeLayout rlNoWifi, rlMain, rlLoading, rlRetry;
    public RecyclerView rvList;
    public ProgressView pv_loadingbt;
    public TextView tvNoitem, tv_title;

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        this.first_loading = true;
        this.continst = this;
        _bindViews();
        sharedPreference = new ClsSharedPreference(continst);
        titleText.setText(R.string.handle);
        // getStringExtra gives null when the extra is absent, and this value goes unchanged to the
        // adapter and to every request.
        teacher_uuid = getIntent().getStringExtra("teacher_uuid");
        ((Global) getApplication()).getGitHubComponent().inject_gallery_category(this);
        categoryPresenter = new GalleryCategoryPresenter(retrofitInterface, this, this);
        // create_adapter must come first, since the scroll listener in initi_list is built from
        // mLayoutManager.
        create_adapter();
        initi_list();

    }

    private void _bindViews() {
        this.noWifiLayout = findViewById(R.id.rlNoWifi);
        this.mainLayout = findViewById(R.id.rlMain);
        this.recyclerView = findViewById(R.id.rvList);
        this.loadingLayout = findViewById(R.id.rlLoading);
        this.loadingProgress = findViewById(R.id.pv_loadingbt);
        this.noItemText = findViewById(R.id.tvNoitem);
        this.retryLayout = findViewById(R.id.rlRetry);
        this.titleText = findViewById(R.id.tv_title);
        // Action ids 0, 1 and 2 map to Back, to retry, and through the listener's default branch
        // to the same retry.
        findViewById(R.id.iv_back).setOnClickListener(new GalleryCategoryClickListener(this, 0));
        findViewById(R.id.tvAll_tryconnection).setOnClickListener(new GalleryCategoryClickListener(this, 1));
        findViewById(R.id.tvRetry).setOnClickListener(new GalleryCategoryClickListener(this, 2));
    }

    private void create_adapter() {
        this.adapter = new Adapter_Category(this.continst, "category");
        this.adapter.setAction_click("gallery",teacher_uuid);
        this.listinfo = new ArrayList();
        this.mLayoutManager = new Global.RtlGridLayoutManager(this.continst, 2, 1, false);
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setNestedScrollingEnabled(true);
        // The recycler gets its layout manager here, but the adapter itself is only attached when
        // the first page arrives in Response.
        this.recyclerView.setLayoutManager(this.mLayoutManager);
    }

    private void initi_list() {
        // Without a connection nothing is requested and only the no-wifi layout is shown; its
        // try-connection button calls back into this method.
        if (Global.NetworkConnection()) {
            // Resetting to page 1 with the flag false makes showWait use the full-screen loader
            // and makes Response attach the adapter for this first page.
            this.current_paging = 1;
            this.mHaveMoreDataToLoad = false;
            this.first_loading = true;
            categoryPresenter.Get_List(sharedPreference.get_api_token(), sharedPreference.get_uuid(), teacher_uuid,  1, 0);
            // Each call replaces the scroll listener, so a retry leaves a single one.
            this.recyclerView.clearOnScrollListeners();
            this.recyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener(this.mLayoutManager) {
                @Override
                public void onLoadMore(int current_page) {
                    // The counter advances on every callback, but a request goes out only while
                    // the last page was full. Example: page 1 comes back full, the flag turns
                    // true, and the next callback raises the counter to 2 and requests page 2.
                    Act_Gallery_Category.this.current_paging += 1;
                    if (Act_Gallery_Category.this.mHaveMoreDataToLoad) {
                        categoryPresenter.Get_List(sharedPreference.get_api_token(), sharedPreference.get_uuid(), teacher_uuid, current_paging, 0);
                    }
                }
            });
            return;
        }
        this.noWifiLayout.setVisibility(View.VISIBLE);
    }

    public void tvAll_tryconnection() {
        initi_list();
    }

    @Override
    public void showWait() {
        this.noWifiLayout.setVisibility(View.GONE);
        this.retryLayout.setVisibility(View.GONE);
        // Holds whichever view the chosen branch must hide at the end.
        View relativeLayout;
        // Example: on page 1 the list is hidden, the loading layout shown and the small progress
        // hidden; on page 3 the list stays visible with the progress shown and the loading layout
        // hidden.
        if (this.current_paging == 1) {
            this.mainLayout.setVisibility(View.GONE);
            this.loadingLayout.setVisibility(View.VISIBLE);
            relativeLayout = this.loadingProgress;
        } else {
            this.mainLayout.setVisibility(View.VISIBLE);
            this.loadingProgress.setVisibility(View.VISIBLE);
            relativeLayout = this.loadingLayout;
        }
        relativeLayout.setVisibility(View.GONE);
    }

    @Override
    public void removeWait() {
        // The presenter calls this before handling any reply or error, so every state layout is
        // reset to show the list.
        this.loadingLayout.setVisibility(View.GONE);
        this.noWifiLayout.setVisibility(View.GONE);
        this.mainLayout.setVisibility(View.VISIBLE);
        this.retryLayout.setVisibility(View.GONE);
        this.loadingProgress.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(String appErrorMessage) {
        // The error message is not shown; only a fixed toast appears and the retry layout is made
        // visible.
        Toast.makeText(this.continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        this.retryLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure(Ser_Category body) {
        Toast.makeText(this.continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        this.retryLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void Response(Ser_Category body) {
        // Items are appended to those from earlier pages, so page 2 adds to page 1 rather than
        // replacing it.
        this.listinfo.addAll(body.getData());
        this.adapter.setData(this.listinfo);
        // The empty text reflects the accumulated list, so an empty later page does not show it.
        if (this.listinfo.size() == 0) {
            this.noItemText.setVisibility(View.VISIBLE);
        } else {
            this.noItemText.setVisibility(View.GONE);
        }
        // The flag still holds the previous page's value here. It is false on the first page after
        // initi_list, so the adapter is attached; on later pages it is true, so the existing
        // adapter is refreshed.
        if (!this.mHaveMoreDataToLoad) {
            this.recyclerView.setAdapter(this.adapter);
        } else {
            this.adapter.notifyDataSetChanged();
        }
        // A page as large as the per-page size suggests more exist. For example, with perPage 10,
        // a page of 10 items sets the flag, while a page of 4 clears it and stops further
        // requests.
        if (body.getData().size() == body.getMeta().getPerPage()) {
            this.mHaveMoreDataToLoad = true;
        } else {
            this.mHaveMoreDataToLoad = false;
        }
    }

    @Override
    public void showWait_logout() {
    }

    @Override
    public void removeWait_logout() {
    }

    @Override
    public void onFailure_logout(String appErrorMessage) {
        // Every logout outcome, including a network failure, clears the local session and restarts
        // at Splash with a cleared task.
        sharedPreference.logoutUser();
        Intent intent_main = new Intent(continst, Splash.class);
        intent_main.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(intent_main);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change body) {
        sharedPreference.logoutUser();
        Intent intent_main = new Intent(continst, Splash.class);
        intent_main.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(intent_main);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void Responce_logout(Ser_Status_Change body) {
        sharedPreference.logoutUser();
        Intent intent_main = new Intent(continst, Splash.class);
        intent_main.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(intent_main);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void SetLogOut() {
        // The reply to the logout request is not awaited here; the session is cleared and the
        // activity finishes at once, and the logout callbacks above handle the reply separately.
        categoryPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getAndroidId(), Global.getMacAddr(), 0);
        sharedPreference.logoutUser();
        Intent intent_main = new Intent(this, Splash.class);
        intent_main.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent_main);
        this.finish();
    }

    public void Back() {
        this.finish();
    }
}
