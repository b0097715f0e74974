/*
 * Shows a paged, searchable list of counseling items for the specialty passed in the
 * "specialty_id" extra, together with a filter spinner, a row of skill chips and an image slider,
 * all filled from the same Ser_CounselingList response. Every reload goes through initi_list,
 * which resets paging and asks CounselingListPresenter for page 1 with the current search text,
 * filter and selected skill. Results come back through the CounselingListView callbacks showWait,
 * Response, removeWait and the failure methods. Later pages are requested by an endless-scroll
 * listener and appended to the same list. Five seconds after creation a call-with-me banner may
 * appear, and logout callbacks clear the session and restart at Splash.
 */
package garvidor.companyapp.training.Base_Partion.Counseling.list;

import CustomView.RtlGridLayoutManager;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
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
import garvidor.companyapp.training.Base_Partion.Counseling.list.adapter.Adapter_CounselingList;
import garvidor.companyapp.training.Base_Partion.Counseling.list.adapter.Adapter_CounselingSkill;
import garvidor.companyapp.training.Base_Partion.Counseling.model.ErrorResponse;
import garvidor.companyapp.training.Base_Partion.Counseling.model.Obj_CounselingList;
import garvidor.companyapp.training.Base_Partion.Counseling.model.Ser_CounselingList;
import garvidor.companyapp.training.Base_Partion.Counseling.model.Ser_Counseling_Start_Communication;
import garvidor.companyapp.training.Base_Partion.Counseling.my_counseling.Act_MyCounselingList;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.CustomSpinnerManager;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.OnSpinnerItemSelectedListener;
import garvidor.companyapp.training.Component.SliderManager;
import garvidor.companyapp.training.Data.ObjKeyValue;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.TView;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Act_CounselingList extends AppCompatActivity implements CounselingListView,
        UnauthorizedView, OnSpinnerItemSelectedListener {
    public RelativeLayout rlNoWifi, rlMain, rlLoading, rlRetry;
    public RecyclerView rvList, rvListCategory;
    public ProgressView pv_loadingbt;
    public TextView tvNoitem, tv_title, tvTitleCallWithMe;
    public ViewPager2 viewPager2;
    public EditText edtSearch;
    public Spinner spinner;
    public View llCallWithMe, cvCallWithMe, tvCallWithMe, AVLoading;
    /**
     * Public so the members injector can assign it; the inject call in onCreate must set it before
     * the presenter is built from it.
     */
    public RetrofitApiInterface retrofitApi;
    public RecyclerView categoryRecycler;
    public RelativeLayout noWifiLayout;
    public RelativeLayout mainLayout;
    public RecyclerView listRecycler;
    public RelativeLayout loadingLayout;
    public RelativeLayout retryLayout;
    public ProgressView loadingProgress;
    public TextView noItemText;
    public TextView titleText;
    public ViewPager2 sliderPager;
    public View callWithMeLayout;
    public View callWithMeCard;
    public View callWithMeText;
    public View callLoading;
    public TextView callWithMeTitle;
    public EditText searchEdit;
    public Spinner filterSpinner;
    private SliderManager sliderManager;
    private CounselingListPresenter categoryPresenter;
    private List<Obj_CounselingList> listinfo;
    private Adapter_CounselingList adapter;
    private Global.RtlGridLayoutManager mLayoutManager;
    private Context continst;
    /**
     * True only after a page came back full. onLoadMore clears it before requesting, so scroll
     * events that arrive before the answer do not request the same page again.
     */
    private boolean mHaveMoreDataToLoad = false;
    /**
     * Page number, 1-based; the value 1 also tells showWait and Response that this is a fresh load
     * rather than an appended page.
     */
    private int current_paging = 1;
    private boolean first_loading = true;
    /**
     * Category id from the launching intent; it is null if the extra was absent, because
     * getStringExtra returns null then.
     */
    private String specialty_id = "";
    /**
     * Current spinner filter value, empty for no filter; it is sent with every list request.
     */
    private String filter = "";
    private Obj_Slider.Obj_file file;
    private MediaPlayer mediaPlayer;
    private ClsSharedPreference sharedPreference;
    private List<ObjKeyValue> listInfoSkills;
    /**
     * Refreshed by each list response. showCallWithMe does nothing while this is false, which is
     * also its value before the first response.
     */
    private boolean can_request_for_call;
    private String can_request_for_call_msg;
    private Adapter_CounselingSkill adapterCounselingFilterCategory;
    /**
     * The handler posts runnable to show the call banner after creation, and runnable2 to hide it
     * after a successful call request.
     */
    private Handler handler;
    private Runnable runnable;
    private Runnable runnable2;
    private CustomSpinnerManager spinnerManager;

    /**
     * Looks up views into the descriptive fields and routes each clickable view to its handler. It
     * must run right after setContentView, since every later step reads these fields.
     */
    private void _bindViews() {

        noWifiLayout = findViewById(R.id.rlNoWifi);
        mainLayout = findViewById(R.id.rlMain);
        listRecycler = findViewById(R.id.rvList);
        loadingLayout = findViewById(R.id.rlLoading);
        loadingProgress = findViewById(R.id.pv_loadingbt);
        noItemText = findViewById(R.id.tvNoitem);
        retryLayout = findViewById(R.id.rlRetry);
        titleText = findViewById(R.id.tv_title);
        sliderPager = findViewById(R.id.viewPager2);
        searchEdit = findViewById(R.id.edtSearch);
        filterSpinner = findViewById(R.id.spinner);
        categoryRecycler = findViewById(R.id.rvListCategory);
        callWithMeLayout = findViewById(R.id.llCallWithMe);
        callWithMeCard = findViewById(R.id.cvCallWithMe);
        callWithMeText = findViewById(R.id.tvCallWithMe);
        callLoading = findViewById(R.id.AVLoading);
        callWithMeTitle = findViewById(R.id.tvTitleCallWithMe);
        findViewById(R.id.iv_back).setOnClickListener(this::backClicked);
        findViewById(R.id.ivSearch).setOnClickListener(this::searchClicked);
        findViewById(R.id.ivCloseCallWithMe).setOnClickListener(this::closeCallWithMeClicked);
        findViewById(R.id.tvCallWithMe).setOnClickListener(this::callWithMeClicked);
        findViewById(R.id.tvMyConseling).setOnClickListener(this::myCounselingClicked);
        findViewById(R.id.tvSupport).setOnClickListener(this::supportClicked);
        findViewById(R.id.tvAll_tryconnection).setOnClickListener(this::tryConnectionClicked);
        findViewById(R.id.tvRetry).setOnClickListener(this::retryClicked);

    }
    /**
     * Builds both adapters and layout managers but attaches neither adapter; Response attaches
     * them once data arrives. The list scrolls vertically in one column and the skill chips scroll
     * horizontally in one row.
     */
    private void create_adapter() {
        adapter = new Adapter_CounselingList(continst);
        listinfo = new ArrayList<>();
        mLayoutManager = new Global.RtlGridLayoutManager(continst, 1, RecyclerView.VERTICAL, false);
        listRecycler.setHasFixedSize(true);
        listRecycler.setNestedScrollingEnabled(true);
        listRecycler.setLayoutManager(mLayoutManager);

        // A chip choice calls skillSelected, which reloads from page 1 so the request picks up
        // getSelected().
        adapterCounselingFilterCategory = new Adapter_CounselingSkill(
                continst, this::skillSelected);
        listInfoSkills = new ArrayList<>();
        RtlGridLayoutManager mLayoutManager2 = new RtlGridLayoutManager(continst, 1, RecyclerView.HORIZONTAL, false);
        categoryRecycler.setHasFixedSize(true);
        categoryRecycler.setNestedScrollingEnabled(false);
        categoryRecycler.setLayoutManager(mLayoutManager2);

    }
    /**
     * Starts a fresh load. The list, page number and more-data flag are reset before the request,
     * so the answer lands as page 1 and replaces the adapter instead of appending. Without a
     * network connection nothing is requested and the no-connection layout is shown.
     */
    private void initi_list() {

        if (Global.NetworkConnection()) { // Ok
            listinfo = new ArrayList<>();
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            first_loading = true;
            // The page argument is 1 to match the reset current_paging.
            categoryPresenter.Get_List(
                    sharedPreference.get_api_token(),
                    sharedPreference.get_uuid(),
                    searchEdit.getText().toString(),
                    specialty_id,
                    filter,
                    adapterCounselingFilterCategory.getSelected(),
                    1,0);
            // The listener's own current_page argument is ignored; this activity tracks the page
            // in current_paging and sends that instead.
            listRecycler.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int current_page) {

                    if (mHaveMoreDataToLoad) {

                        mHaveMoreDataToLoad = false;
                        // Example: page 1 came back full, so the flag is true. Scrolling to the
                        // end clears it, current_paging becomes 2, and page 2 is requested with
                        // the same search text, filter and skill.
                        current_paging = current_paging + 1;
                        categoryPresenter.Get_List(
                                sharedPreference.get_api_token(),
                                sharedPreference.get_uuid(),
                                searchEdit.getText().toString(),
                                specialty_id,
                                filter,
                                adapterCounselingFilterCategory.getSelected(),
                                current_paging,
                                0  );
                    }

                }



            });


        } else {  // No
            // Only the no-connection layout is changed; the main and loading layouts keep their
            // current state.
            noWifiLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The try-connection and retry buttons both reload from page 1 through the same method.
     */
    private void tryConnectionClicked(View view) {
        tvAll_tryconnection();
    }

    private void retryClicked(View view) {
        tvAll_tryconnection();
    }

    private void backClicked(View view) {
        Back();
    }

    private void searchClicked(View view) {
        ivSearch();
    }

    private void closeCallWithMeClicked(View view) {
        ivCloseCallWithMe();
    }

    private void callWithMeClicked(View view) {
        tvCallWithMe();
    }

    private void myCounselingClicked(View view) {
        tvMyConseling();
    }

    private void supportClicked(View view) {
        tvSupport();
    }

    /**
     * Static forwarders that let code holding the activity instance trigger the same actions as
     * the buttons, or show and hide the call banner; the View argument is ignored.
     */
    public static void onBackClick(Act_CounselingList a, View v) { a.Back(); }
    public static void onSearchClick(Act_CounselingList a, View v) { a.ivSearch(); }
    public static void onCloseCallWithMeClick(Act_CounselingList a, View v) { a.ivCloseCallWithMe(); }
    public static void onCallWithMeClick(Act_CounselingList a, View v) { a.tvCallWithMe(); }
    public static void onMyCounselingClick(Act_CounselingList a, View v) { a.tvMyConseling(); }
    public static void onSupportClick(Act_CounselingList a, View v) { a.tvSupport(); }
    public static void onTryConnectionClick(Act_CounselingList a, View v) { a.tvAll_tryconnection(); }
    public static void onRetryClick(Act_CounselingList a, View v) { a.tvAll_tryconnection(); }
    public static void showCallWithMeLayout(Act_CounselingList a) { a.showCallWithMe(); }
    public static void hideCallWithMeLayout(Act_CounselingList a) { a.hideCallWithMe(); }

    /**
     * The banner appears only when the last list response allowed a call request. The alert sound
     * starts first and releases its player when playback completes, then the banner is shown with
     * animation and the server's message.
     */
    private void showCallWithMe() {
        if (can_request_for_call) {


            mediaPlayer = MediaPlayer.create(this, R.raw.alert);
            mediaPlayer.start();
            mediaPlayer.setOnCompletionListener(mp -> {


                mediaPlayer.release();
            });


            // Prefixing an empty string turns a null message into the text "null" instead of
            // throwing.
            callWithMeTitle.setText("" + can_request_for_call_msg);
            Global.setVisibilityWithAnimation(callWithMeLayout, true);

        }
    }

    /**
     * Animates the banner away only while it is visible, so the delayed hide after a call request
     * does nothing once the banner is already hidden.
     */
    private void hideCallWithMe() {
        if (callWithMeLayout.getVisibility() == View.VISIBLE)
            Global.setVisibilityWithAnimation(callWithMeLayout, false);
    }

    public void Back() {

        finish();

    }
    /**
     * All three outcomes of the logout request end the same way: the stored session is cleared and
     * Splash starts as a new task that clears the back stack, so the user cannot navigate back
     * here.
     */
    @Override
    public void Responce_logout(Ser_Status_Change responce_logout) {
        sharedPreference.logoutUser();

        Intent i = new Intent(continst, Splash.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(i);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure_logout(String t) {
        sharedPreference.logoutUser();

        Intent i = new Intent(continst, Splash.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(i);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change responce_logout) {
        sharedPreference.logoutUser();

        Intent i = new Intent(continst, Splash.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(i);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void removeWait_logout() {
    }

    @Override
    public void showWait_logout() {
    }

    /**
     * Handles one page of results. Call permission, message, sliders and skills are refreshed from
     * every response, but the filter spinner is built only from the first one, so filter lists in
     * later responses are ignored.
     */
    @Override
    public void Response(Ser_CounselingList responce_counseling_categories) {


        can_request_for_call = responce_counseling_categories.isCan_request_for_call();
        can_request_for_call_msg = responce_counseling_categories.getCan_request_for_call_msg();
        if (spinnerManager == null) {

            spinnerManager = new CustomSpinnerManager(continst, this);
            spinnerManager.addSpinner(filterSpinner,
                    responce_counseling_categories.getFilters(),
                    123);

        }
        sliderManager.updateImageList(responce_counseling_categories.getSliders());
        listInfoSkills = responce_counseling_categories.getSkills();
        adapterCounselingFilterCategory.setData(listInfoSkills);
        // Setting the skill adapter again on each response rebinds the chip row with the new
        // skills.
        categoryRecycler.setAdapter(adapterCounselingFilterCategory);

        // Items are appended to listinfo. For a fresh load initi_list has replaced it with an
        // empty list, so page 1 starts clean and later pages accumulate.
        listinfo.addAll(responce_counseling_categories.getData());
        adapter.setData(listinfo);

        if (listinfo.size() == 0) {
            noItemText.setVisibility(View.VISIBLE);
        } else {
            noItemText.setVisibility(View.GONE);
        }
        // The page number tells a first page from a following one. A first page attaches the
        // adapter fresh; for a following page the adapter is only notified, which keeps the
        // scroll position.
        if (current_paging == 1) {
            listRecycler.setAdapter(adapter);

        } else {
            adapter.notifyDataSetChanged();
        }
        // A full page means more may follow. Example: with perPage 10, a page of 10 items enables
        // loading the next page on scroll, while a page of 7 stops paging until the next fresh
        // load.
        if (responce_counseling_categories.getData().size() == responce_counseling_categories.getMeta().getPerPage()) {
            mHaveMoreDataToLoad = true;
        } else {
            mHaveMoreDataToLoad = false;

        }

    }

    /**
     * Sends the logout request. It then clears the local session, starts Splash and finishes this
     * activity right away, without waiting for the answer.
     */
    @Override
    public void SetLogOut() {

        int notification_id = 0;
        categoryPresenter.Logout(
                sharedPreference.get_uuid(),
                sharedPreference.get_api_token(),
                Global.getAndroidId(),
                Global.getMacAddr(),
                notification_id);

        sharedPreference.logoutUser();

        Intent i = new Intent(this, Splash.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(i);

        finish();
    }

    /**
     * Hides the banner unconditionally, unlike hideCallWithMe.
     */
    public void ivCloseCallWithMe() {
        Global.setVisibilityWithAnimation(callWithMeLayout, false);
    }

    /**
     * The search button reloads from page 1 so the current search text is sent.
     */
    public void ivSearch() {
        initi_list();
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
    /**
     * Order matters here. Views are bound before anything reads them, the network interface is
     * injected before the presenter receives it, and the adapters exist before initi_list reads
     * the selected skill and the layout manager.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_counseling_list);
        continst = this;
        _bindViews();
        sharedPreference = new ClsSharedPreference(continst);
        titleText.setText("\u0644\u06cc\u0633\u062a \u0645\u0634\u0627\u0648\u0631\u0647\u0627");
        specialty_id = getIntent().getStringExtra("specialty_id");
        ((Global) getApplication()).getGitHubComponent().inject_counseling_list(this);

        categoryPresenter = new CounselingListPresenter(retrofitApi, this,this);
        create_adapter();
        initi_list();

        sliderManager = new SliderManager(sliderPager);

        sliderManager.start();

        handler = new Handler();
        runnable = this::showCallWithMe;
        runnable2 = this::hideCallWithMe;
        // Offer the call-with-me prompt after a short delay
        handler.postDelayed(runnable, 1000 * 5);

    }

    /**
     * Server-side failures and transport failures both leave the list as it is, show a toast and
     * reveal the retry layout, whose button reloads from page 1.
     */
    @Override
    public void onServerFailure(Ser_CounselingList responce_counseling_categories) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();

        retryLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(String t) {

        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();

        retryLayout.setVisibility(View.VISIBLE);
    }

    /**
     * For a first page the main content is hidden behind the full loading layout; for a later page
     * the list stays visible and only the small progress view shows.
     */
    @Override
    public void showWait() {
        noWifiLayout.setVisibility(View.GONE);
        retryLayout.setVisibility(View.GONE);

        if (current_paging == 1) {
            mainLayout.setVisibility(View.GONE);
            loadingLayout.setVisibility(View.VISIBLE);
            loadingProgress.setVisibility(View.GONE);

        } else {
            mainLayout.setVisibility(View.VISIBLE);
            loadingLayout.setVisibility(View.GONE);
            loadingProgress.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Restores the normal state after a request: the main content is shown and the loading, retry
     * and no-connection layouts are all hidden.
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
     * Only an error body whose status is false is reported; otherwise nothing changes.
     */
    @Override
    public void onServerError(ErrorResponse error) {
        if (!error.isStatus()) {

            Toast.makeText(continst, "" + error.getMessage(), Toast.LENGTH_SHORT).show();

            retryLayout.setVisibility(View.VISIBLE);
        }
    }

    public void tvAll_tryconnection() {
        initi_list();
    }

    /**
     * Stops a playing alert before releasing the player. If isPlaying or stop throws
     * IllegalStateException, it is logged and the finally block still releases the player and
     * clears the field.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null)
            try {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } finally {
                mediaPlayer.release();
                mediaPlayer = null;
            }
    }

    /**
     * The slider runs only while the activity is in the foreground.
     */
    @Override
    public final void onPause() {
        super.onPause();
        sliderManager.stop();

    }

    @Override
    public final void onResume() {
        super.onResume();
        sliderManager.start();
    }

    /**
     * Asks the server to start a call, passing token, uuid and zero. Its own callback drives only
     * the banner. While waiting, the button text is swapped for a loading view. On a true status
     * the card hides, the message shows on a tinted background in green, and the banner hides four
     * seconds later. A false status or any failure only shows a toast.
     */
    public void tvCallWithMe() {
        categoryPresenter.callWithMe(sharedPreference.get_api_token(),
                sharedPreference.get_uuid(),0,
                new TView<Ser_Counseling_Start_Communication>() {
                    @Override
                    public void Response(Ser_Counseling_Start_Communication responce) {

                        if (responce.isStatus()) {
                            callWithMeCard.setVisibility(View.GONE);
                            callWithMeTitle.setText("" + responce.getMessage());
                            callWithMeLayout.setBackgroundColor(Color.parseColor("#3318b77c"));
                            callWithMeTitle.setTextColor(continst.getResources().getColor(R.color.green_18b77c));
                            handler.postDelayed(runnable2, 1000 * 4);
                        } else {
                            Toast.makeText(continst, "" + responce.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onServerFailure(Ser_Counseling_Start_Communication responce) {
                        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onFailure(String t) {
                        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void showWait() {
                        callWithMeText.setVisibility(View.INVISIBLE);
                        callLoading.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void removeWait() {
                        callWithMeText.setVisibility(View.VISIBLE);
                        callLoading.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Opens the support page in a browser, with the user's uuid added as a query parameter.
     */
    public void tvSupport() {
        Global.openBrowser(continst, "https://app.counseling.example/web-app/counseling/support?uuid="+sharedPreference.get_uuid());
    }

    public void tvMyConseling() {
        startActivity(new Intent(continst, Act_MyCounselingList.class));
    }

    /**
     * Handles only the spinner registered with id 123 in Response. The choice is kept as the
     * selection, stored as the filter, and the list reloads from page 1.
     */
    @Override
    public void onSpinnerItemSelected(String item, int selectedPos, int id) {

        if (id == 123) {
            spinnerManager.setInitialSelection(filterSpinner, selectedPos);
            if (item.equals("")) {
                filter = "";
            } else {
                filter = item;
            }
            initi_list();
        }
    }

    /**
     * The chosen skill is not read here; the reload takes it from the skill adapter's getSelected.
     */
    private void skillSelected(ObjKeyValue objectKeyValue) {
        initi_list();
    }



}
