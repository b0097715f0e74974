/*
 * Shows the academy screen: a grid of dashboard buttons, a horizontal category strip, an optional
 * tappable banner and an auto-advancing image slider, all filled from one server response.
 * onCreate binds views, receives retrofitApiInterface and sharedPreference through the dependency
 * component, builds the presenter with itself as both view and unauthorized handler, prepares
 * adapters, and starts the load. The presenter calls back into showWait, removeWait, Response and
 * the failure methods, which switch between the loading, content, retry and no-network layouts. A
 * 401 triggers SetLogOut, which sends a logout request, clears the stored session and restarts at
 * Splash. The slider's handler, runnable and stopSliding flag are shared by the touch listener,
 * tickSlider and onDestroy.
 */
package garvidor.companyapp.training.Base_Partion.Academy;

import CustomView.BtnView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

import garvidor.companyapp.training.BaseModel.Obj_Slider;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Forum.Model.Obj_Category;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Dashboard;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Btn_Main_Daynamic;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Category;
import garvidor.companyapp.training.Base_Partion.PlayFile.Adapter.CarouselEffectTransformer;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Training.Activity.MyTrians.Act_MyTrains;
import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Activity.Act_WalletCharge;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.GridSpacingItemDecoration;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Slider.ImageSlideAdapter_round;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Act_Academy extends AppCompatActivity implements AcademyView, UnauthorizedView {

    /**
     * Delay between automatic slide advances, in milliseconds.
     */
    private final long ANIM_VIEWPAGER_DELAY = 5000;
    /**
     * Longer pause, in milliseconds, before auto-advancing resumes after the user lifts a finger
     * from the slider.
     */
    private final long ANIM_VIEWPAGER_DELAY_USER_VIEW = 10000;
    public ClsSharedPreference sharedPreference;
    public View moreCategoryView;
    public RelativeLayout noWifiLayout, loadingLayout, retryLayout;
    public RecyclerView btnRecycler, categoryRecycler;
    public View mainLayout, categoryLayout, sliderLayout;
    public TextView titleText;
    public CircleIndicator sliderIndicator;
    public ViewPager sliderPager;
    public ImageView bannerImage;
    public BtnView myTrainButton, walletButton;
    public RetrofitApiInterface retrofitApiInterface;
    private Context continst;
    private AcademyPresenter categoryPresenter;
    private Adapter_Category adapter_category;
    private Global.RtlGridLayoutManager mLayoutManager;
    private Adapter_Btn_Main_Daynamic adapter;
    private List<Obj_Dashboard> listinfo;
    private String product_uuid;
    /**
     * Replaced on each runnable call and null until the first slider is built, which is why
     * handler is null-checked elsewhere.
     */
    private Handler handler;
    private Runnable animateViewPager;
    /**
     * Set while the user drags; tickSlider checks it and stops rescheduling itself when it is
     * true.
     */
    private boolean stopSliding = false;
    private ArrayList<Obj_Category> list_category;

    private void _bindViews() {

        noWifiLayout = findViewById(R.id.rlNoWifi);
        mainLayout = findViewById(R.id.rlMain);

        btnRecycler = findViewById(R.id.rvBtn);
        loadingLayout = findViewById(R.id.rlLoading);
        retryLayout = findViewById(R.id.rlRetry);
        titleText = findViewById(R.id.tv_title);

        categoryRecycler = findViewById(R.id.rv_category);
        bannerImage = findViewById(R.id.iv_banner_top);
        categoryLayout = findViewById(R.id.rl_category);
        moreCategoryView = findViewById(R.id.tv_more_category);

        sliderPager = findViewById(R.id.viewpagerTop);
        sliderLayout = findViewById(R.id.fl_slider);
        sliderIndicator = findViewById(R.id.indicator);

        myTrainButton = findViewById(R.id.bvMyTrain);
        walletButton = findViewById(R.id.bvWallet);

        // Listener ids must match the cases in AcademyClickListener: 0 back, 1 try connection, 2
        // retry; ids 3 and 4 are attached in onCreate.
        findViewById(R.id.iv_back).setOnClickListener(new AcademyClickListener(this, 0));
        findViewById(R.id.tvAll_tryconnection).setOnClickListener(new AcademyClickListener(this, 1));
        findViewById(R.id.tvRetry).setOnClickListener(new AcademyClickListener(this, 2));


    }

    /**
     * Hands the banner's file type, action type, target, action uuid and file path to the
     * application's IntentMain; it is only wired after Response has confirmed the banner is
     * non-null.
     */
    private void openBanner(Ser_Academy response, View v) {
        ((Global)getApplication()).IntentMain(continst,response.getBanner().getFile().getType(),response.getBanner().getAction_type(),response.getBanner().getTarget()
                ,response.getBanner().getAction_uuid(),response.getBanner().getFile().getPath());
    }

    void goBack(View v) {
        Back();
    }

    /**
     * The no-network button and the retry button both rerun the same load.
     */
    void onTryConnectionClick(View v) {
        tvAll_tryconnection();
    }

    void onRetryClick(View v) {
        tvAll_tryconnection();
    }

    /**
     * The adapter is attached to btnRecycler only in Response, once data has arrived; listinfo
     * starts empty here and collects every batch of buttons.
     */
    private void create_adapter() {
        adapter = new Adapter_Btn_Main_Daynamic(continst,true);
        adapter.setHeightItems(4);
        listinfo = new ArrayList<>();
        mLayoutManager = new Global.RtlGridLayoutManager(continst, 1, 1,false);
        btnRecycler.setHasFixedSize(true);
        btnRecycler.setNestedScrollingEnabled(true);
        btnRecycler.setLayoutManager(mLayoutManager);
    }

    /**
     * Sets up the horizontal category strip and hides its more link; as with the buttons, the
     * adapter is attached only when data arrives.
     */
    private void create_adapterCategory() {
        categoryLayout.setBackground(getResources().getDrawable(R.drawable.bg_trasparent12));
        moreCategoryView.setVisibility(View.GONE);
        list_category = new ArrayList<>();
        adapter_category = new Adapter_Category(continst,"main");
        Global.RtlGridLayoutManager mLayoutManager = new Global.RtlGridLayoutManager(continst,1,LinearLayoutManager.HORIZONTAL,false);
        categoryRecycler.addItemDecoration(new GridSpacingItemDecoration(2,2,true));
        categoryRecycler.setHasFixedSize(true);
        categoryRecycler.setNestedScrollingEnabled(false);
        categoryRecycler.setLayoutManager(mLayoutManager);

    }

    /**
     * Sizes the pager, wires the indicator and touch handling, then starts auto-advancing through
     * the list; any exception is printed and the slider is left as far as setup got.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initSlider(List<Obj_Slider> list) {
        try {
            ViewGroup.LayoutParams params = sliderPager.getLayoutParams();
            // Height is half of the screen size from Global.getSizeScreen after subtracting a
            // 10mdp margin on each side: for example, 1080 and a 20px dimension give (1080 - 40) /
            // 2 = 520.
            int max = (int) ((float) ( (float) (garvidor.companyapp.training.Component.Global.getSizeScreen(continst)- (2* getResources().getDimension(R.dimen._10mdp) ) )
                    / (float) 2 ));
            params.height = max;

            sliderPager.setLayoutParams(params);
            ImageSlideAdapter_round  adapter_slider = new ImageSlideAdapter_round(continst, list,"");
            adapter_slider.registerDataSetObserver(sliderIndicator.getDataSetObserver());

            sliderPager.setOnPageChangeListener(new Act_Academy.PageChangeListener());
            sliderPager.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {

                    // Stops parent scroll containers from taking over horizontal drags; returning
                    // false below still lets the pager handle the event itself.
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_MOVE:
                            // pause auto sliding while the user drags
                            if (handler != null && !stopSliding) {
                                stopSliding = true;
                                handler.removeCallbacks(animateViewPager);
                            }
                            break;
                        case MotionEvent.ACTION_UP:
                            // On release, the callback queued on the previous handler is removed,
                            // then a fresh handler and runnable are created and started with the
                            // longer delay.
                            if (list != null && list.size() != 0) {
                                stopSliding = false;
                                if (handler != null) {
                                    // Without this removal, the runnable posted on the old handler
                                    // would keep advancing pages alongside the new one.
                                    handler.removeCallbacks(animateViewPager);
                                }
                                runnable(list.size());
                                handler.postDelayed(animateViewPager, ANIM_VIEWPAGER_DELAY_USER_VIEW);
                            }
                            break;
                    }
                    return false;
                }
            });
            sliderPager.setAdapter(new ImageSlideAdapter_round(continst, list,""));
            sliderIndicator.setViewPager(sliderPager);
            // Response calls initSlider only with a non-empty list, so the wrap check in
            // tickSlider always has a last page.
            runnable(list.size());
            handler.postDelayed(animateViewPager, ANIM_VIEWPAGER_DELAY);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Uses the network check to choose between requesting data, whose showWait hides the
     * no-network layout, and showing that layout directly; the version code sent is always 0.
     */
    private void initi_list() {
        if (garvidor.companyapp.training.Component.Global.NetworkConnection())
            categoryPresenter.Get_List(sharedPreference.get_api_token(),sharedPreference.get_uuid(),product_uuid ,0);
        else
            noWifiLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Opening my trains and opening the wallet both require a logged-in session; otherwise the
     * app's login dialog is shown instead.
     */
    void openMyTrains(View view) {
        if (sharedPreference.isLoggedIn()) {
            startActivity(new Intent(continst, Act_MyTrains.class));
        } else {
            garvidor.companyapp.training.Component.Global.showdialogin(continst);
        }
    }

    void openWallet(View view) {
        if (sharedPreference.isLoggedIn()) {
            startActivity(new Intent(continst, Act_WalletCharge.class));
        } else {
            garvidor.companyapp.training.Component.Global.showdialogin(continst);
        }
    }


    //<editor-fold desc="Override">
    @Override
    public final void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump intercept view inflation for this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_academy);
        continst = this;

        // Views must be bound before any later step touches them.
        _bindViews();

        titleText.setText("آکادمی نمونه");

        product_uuid = getIntent().getStringExtra("product_uuid");

        ((garvidor.companyapp.training.Component.Global) getApplication()).getGitHubComponent().inject_academy(this);

        categoryPresenter = new AcademyPresenter(retrofitApiInterface, this,this);

        // Adapters and lists are created before the load starts because Response writes straight
        // into them.
        create_adapter();
        create_adapterCategory();
        initi_list();

        // Disabling child clipping, adding a page margin and keeping three offscreen pages let
        // neighbouring slides show beside the current one for the carousel transformer.
        sliderPager.setClipChildren(false);
        sliderPager.setPageMargin(getResources().getDimensionPixelOffset(R.dimen._6mdp));
        sliderPager.setOffscreenPageLimit(3);
        sliderPager.setPageTransformer(true, new CarouselEffectTransformer(continst));

        myTrainButton.setOnClickView(new AcademyClickListener(this, 3));
        walletButton.setOnClickView(new AcademyClickListener(this, 4));
    }

    @Override
    public void Response(Ser_Academy response) {
        // Lists are appended to, not replaced, so every successful load adds its items to those
        // already shown.
        listinfo.addAll(response.getDashboard_buttons());
        adapter.setData(listinfo);
        btnRecycler.setAdapter(adapter);

        list_category.addAll(response.getCategories());
        adapter_category.setData(list_category);
        categoryRecycler.setAdapter(adapter_category);

        // The banner is loaded and made tappable only when both the banner and its color are
        // present; the cover path is appended to the stored file base URL.
        if (response.getBanner() != null && response.getBanner().getColor() != null) {
            RequestOptions requestOptions = new RequestOptions();
            requestOptions.apply(new RequestOptions().transform(new CenterCrop(),new RoundedCorners((int) getResources().getDimension(R.dimen._10mdp))));

            Glide.with(continst)
                    .load(sharedPreference.get_file_url()+response.getBanner().getCover())
                    .apply(requestOptions)
                    .fitCenter()
                    .into(bannerImage);
            bannerImage.setOnClickListener(v -> openBanner(response, v));
        }

        // An empty slider list hides the slider area and never starts the auto-advance handler.
        if (response.getSliders().size()>0) {
            sliderLayout.setVisibility(View.VISIBLE);
            initSlider(response.getSliders());
        }
        else {
            sliderLayout.setVisibility(View.GONE);
        }

    }

    @Override
    public void showWait() {
        noWifiLayout.setVisibility(View.GONE);
        retryLayout.setVisibility(View.GONE);
        mainLayout.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWait() {
        loadingLayout.setVisibility(View.GONE);
        noWifiLayout.setVisibility(View.GONE);
        mainLayout.setVisibility(View.VISIBLE);
        retryLayout.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(String appErrorMessage) {
        // The error message is not shown; a generic server-error string is used instead.
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        retryLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure(Ser_Academy response) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        retryLayout.setVisibility(View.VISIBLE);
    }

    /**
     * All three logout outcomes end the local session the same way: they clear stored credentials,
     * restart at Splash in a fresh task, and show a short notice.
     */
    @Override
    public void Responce_logout(Ser_Status_Change Response) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(continst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(intent);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure_logout(String appErrorMessage) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(continst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(intent);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change response) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(continst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(intent);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

    @Override
    public void SetLogOut() {
        // The logout request is sent, but the session is cleared and this screen finished without
        // waiting for its result; if the request completes, the logout callbacks repeat the
        // clearing and the restart.
        categoryPresenter.Logout(sharedPreference.get_uuid(),sharedPreference.get_api_token(),Global.getAndroidId(),Global.getMacAddr(),0);
        sharedPreference.logoutUser();
        Intent intent = new Intent(this, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Removes pending slide advances so the runnable no longer fires after the activity is
        // gone.
        if (handler != null) {
            handler.removeCallbacks(animateViewPager);
        }
        super.onDestroy();
    }
    //</editor-fold>

    //<editor-fold desc="Utility">
    public void runnable(int size) {
        handler = new Handler();
        animateViewPager = new Runnable() {
            public void run() {
                tickSlider(size);
            }
        };
    }

    /**
     * Advances one page and wraps from the last page to the first: with size 3 the pages go 0, 1,
     * 2, 0. Each tick reposts itself, so the cycle continues until stopSliding is set or the
     * callbacks are removed.
     */
    private void tickSlider(int size) {
        if (!stopSliding) {
            if (sliderPager.getCurrentItem() == size - 1) {
                sliderPager.setCurrentItem(0);
            } else {
                sliderPager.setCurrentItem(sliderPager.getCurrentItem() + 1, true);
            }
            handler.postDelayed(animateViewPager, ANIM_VIEWPAGER_DELAY);
        }

    }

    public void Back() {
        finish();
    }

    public void tvAll_tryconnection() {
        initi_list();
    }

    /**
     * Every callback is empty; the pager gets this listener, but page changes trigger nothing.
     */
    public class PageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int arg0) {


        }

        @Override
        public void onPageScrolled(int position, float positionOffset,
                                   int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {


        }
    }
    //</editor-fold>

}
