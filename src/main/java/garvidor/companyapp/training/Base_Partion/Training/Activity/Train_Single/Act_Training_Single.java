/*
 * Shows one training product on a single screen. It has a collapsing image slider that
 * auto-advances, a two-page pager holding a training fragment and a comments fragment, and header
 * controls for favorite, share and payment. onCreate binds views, injects the API, builds the
 * presenter and fragments, and shows the loading overlay. The training fragment later calls the
 * public setters (get_slider_comment, showPaymentBtn, setShareLink, setFavIcon and the others) to
 * fill the screen. Tab clicks are gated on login through a dialog. The UnauthorizedView callbacks
 * end a session by clearing stored login data and restarting Splash in a fresh task.
 */
package garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.relex.circleindicator.CircleIndicator;

import garvidor.companyapp.training.BaseModel.Obj_Slider;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Offline.Adapter.Item_ViewPager_File;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Act_SelectType;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Comment.Frg_Comments;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Base_Partion.Splash.Model.Obj_Configs;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Training.Fragment.Train.Frg_Training;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.NonSwipeableViewPager;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Slider.ImageSlideAdapter;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Act_Training_Single extends AppCompatActivity implements UnauthorizedView {

    public CollapsingToolbarLayout toolbar_layout;
    public View view_train, view_comment, rl_payment, cvTab, pbFav, ivShare;
    public TextView tv_train, tv_train_all, tv_comment, tv_payment;
    public RelativeLayout rlLp_slider, rlLoading, rl_train, rl_descreption, rl_comments, rlRetry, rlNoWifi, rl_comment, rl_train_all;
    public ViewPager mViewPager;
    public NonSwipeableViewPager pager;
    public ConstraintLayout cl_add_conversation;
    public ImageView ivFav;
    public Act_Training_Single context;
    public RelativeLayout sliderLayout;
    public ViewPager sliderPager;
    private List<Obj_Slider> ListSlider;
    public RelativeLayout loadingLayout;
    public RelativeLayout trainLayout;
    public RelativeLayout trainAllLayout;
    public RelativeLayout commentsLayout;
    public RelativeLayout descriptionLayout;
    public RelativeLayout retryLayout;
    public RelativeLayout noWifiLayout;
    public RelativeLayout commentContainer;
    public View tabView;
    public CircleIndicator indicator;
    public View paymentLayout;
    public TextView tvPayment;
    public NonSwipeableViewPager viewPager;
    public View trainView;
    public TextView trainTab;
    public TextView trainAllTab;
    public View commentView;
    public TextView commentTab;
    public ConstraintLayout addConversationLayout;
    @Inject
    public RetrofitApiInterface apiInterface;
    public ClsSharedPreference prefs;
    public CollapsingToolbarLayout toolbarLayout;
    public String productUuid;
    public final Frg_Training trainFragment = new Frg_Training();
    public final Frg_Comments commentsFragment = new Frg_Comments();
    private Runnable animateViewPager;
    private Handler handler;
    /**
     * Delay between automatic slider advances while nobody is touching the slider.
     */
    private final long ANIM_VIEWPAGER_DELAY = 5000;
    /**
     * Longer pause used after a finger lifts from the slider, so the user gets time to view the
     * page they dragged to.
     */
    private final long ANIM_VIEWPAGER_DELAY_USER_VIEW = 10000;
    /**
     * Set by a drag on the slider and cleared on release. While it is true, the auto-advance
     * runnable neither moves the page nor reposts itself.
     */
    private boolean stopSliding = false;
    private List<Obj_Configs> configs;
    private ImageSlideAdapter sliderAdapter;
    private String text_share;
    /**
     * Last value given to showPaymentBtn. tv_train reads it to restore the payment button after
     * the comments tab has hidden it.
     */
    private boolean showPaymentBtn;
    /**
     * Static handle to the most recently created instance, returned by getInstance. It is null
     * until the first onCreate runs.
     */
    private static Act_Training_Single act_trainingSingle;
    private TrainSinglePresenter trainSinglePresenter;
    public ImageView favIcon;
    public View favProgress;
    public View shareIcon;

    /**
     * Resolves every view from the inflated layout and wires click listeners. It needs
     * setContentView to have run first, and every later method relies on these fields being
     * non-null.
     */
    private void _bindViews() {
        // collapsing Toolbar
        toolbarLayout = findViewById(R.id.toolbar_layout);

        //type tabs
        trainView = findViewById(R.id.view_train);
        trainTab = findViewById(R.id.tv_train);
        trainAllTab = findViewById(R.id.tv_train_all);
        commentView = findViewById(R.id.view_comment);
        commentTab = findViewById(R.id.tv_comment);

        //slider
        sliderLayout = findViewById(R.id.rlLp_slider);
        sliderPager = findViewById(R.id.view_pager_slider);

        //relatives
        loadingLayout = findViewById(R.id.rlLoading);
        trainLayout = findViewById(R.id.rl_train);
        descriptionLayout = findViewById(R.id.rl_descreption);
        commentsLayout = findViewById(R.id.rl_comments);
        retryLayout = findViewById(R.id.rlRetry);
        noWifiLayout = findViewById(R.id.rlNoWifi);

        //indicators
        indicator = findViewById(R.id.indicator);
        viewPager = findViewById(R.id.viewpager);

        //layouts and types
        addConversationLayout = findViewById(R.id.cl_add_conversation);
        paymentLayout = findViewById(R.id.rl_payment);
        tvPayment = findViewById(R.id.tv_payment);
        commentContainer = findViewById(R.id.rl_comment_c);
        tabView = findViewById(R.id.cvTab);
        trainAllLayout = findViewById(R.id.rl_train_all);

        favIcon = findViewById(R.id.ivFav);
        favProgress = findViewById(R.id.pbFav);
        shareIcon = findViewById(R.id.ivShare);

        //Listeners
        findViewById(R.id.tvAll_tryconnection).setOnClickListener(this::tryConnectionClick);
        findViewById(R.id.tvRetry).setOnClickListener(this::retryClick);
        findViewById(R.id.ivBack).setOnClickListener(this::backClick);
        favIcon.setOnClickListener(this::favoriteClick);
        tvPayment.setOnClickListener(this::paymentClick);
        shareIcon.setOnClickListener(this::shareClick);
        findViewById(R.id.tv_train).setOnClickListener(this::trainTabClick);
        findViewById(R.id.tv_comment).setOnClickListener(this::commentTabClick);
        findViewById(R.id.tv_add_conversation).setOnClickListener(this::addConversationClick);
    }

    public static Act_Training_Single getInstance() {
        return act_trainingSingle;
    }


    //  Init Main Activity
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_training_single);
        _bindViews();

        this.context = this;
        // Publishes this instance for getInstance, so fragments can call back into the activity.
        this.act_trainingSingle = this;

        prefs = new ClsSharedPreference(Act_Training_Single.this);
        ((Global) getApplication()).getGitHubComponent().inject_train_single(Act_Training_Single.this);
        trainSinglePresenter = new TrainSinglePresenter(apiInterface, this);

        // Resets the comments-loaded flag, so the first visit to the comments tab after opening
        // this screen triggers a load.
        prefs.SetStatusComments(false);


        productUuid = getIntent().getStringExtra("product_uuid");

        show_wait();

        // The slider header stays hidden until get_slider_comment receives at least one slide.
        toolbarLayout.setVisibility(View.GONE); // collapsing Toolbar Hide default
        configs = new ArrayList<>();

        // productUuid must already be read, because initiFragments hands it to both fragments.
        initiFragments();
    }


    /**
     * Sizes the slider to half of Global.getSizeScreen, for example 1920 becomes 960. It attaches
     * the adapter and indicator, then starts auto-advance after ANIM_VIEWPAGER_DELAY. Any
     * exception is printed and the slider is left as far as it got.
     */
    private void initSlider(List<Obj_Slider> sliderData) {
        try {
            ViewGroup.LayoutParams params = sliderLayout.getLayoutParams();
            params.height = (Global.getSizeScreen(context)) / 2;
            sliderLayout.setLayoutParams(params);

            sliderAdapter = new ImageSlideAdapter(Act_Training_Single.this, sliderData);
            // The indicator observes the adapter's data set so its dot count follows the slide
            // list.
            sliderAdapter.registerDataSetObserver(indicator.getDataSetObserver());
            sliderPager.setOnPageChangeListener(new PageChangeListener());
            // The touch listener pauses auto-advance during drags and resumes it on release, as in
            // sliderTouch.
            sliderPager.setOnTouchListener((view, motionEvent) -> sliderTouch(sliderData, view, motionEvent));
            sliderPager.setAdapter(sliderAdapter);
            indicator.setViewPager(sliderPager);
            runnable(sliderData.size());
            handler.postDelayed(animateViewPager, ANIM_VIEWPAGER_DELAY);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void commentTabClick(View view) {
        tv_comment(view);
    }

    private void addConversationClick(View view) {
        tv_add_conversation();
    }

    private void tryConnectionClick(View view) {
        clicktvAll_tryconnection();
    }

    private void retryClick(View view) {
        clicktvAll_tryconnection();
    }

    private void backClick(View view) {
        back();
    }

    private void favoriteClick(View view) {
        ivFav();
    }

    private void paymentClick(View view) {
        tv_payment();
    }

    private void shareClick(View view) {
        ivShare();
    }

    private void trainTabClick(View view) {
        tv_train(view);
    }


    /**
     * Stops the parent from stealing the gesture, so horizontal drags stay with the slider.
     * Returning false lets the ViewPager still handle the event itself.
     */
    private boolean sliderTouch(List<Obj_Slider> sliderData, View view, MotionEvent motionEvent) {
        view.getParent().requestDisallowInterceptTouchEvent(true);
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_UP:
                // With no slides there is nothing to cycle, so release does not restart the timer.
                if (sliderData == null || sliderData.size() == 0)
                    break;

                stopSliding = false;
                // Rebuilds the runnable, which clears anything pending on the old handler, then
                // waits the longer user-view delay, 10000 ms, before the next automatic step.
                runnable(sliderData.size());

                handler.postDelayed(animateViewPager, ANIM_VIEWPAGER_DELAY_USER_VIEW);
                break;
            case MotionEvent.ACTION_MOVE:
                // Only the first MOVE of a drag cancels the pending step. Later MOVE events see
                // stopSliding already true and do nothing.
                if (handler != null && !stopSliding) {
                    stopSliding = true;
                    handler.removeCallbacks(animateViewPager);
                }
                break;
        }
        return false;
    }


    /**
     * OK button of the login prompt: closes the dialog and opens the login screen.
     */
    private void loginOkClick(View view) {
        Dialog_CustomeInst.dismiss();
        startActivity(new Intent(context, Act_Login.class));
    }

    public class PageChangeListener implements ViewPager.OnPageChangeListener {

        private PageChangeListener() {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        /**
         * Pauses every player in the slider adapter whenever a new page is selected, so media on
         * the page just left stops.
         */
        @Override public void onPageSelected(int position) {
            if(sliderAdapter!=null) {
                sliderAdapter.pauseAllPlayers();
            }
        }

        @Override public void onPageScrollStateChanged(int state) {

        }
    }

    private void dismissClick(View view) {
        Dialog_CustomeInst.dismiss();
    }


    /**
     * Appends Splash.CONFIGS and checks entry index 21. If its type is 22 and its status is 0, the
     * comment tab and tab bar are hidden and the single "train all" layout is shown. An index out
     * of range or any other exception is printed and ignored.
     */
    private void setConfig() {
        try {
            configs.addAll(Splash.CONFIGS);
            if (configs.get(21).getType() == 22) {
                if (configs.get(21).getStatus() == 0) {
                    commentContainer.setVisibility(View.GONE);
                    tabView.setVisibility(View.GONE);
                    trainLayout.setVisibility(View.GONE);
                    trainAllLayout.setVisibility(View.VISIBLE);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //---------------------------------------------public method---------------------------------------
    private Dialog_Custom Dialog_CustomeInst;

    /**
     * Builds a new login prompt each time and keeps it in Dialog_CustomeInst, so the OK and cancel
     * handlers dismiss the latest one.
     */
    private void showdialogin() {
        Dialog_CustomeInst = new Dialog_Custom(context, this::loginOkClick, this::dismissClick);
        Dialog_CustomeInst.setTitle("حساب کاربری");
        Dialog_CustomeInst.setMessag("برای استفاده ابتدا وارد حساب کاربری شوید");
        Dialog_CustomeInst.setOkText("بلی ادامه می دهم");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();

    }

    /**
     * Resets both tabs to gray and hides both content areas and both underline views. It then
     * highlights only the tab passed in. Any view other than trainTab or commentTab leaves
     * everything hidden.
     */
    public void ChangeBtn(TextView view) {
        trainTab.setTextColor(getResources().getColor(R.color.gray_aaaaaa));
        commentTab.setTextColor(getResources().getColor(R.color.gray_aaaaaa));
        descriptionLayout.setVisibility(View.GONE);
        commentsLayout.setVisibility(View.GONE);
        commentView.setVisibility(View.GONE);
        trainView.setVisibility(View.GONE);

        if (view == trainTab) {
            trainTab.setTextColor(getResources().getColor(R.color.colorPrimary));
            descriptionLayout.setVisibility(View.VISIBLE);
            trainView.setVisibility(View.VISIBLE);

        } else if (view == commentTab) {
            commentTab.setTextColor(getResources().getColor(R.color.colorPrimary));
            commentsLayout.setVisibility(View.VISIBLE);
            commentView.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Successful logout reply: clears stored login data, opens Splash as the root of a new task
     * (clearing this one) and shows a short toast.
     */
    @Override
    public void Responce_logout(Ser_Status_Change ser_status_change) {
        try {
            prefs.logoutUser();
            Intent intent = new Intent(context, Splash.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
            Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change ser_status_change) {
        prefs.logoutUser();
        Intent intent = new Intent(context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure_logout(String message) {
        prefs.logoutUser();
        Intent intent = new Intent(context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void SetLogOut() {
        try {
            trainSinglePresenter.Logout(prefs.get_uuid(),prefs.get_api_token(),Global.getAndroidId(),Global.getMacAddr(),0);
            prefs.logoutUser();
            Intent intent = new Intent(this, Splash.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
            startActivity(intent);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

    public void show_wait() {
        loadingLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the loading overlay and both error overlays together.
     */
    public void remove_wait() {
        loadingLayout.setVisibility(View.GONE);
        retryLayout.setVisibility(View.GONE);
        noWifiLayout.setVisibility(View.GONE);
    }

    /**
     * Chooses which error overlay to show: the no-connection one when Global reports no network,
     * otherwise the generic retry one.
     */
    public void try_again() {
        if (!Global.NetworkConnection()) {
            noWifiLayout.setVisibility(View.VISIBLE);
        } else {
            retryLayout.setVisibility(View.VISIBLE);
        }
    }

    //---------------------------------------------call activity Method---------------------------------------

    public void clicktvAll_tryconnection() {
        trainFragment.initi_list();
    }

    public void back() {
        finish();
    }

    public void tv_payment() {
        trainFragment.tv_payment();
    }

    public void ivShare() {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, text_share);
        sendIntent.setType("text/plain");
        Intent shareIntent = Intent.createChooser(sendIntent, "اشتراک گذاری");
        context.startActivity(shareIntent);
    }

    public void ivFav() {
        trainFragment.iv_fav();
    }

    /**
     * Switches to page 0 (training) and hides the add-conversation bar. The payment button comes
     * back only if the last showPaymentBtn call allowed it.
     */
    public void tv_train(View view) {
        ChangeBtn(trainTab);
        addConversationLayout.setVisibility(View.GONE);
        if (showPaymentBtn)
            paymentLayout.setVisibility(View.VISIBLE);
        else
            paymentLayout.setVisibility(View.GONE);
        viewPager.setCurrentItem(0);
    }

    /**
     * Logged-out users get the login prompt and stay on the current tab. Otherwise it shows page
     * 1. The comment list is loaded only on the first visit, using the preference flag reset in
     * onCreate.
     */
    public void tv_comment(View view) {
        if (!prefs.isLoggedIn()) {
            showdialogin();
        } else {
            ChangeBtn(commentTab);
            addConversationLayout.setVisibility(View.VISIBLE);
            paymentLayout.setVisibility(View.GONE);
            viewPager.setCurrentItem(1);

            if (!prefs.getSetStatusComments()) {
                prefs.SetStatusComments(true);
                commentsFragment.initi_list();
            }
        }
    }

    /**
     * Opens the type-selection screen for this product, passing its uuid and type_product 1. This
     * requires a logged-in user, like the comments tab.
     */
    public void tv_add_conversation() {
        if (!prefs.isLoggedIn()) {
            showdialogin();
        } else {
            Intent newAdd = new Intent(context, Act_SelectType.class);
            newAdd.putExtra("product_uuid", productUuid);
            newAdd.putExtra("type_product", 1);
            startActivity(newAdd);
        }
    }

    //---------------------------------------------Init Fragments---------------------------------------
    public void initiFragments() {
        try {
            Item_ViewPager_File adapter = new Item_ViewPager_File(getSupportFragmentManager());

            adapter.addFragments(trainFragment);
            trainFragment.set_product_uuid(productUuid);
            adapter.addFragments(commentsFragment);
            commentsFragment.set_product_uuid(productUuid);
            viewPager.setAdapter(adapter);
            viewPager.setCurrentItem(0, false);
            // A limit of 1 with only two pages keeps both fragments alive, so switching tabs does
            // not recreate either one.
            viewPager.setOffscreenPageLimit(1);
            ChangeBtn(trainTab);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void setPaymentText(String ostan) {
        tvPayment.setText(ostan);
    }

    public void setBackgroundPaymentBtn(int paymentBtnBg) {
        paymentLayout.setBackgroundResource(paymentBtnBg);
    }

    /**
     * Stores the flag for tv_train and applies it right away.
     */
    public void showPaymentBtn(boolean status) {
        showPaymentBtn = status;
        if (status)
            paymentLayout.setVisibility(View.VISIBLE);
        else
            paymentLayout.setVisibility(View.GONE);
    }

    /**
     * The share icon is hidden unless a non-null, non-empty link arrives. An empty link leaves the
     * previous text_share value in place.
     */
    public void setShareLink(String link) {
        shareIcon.setVisibility(View.GONE);
        if (link != null && !link.isEmpty()) {
            shareIcon.setVisibility(View.VISIBLE);
            text_share = link;
        }

    }

    /**
     * Called with the loaded slides and the comment flag. It ends the loading state, shows the
     * slider only when there are slides, and shows the comment tab only when comment is 1. Any
     * other value switches to the "train all" layout. setConfig runs last, so the config check can
     * still hide the comment tab after it was shown here.
     */
    public void get_slider_comment(List<Obj_Slider> sliderData, int comment) {
        try {
            loadingLayout.setVisibility(View.GONE);
            ListSlider = new ArrayList<>();
            ListSlider = sliderData;
            if (ListSlider.size() == 0) {
                toolbarLayout.setVisibility(View.GONE);
            } else {
                toolbarLayout.setVisibility(View.VISIBLE);
                initSlider(ListSlider);
            }


            if (comment == 1) {
                tabView.setVisibility(View.VISIBLE);
                commentContainer.setVisibility(View.VISIBLE);
            } else {
                tabView.setVisibility(View.GONE);
                commentContainer.setVisibility(View.GONE);
                trainAllLayout.setVisibility(View.VISIBLE);
                trainLayout.setVisibility(View.GONE);
                trainAllTab.setTextColor(getResources().getColor(R.color.colorPrimary));
            }
            setConfig();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Clears every pending callback on the previous handler before replacing it, so at most one
     * auto-advance chain runs. Each step wraps from the last page to the first, for example with
     * size 3, page 2 goes to 0, and any other page moves forward by one with animation. It then
     * reposts itself every ANIM_VIEWPAGER_DELAY.
     */
    public void runnable(final int size) {
        if (handler != null)
            handler.removeCallbacksAndMessages(null);
        handler = new Handler(Looper.getMainLooper());
        animateViewPager = new Runnable() {
            public void run() {
                if (!stopSliding) {
                    if (sliderPager.getCurrentItem() == size - 1) {
                        sliderPager.setCurrentItem(0);
                    } else {
                        sliderPager.setCurrentItem(sliderPager.getCurrentItem() + 1, true);
                    }
                    handler.postDelayed(animateViewPager, ANIM_VIEWPAGER_DELAY);
                }
            }
        };
    }

    /**
     * Toggles the icon's parent so the icon and its label hide together. INVISIBLE keeps the
     * header layout from shifting.
     */
    public void showFavIcon(boolean isVisible) {
        ((View) favIcon.getParent()).setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE); // with its word
    }

    /**
     * Swaps the favorite icon for the progress view while a request runs. The icon only goes
     * INVISIBLE so its space is kept.
     */
    public void showFavLoading(boolean loading) {
        favIcon.setVisibility(loading ? View.INVISIBLE : View.VISIBLE);
        favProgress.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    public void setFavIcon(boolean isAddedFav) {
        favIcon.setImageDrawable(isAddedFav ? context.getResources().getDrawable(R.drawable.ic_bookmark_full_white) : context.getResources().getDrawable(R.drawable.ic_bookmark_white));
    }


    /**
     * Pauses slider media when the screen leaves the foreground.
     */
    @Override
    public final void onPause() {
        super.onPause();
        if(sliderAdapter!=null){
            sliderAdapter.pauseAllPlayers();
        }
    }

    @Override
    public final void onDestroy() {
        // Releases the slider players and drops pending auto-advance steps, so the runnable never
        // touches views after destruction.
        if(sliderAdapter!=null){
            sliderAdapter.releaseAllPlayers();
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so its interceptors apply to views inflated in this
        // activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

}
