/*
 * Runs the app's home screen. It orders the home sections by server sort configs, fills each
 * section from its own MainPresenter request, and hosts the right-side navigation drawer and
 * deep-link routing. onCreate fixes the order: bind views, build the presenter, run initi (reorder
 * sections, send requests, record each key in requested), build the drawer, apply feature
 * switches, show placeholder adapters, then build the real adapters. Every answer callback bumps
 * counter through changeCounter and each success also drops its key. allItemsDone and the retry
 * snackbar use this to tell when all requests have answered and to re-send only the ones still
 * pending.
 */
package garvidor.companyapp.training.Base_Partion.Main.Activity;

import CustomView.BtnView;
import CustomView.RtlGridLayoutManager;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.infideap.drawerbehavior.AdvanceDrawerLayout;
import com.ocnyang.pagetransformerhelp.cardtransformer.AlphaAndScalePageTransformer;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter;

import me.relex.circleindicator.CircleIndicator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.BaseModel.Obj_Slider;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Academy.Act_Academy;
import garvidor.companyapp.training.Base_Partion.Act_Setting;
import garvidor.companyapp.training.Base_Partion.Bascket.Comment.Act_CommentProduct;
import garvidor.companyapp.training.Base_Partion.Bascket.List_Buy_Packet.Activity.Act_List_Buy_Packet;
import garvidor.companyapp.training.Base_Partion.Bascket.Order_List.Act_OrderList;
import garvidor.companyapp.training.Base_Partion.Blog.BlogList.Act_List_All_blog;
import garvidor.companyapp.training.Base_Partion.Blog.Fav_Blog.Act_FavBlog;
import garvidor.companyapp.training.Base_Partion.Category.Act_Category;
import garvidor.companyapp.training.Base_Partion.Category_SIngle.Act_Category_Single;
import garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelComment.Act_ChannelComment;
import garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelList.Act_List_All_Channel;
import garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelSingle.Act_ChannelSingle;
import garvidor.companyapp.training.Base_Partion.Channel.Model.Ser_Single_Channel;
import garvidor.companyapp.training.Base_Partion.Contact.Act_WebView;
import garvidor.companyapp.training.Base_Partion.Contact.ContactUS.Act_contact;
import garvidor.companyapp.training.Base_Partion.Counseling.category.Act_CounselingCategory;
import garvidor.companyapp.training.Base_Partion.Counseling.list.Act_CounselingList;
import garvidor.companyapp.training.Base_Partion.Counseling.my_counseling.Act_MyCounselingList;
import garvidor.companyapp.training.Base_Partion.Counseling.reserve.Act_Counseling_Reserve;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.Act_Course_Single_New;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.ProviderSetPercent;
import garvidor.companyapp.training.Base_Partion.FavProduct.Act_FavProduct;
import garvidor.companyapp.training.Base_Partion.Fav_File.Activity.Act_FavFile_Train;
import garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumSingle.Act_ForumSingle;
import garvidor.companyapp.training.Base_Partion.Forum.Model.Obj_Category;
import garvidor.companyapp.training.Base_Partion.Forum.Model.Ser_Category;
import garvidor.companyapp.training.Base_Partion.Free_File.Act_FreeFileList;
import garvidor.companyapp.training.Base_Partion.Gallery.Category.Act_Gallery_Category;
import garvidor.companyapp.training.Base_Partion.Learning_Application.Activity.Act_Learning_App;
import garvidor.companyapp.training.Base_Partion.Main.Dialog.Dialog_NewVersion;
import garvidor.companyapp.training.Base_Partion.Main.Dialog.Dialog_Popup;
import garvidor.companyapp.training.Base_Partion.Main.Dialog.PermissionDialog;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Carets;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Dashboard;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_File_Free;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Navigation_Drawer_Item;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_SortConfigs;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Story;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_SubItem_NavigationDrawer;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Teacher;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_blog;
import garvidor.companyapp.training.Base_Partion.Main.Model.Popup;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Blogs;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Carets;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_First_Page;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Sliders;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_SortConfigs;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Stories;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Teacher;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Trainings;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Trainings_Free;
import garvidor.companyapp.training.Base_Partion.Main.adapter.AdapterPager_Offers;
import garvidor.companyapp.training.Base_Partion.Main.adapter.AdapterPager_Slider;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Ads;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_All_Train;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Blog_Main;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Btn_Main_Daynamic;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Carets;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Category;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Free_Files;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Navigation_Drawer;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Shop;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Story;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Teachers;
import garvidor.companyapp.training.Base_Partion.Offline.Act_Offline_Train;
import garvidor.companyapp.training.Base_Partion.PlayFile.Adapter.CarouselEffectTransformer;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.DiscussSingle.Act_DiscussSingle;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Message.Act_Message;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Activity.Act_Profile_with_fragment;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Activity.Act_Profile_with_fragment_no_discuss;
import garvidor.companyapp.training.Base_Partion.Search.SearchList.Act_Search;
import garvidor.companyapp.training.Base_Partion.Setting_Push.Activity.Act_Setting_Push;
import garvidor.companyapp.training.Base_Partion.Shared.Act_Shared_Train;
import garvidor.companyapp.training.Base_Partion.Shop.Act_List_All_Shop;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Activity.Act_ShopProductSingle;
import garvidor.companyapp.training.Base_Partion.Special.Special_offerAct;
import garvidor.companyapp.training.Base_Partion.Splash.Model.Obj_Configs;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Story.Activity.Act_Story;
import garvidor.companyapp.training.Base_Partion.Teachers.Activity.Teacher.Act_MoreTeacher;
import garvidor.companyapp.training.Base_Partion.Training.Activity.AllTrain.Act_List_All_Train;
import garvidor.companyapp.training.Base_Partion.Training.Activity.CategoryAndTeachers.CategoryAndTeachersActivity;
import garvidor.companyapp.training.Base_Partion.Training.Activity.MyTrians.Act_MyTrains;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single_Percent.Act_Training_Single_Percent;
import garvidor.companyapp.training.Base_Partion.User_Favorite.Activity.Act_User_Favorite;
import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Activity.Act_WalletCharge;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.CustomEditText;
import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.GridSpacingItemDecoration;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Service.PlayerService;
import garvidor.companyapp.training.Slider.ImageSlideAdapter_round;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.RECORD_AUDIO;
import static android.Manifest.permission.WAKE_LOCK;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

/**
 * Implements MainView so the presenter can deliver the per-section wait, response and failure
 * callbacks. UnauthorizedView supplies blockDevice and blockUser, and
 * Adapter_Navigation_Drawer.OnclickListener routes drawer taps into OnclickListener by title text.
 */
public class Act_Main extends AppCompatActivity implements
        MainView,
        UnauthorizedView,
        NavigationView.OnNavigationItemSelectedListener,
        Adapter_Navigation_Drawer.OnclickListener {

    /**
     * Column count of both dashboard button grids built in create_adapter; their span lookups give
     * large items 2 or 3 of these columns.
     */
    public static final int SPAN_COUNT_ADAPTER_BTN = 3;
    /**
     * View references filled by _bindViews. The Responce_* callbacks attach adapters to these
     * recyclers and show or hide these layouts, so _bindViews must run before any of them.
     */
    public RecyclerView drawerRecycler, categoryRecycler, blogRecycler, buttonRecycler, buttonRecycler2, tagsRecycler, adsRecycler, trainRecycler, storyRecycler, shopRecycler, teachersRecycler, freeFileRecycler;
    public LinearLayout storyLayout, trainingLayout, specialOfferLayout, categoryLayout, channelLayout, baseLayout, teachersContainer, blogLayout, freeFilesLayout, shopLayout;
    public ImageView topBannerImage, bottomBannerImage, userImage;
    public RelativeLayout bestOffersLayout, teachersLayout, chatLayout, mainLayout, newVersionLayout;
    public TextView pmCountText, userNameText, vpnText;
    public View sliderFrame, vpnImage, retrySplashView, vpnLayout;
    public ViewPager topViewPager, offerViewPager;
    public AdvanceDrawerLayout drawerLayout;
    public NestedScrollView mainScroll;
    public CustomEditText searchEdit;
    public RelativeLayout layout_main, rl_reyChat, rl_train, rl_blog, rl_best_offers, rl_category, rl_teachers, rl_shop, rl_new_verion;
    public LinearLayout ll_base, ll_blog, llChannelFroume, ll_shop, ll_teachers, ll_category, ll_special_offer, ll_training, ll_story, ll_free_files;
    public RecyclerView rv_train, rv_story, rv_Ads, rv_category, rv_navigation_drawer, rv_teachers, rv_shop, rv_tags, rv_Blog, rvBtn, rvBtn2, rvFreeFile;
    public View h_line_stories, fl_slider, rlRetrySplash, tvRetrySplash, llVpn, ivVpn;
    public ImageView iv_banner_top, iv_banner_footer, iv_user;
    public TextView tv_name_user, tv_count_pm, tvVpn;
    public ViewPager viewPager_Slider, viewpagerOffer;
    public NestedScrollView sv_Main;
    public CircleIndicator indicator;
    public AdvanceDrawerLayout drawer;
    public BtnView bvTelsiWise, bvTelsiAcademy;
    public CustomEditText etSearch;
    /**
     * Not assigned anywhere in this class; onCreate runs the application component's
     * inject_first_page on this activity just before passing this field to MainPresenter, and
     * later to ProviderSetPercent.
     */
    public RetrofitApiInterface retrofitApiInterface;
    /**
     * Request keys. Each one names one presenter call: initi pushes it onto requested when that
     * call is sent, removeItemOfReq drops it when the matching Responce_* runs, and retryReq turns
     * a leftover key back into the same call.
     */
    public final String dataHomeKey = "getDataHome";
    public final String slidersKey = "getSliders";
    public final String trainsKey = "getTrains";
    public final String bannerKey = "getBanner";
    public final String specialOfferKey = "getSpecialOffer";
    public final String categoriesKey = "getCategories";
    public final String hashtagsKey = "getHashtags";
    public final String teachersKey = "getTeachers";
    public final String storiesKey = "getStories";
    public final String adKey = "getAd";
    public final String shopProductsKey = "getShopProducts";
    public final String blogsKey = "getBlogs";
    public final String freeFilesKey = "getFreeFiles";
    /**
     * Text searched with String.contains by setBadgeItemBtn, so a dashboard button gets the forum
     * or channel badge only when its server-sent title includes this exact text, zero-width
     * non-joiner included in the channel label.
     */
    public final String forumBadgeLabel = "تالار گفتمان";
    public final String channelBadgeLabel = "کانال\u200cهای آموزشی";
    /**
     * Request code used by getAllPermissions. It has the same value, 1, as
     * PERMISSION_WRITE_REQUEST_CODE, so its results are handled by the write branch of
     * onRequestPermissionsResult, which reads only grantResults[0].
     */
    public final int permissionRequestCode = 1;
    /**
     * Last created instance, assigned in onCreate and returned by getInstance; it stays null until
     * an Act_Main has been created.
     */
    public static Act_Main main;
    /**
     * Feature switches taken from Splash.CONFIGS. setConfig and initi look entries up by type.
     * link_intent, OnclickListener and clickImg read fixed positions 9 and 11, so those paths
     * expect at least 10 or 12 entries in Splash's order.
     */
    public List<Obj_Configs> configs;
    private ClsSharedPreference sharedPreference;
    private Global.RtlGridLayoutManager gLayoutManager;
    private Adapter_Story adapter_story, adapter_story_offline;
    private Adapter_Blog_Main adapter_blogMain;
    private Adapter_Blog_Main adapter_blogofflineMain;
    private List<Obj_blog> list_blog;
    /**
     * Keys of requests sent in the current pass that have not yet succeeded. Failure callbacks
     * leave their key in place, which is why retryReqList can re-send exactly the failed or
     * unanswered calls.
     */
    private List<String> requested = new ArrayList<>();
    private Adapter_Teachers adapter_teachers, adapter_teachers_offline;
    private List<Obj_Teacher> list_teachers;
    public BtnView counselingButton, academyButton;
    private List<Obj_File_Free> list_free_files;
    private Adapter_Free_Files adapter_free_files;
    private Adapter_Ads adapter_Ads;
    private List<Obj_Slider> list_Ads;
    private Adapter_Carets adapter_carets;
    private List<Obj_Carets> list_carets;
    private Snackbar snackbarLoading, snackbarRetry;
    private ProviderSetPercent providerSetPercent;
    private Number_Formater_Aln number_aln;
    private DbAdapter dbAdapter;
    private Global.RtlGridLayoutManager mLayoutManager;
    private AdapterPager_Offers adapterPager_offers;
    private AdapterPager_Slider adapterPager_slider, adapterPager_slideroff;
    public CircleIndicator sliderIndicator;
    /**
     * Replaced by runnable() each time the slider starts or resumes auto-sliding. The slider touch
     * listener and onDestroy cancel pending posts through these two fields, so they must refer to
     * the most recent pair.
     */
    private Handler handler;
    private Runnable animateViewPager;
    /**
     * Set to this in onCreate right after view binding; it serves as the Context for adapters,
     * intents, dialogs and Glide throughout the class.
     */
    private Context continst;
    private String type_link, isPayed, link_app, version_android, last_update;
    private String value_link;
    /**
     * Stays null until the first slider response. Responce_slider builds the slider only while
     * this is null, so a later slider response is counted but does not rebuild the pager.
     */
    private List<Obj_Slider> listSlider;
    /**
     * Story lists: the rows read from the local story table before a refresh, the server list, the
     * table re-read after inserting, and the subset not yet watched that the story adapter marks.
     */
    private List<Obj_Story> list_storyfiles_all, list_story, list_storyfiles_final_sort, obj_story_files;
    private List<Obj_Slider> list_offers;
    private Adapter_Shop adapter_shop, adapter_shopoffline;
    private List<Obj_Data> list_shop, list_train, list_trainoffline;
    /**
     * True for two seconds after the first back press; a second back press while it is set lets
     * the activity close.
     */
    public boolean exitPending;
    private Adapter_All_Train adapter_train, adapter_all_trainOffline;
    private List<Obj_Category> list_category;
    private Adapter_Category adapter_category, adapter_category_offline;
    private MainPresenter mainPresenter;
    private List<Obj_Navigation_Drawer_Item> navigation_drawer_items;
    /**
     * Codes passed to requestPermissions and matched in onRequestPermissionsResult; the read and
     * write requests from Permission use these.
     */
    private final int PERMISSION_WRITE_REQUEST_CODE = 1;
    private final int PERMISSION_RECORD_REQUEST_CODE = 2;
    private final int PERMISSION_READ_REQUEST_CODE = 3;
    private PermissionDialog permissionDialog;
    private Adapter_Navigation_Drawer adapter_navigation_drawer;
    /**
     * Auto-slide period of the top slider, in milliseconds. After the user lifts a finger, the
     * first advance waits ANIM_VIEWPAGER_DELAY_USER_VIEW (10 s) instead.
     */
    private final long ANIM_VIEWPAGER_DELAY = 5000;
    private final long ANIM_VIEWPAGER_DELAY_USER_VIEW = 10000;
    /**
     * Set when the user drags the slider so the queued runnable stops reposting itself; cleared on
     * finger up before a new runnable is posted.
     */
    private boolean stopSliding = false;
    /**
     * Page index last reported by PageChangeListener.onPageSelected.
     */
    private int selectedViewPager = 0;
    /**
     * Number of answers, success or failure, received in the current request pass; changeCounter
     * increments it and compares it with totalItems.
     */
    private int counter = 0;
    /**
     * Number of requests sent in the current pass. initi sets it to requested.size() after
     * sending; a retry tap resets it to the count still pending.
     */
    private int totalItems = 0;
    private int channelNewItemCount;
    private long currentTime = 0;
    private List<Obj_Dashboard> list_btn, list_btn2;
    private Adapter_Btn_Main_Daynamic adapter_btn, adapter_btn2;
    /**
     * Platform release string, sent with every getDataHome call.
     */
    private String device_version = Build.VERSION.RELEASE;
    /**
     * Update message taken from the home response in Responce and passed to Dialog_NewVersion by
     * new_version and by the forced-update check in initi.
     */
    private String update_msg = "";
    private Dialog_Custom Dialog_CustomeInst;
    /**
     * Filled once in onCreate with one {channel_uuid, updated_at} object per channel stored
     * locally; its text becomes last_update for getDataHome.
     */
    private JSONArray jsonArray_update = new JSONArray();

    /**
     * Wraps the base context with ViewPump before the activity attaches it, so ViewPump's
     * inflation interceptors apply to every view this activity inflates.
     */
    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Puts placeholder data into the train, blog, shop, category, teacher, story, slider and offer
     * views so the screen shows skeleton cards until real responses arrive. Every adapter is built
     * with the "offline" mode and a placeholder drawable whose resource id is stored as text in
     * the image field. onCreate calls it after initi and before create_adapter; each Responce_*
     * later swaps in the real adapter with setAdapter.
     */
    private void Datafake() {
        try {
            List<Obj_Data> list_trainfake = new ArrayList<>();
            Obj_Data obj_data = new Obj_Data();
            // The drawable id is stored as a string in the model's image path; only the "offline"
            // adapters receive these items.
            obj_data.setImagePath(String.valueOf(R.drawable.ic_placholder_large));
            list_trainfake.add(obj_data);
            // The same object is added several times, so the list shows identical placeholder
            // cards, three here and four or five in some sections below.
            list_trainfake.add(obj_data);
            list_trainfake.add(obj_data);
            adapter_all_trainOffline = new Adapter_All_Train(continst, "offline", sharedPreference.get_Percent_Active());
            adapter_all_trainOffline.setData(list_trainfake);
            trainRecycler.setAdapter(adapter_all_trainOffline);

            List<Obj_blog> list_blogtfake = new ArrayList<>();
            Obj_blog obj_blog = new Obj_blog();
            obj_blog.setImage(String.valueOf(R.drawable.ic_placholder));
            list_blogtfake.add(obj_blog);
            list_blogtfake.add(obj_blog);
            list_blogtfake.add(obj_blog);
            adapter_blogofflineMain = new Adapter_Blog_Main(continst, "offline");
            adapter_blogofflineMain.setData(list_blogtfake);
            blogRecycler.setAdapter(adapter_blogofflineMain);

            List<Obj_Data> shop_fakelistLocal = new ArrayList<>();
            Obj_Data obj_shopData = new Obj_Data();
            obj_shopData.setImagePath(String.valueOf(R.drawable.ic_placholder));
            shop_fakelistLocal.add(obj_shopData);
            shop_fakelistLocal.add(obj_shopData);
            shop_fakelistLocal.add(obj_shopData);
            adapter_shopoffline = new Adapter_Shop(continst, "offline");
            adapter_shopoffline.setData(shop_fakelistLocal);
            shopRecycler.setAdapter(adapter_shopoffline);

            List<Obj_Category> list_categorytfake = new ArrayList<>();
            Obj_Category obj_category = new Obj_Category();
            obj_category.setImage(String.valueOf(R.drawable.ic_placholder_large));
            list_categorytfake.add(obj_category);
            list_categorytfake.add(obj_category);
            list_categorytfake.add(obj_category);
            list_categorytfake.add(obj_category);
            adapter_category_offline = new Adapter_Category(continst, "offline");
            adapter_category_offline.setData(list_categorytfake);
            categoryRecycler.setAdapter(adapter_category_offline);

            List<Obj_Teacher> teacherList = new ArrayList<>();
            Obj_Teacher obj_teacher = new Obj_Teacher();
            obj_teacher.setImage(String.valueOf(R.drawable.ic_placholder));
            teacherList.add(obj_teacher);
            teacherList.add(obj_teacher);
            teacherList.add(obj_teacher);
            teacherList.add(obj_teacher);
            adapter_teachers_offline = new Adapter_Teachers(continst, "offline");
            adapter_teachers_offline.setData(teacherList);
            teachersRecycler.setAdapter(adapter_teachers_offline);

            List<Obj_Story> list_storyfake = new ArrayList<>();
            Obj_Story obj_story = new Obj_Story();
            obj_story.setImgPath(String.valueOf(R.drawable.ic_placholder));
            list_storyfake.add(obj_story);
            list_storyfake.add(obj_story);
            list_storyfake.add(obj_story);
            list_storyfake.add(obj_story);
            list_storyfake.add(obj_story);
            // The click handler starts the story viewer only when the reported type is not
            // "offline". For these placeholder stories the screen opens only if the adapter
            // reports some other type.
            adapter_story_offline = new Adapter_Story(continst, "offline", (type, pos, current_time, list_story_item, img_status_story) -> {
                if (type == null || !type.equals("offline")) {
                    Intent intent = new Intent(this, Act_Story.class);
                    intent.putExtra("current_time", current_time);
                    intent.putExtra("type_show", "all");
                    intent.putParcelableArrayListExtra("stories", (ArrayList<? extends Parcelable>) list_story_item);
                    intent.putExtra("pos", pos);
                    Log.i("LOG", "SEND INTENT POSITION IS:" + pos);
                    Log.i("LOG", "SEND INTENT UUID IS:" + list_story_item.get(pos).getUuid());
                    Log.i("LOG", "SEND INTENT INFO IS:" + list_story_item.get(pos).getImgPath());
                    // Starts the story screen with a shared-element transition from the tapped
                    // thumbnail; the thumbnail's transition name must match the one the story
                    // screen uses.
                    startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(this, img_status_story, ViewCompat.getTransitionName(img_status_story)).toBundle());
                }
            });
            // No unwatched list and a current time of 0 are passed because placeholder stories
            // carry no watch state.
            adapter_story_offline.setData(list_storyfake, null, 0);
            storyRecycler.setAdapter(adapter_story_offline);

            List<Obj_Slider> sliderList = new ArrayList<>();
            Obj_Slider slider = new Obj_Slider();
            slider.setCover(String.valueOf(R.drawable.ic_placholder_large));
            sliderList.add(slider);
            sliderList.add(slider);

            adapterPager_slideroff = new AdapterPager_Slider(continst, "offline");
            adapterPager_slideroff.setData(sliderList);
            topViewPager.setAdapter(adapterPager_slideroff);

            ViewGroup.LayoutParams pagerParams = topViewPager.getLayoutParams();
            // The placeholder slider height is the screen size from Global.getSizeScreen divided
            // by 2.5. For example, a value of 1080 gives (int) 432 px; initSlider later sets its
            // own height when real slides arrive.
            pagerParams.height = (int) (Global.getSizeScreen(continst) / 2.5);
            topViewPager.setLayoutParams(pagerParams);
            // The frame is shown here so the placeholder pager is visible; Responce_slider or a
            // slider failure hides it again when the list is empty or the request fails.
            sliderFrame.setVisibility(View.VISIBLE);

            List<Obj_Slider> list_offertfake = new ArrayList<>();
            Obj_Slider obj_offer = new Obj_Slider();
            obj_offer.setCover(String.valueOf(R.drawable.ic_placholder_large));
            list_offertfake.add(obj_offer);
            list_offertfake.add(obj_offer);
            adapterPager_offers = new AdapterPager_Offers(continst, "offline");
            adapterPager_offers.setData(sliderList);
            offerViewPager.setAdapter(adapterPager_offers);
        } catch (Exception e) {
            // Any failure in placeholder setup is only printed, so the screen continues with
            // whatever adapters were attached before the failure.
            e.printStackTrace();
        }
    }

    /**
     * Checks storage access in this order: read first, then write, each only where
     * Global.checkNotNeedPermissionStorage() is false. When both are held or not needed, it clears
     * the local and SD file directories. Only one permission request is made per call.
     */
    private void Permission() {
        try {
            if (!Global.checkNotNeedPermissionStorage() && !checkPermissionReadEx()) {
                requestPermissionReadEx();
            } else if (!Global.checkNotNeedPermissionStorage() && !checkPermissionWriteEx()) {
                requestPermissionWriteEx();
            } else {
                // Wipes both download directories given by the file provider; blockDevice and
                // blockUser call this path before clearing database tables.
                deleteDirectory(new File(Global.getProviderFindFile().getLocalDirFiles()));
                deleteDirectory(new File(Global.getProviderFindFile().getSdDirFiles()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks up every view the activity touches and wires the fixed click targets. It must run
     * after setContentView; onCreate calls it before any other setup, and nothing in it uses
     * continst.
     */
    private void _bindViews() {
        mainLayout = findViewById(R.id.layout_main);
        mainScroll = findViewById(R.id.sv_Main);
        chatLayout = findViewById(R.id.rl_reyChat);
        baseLayout = findViewById(R.id.ll_base);
        blogLayout = findViewById(R.id.ll_blog);
        topViewPager = findViewById(R.id.viewpagerTop);
        sliderIndicator = findViewById(R.id.indicator);
        channelLayout = findViewById(R.id.llChannelFroume);
        RelativeLayout rl_train = findViewById(R.id.rl_train);
        findViewById(R.id.h_line_stories);
        RelativeLayout rl_blog = findViewById(R.id.rl_blog);
        trainRecycler = findViewById(R.id.rv_train);
        storyRecycler = findViewById(R.id.rv_story);
        adsRecycler = findViewById(R.id.rv_Ads);
        topBannerImage = findViewById(R.id.iv_banner_top);
        bestOffersLayout = findViewById(R.id.rl_best_offers);
        offerViewPager = findViewById(R.id.viewpagerOffer);
        sliderFrame = findViewById(R.id.fl_slider);
        RelativeLayout rl_category = findViewById(R.id.rl_category);
        categoryRecycler = findViewById(R.id.rv_category);
        drawerRecycler = findViewById(R.id.rv_navigation_drawer);
        bottomBannerImage = findViewById(R.id.iv_banner_footer);
        teachersLayout = findViewById(R.id.rl_teachers);
        teachersRecycler = findViewById(R.id.rv_teachers);
        RelativeLayout rl_shop = findViewById(R.id.rl_shop);
        shopRecycler = findViewById(R.id.rv_shop);
        tagsRecycler = findViewById(R.id.rv_tags);
        blogRecycler = findViewById(R.id.rv_Blog);
        buttonRecycler = findViewById(R.id.rvBtn);
        buttonRecycler2 = findViewById(R.id.rvBtn2);
        drawerLayout = findViewById(R.id.drawer_layout);
        shopLayout = findViewById(R.id.ll_shop);
        teachersContainer = findViewById(R.id.ll_teachers);
        categoryLayout = findViewById(R.id.ll_category);
        specialOfferLayout = findViewById(R.id.ll_special_offer);
        trainingLayout = findViewById(R.id.ll_training);
        storyLayout = findViewById(R.id.ll_story);
        userNameText = findViewById(R.id.tv_name_user);
        userImage = findViewById(R.id.iv_user);
        newVersionLayout = findViewById(R.id.rl_new_verion);
        freeFileRecycler = findViewById(R.id.rvFreeFile);
        freeFilesLayout = findViewById(R.id.ll_free_files);
        counselingButton = findViewById(R.id.bvTelsiWise);
        academyButton = findViewById(R.id.bvTelsiAcademy);
        searchEdit = findViewById(R.id.etSearch);
        retrySplashView = findViewById(R.id.rlRetrySplash);
        findViewById(R.id.tvRetrySplash);
        pmCountText = findViewById(R.id.tv_count_pm);
        vpnLayout = findViewById(R.id.llVpn);
        vpnText = findViewById(R.id.tvVpn);
        vpnImage = findViewById(R.id.ivVpn);

        // Each click target delegates to a public method of this activity. The drawer icon toggles
        // the right-side drawer, and the retry-splash text restarts from Splash.
        findViewById(R.id.tv_newverion).setOnClickListener(v -> new_version());
        findViewById(R.id.tv_more_free_file).setOnClickListener(v -> tv_more_free_file());
        findViewById(R.id.tvRetrySplash).setOnClickListener(v -> tvRetrySplash());
        findViewById(R.id.rl_reyChat).setOnClickListener(v -> Rey_Chat());
        findViewById(R.id.tv_more_category).setOnClickListener(v -> tv_more_category());
        findViewById(R.id.tv_more_blog).setOnClickListener(v -> tv_more_blog());
        findViewById(R.id.tv_more_train).setOnClickListener(v -> tv_more_train());
        findViewById(R.id.tv_more_shop).setOnClickListener(v -> tv_more_shop());
        findViewById(R.id.iv_user).setOnClickListener(v -> clickImg());
        findViewById(R.id.tv_more_teachers).setOnClickListener(v -> tv_more_teachers());
        findViewById(R.id.ivSearch).setOnClickListener(v -> ivSearch());
        findViewById(R.id.ivMessage).setOnClickListener(v -> ivMessage());
        findViewById(R.id.imgSearch).setOnClickListener(v -> search());
        findViewById(R.id.iv_navbar).setOnClickListener(v -> onClickNavigationIcon(v));
    }

    /**
     * Upper-cases only the first character: "abc" gives "Abc", "Abc" is returned unchanged, and
     * null or "" gives "".
     */
    private String capitalize(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        char first = str.charAt(0);
        if (Character.isUpperCase(first)) {
            return str;
        } else {
            return Character.toUpperCase(first) + str.substring(1);
        }
    }

    /**
     * True only when the read-storage permission is currently granted to this activity.
     */
    private boolean checkPermissionReadEx() {
        int result = ContextCompat.checkSelfPermission(this, READ_EXTERNAL_STORAGE);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    private boolean checkPermissionRecord() {
        int result = ContextCompat.checkSelfPermission(continst, RECORD_AUDIO);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * True only when the write-storage permission is currently granted to this activity.
     */
    private boolean checkPermissionWriteEx() {
        int result = ContextCompat.checkSelfPermission(this, WRITE_EXTERNAL_STORAGE);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Returns the status of the first sort config whose type equals type, or -1 when none matches.
     * For configs [{type 0, status 1}, {type 3, status 0}], type 3 gives 0 and type 6 gives -1;
     * initi sends a request only when the result is 1.
     */
    private int checkTypeSortStatus(List<Obj_SortConfigs> s, int type) {
        for (int i = 0; i < s.size(); i++) {
            if (s.get(i).getType() == type) return s.get(i).getStatus();
        }
        return -1;
    }

    /**
     * Shows the VPN warning strip with the server's message when the home response says a VPN is
     * in use. It hides the strip when the response says not, and leaves visibility unchanged when
     * the response has no VPN block.
     */
    private void checkVpn(Ser_First_Page body) {
        if (body.getVpn() != null) {
            Ser_First_Page.VpnModel vpnModel = body.getVpn();
            if (vpnModel.isIs_using()) {
                vpnLayout.setVisibility(View.VISIBLE);
                vpnText.setText(vpnModel.getMessage());
            } else {
                vpnLayout.setVisibility(View.GONE);
            }
        }

        // The close icon only hides the strip; the next home response can show it again.
        vpnImage.setOnClickListener(view -> vpnLayout.setVisibility(View.GONE));
    }

    /**
     * Builds the real adapters and layout managers for every home section. Only the two button
     * grids receive their adapters here. The other sections keep the Datafake placeholders until
     * their Responce_* callback calls setAdapter, and the list fields it resets are the ones those
     * callbacks fill. It runs last in onCreate's setup, so response callbacks must not arrive
     * before onCreate returns.
     */
    @SuppressLint("WrongConstant")
    private void create_adapter() {
        // Slider Top
        adapterPager_slider = new AdapterPager_Slider(continst, "");
        // Disabling child clipping, adding a page margin and keeping three pages offscreen let
        // neighbouring slides show beside the current one under the carousel transformer.
        topViewPager.setClipChildren(false);
        topViewPager.setPageMargin(getResources().getDimensionPixelOffset(R.dimen._6mdp));
        topViewPager.setOffscreenPageLimit(3);
        topViewPager.setPageTransformer(true, new CarouselEffectTransformer(continst));

        // Story
        list_story = new ArrayList<>();
        adapter_story = new Adapter_Story(continst, null, (type, pos, current_time, list_story_item, img_status_story) -> {
            if (type == null || !type.equals("offline")) {
                Intent intent = new Intent(this, Act_Story.class);
                intent.putExtra("current_time", current_time);
                intent.putExtra("type_show", "all");
                intent.putParcelableArrayListExtra("stories", (ArrayList<? extends Parcelable>) list_story_item);
                intent.putExtra("pos", pos);
                Log.i("LOG", "SEND INTENT POSITION IS:" + pos);
                Log.i("LOG", "SEND INTENT UUID IS:" + list_story_item.get(pos).getUuid());
                Log.i("LOG", "SEND INTENT INFO IS:" + list_story_item.get(pos).getImgPath());
                startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(this, img_status_story, ViewCompat.getTransitionName(img_status_story)).toBundle());
            }
        });

        // Single-row horizontal grid using the RTL-aware layout manager, so story thumbnails
        // scroll right-to-left.
        Global.RtlGridLayoutManager mManager = new Global.RtlGridLayoutManager(continst, 1,
                RecyclerView.HORIZONTAL, false);
        storyRecycler.setLayoutManager(mManager);
        storyRecycler.setHasFixedSize(true);
        storyRecycler.setNestedScrollingEnabled(true);
        storyRecycler.addItemDecoration(new GridSpacingItemDecoration(2, 2, true));

        // Blog  Main
        list_blog = new ArrayList<>();
        adapter_blogMain = new Adapter_Blog_Main(continst, "main");

        Global.RtlGridLayoutManager gridLay = new Global.RtlGridLayoutManager(continst, 1,
                RecyclerView.HORIZONTAL, false);
        blogRecycler.setLayoutManager(gridLay);
        blogRecycler.setHasFixedSize(true);
        blogRecycler.setNestedScrollingEnabled(true);
        blogRecycler.addItemDecoration(new GridSpacingItemDecoration(2, 2, true));

        // list_buttons
        list_btn = new ArrayList<>();
        adapter_btn = new Adapter_Btn_Main_Daynamic(continst, false);
        RtlGridLayoutManager mLayoutBtn = new RtlGridLayoutManager(continst, SPAN_COUNT_ADAPTER_BTN, RecyclerView.VERTICAL, false);
        // With 3 columns, a large button takes 2 cells and a normal one 1, so one large and one
        // normal button fill a row exactly.
        mLayoutBtn.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (adapter_btn.getItemViewType(position) == Adapter_Btn_Main_Daynamic.ITEM_VIEW_TYPE_LARGE) {

                    return 2;
                }
                return 1;
            }
        });

        buttonRecycler.setLayoutManager(mLayoutBtn);
        buttonRecycler.setHasFixedSize(true);
        // Nested scrolling is off because the grid sits inside the main NestedScrollView and
        // should move with the page rather than scroll on its own.
        buttonRecycler.setNestedScrollingEnabled(false);
        adapter_btn.setData(list_btn);
        buttonRecycler.setAdapter(adapter_btn);

        // list_buttons
        list_btn2 = new ArrayList<>();
        adapter_btn2 = new Adapter_Btn_Main_Daynamic(continst, false);
        RtlGridLayoutManager mLayoutBtn2 = new RtlGridLayoutManager(continst, SPAN_COUNT_ADAPTER_BTN, RecyclerView.VERTICAL, false);
        mLayoutBtn2.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // In the second grid a large button takes all 3 columns, giving it a full row.
                if (adapter_btn2.getItemViewType(position) == Adapter_Btn_Main_Daynamic.ITEM_VIEW_TYPE_LARGE) {

                    return 3;
                }
                return 1;
            }
        });

        buttonRecycler2.setLayoutManager(mLayoutBtn2);
        buttonRecycler2.setHasFixedSize(true);
        buttonRecycler2.setNestedScrollingEnabled(false);
        adapter_btn2.setData(list_btn2);
        buttonRecycler2.setAdapter(adapter_btn2);


        // Train
        list_train = new ArrayList<>();
        // The training adapter receives the percent-display flag stored in shared preferences at
        // creation time, so a later change to that flag does not reach this adapter.
        adapter_train = new Adapter_All_Train(continst, "main", sharedPreference.get_Percent_Active());

        mLayoutManager = new Global.RtlGridLayoutManager(continst, 1,
                RecyclerView.HORIZONTAL, false);
        trainRecycler.setLayoutManager(mLayoutManager);
        trainRecycler.setHasFixedSize(true);
        trainRecycler.setNestedScrollingEnabled(true);

        // Offers
        list_offers = new ArrayList<>();
        // Replaces the placeholder offers adapter in the field. The pager itself keeps showing the
        // Datafake adapter until Responce_special_offer calls setAdapter with this one.
        adapterPager_offers = new AdapterPager_Offers(continst, "main");
        offerViewPager.setClipChildren(false);
        offerViewPager.setPageMargin(getResources().getDimensionPixelOffset(R.dimen.padding_medium));
        offerViewPager.setOffscreenPageLimit(3);
        offerViewPager.setPageTransformer(false, new AlphaAndScalePageTransformer());

        // free_files
        list_free_files = new ArrayList<>();
        adapter_free_files = new Adapter_Free_Files(continst, 0);

        Global.RtlGridLayoutManager base_layoutManagerP = new Global.RtlGridLayoutManager(
                continst, 1, LinearLayout.HORIZONTAL, false);
        freeFileRecycler.setLayoutManager(base_layoutManagerP);
        freeFileRecycler.setHasFixedSize(true);
        freeFileRecycler.setNestedScrollingEnabled(true);

        // Shop
        list_shop = new ArrayList<>();
        adapter_shop = new Adapter_Shop(continst, "main");
        Global.RtlGridLayoutManager shop_layoutManagerP = new Global.RtlGridLayoutManager(
                continst, 1, LinearLayout.HORIZONTAL, false);
        shopRecycler.setLayoutManager(shop_layoutManagerP);
        shopRecycler.setHasFixedSize(true);
        shopRecycler.setNestedScrollingEnabled(true);

        // Category
        list_category = new ArrayList<>();
        adapter_category = new Adapter_Category(continst, "main");
        // A fresh layout manager is created for each recycler because a RecyclerView cannot share
        // one. gLayoutManager is reassigned for the tags list only after the category list has
        // taken its own instance.
        gLayoutManager = new Global.RtlGridLayoutManager(continst, 1, LinearLayout.HORIZONTAL, false);
        categoryRecycler.addItemDecoration(new GridSpacingItemDecoration(2, 2, true));
        categoryRecycler.setHasFixedSize(true);
        categoryRecycler.setNestedScrollingEnabled(false);
        categoryRecycler.setLayoutManager(gLayoutManager);

        // Hashtag
        list_carets = new ArrayList<>();
        adapter_carets = new Adapter_Carets(continst, "all");
        gLayoutManager = new Global.RtlGridLayoutManager(continst, 1, LinearLayout.HORIZONTAL, false);
        tagsRecycler.setHasFixedSize(true);
        tagsRecycler.setNestedScrollingEnabled(false);
        tagsRecycler.setLayoutManager(gLayoutManager);

        // Ads
        list_Ads = new ArrayList<>();
        adapter_Ads = new Adapter_Ads(continst);
        adsRecycler.setHasFixedSize(true);
        adsRecycler.setNestedScrollingEnabled(false);
        // Ads stack vertically with a plain LinearLayoutManager, unlike the other horizontal RTL
        // rows.
        adsRecycler.setLayoutManager(new LinearLayoutManager(continst, LinearLayoutManager.VERTICAL, false));

        // Teacher
        list_teachers = new ArrayList<>();
        adapter_teachers = new Adapter_Teachers(continst, "main");
        Global.RtlGridLayoutManager teacher_layoutManager = new Global.RtlGridLayoutManager(
                continst, 1, LinearLayout.HORIZONTAL, false);
        teachersRecycler.setLayoutManager(teacher_layoutManager);
        teachersRecycler.setHasFixedSize(true);
        teachersRecycler.setNestedScrollingEnabled(true);
        teachersRecycler.addItemDecoration(new GridSpacingItemDecoration(2, 2, true));
    }

    /**
     * Requests write storage, read storage and wake lock together. When storage permission is not
     * needed the array is emptied, so hasPermissions returns true and no request is made. Results
     * come back under permissionRequestCode.
     */
    private void getAllPermissions() {
        try {

            String[] permissions = new String[]{
                    WRITE_EXTERNAL_STORAGE,
                    READ_EXTERNAL_STORAGE,
                    WAKE_LOCK,
            };
            if (Global.checkNotNeedPermissionStorage()) {
                permissions = new String[]{};
            }
            if (!hasPermissions(continst, permissions)) {
                ActivityCompat.requestPermissions(this, permissions, permissionRequestCode);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the most recently created Act_Main, or null if onCreate has not run in this process.
     */
    public static Act_Main getInstance() {
        return Act_Main.main;
    }

    /**
     * Returns false at the first permission not granted. It returns true when all are granted,
     * when the array is empty, or when the context or the array is null.
     */
    public static boolean hasPermissions(Context context, String... permissions) {

        if (context != null && permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) return false;

            }
        }
        return true;
    }

    /**
     * Sizes the top pager, attaches a rounded-image adapter for imgLink, links the dot indicator
     * and starts auto-sliding. Requires a non-empty imgLink (Responce_slider checks this) and
     * bound views. handler and animateViewPager are replaced through runnable() before the first
     * post.
     */
    private void initSlider(List<Obj_Slider> imgLink) {
        try {
            ViewGroup.LayoutParams pagerParams = topViewPager.getLayoutParams();
            // The height is half of the screen size minus two _10mdp margins. For example, with a
            // screen size of 1080 px and _10mdp at 30 px, the height is (1080 − 60) / 2 = 510 px.
            pagerParams.height = (int) ((Global.getSizeScreen(continst) - getResources().getDimension(R.dimen._10mdp) * 2) / 2.0f);
            topViewPager.setLayoutParams(pagerParams);

            ImageSlideAdapter_round adapter = new ImageSlideAdapter_round(continst, imgLink, "");
            adapter.registerDataSetObserver(sliderIndicator.getDataSetObserver());
            topViewPager.setOnPageChangeListener(new PageChangeListener());
            // pause auto sliding while the user drags, resume after release
            topViewPager.setOnTouchListener((v, event) -> {
                // Stops the scroll view and other parents from taking over the gesture, so
                // horizontal drags reach the pager.
                v.getParent().requestDisallowInterceptTouchEvent(true);
                switch (event.getAction()) {
                    case MotionEvent.ACTION_MOVE:
                        // The first MOVE of a drag cancels the queued advance and sets
                        // stopSliding; later MOVE events skip this because the flag is already
                        // set.
                        if (handler != null && !stopSliding) {
                            stopSliding = true;
                            handler.removeCallbacks(animateViewPager);
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        // On release, clears stopSliding, cancels any pending post, builds a new
                        // runnable for the current size and waits the longer 10 s before the next
                        // automatic advance.
                        if (imgLink != null && imgLink.size() != 0) {
                            stopSliding = false;
                            handler.removeCallbacks(animateViewPager);
                            runnable(imgLink.size());
                            handler.postDelayed(animateViewPager, ANIM_VIEWPAGER_DELAY_USER_VIEW);
                        }
                        break;
                }
                // Returning false leaves the event to the pager, so swiping still changes pages.
                return false;
            });
            topViewPager.setAdapter(new ImageSlideAdapter_round(continst, imgLink, ""));
            sliderIndicator.setViewPager(topViewPager);
            // Builds the handler and runnable and queues the first automatic advance 5 s from now.
            runnable(imgLink.size());
            handler.postDelayed(animateViewPager, ANIM_VIEWPAGER_DELAY);

            // With more than two slides the pager starts on the middle one, for example index 2 of
            // 5, so there are slides on both sides; with one or two it stays on index 0.
            if (imgLink.size() > 2) {
                int mid = imgLink.size() / 2;
                topViewPager.setCurrentItem(mid);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the first dashboard button list from the saved sort configs, sets the forum and
     * channel badges from the counts in the home response, and opens the popup screen when the
     * response carries an active popup whose updated_at differs from the stored one.
     */
    private void initiBtnList(Ser_First_Page body) {
        list_btn = sharedPreference.getSortConfigs().getDashboard_buttons();

        adapter_btn.setData(list_btn);
        adapter_btn.notifyDataSetChanged();
        boolean showBadgeForum = body.getForum_count() > 0;
        // A badge is shown only when the matching count is above zero; for example a forum count
        // of 3 marks the button whose title contains the forum label.
        setBadgeItemBtn(forumBadgeLabel, showBadgeForum);
        boolean showBadgeChannel = body.getChannel_count() > 0;
        setBadgeItemBtn(channelBadgeLabel, showBadgeChannel);

        Popup popup = body.getPopup();
        // Comparing updated_at with the stored value means a popup opens again only after the
        // server changes its timestamp.
        if (popup != null && popup.getIsActive() != null && popup.getIsActive() && !sharedPreference.get_popup_Updated_at().equals(popup.getUpdated_at())) {
            Intent intent = new Intent(continst, Dialog_Popup.class);
            intent.putExtra("popup", new Gson().toJson(popup));
            startActivity(intent);
        }
    }

    /**
     * Wires the two fixed counseling and academy buttons and loads the second dashboard button
     * list from the saved sort configs into adapter_btn2.
     */
    private void initiBtnView(Ser_First_Page body) {
        counselingButton.setOnClickView(v -> {
            Intent intent = new Intent(continst, Act_CounselingCategory.class);
            startActivity(intent);
        });
        academyButton.setOnClickView(v -> {
            Intent intent = new Intent(continst, Act_Academy.class);
            startActivity(intent);
        });
        list_btn2 = sharedPreference.getSortConfigs().getDashboard_buttons2();

        Obj_Dashboard chanelObject = new Obj_Dashboard();
        chanelObject.setBtn_value("CHANNEL_LIST");
        chanelObject.setBtn_click_action("CHANNEL_LIST");
        chanelObject.setBtn_title("channel");
        chanelObject.setBtn_title_en("channel");
        adapter_btn2.setData(list_btn2);
        adapter_btn2.notifyDataSetChanged();
    }

    /**
     * Finds the first sort config of the given type and records its sort order and status together
     * with the baseLayout child at index. If no config has that type, nothing is added, so
     * SortLayout drops that section from the layout.
     */
    private void insertViewSortConfig(List<Obj_SortConfigs> sortConfigs, int index, int type, ArrayList<SortViewData> views) {

        for (int i = 0; i < sortConfigs.size(); i++) {
            if (sortConfigs.get(i).getType() == type) {
                views.add(new SortViewData(sortConfigs.get(i).getSort(), sortConfigs.get(i).getStatus(), baseLayout.getChildAt(index)));
                break;
            }
        }
    }

    /**
     * A vertical position of -1 marks a horizontal view.
     */
    public static boolean isHorizentalView(int positionVertical) {
        return positionVertical == -1;
    }

    /**
     * Scans the services reported by ActivityManager and returns true when one has the same class
     * name as serviceClass.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * The drawer opens from the right edge to suit the right-to-left layout; the icon toggles it.
     */
    public void onClickNavigationIcon(View v) {
        if (drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
            drawerLayout.closeDrawer(Gravity.RIGHT);
        } else {
            drawerLayout.openDrawer(Gravity.RIGHT);
        }
    }

    /**
     * Opens the screen named by a deep-link type with its uuid. Message and counseling types go to
     * the login screen when no user is logged in. An unknown type leaves intent null, so nothing
     * starts, and any exception, such as a short configs list, is only printed.
     */
    private void link_intent(String type, String uuid, String isPayed) {
        try {
            Intent intent = null;
            configs = Splash.CONFIGS;
            switch (type) {
                case "message":
                    if (sharedPreference.isLoggedIn())
                        intent = new Intent(continst, Act_Message.class);
                    else
                        intent = new Intent(continst, Act_Login.class);
                    break;

                case "category":
                    intent = new Intent(continst, Act_Category_Single.class);
                    intent.putExtra("product_uuid", uuid);
                    break;

                case "commentshopproduct":
                    intent = new Intent(continst, Act_CommentProduct.class);
                    intent.putExtra("product_uuid", uuid);
                    break;

                case "commentchannelpost":
                    intent = new Intent(continst, Act_ChannelComment.class);
                    intent.putExtra("messageTitle_uuid", uuid);
                    break;

                case "training":
                    intent = new Intent(continst, Act_Training_Single.class);
                    intent.putExtra("product_uuid", uuid);
                    break;

                case "course":

                    intent = new Intent(continst, Act_Course_Single_New.class);
                    intent.putExtra("product_uuid", uuid);
                    break;

                case "order":
                    intent = new Intent(continst, Act_OrderList.class);
                    intent.putExtra("product_uuid", uuid);
                    break;

                case "shopproduct":
                    intent = new Intent(continst, Act_ShopProductSingle.class);
                    intent.putExtra("product_uuid", uuid);
                    break;

                case "forum":
                    intent = new Intent(continst, Act_ForumSingle.class);
                    intent.putExtra("message_uuid", uuid);
                    break;

                case "discuss":
                    intent = new Intent(continst, Act_DiscussSingle.class);
                    intent.putExtra("message_uuid", uuid);
                    break;

                case "singlechannel":
                    intent = new Intent(continst, Act_ChannelSingle.class);
                    intent.putExtra("uuid", uuid);
                    break;

                case "comment":
                    // Uses configs position 11. When that entry is type 12 with status 1, the
                    // percent-based training page opens; otherwise the plain training page opens.
                    if (configs.get(11).getType() == 12 && configs.get(11).getStatus() == 1) {
                        intent = new Intent(continst, Act_Training_Single_Percent.class);
                        intent.putExtra("product_uuid", uuid);
                    } else {
                        intent = new Intent(continst, Act_Training_Single.class);
                        intent.putExtra("product_uuid", uuid);
                    }
                    // Both training pages receive type_load 1 when reached through a comment link.
                    intent.putExtra("type_load", 1);
                    break;

                case "my_counseling":
                    if (sharedPreference.isLoggedIn()) {
                        intent = new Intent(continst, Act_MyCounselingList.class);
                    } else {
                        intent = new Intent(continst, Act_Login.class);
                    }
                    break;

                case "counseling_list":
                    if (sharedPreference.isLoggedIn()) {
                        intent = new Intent(continst, Act_CounselingList.class);
                        intent.putExtra("specialty_id", uuid);
                    } else {
                        intent = new Intent(continst, Act_Login.class);
                    }
                    break;

                case "counseling_category":
                    if (sharedPreference.isLoggedIn()) {
                        intent = new Intent(continst, Act_CounselingCategory.class);
                    } else {
                        intent = new Intent(continst, Act_Login.class);
                    }
                    break;

                case "counseling_reserve":
                    if (sharedPreference.isLoggedIn()) {
                        intent = new Intent(continst, Act_Counseling_Reserve.class);
                        intent.putExtra("uuid", uuid);
                    } else {
                        intent = new Intent(continst, Act_Login.class);
                    }
                    break;
            }

            if (intent != null) {
                startActivity(intent);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes only the first occurrence of methodName from requested; a key that is absent leaves
     * the list unchanged.
     */
    private void removeItemOfReq(String methodName) {
        try {
            for (int i = 0; i < requested.size(); i++) {

                if (requested.get(i).equals(methodName)) {
                    Log.e("remove -> ", requested.get(i));
                    requested.remove(i);
                    Log.e("size after remove -> ", String.valueOf(requested.size()));
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The result arrives in onRequestPermissionsResult under PERMISSION_READ_REQUEST_CODE.
     */
    private void requestPermissionReadEx() {
        ActivityCompat.requestPermissions(this, new String[]{READ_EXTERNAL_STORAGE}, PERMISSION_READ_REQUEST_CODE);
    }

    private void requestPermissionWriteEx() {
        ActivityCompat.requestPermissions(this, new String[]{WRITE_EXTERNAL_STORAGE}, PERMISSION_WRITE_REQUEST_CODE);
    }

    /**
     * Maps a request key back to its presenter call, so retryReqList can re-send exactly what is
     * still pending. An unknown key matches no case and does nothing.
     */
    private void retryReq(String method) {
        try {
            switch (method) {
                case dataHomeKey:
                    // Re-sends the home request with the same arguments as initi, including the
                    // saved channel last_update JSON and the current push token.
                    mainPresenter.getDataHome(
                            sharedPreference.get_uuid(),
                            sharedPreference.get_api_token(),
                            Global.getAndroidId(),
                            getDeviceName(),
                            0,
                            device_version,
                            last_update,
                            Global.refreshedToken,
                            16,
                            Global.getMacAddr()
                    );
                    break;

                case slidersKey:
                    mainPresenter.getSliders();

                    break;

                case trainsKey:
                    mainPresenter.getTrains();
                    break;

                case bannerKey:
                    mainPresenter.getBanner();
                    break;

                case specialOfferKey:
                    mainPresenter.getSpecialOffer();
                    break;

                case categoriesKey:
                    mainPresenter.getCategories();
                    break;

                case hashtagsKey:
                    mainPresenter.getHashtags();
                    break;

                case teachersKey:
                    mainPresenter.getTeachers();
                    break;

                case storiesKey:
                    mainPresenter.getStories();
                    break;

                case adKey:
                    mainPresenter.getAd();
                    break;

                case shopProductsKey:
                    mainPresenter.getShopProducts();
                    break;

                case blogsKey:
                    mainPresenter.getBlogs();
                    break;

                case freeFilesKey:
                    mainPresenter.getFreeFiles();
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Re-sends every key still in requested, in the order they were added. Successful answers
     * remove their keys through removeItemOfReq.
     */
    private void retryReqList() {
        for (int i = 0; i < requested.size(); i++) {
            Log.e("mehtodname=> ", requested.get(i));
            retryReq(requested.get(i));
        }
    }

    /**
     * Marks or clears the badge on the first button in adapter_btn whose title contains key, then
     * refreshes the grid; titles without the key are left as they are.
     */
    private void setBadgeItemBtn(String key, boolean mustShowBadge) {
        for (int i = 0; i < adapter_btn.getItemCount(); i++) {
            if (adapter_btn.getData().get(i).getBtn_title().contains(key)) {
                adapter_btn.getData().get(i).setBadge(mustShowBadge);
                adapter_btn.notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * Only turns a badge on; passing false leaves an existing badge as it is.
     */
    private void setBadgeItemBtnView(BtnView v, boolean mustShowBadge) {
        if (mustShowBadge)
            v.setBadge(true);
    }

    /**
     * Applies the feature switches in configs: each entry with status 0 hides its home section and
     * removes the matching drawer entries. Drawer entries are found by exact title text, so it
     * must run after setUpNavigationDrawer has built navigation_drawer_items. An entry whose title
     * does not match the literal stays in the drawer.
     */
    private void setConfig() {
        try {
            for (int i = 0; i < configs.size(); i++) {
                switch (configs.get(i).getType()) {
                    // Config types here follow their own numbering, separate from the sort types
                    // in SORT_TYPE: 1 is the hashtag row, 2 teachers, 7 stories, 8 ads, 11 shop,
                    // 17 chat, 20 bookmarked files and 23 blog.
                    case 1:
                        if (configs.get(i).getStatus() == 0) {
                            tagsRecycler.setVisibility(View.GONE);
                        }
                        break;
                    case 2:
                        //  teacher
                        if (configs.get(i).getStatus() == 0) {
                            teachersRecycler.setVisibility(View.GONE);
                            teachersLayout.setVisibility(View.GONE);

                            // Searches every group's sub-items and removes the first title match,
                            // then leaves the inner loop.
                            for (int k = 0; k < navigation_drawer_items.size(); k++) {
                                for (int l = 0; l < navigation_drawer_items.get(k).getSubItems().size(); l++) {
                                    if (navigation_drawer_items.get(k).getSubItems().get(l).getTitle().equals("لیست اساتید")) {
                                        navigation_drawer_items.get(k).getSubItems().remove(l);
                                        adapter_navigation_drawer.notifyDataSetChanged();
                                        break;
                                    }
                                }
                            }
                        }
                        break;
                    case 4:
                        if (configs.get(i).getStatus() == 0) {
                            for (int k = 0; k < navigation_drawer_items.size(); k++)
                                for (int l = 0; l < navigation_drawer_items.get(k).getSubItems().size(); l++) {
                                    if (navigation_drawer_items.get(k).getSubItems().get(l).getTitle().equals("علاقه مندی ها") ||
                                            navigation_drawer_items.get(k).getSubItems().get(l).getTitle().equals("محصولات مورد علاقه") ||
                                            navigation_drawer_items.get(k).getSubItems().get(l).getTitle().equals("مقالات برگزیده")) {

                                        navigation_drawer_items.get(k).getSubItems().remove(l);
                                        adapter_navigation_drawer.notifyDataSetChanged();
                                    }

                                }
                        }
                        break;
                    case 7:
                        if (configs.get(i).getStatus() == 0) {
                            storyRecycler.setVisibility(View.GONE);
                        }
                        break;
                    case 8:
                        if (configs.get(i).getStatus() == 0) {
                            adsRecycler.setVisibility(View.GONE);
                        }
                        break;

                    case 11:
                        if (configs.get(i).getStatus() == 0) {
                            shopLayout.setVisibility(View.GONE);

                            // The shop switch removes a whole top-level group, matched by the
                            // group title, not a sub-item.
                            for (int j = 0; j < navigation_drawer_items.size(); j++) // shop
                                if (navigation_drawer_items.get(j).getTitle().equals("محصولات فروشگاهی")) {
                                    navigation_drawer_items.remove(j);
                                    adapter_navigation_drawer.notifyDataSetChanged();
                                    break;
                                }

                        }
                        break;
                    case 12:
                        if (configs.get(i).getStatus() == 0) {

                        }
                        break;
                    case 13:
                        if (configs.get(i).getStatus() == 0) {

                        }
                        break;
                    case 15:
                        if (configs.get(i).getStatus() == 0) {
                            // push notification settings
                            for (int j = 0; j < navigation_drawer_items.size(); j++)
                                for (int k = 0; k < navigation_drawer_items.get(j).getSubItems().size(); k++) {
                                    if (navigation_drawer_items.get(j).getSubItems().get(k).getTitle().equals("تنظیمات پوش نوتیفیکیشن")) {
                                        navigation_drawer_items.get(j).getSubItems().remove(k);
                                        adapter_navigation_drawer.notifyDataSetChanged();
                                        break;
                                    }
                                }

                        }
                        break;
                    case 16:
                        if (configs.get(i).getStatus() == 0) {
                            // app tutorial
                            for (int j = 0; j < navigation_drawer_items.size(); j++)
                                for (int k = 0; k < navigation_drawer_items.get(j).getSubItems().size(); k++) {
                                    if (navigation_drawer_items.get(j).getSubItems().get(k).getTitle().equals("آموزش اپلیکیشن")) {
                                        navigation_drawer_items.get(j).getSubItems().remove(k);
                                        adapter_navigation_drawer.notifyDataSetChanged();
                                        break;
                                    }
                                }


                        }
                        break;
                    case 17:
                        if (configs.get(i).getStatus() == 0) {
                            chatLayout.setVisibility(View.GONE);
                        }
                        break;

                    case 20:
                        // bookmarked files
                        if (configs.get(i).getStatus() == 0) {
                            for (int j = 0; j < navigation_drawer_items.size(); j++)
                                for (int k = 0; k < navigation_drawer_items.get(j).getSubItems().size(); k++) {
                                    if (navigation_drawer_items.get(j).getSubItems().get(k).getTitle().equals("فایل های نشان شده")) {
                                        navigation_drawer_items.get(j).getSubItems().remove(k);
                                        adapter_navigation_drawer.notifyDataSetChanged();
                                        break;
                                    }
                                }

                        }
                        break;

                    case 22:
                        if (configs.get(i).getStatus() == 0) {
                        }
                        break;

                    case 23:
                        // blog
                        if (configs.get(i).getStatus() == 0) {
                            blogLayout.setVisibility(View.GONE);

                            for (int j = 0; j < navigation_drawer_items.size(); j++)
                                for (int k = 0; k < navigation_drawer_items.get(j).getSubItems().size(); k++) {
                                    if (navigation_drawer_items.get(j).getSubItems().get(k).getTitle().equals("مقالات برگزیده")) {
                                        navigation_drawer_items.get(j).getSubItems().remove(k);
                                        adapter_navigation_drawer.notifyDataSetChanged();
                                        break;
                                    }
                                }

                        }
                        break;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Gives the slider, the user photo and both banners sizes based on Global.getSizeScreen. The
     * slider height set here is replaced later by Datafake and by initSlider.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void setSize() {
        ViewGroup.LayoutParams pagerParams = topViewPager.getLayoutParams();
        // The slider is set to the screen size minus 160 dp. For example, with 1080 px and a
        // density of 3, the height is 1080 − 480 = 600 px.
        pagerParams.height = Global.getSizeScreen(continst) - Global.converDpToPixel(160, this);
        topViewPager.setLayoutParams(pagerParams);

        ViewGroup.LayoutParams imageParams = userImage.getLayoutParams();
        // The user photo is a square a quarter of the screen size, for example 270 × 270 px at
        // 1080.
        imageParams.height = Global.getSizeScreen(continst) / 4;
        imageParams.width = Global.getSizeScreen(continst) / 4;
        userImage.setLayoutParams(imageParams);

        ViewGroup.LayoutParams pagerParamsStory = topBannerImage.getLayoutParams();
        // Banners are a third of the screen size minus two _10mdp margins, for example (1080 − 60)
        // / 3 = 340 px.
        pagerParamsStory.height = (int) ((Global.getSizeScreen(continst) - getResources().getDimension(R.dimen._10mdp) * 2) / 3.0f);
        topBannerImage.setLayoutParams(pagerParamsStory);

        ViewGroup.LayoutParams bottomBannerImageLayout = bottomBannerImage.getLayoutParams();
        bottomBannerImageLayout.height = (int) ((Global.getSizeScreen(continst) - getResources().getDimension(R.dimen._10mdp) * 2) / 3.0f);
        bottomBannerImage.setLayoutParams(bottomBannerImageLayout);
    }

    /**
     * Shows the user's name and photo in the drawer header and builds the drawer's six groups:
     * personal, courses, shop, settings and files, contact, and logout. The logout group is
     * skipped for guests. Then it attaches the adapter with this activity as its click listener.
     * setConfig, Responce and onResume edit these items later by position or title, so the order
     * built here matters to them.
     */
    private void setUpNavigationDrawer() {
        try {
            if (sharedPreference.isLoggedIn()) {
                userNameText.setText(sharedPreference.getName() + " " + sharedPreference.getFamily());
                if (sharedPreference.getPhotoProfile() != null && !sharedPreference.getPhotoProfile().equals("")) {
                    Glide.with(continst).load(sharedPreference.get_file_url() + sharedPreference.getPhotoProfile()).circleCrop().dontAnimate().placeholder(R.drawable.ic_user_placeholder).into(userImage);
                }
            } else {
                userNameText.setText("کاربر مهمان");
            }

            navigation_drawer_items = new ArrayList<>();
            for (int i = 0; i < 6; i++) {
                // Guests get only groups 0 to 4, because index 5 is the logout group.
                if (!sharedPreference.isLoggedIn() && i == 5) continue;

                Obj_Navigation_Drawer_Item nav_item = new Obj_Navigation_Drawer_Item();

                switch (i) {
                    case 0: // مشخصات فردی
                        nav_item.setTitle(getResources().getString(R.string.personal_information));
                        nav_item.setIcone(R.drawable.ic_privet_info);
                        nav_item.setExpand(true);

                        ArrayList<Obj_SubItem_NavigationDrawer> sub_items1 = new ArrayList<>();
                        for (int j = 0; j < 2; j++) {
                            Obj_SubItem_NavigationDrawer sub_item_obj = new Obj_SubItem_NavigationDrawer();
                            if (j == 0) {
                                if (!sharedPreference.isLoggedIn()) {
                                    sub_item_obj.setTitle(getResources().getString(R.string.login));
                                } else {
                                    sub_item_obj.setTitle(getResources().getString(R.string.user_profie));
                                }
                            } else {
                                sub_item_obj.setTitle(getResources().getString(R.string.wallet_charge));
                                // Logged-in users see their wallet balance, formatted and followed
                                // by the currency, next to the wallet entry. Responce and onResume
                                // update this same sub-item at position 1 of group 0.
                                if (sharedPreference.isLoggedIn())
                                    sub_item_obj.setContent("(" + number_aln.GetMoneyFormat(sharedPreference.getwallet()) + " تومان )");
                            }
                            sub_item_obj.setParent_position(0);
                            sub_items1.add(sub_item_obj);
                        }

                        Obj_SubItem_NavigationDrawer obj_1 = new Obj_SubItem_NavigationDrawer();
                        obj_1.setTitle("اشتراک دوره\u200cها");
                        obj_1.setParent_position(0);

                        Obj_SubItem_NavigationDrawer obj_11 = new Obj_SubItem_NavigationDrawer();
                        obj_11.setTitle("مشاوره");
                        obj_11.setParent_position(0);

                        nav_item.setSubItems(sub_items1);
                        break;

                    case 1: //  دوره ها
                        nav_item.setTitle(getResources().getString(R.string.trains));
                        nav_item.setIcone(R.drawable.ic_open_book_dark_gray_14dp);
                        nav_item.setExpand(true);

                        ArrayList<Obj_SubItem_NavigationDrawer> sub_items2 = new ArrayList<>();

                        Obj_SubItem_NavigationDrawer obj_2_0 = new Obj_SubItem_NavigationDrawer();
                        obj_2_0.setTitle("دسته\u200cبندی ها");
                        obj_2_0.setParent_position(1);
                        sub_items2.add(obj_2_0);

                        // The teachers entry appears only when the config of type 2 has status 1;
                        // the index comes from Global.getPositionTypeConfig.
                        if (configs.get(Global.getPositionTypeConfig(configs, 2)).getStatus() == 1){
                            Obj_SubItem_NavigationDrawer obj_2_1 = new Obj_SubItem_NavigationDrawer();
                            obj_2_1.setTitle("اساتید");
                            obj_2_1.setParent_position(1);
                            sub_items2.add(obj_2_1);
                        }

                        Obj_SubItem_NavigationDrawer obj_2_2 = new Obj_SubItem_NavigationDrawer();
                        obj_2_2.setTitle(getResources().getString(R.string.my_train));
                        obj_2_2.setParent_position(1);
                        sub_items2.add(obj_2_2);

                        nav_item.setSubItems(sub_items2);
                        break;

                    case 2: // محصولات فروشگاهی
                        nav_item.setTitle(getResources().getString(R.string.shop_product));
                        nav_item.setIcone(R.drawable.ic_shopping_cart_gray_14dp);
                        nav_item.setExpand(true);

                        ArrayList<Obj_SubItem_NavigationDrawer> sub_items3 = new ArrayList<>();
                        for (int j = 0; j < 3; j++) {
                            Obj_SubItem_NavigationDrawer sub_item_obj = new Obj_SubItem_NavigationDrawer();
                            if (j == 0)
                                sub_item_obj.setTitle(getResources().getString(R.string.Favoriteproduct));

                            else if (j == 1)
                                sub_item_obj.setTitle(getResources().getString(R.string.orderlists));

                            else
                                sub_item_obj.setTitle(getResources().getString(R.string.orderlistconsist));

                            sub_item_obj.setParent_position(2);
                            sub_items3.add(sub_item_obj);
                        }

                        nav_item.setSubItems(sub_items3);
                        break;
                    case 3:
                        nav_item.setTitle(getResources().getString(R.string.setting_and_files));
                        nav_item.setIcone(R.drawable.ic_settings_gears_gray_14dp);
                        nav_item.setExpand(true);

                        ArrayList<Obj_SubItem_NavigationDrawer> sub_items4 = new ArrayList<>();
                        for (int j = 0; j < 4; j++) {
                            Obj_SubItem_NavigationDrawer sub_item_obj = new Obj_SubItem_NavigationDrawer();

                            if (j == 0)
                                sub_item_obj.setTitle(getResources().getString(R.string.list_fav_file));
                            else if (j == 1)
                                sub_item_obj.setTitle(getResources().getString(R.string.my_download));
                            else if (j == 2)
                                sub_item_obj.setTitle(getResources().getString(R.string.push_notification_setting));
                            else
                                sub_item_obj.setTitle(getResources().getString(R.string.setting));
                            sub_item_obj.setParent_position(3);
                            sub_items4.add(sub_item_obj);
                        }

                        Obj_SubItem_NavigationDrawer obj_4_1 = new Obj_SubItem_NavigationDrawer();
                        obj_4_1.setTitle(getResources().getString(R.string.fav_blog_list));
                        obj_4_1.setParent_position(3);
                        // Inserting at index 1 after the loop gives the order: favourite files,
                        // favourite blogs, downloads, push settings, settings.
                        sub_items4.add(1, obj_4_1);

                        nav_item.setSubItems(sub_items4);
                        break;
                    case 4: // راه های ارتباطی
                        nav_item.setTitle(getResources().getString(R.string.conecting_ways));
                        nav_item.setIcone(R.drawable.ic_phone_book_gray_14dp);
                        nav_item.setExpand(true);

                        ArrayList<Obj_SubItem_NavigationDrawer> sub_items5 = new ArrayList<>();
                        // The loop runs three times when getRulesUrl() is 0 and four times
                        // otherwise. For example, 0 yields only the about-us entry, while a
                        // non-zero value adds rules after it.
                        for (int j = 0; j < (sharedPreference.getRulesUrl() == 0 ? 3 :4); j++) {
                            Obj_SubItem_NavigationDrawer sub_item_obj = new Obj_SubItem_NavigationDrawer();
                            // only the about-us and rules entries are added to the list
                            if (j == 0) {
                                sub_item_obj.setTitle(getResources().getString(R.string.pm_inbox));
                                sub_item_obj.setParent_position(4);
                            }else if(j==1){
                                sub_item_obj.setTitle(getResources().getString(R.string.education_app));
                                sub_item_obj.setParent_position(4);
                            }
                            else if(j==2){
                                sub_item_obj.setTitle(getResources().getString(R.string.about_us));
                                sub_item_obj.setParent_position(4);
                                sub_items5.add(sub_item_obj);
                            }
                            else {
                                sub_item_obj.setTitle(getResources().getString(R.string.rules));
                                sub_item_obj.setParent_position(4);
                                sub_items5.add(sub_item_obj);
                            }
                        }

                        nav_item.setSubItems(sub_items5);
                        break;

                    // Logged-in users get a logout group with no sub-items; the adapter handles
                    // taps on it through OnclickListener.
                    case 5:  // logout
                        if (sharedPreference.isLoggedIn()) {
                            nav_item.setTitle(getResources().getString(R.string.sign_out));
                            nav_item.setIcone(R.drawable.ic_logout_gray_14dp);
                            nav_item.setExpand(true);

                            ArrayList<Obj_SubItem_NavigationDrawer> sub_items6 = new ArrayList<>();
                            nav_item.setSubItems(sub_items6);
                        }
                        break;
                }
                navigation_drawer_items.add(nav_item);
            }

            Global.RtlGridLayoutManager mManager = new Global.RtlGridLayoutManager(continst, 1,
                    RecyclerView.VERTICAL, false);

            drawerRecycler.setLayoutManager(mManager);
            adapter_navigation_drawer = new Adapter_Navigation_Drawer(continst);

            adapter_navigation_drawer.setData(navigation_drawer_items);
            adapter_navigation_drawer.setListener(this);
            drawerRecycler.setAdapter(adapter_navigation_drawer);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a non-cancelable explanation dialog before the storage request. Confirming records
     * that it was seen, so onCreate does not show it again, and then requests the permissions.
     */
    private void showPermissionDialog() {
        permissionDialog = new PermissionDialog(continst, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                permissionDialog.dismiss();
                sharedPreference.setSeenPermission(true);
                getAllPermissions();
            }
        });
        permissionDialog.setCancelable(false);
        permissionDialog.show();
    }

    /**
     * Asks before logging out. Confirming sends the logout request; every logout result clears the
     * session and restarts from Splash.
     */
    private void showdialog() {
        Dialog_CustomeInst = new Dialog_Custom(continst
                , new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
                mainPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getAndroidId(), Global.getMacAddr(), 0);
            }
        }
                , new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
            }
        }
        );
        Dialog_CustomeInst.setTitle("خروج از حساب کاربری");
        Dialog_CustomeInst.setMessag("آیا مایل به خروج از حساب کاربری خود می باشید");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setCancelText("خیر");
        Dialog_CustomeInst.show();
    }

    /**
     * Tells a blocked user the account is blocked. The dialog cannot be cancelled, and its only
     * button sends logout and closes this activity.
     */
    private void showdialogSingle() {
        Dialog_CustomeInst = new Dialog_Custom(continst
                , new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
                mainPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(),
                        Global.getAndroidId(), Global.getMacAddr(), 0);
                finish();
                overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
            }
        }
                , 2
        );
        Dialog_CustomeInst.setMessag("حساب کاربری شما مسدود شده است");
        Dialog_CustomeInst.setOkText("خٌب");
        Dialog_CustomeInst.setTitle("محدودیت دسترسی");
        Dialog_CustomeInst.setCancelable(false);
        Dialog_CustomeInst.show();
    }

    /**
     * Offers to open the login screen; the login-gated drawer items and buttons call this when no
     * user is logged in.
     */
    private void showdialogin() {
        Dialog_CustomeInst = new Dialog_Custom(continst
                , new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Dialog_CustomeInst.dismiss();
                Act_Main.this.startActivity(new Intent(continst, Act_Login.class));
            }
        }
                , new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
            }
        }
        );
        Dialog_CustomeInst.setTitle("حساب کاربری");
        Dialog_CustomeInst.setMessag("برای استفاده ابتدا وارد حساب کاربری شوید");
        Dialog_CustomeInst.setOkText("بلی ادامه می دهم");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();
    }

    /**
     * Routes a drawer tap by its title. Each case string must equal the title built in
     * setUpNavigationDrawer exactly, including zero-width non-joiners. Gated entries show the
     * login dialog for guests and return before starting anything, and an unmatched title starts
     * nothing.
     */
    @Override
    public void OnclickListener(String title) {
        try {
            Intent intent = null;
            switch (title) {
                case "خروج از حساب کاربری":
                    showdialog();
                    break;
                case "ثبت نام/ ورود":
                    intent = new Intent(this, Act_Login.class);
                    break;
                case "پروفایل کاربری":
                    if (sharedPreference.isLoggedIn()) {
                        // The profile screen with discussions opens when the configs entry at
                        // position 9 is type 10 with status 1; otherwise the variant without
                        // discussions opens.
                        if (configs.get(9).getType() == 10 && configs.get(9).getStatus() == 1)
                            intent = new Intent(continst, Act_Profile_with_fragment.class);
                        else
                            intent = new Intent(continst, Act_Profile_with_fragment_no_discuss.class);
                    } else {
                        showdialogin();
                        return;
                    }
                    break;
                case "اشتراک دوره\u200cها":
                    if (!sharedPreference.isLoggedIn()) {
                        showdialogin();
                        return;
                    }
                    intent = new Intent(continst, Act_Shared_Train.class);
                    break;
                case "شارژ کیف پول":
                    if (!sharedPreference.isLoggedIn()) {
                        showdialogin();
                        return;
                    }
                    intent = new Intent(continst, Act_WalletCharge.class);
                    break;

                case "دوره های من":
                    if (!sharedPreference.isLoggedIn()) {
                        showdialogin();
                        return;
                    }
                    intent = new Intent(continst, Act_MyTrains.class);
                    break;
                case "مقالات برگزیده":
                    if (!sharedPreference.isLoggedIn()) {
                        showdialogin();
                        return;
                    }
                    intent = new Intent(continst, Act_FavBlog.class);
                    break;
                case "تنظیمات پوش نوتیفیکیشن":
                    if (!sharedPreference.isLoggedIn()) {
                        showdialogin();
                        return;
                    }
                    intent = new Intent(continst, Act_Setting_Push.class);
                    break;

                case "پیشنهاد ویژه":
                    intent = new Intent(continst, Special_offerAct.class);
                    break;

                case "دسته\u200cبندی ها":
                    intent = new Intent(continst, Act_Category.class);
                    break;

                case "اساتید":
                    intent = new Intent(continst, Act_MoreTeacher.class);
                    break;

                case "تماس با ما":
                    intent = new Intent(continst, Act_contact.class);
                    break;

                case "علاقه مندی ها":
                    if (!sharedPreference.isLoggedIn()) {
                        showdialogin();
                        return;
                    }
                    intent = new Intent(continst, Act_User_Favorite.class);
                    break;

                case "قوانین":
                    intent = new Intent(continst, Act_WebView.class);
                    intent.putExtra("link", "rules");
                    break;

                case "سبد خرید":
                    if (!sharedPreference.isLoggedIn()) {
                        showdialogin();
                        return;
                    }
                    intent = new Intent(continst, Act_List_Buy_Packet.class);
                    break;

                case "صندوق پیام":
                    if (!sharedPreference.isLoggedIn()) {
                        showdialogin();
                        return;
                    }
                    intent = new Intent(continst, Act_Message.class);
                    break;

                case "مقالات":
                    intent = new Intent(continst, Act_List_All_blog.class);
                    break;

                case "محصولات مورد علاقه":
                    if (!sharedPreference.isLoggedIn()) {
                        showdialogin();
                        return;
                    }
                    intent = new Intent(continst, Act_FavProduct.class);
                    break;

                case "دانلودهای من":
                    if (!sharedPreference.isLoggedIn()) {
                        showdialogin();
                        return;
                    }
                    intent = new Intent(continst, Act_Offline_Train.class);
                    break;

                case "فایل های نشان شده":
                    if (!sharedPreference.isLoggedIn()) {
                        showdialogin();
                        return;
                    }
                    intent = new Intent(continst, Act_FavFile_Train.class);
                    break;

                case "پیگیری سفارشات":
                    if (!sharedPreference.isLoggedIn()) {
                        showdialogin();
                        return;
                    }
                    intent = new Intent(continst, Act_OrderList.class);
                    break;

                case "مشاوره":
                    intent = new Intent(continst, Act_CounselingCategory.class);
                    break;
                case "تنظیمات":
                    if (!sharedPreference.isLoggedIn()) {
                        showdialogin();
                        return;
                    }
                    intent = new Intent(continst, Act_Setting.class);
                    break;

                case "آموزش اپلیکیشن":
                    intent = new Intent(continst, Act_Learning_App.class);
                    break;
            }
            if (intent != null)
                startActivity(intent);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles the home response. It shows the optional-update badge, stores wallet limits and
     * watermark settings, updates drawer wallet and inbox counts and the header message count,
     * then settles loading state and fills the first button grid, the second grid and the VPN
     * strip. changeCounter runs before this key is removed, as in every success callback.
     */
    @SuppressLint({"CheckResult"})
    @Override
    public void Responce(Ser_First_Page body) {
        try {
            update_msg = body.getSettings().getGeneral().getUpdate_msg();

            try {
                // The badge shows only when the update status is 1 and the optional version parses
                // above 16. A non-numeric version throws here and is caught locally, so the rest
                // of the response is still applied.
                if (body.getSettings().getGeneral().getUpdate_status_android() == 1)
                    if (Integer.parseInt(body.getSettings().getGeneral().getOptional_version_android()) > 16)
                        newVersionLayout.setVisibility(View.VISIBLE);
                    else
                        newVersionLayout.setVisibility(View.GONE);
                else
                    newVersionLayout.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Clears the stored reload flag once fresh home data has arrived.
            sharedPreference.setReload(false);
            changeCounter();
            removeItemOfReq(dataHomeKey);
            channelNewItemCount = body.getChannel_count();
            currentTime = body.getCurrent_time();
            // setWallet
            sharedPreference.setWalletmin(body.getSettings().getGeneral().getWalletChargeMinimum());
            sharedPreference.setWallet(body.getWallet());
            sharedPreference.setWalletMax(body.getSettings().getGeneral().getWalletChargeMaximum());
            // Updates the wallet text only if the second sub-item of the first group still carries
            // the wallet title; the shape of that group comes from setUpNavigationDrawer.
            if (adapter_navigation_drawer.getData().get(0).getSubItems().get(1).getTitle().equals("شارژ کیف پول")) {
                adapter_navigation_drawer.getData().get(0).getSubItems().get(1).setContent("(" + number_aln.GetMoneyFormat(sharedPreference.getwallet()) + " تومان )");
                adapter_navigation_drawer.notifyDataSetChanged();
            }


            sharedPreference.set_wm_color(body.getSettings().getGeneral().getWatermark_color());
            sharedPreference.set_wm_size(body.getSettings().getGeneral().getWatermark_size());
            sharedPreference.set_wm_position(body.getSettings().getGeneral().getWatermark_position());

            // Every drawer sub-item with the inbox title gets the unread count; the loop does not
            // stop at the first match.
            for (int i = 0; i < adapter_navigation_drawer.getData().size(); i++) {
                for (int j = 0; j < adapter_navigation_drawer.getData().get(i).getSubItems().size(); j++) {
                    if (adapter_navigation_drawer.getData().get(i).getSubItems().get(j).getTitle().equals("صندوق پیام")) {
                        adapter_navigation_drawer.getData().get(i).getSubItems().get(j).setContent(body.getMessage_count() + "");
                        adapter_navigation_drawer.notifyDataSetChanged();
                    }
                }
            }
            sharedPreference.setMessageCount(body.getMessage_count());
            int count_message = body.getMessage_count();
            // The counter badge is hidden and its animation cleared first, so a count of 0 leaves
            // it hidden and a positive count restarts the scale animation.
            pmCountText.setVisibility(View.GONE);
            pmCountText.clearAnimation();
            if (count_message > 0) {
                initiCountMessage(count_message);
            }
            // Settles the loading or retry snackbar before the button grids are filled, because
            // the key for this request has already been removed.
            allItemsDone();
            initiBtnList(body);
            initiBtnView(body);
            checkVpn(body);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void Responce_SortConfigs(Ser_SortConfigs body) {

    }

    /**
     * Refreshes stories while keeping local watch state. It reads the stored story rows, clears
     * the table, appends the server list, copies is_watch onto stories with a matching uuid and
     * reinserts them. Then it reloads the full list and the unwatched subset from the table for
     * the adapter.
     */
    @Override
    public void Responce_Stories(Ser_Stories body) {
        try {

            dbAdapter.open();
            list_storyfiles_all = dbAdapter.SELECT_List_Story();
            // The table is cleared only after its rows have been read into list_storyfiles_all,
            // because their watch flags are still needed below.
            dbAdapter.DELETE_ALL_DATA_TABLE("story");
            changeCounter();
            removeItemOfReq(storiesKey);
            storyLayout.setVisibility(View.VISIBLE);
            // Appends to list_story, which create_adapter starts empty.
            list_story.addAll(body.getData());

            if (list_story.size() == 0) {

                storyLayout.setVisibility(View.GONE);
            } else {
                storyLayout.setVisibility(View.VISIBLE);
            }

            dbAdapter.open();

            // For example, if X is stored as watched and the server returns X and Y, X keeps its
            // watched flag and Y keeps the server's value.
            for (int i = 0; i < list_story.size(); i++) {
                for (int k = 0; k < list_storyfiles_all.size(); k++) {
                    if (list_story.get(i).getUuid().equals(list_storyfiles_all.get(k).getUuid())) {
                        list_story.get(i).setIs_watch(list_storyfiles_all.get(k).getIs_watch());
                    }
                }
            }

            for (int i = 0; i < list_story.size(); i++) {
                dbAdapter.INSERT_Story(list_story.get(i));
            }

            // The unwatched subset is read after the inserts so it reflects the merged flags.
            obj_story_files = dbAdapter.SELECT_List_Story_not_watch();

            list_storyfiles_final_sort = new ArrayList<>();
            list_storyfiles_final_sort = dbAdapter.SELECT_List_Story();
            dbAdapter.close();

            // The adapter is wrapped in a slide-in animation adapter when there are stories; with
            // none, the recycler is hidden.
            if (list_storyfiles_final_sort.size() > 0) {
                adapter_story.setData(list_storyfiles_final_sort, obj_story_files, currentTime);
                storyRecycler.setAdapter(new SlideInLeftAnimationAdapter(adapter_story));
            } else {
                storyRecycler.setVisibility(View.GONE);
            }


            allItemsDone();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the ads list when the response has items and hides it when empty; the ads adapter is
     * attached only in the non-empty case.
     */
    @Override
    public void Responce_ad(Ser_Sliders body) {
        try {
            changeCounter();
            adsRecycler.setVisibility(View.VISIBLE);
            removeItemOfReq(adKey);

            list_Ads = body.getData();
            if (list_Ads.size() == 0) {
                adsRecycler.setVisibility(View.GONE);
            } else {
                adapter_Ads.setData(list_Ads);
                adsRecycler.setAdapter(adapter_Ads);
            }

            allItemsDone();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the first two items of the response for the top and bottom banners, with centre-crop
     * and rounded corners. Each banner's click passes its file type, action type, target, action
     * uuid and file path to Global.IntentMain. One item hides the bottom banner and none hides
     * both.
     */
    @Override
    public void Responce_banner(Ser_Sliders body) {

        try {
            changeCounter();
            bottomBannerImage.setVisibility(View.VISIBLE);
            topBannerImage.setVisibility(View.VISIBLE);
            RequestOptions requestOptions = new RequestOptions();
            // The corner radius is the _10mdp dimension, the same value used for the banner
            // margins in setSize.
            requestOptions = requestOptions.apply(new RequestOptions()
                    .transform(new CenterCrop(), new RoundedCorners((int) getResources().getDimension(R.dimen._10mdp))));

            removeItemOfReq(bannerKey);
            if (body.getData().size() > 0) {
                topBannerImage.setVisibility(View.VISIBLE);

                Glide.with(continst).load(sharedPreference.get_file_url() + body.getData().get(0).getCover())
                        .apply(requestOptions).placeholder(R.drawable.ic_placholder_large).into(topBannerImage);
                topBannerImage.setOnClickListener(v ->
                        ((Global) getApplication()).IntentMain(continst, body.getData().get(0).getFile().getType(), body.getData().get(0).getAction_type(),
                                body.getData().get(0).getTarget(), body.getData().get(0).getAction_uuid(), body.getData().get(0).getFile().getPath())
                );

                if (body.getData().size() > 1) {
                    bottomBannerImage.setVisibility(View.VISIBLE);

                    Glide.with(continst).load(sharedPreference.get_file_url() + body.getData().get(1).getCover())
                            .apply(requestOptions).placeholder(R.drawable.ic_placholder_large).into(bottomBannerImage);
                    bottomBannerImage.setOnClickListener(v ->
                            ((Global) getApplication()).IntentMain(continst, body.getData().get(1).getFile().getType(), body.getData().get(1).getAction_type(),
                                    body.getData().get(1).getTarget(), body.getData().get(1).getAction_uuid(), body.getData().get(1).getFile().getPath())
                    );
                } else {

                    bottomBannerImage.setVisibility(View.GONE);
                }
            } else {
                topBannerImage.setVisibility(View.GONE);

                bottomBannerImage.setVisibility(View.GONE);
            }

            allItemsDone();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Attaches the real blog adapter and hides the section when the list is empty.
     */
    @Override
    public void Responce_blog(Ser_Blogs body) {
        try {
            changeCounter();
            blogLayout.setVisibility(View.VISIBLE);
            removeItemOfReq(blogsKey);
            list_blog = body.getData();
            adapter_blogMain.setData(list_blog);
            blogRecycler.setAdapter(adapter_blogMain);
            if (list_blog.size() == 0) {
                blogLayout.setVisibility(View.GONE);
            }
            allItemsDone();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Attaches the real category adapter only when the list is non-empty; otherwise the category
     * section is hidden and the placeholder stays attached but out of sight.
     */
    @Override
    public void Responce_category(Ser_Category body) {
        try {
            changeCounter();
            categoryLayout.setVisibility(View.VISIBLE);
            removeItemOfReq(categoriesKey);
            list_category = body.getData();
            if (list_category.size() == 0) {
                categoryLayout.setVisibility(View.GONE);
            } else {
                adapter_category.setData(list_category);
                categoryRecycler.setAdapter(adapter_category);
            }
            allItemsDone();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the response into a new list, attaches it to the free-files row and hides the section
     * when it is empty.
     */
    @Override
    public void Responce_free_files(Ser_Trainings_Free body) {
        try {
            changeCounter();
            freeFilesLayout.setVisibility(View.VISIBLE);
            removeItemOfReq(freeFilesKey);
            list_free_files = new ArrayList<>();

            list_free_files.addAll(body.getData());

            adapter_free_files.setData(list_free_files);
            freeFileRecycler.setAdapter(adapter_free_files);
            if (list_free_files.size() == 0) {
                freeFilesLayout.setVisibility(View.GONE);
            }

            allItemsDone();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Clears the stored session and restarts from Splash in a new task, closing the existing
     * activities. The failure and server-failure logout callbacks do the same, so the local logout
     * completes whatever the server answers.
     */
    @Override
    public void Responce_logout(Ser_Status_Change body) {
        try {
            sharedPreference.logoutUser();
            Intent intent = new Intent(continst, Splash.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TASK);
            continst.startActivity(intent);
            Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Attaches the real shop adapter and hides the section when the response is empty.
     */
    @Override
    public void Responce_shop_product(Ser_Trainings body) {
        try {
            changeCounter();
            shopLayout.setVisibility(View.VISIBLE);
            removeItemOfReq(shopProductsKey);
            list_shop = body.getData();
            adapter_shop.setData(list_shop);
            shopRecycler.setAdapter(adapter_shop);
            if (list_shop.size() == 0) {
                shopLayout.setVisibility(View.GONE);
            }
            allItemsDone();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Counts the answer and removes the slider key on every response, but builds the slider only
     * on the first one, while listSlider is still null.
     */
    @Override
    public void Responce_slider(Ser_Sliders body) {
        try {
            sliderFrame.setVisibility(View.VISIBLE);
            changeCounter();
            removeItemOfReq(slidersKey);
            if (listSlider == null) {
                listSlider = new ArrayList<>();
                listSlider = body.getData();
                if (listSlider.size() == 0) {
                    topViewPager.setVisibility(View.GONE);
                    sliderFrame.setVisibility(View.GONE);
                } else {
                    initSlider(listSlider);
                }
            }
            allItemsDone();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the special offers, or hides the pager, its header and the section when there are
     * none.
     */
    @Override
    public void Responce_special_offer(Ser_Sliders body) {
        try {
            changeCounter();
            specialOfferLayout.setVisibility(View.VISIBLE);
            removeItemOfReq(specialOfferKey);
            list_offers = body.getData();
            if (list_offers.size() == 0) {
                offerViewPager.setVisibility(View.GONE);
                bestOffersLayout.setVisibility(View.GONE);
                specialOfferLayout.setVisibility(View.GONE);
            } else {
                adapterPager_offers.setData(list_offers);
                offerViewPager.setAdapter(adapterPager_offers);
                // More than two offers start on the middle one, for example index 2 of 5.
                // Otherwise the last one is shown: index 1 of 2, or index 0 of 1.
                if (list_offers.size() > 2) {
                    offerViewPager.setCurrentItem(list_offers.size() / 2);
                } else {
                    offerViewPager.setCurrentItem(list_offers.size() - 1);
                }
            }

            allItemsDone();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends hashtags to list_carets and attaches the adapter; an empty response leaves the row
     * visible with no items.
     */
    @Override
    public void Responce_tag(Ser_Carets body) {
        try {
            changeCounter();
            list_carets.addAll(body.getData());
            removeItemOfReq(hashtagsKey);
            adapter_carets.setData(list_carets);
            tagsRecycler.setAdapter(adapter_carets);
            allItemsDone();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Shows teachers when the response has items and hides the container when it is empty.
     */
    @Override
    public void Responce_teacher(Ser_Teacher body) {
        try {
            changeCounter();
            teachersContainer.setVisibility(View.VISIBLE);
            removeItemOfReq(teachersKey);
            list_teachers = body.getData();
            if (list_teachers.size() == 0) {
                teachersContainer.setVisibility(View.GONE);
            } else {
                adapter_teachers.setData(list_teachers);
                teachersRecycler.setAdapter(adapter_teachers);
            }
            allItemsDone();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Attaches the real training adapter and hides the section when the response is empty.
     */
    @Override
    public void Responce_training(Ser_Trainings body) {
        try {
            changeCounter();
            trainingLayout.setVisibility(View.VISIBLE);
            removeItemOfReq(trainsKey);
            list_train = body.getData();
            adapter_train.setData(list_train);
            trainRecycler.setAdapter(adapter_train);
            if (list_train.size() == 0) {
                trainingLayout.setVisibility(View.GONE);
            }
            allItemsDone();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the chat page in the in-app web view for logged-in users and offers login to guests.
     */
    public void Rey_Chat() {
        if (!sharedPreference.isLoggedIn())
            showdialogin();
        else {
            Intent intent = new Intent(continst, Act_WebView.class);
            intent.putExtra("link", "chat");
            startActivity(intent);
        }
    }

    /**
     * Sends the logout request with the stored credentials; the logout result callbacks finish the
     * session.
     */
    @Override
    public void SetLogOut() {
        mainPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getAndroidId(), Global.getMacAddr(), 0);
    }

    /**
     * Reorders the home sections. Each known child of baseLayout is paired with its sort config,
     * all children are removed, and only sections with status 1 are added back in ascending sort
     * order. Children with no matching config or an unknown id are not re-added. The sort types
     * passed here match the SORT_TYPE constants.
     */
    public void SortLayout(List<Obj_SortConfigs> list_configs) {

        ArrayList<SortViewData> views = new ArrayList<>();

        for (int i = 0; i < baseLayout.getChildCount(); i++) {
            switch (baseLayout.getChildAt(i).getId()) {
                case R.id.layout_slider: {
                    insertViewSortConfig(list_configs, i, 0, views);
                    break;
                }
                case R.id.layout_stories: {
                    insertViewSortConfig(list_configs, i, 1, views);
                    break;
                }
                case R.id.layout_channel_forume: {
                    insertViewSortConfig(list_configs, i, 2, views);
                    break;
                }
                case R.id.layout_banner_top: {
                    insertViewSortConfig(list_configs, i, 4, views);
                    break;
                }
                case R.id.layout_banner_bottom: {
                    insertViewSortConfig(list_configs, i, 7, views);
                    break;
                }
                case R.id.layout_teachers:{
                    insertViewSortConfig(list_configs, i, 8, views);
                    break;
                }
                case R.id.layout_trinings: {
                    insertViewSortConfig(list_configs, i, 3, views);
                    break;
                }
                case R.id.layout_special_offer: {
                    insertViewSortConfig(list_configs, i, 5, views);
                    break;
                }
                case R.id.layout_category: {
                    insertViewSortConfig(list_configs, i, 6, views);
                    break;
                }
                case R.id.layout_shop_product:{
                    insertViewSortConfig(list_configs, i, 9, views);


                    break;
                }
                case R.id.layout_btn:{
                    insertViewSortConfig(list_configs, i, 13, views);

                    break;
                }

                case R.id.layout_free_files:{
                    insertViewSortConfig(list_configs, i, 15, views);
                    break;
                }

                case R.id.layout_hashtag: {
                    insertViewSortConfig(list_configs, i, 10, views);
                    break;
                }
                case R.id.layout_ads: {
                    insertViewSortConfig(list_configs, i, 11, views);
                    break;
                }
                case R.id.layout_blogs: {
                    insertViewSortConfig(list_configs, i, 12, views);
                    break;
                }
            }
        }

        // Every child is detached first. The SortViewData entries still hold the views, so the
        // ones kept can be re-added in the new order.
        baseLayout.removeAllViews();

        // Collections.sort is stable, so sections with the same sort value keep their layout
        // order.
        Collections.sort(views, (first, second) -> Integer.compare(first.sort, second.sort));
        Log.i("SortLayout", views.toString());

        for (int i = 0; i < views.size(); i++) {
            // A section whose status is not 1 is left out of the layout entirely.
            if (views.get(i).status == 1) baseLayout.addView(views.get(i).layout);
        }
    }

    /**
     * Orders by ascending sort, the same comparison SortLayout uses.
     */
    public static int compareSortViewData(SortViewData first, SortViewData second) {
        return Integer.compare(first.sort, second.sort);
    }

    /**
     * Opens the first banner of the response; the response must contain at least one item.
     */
    public static void onBannerClick(Act_Main activity, Ser_Sliders slider, View v) {
        activity.openBanner(slider.getData().get(0));
    }

    public static void onBannerSecondClick(Act_Main activity, Ser_Sliders slider, View v) {
        activity.openBanner(slider.getData().get(1));
    }

    /**
     * Hands the banner's file type, action type, target, action uuid and file path to the
     * application's IntentMain to pick and open the destination.
     */
    private void openBanner(Obj_Slider banner) {
        ((Global) getApplication()).IntentMain(continst, banner.getFile().getType(), banner.getAction_type(),
                banner.getTarget(), banner.getAction_uuid(), banner.getFile().getPath());
    }

    /**
     * Pairs a home section view with its server sort position and visibility status while
     * SortLayout reorders baseLayout.
     */
    public class SortViewData {
        public int sort;
        public int status;
        public View layout;

        public SortViewData(int sort, int status, View layout) {
            this.sort = sort;
            this.status = status;
            this.layout = layout;
        }
    }

    /**
     * Chooses the snackbar after an answer. With nothing pending it hides loading and retry. When
     * every request in the pass has answered but some keys remain, it hides loading and shows
     * retry. Otherwise it shows loading and hides retry.
     */
    public void allItemsDone() {
        if (requested.size() == 0) removeLoading();
        else if (counter == totalItems) {
            removeLoading();
            showRetry();
            return;
        } else {
            showLoading();
        }
        removeRetry();
    }

    /**
     * Handles a server message that this device was removed. It clears downloaded files (through
     * Permission), empties the five local tables, sends logout and tells the user. The toast is
     * shown even if the cleanup throws.
     */
    @Override
    public void blockDevice() {
        try {
            Permission();
            dbAdapter.open();
            dbAdapter.DELETE_ALL_DATA_TABLE("files");
            dbAdapter.DELETE_ALL_DATA_TABLE("fav_file");
            dbAdapter.DELETE_ALL_DATA_TABLE("story");
            dbAdapter.DELETE_ALL_DATA_TABLE("channel");
            dbAdapter.DELETE_ALL_DATA_TABLE("view_file");
            dbAdapter.close();
            SetLogOut();
        } catch (Exception e) {
            e.printStackTrace();
        }


        Toast.makeText(continst, "دستگاه شما حذف شده است", Toast.LENGTH_SHORT).show();
    }

    /**
     * Same local cleanup as blockDevice, but for a blocked account: it shows the blocking dialog,
     * whose button sends logout and finishes the activity.
     */
    @Override
    public void blockUser() {

        try {
            Permission();
            dbAdapter.open();
            dbAdapter.DELETE_ALL_DATA_TABLE("files");
            dbAdapter.DELETE_ALL_DATA_TABLE("fav_file");
            dbAdapter.DELETE_ALL_DATA_TABLE("story");
            dbAdapter.DELETE_ALL_DATA_TABLE("channel");
            dbAdapter.DELETE_ALL_DATA_TABLE("view_file");
            dbAdapter.close();


            showdialogSingle();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Counts one answer. When the count reaches totalItems, it hides loading and shows retry if
     * more than one key is still pending. The limit is one because success callbacks call this
     * before removing their own key. For example, in a pass of three where B fails and C answers
     * last, requested still holds B and C, so retry appears.
     */
    public void changeCounter() {
        Log.e("counter => ", String.valueOf(++counter));
        Log.e("req size => ", String.valueOf(requested.size()));
        Log.e("total items =>", String.valueOf(totalItems));
        if (counter == totalItems) {
            for (int i = 0; i < requested.size(); i++) {
                Log.e("methods => ", requested.get(i));
            }
            int reqSize = requested.size();
            removeLoading();
            if (reqSize <= 1)
                removeRetry();
            else
                showRetry();
        }
    }

    /**
     * Opens login for guests. For users it opens one of the two profile screens, chosen by the
     * configs entry at position 9, as in OnclickListener.
     */
    public void clickImg() {

        Intent intent = null;
        if (!sharedPreference.isLoggedIn())
            intent = new Intent(continst, Act_Login.class);
        else {
            if (configs.get(9).getType() == 10 && configs.get(9).getStatus() == 1)
                intent = new Intent(continst, Act_Profile_with_fragment.class);
            else
                intent = new Intent(continst, Act_Profile_with_fragment_no_discuss.class);
        }
        startActivity(intent);
    }

    /**
     * Linear search by uuid; true at the first story whose uuid equals the given one.
     */
    public boolean contains(List<Obj_Story> storyList, String uuid) {
        for (Obj_Story s : storyList) {
            if (s.getUuid().equals(uuid))
                return true;
        }
        return false;
    }

    /**
     * Recursively deletes the contents of path and then path itself, returning whether that final
     * delete succeeded. A missing path returns false. If listing fails, the exception is printed
     * and the delete is still attempted.
     */
    public boolean deleteDirectory(File path) {
        try {
            if (path.exists()) {
                File[] files = path.listFiles();
                for (int i = 0; i < files.length; i++) {
                    if (files[i].isDirectory()) {
                        deleteDirectory(files[i]);
                    } else {
                        files[i].delete();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return (path.delete());
    }

    /**
     * Builds the device name sent with the home request. When the model already starts with the
     * manufacturer, only the capitalised model is used. For example, "acme" and "acme X1" give
     * "Acme X1", and "acme" and "X1" give "Acme X1".
     */
    public String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.startsWith(manufacturer)) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }
    }

    /**
     * Chooses the screen for a product type. Training, course and category get the uuid as
     * product_uuid; gallery_single passes it as teacher_uuid; all_train and gallery ignore it. Any
     * other type falls back to the training screen without a uuid.
     */
    public Intent getIntentByTypeProduct(String productType, String uuid) {
        Intent intent = new Intent(continst, Act_Training_Single.class);
        switch (productType) {
            case "training":
                intent = new Intent(continst, Act_Training_Single.class);
                break;
            case "course":
                intent = new Intent(continst, Act_Course_Single_New.class);

                break;
            case "category":
                intent = new Intent(continst, Act_Category_Single.class);
                break;

            case "all_train":
                intent = new Intent(continst, Act_List_All_Train.class);
                return intent;

            case "gallery":
                intent = new Intent(continst, Act_MoreTeacher.class);
                intent.putExtra("action", "gallery");
                return intent;

            case "gallery_single":
                intent = new Intent(continst, Act_Gallery_Category.class);
                intent.putExtra("teacher_uuid", uuid);
                return intent;

            default:
                return intent;
        }

        intent.putExtra("product_uuid", uuid);
        return intent;
    }

    /**
     * Applies the sort configs and sends the home requests. It reorders sections, saves URL and
     * version settings, opens the forced-update dialog when needed, then sends getDataHome plus
     * each section request allowed by the sort configs and, for some sections, by the feature
     * configs too. Offline, it hides the page and shows a retry snackbar. Any exception shows the
     * retry-splash view.
     */
    public void initi(Ser_SortConfigs body) {
        try {
            ArrayList<String> loadediteam = new ArrayList<>();
            List<Obj_SortConfigs> list_configs = body.getSort_config();

            // Sections are reordered before any request is sent, so responses fill views that are
            // already in their final order.
            SortLayout(list_configs);

            body.getSettings().getGeneral().getFile_url().equals("http://academy.example/");
            sharedPreference.set_file_url(body.getSettings().getGeneral().getFile_url());
            sharedPreference.set_Ray_Chat_Url(body.getSettings().getGeneral().getRaychat_link());
            sharedPreference.setVERSION_TEXT(body.getSettings().getGeneral().getVersion_text_android());

            link_app = body.getSettings().getGeneral().getNew_app_url();
            version_android = body.getSettings().getGeneral().getVersion_android();
            // A server version above 16 opens the update dialog in forced mode. A non-numeric
            // value throws here, skips every request below and reaches the catch that shows the
            // retry-splash view.
            if (Integer.valueOf(version_android) > 16) {
                Intent intent = new Intent(continst, Dialog_NewVersion.class);
                intent.putExtra("link_app", link_app);
                intent.putExtra("version_app", version_android);
                intent.putExtra("update_msg", update_msg);
                intent.putExtra("type", "force");
                startActivity(intent);
            }

            if (Global.NetworkConnection()) {
                mainPresenter.getDataHome(
                        sharedPreference.get_uuid(),
                        sharedPreference.get_api_token(),
                        Global.getAndroidId(),
                        getDeviceName(),
                        0,
                        device_version,
                        last_update,
                        Global.refreshedToken,
                        16,
                        Global.getMacAddr()
                );
                // Each key added here must match a case in retryReq.
                requested.add(dataHomeKey);

                // Sections governed by sort configs alone: each request is sent, and its key
                // recorded, only when its sort type has status 1.
                if (checkTypeSortStatus(list_configs, 0) == 1) {
                    mainPresenter.getSliders();
                    requested.add(slidersKey);
                }
                if (checkTypeSortStatus(list_configs, 3) == 1) {
                    mainPresenter.getTrains();
                    requested.add(trainsKey);
                }
                if (checkTypeSortStatus(list_configs, 4) == 1) {
                    mainPresenter.getBanner();
                    requested.add(bannerKey);
                }
                if (checkTypeSortStatus(list_configs, 5) == 1) {
                    mainPresenter.getSpecialOffer();
                    requested.add(specialOfferKey);
                }
                if (checkTypeSortStatus(list_configs, 6) == 1) {
                    mainPresenter.getCategories();
                    requested.add(categoriesKey);
                }
                if (checkTypeSortStatus(list_configs, 15) == 1) {
                    mainPresenter.getFreeFiles();
                    requested.add(freeFilesKey);
                }
                // These sections need two switches: their feature config (type 1, 2, 7, 8, 11 or
                // 23) must have status 1, and their sort type (10, 8, 1, 11, 9 or 12) must also
                // have status 1.
                for (int i = 0; i < configs.size(); i++) {
                    switch (configs.get(i).getType()) {
                        case 1:
                            // tag
                            if (configs.get(i).getStatus() == 1 && checkTypeSortStatus(list_configs, 10) == 1) {
                                mainPresenter.getHashtags();
                                requested.add(hashtagsKey);
                            }
                            break;
                        case 2:
                            // teacher
                            if (configs.get(i).getStatus() == 1 && checkTypeSortStatus(list_configs, 8) == 1) {
                                mainPresenter.getTeachers();
                                requested.add(teachersKey);
                            }
                            break;
                        case 7:
                            // story
                            if (configs.get(i).getStatus() == 1 && checkTypeSortStatus(list_configs, 1) == 1) {
                                mainPresenter.getStories();
                                requested.add(storiesKey);
                            }
                            break;
                        case 8:
                            // ads
                            if (configs.get(i).getStatus() == 1 && checkTypeSortStatus(list_configs, 11) == 1) {
                                mainPresenter.getAd();
                                requested.add(adKey);
                            }
                            break;
                        case 11:
                            // shop
                            if (configs.get(i).getStatus() == 1 && checkTypeSortStatus(list_configs, 9) == 1) {
                                mainPresenter.getShopProducts();
                                requested.add(shopProductsKey);
                            }
                            break;
                        case 23:
                            // blog
                            if (configs.get(i).getStatus() == 1 && checkTypeSortStatus(list_configs, 12) == 1) {
                                mainPresenter.getBlogs();
                                requested.add(blogsKey);
                            }
                            break;
                    }
                }

                // Fixes the size of this pass after every request is sent, so changeCounter knows
                // when all of them have answered.
                totalItems = requested.size();
                Log.e("totalItems => ", String.valueOf(totalItems));
            } else {
                // Offline, the page is hidden and an indefinite custom snackbar offers to run
                // initi again with the saved sort configs.
                mainScroll.setVisibility(View.GONE);
                Snackbar snackbar = Snackbar.make(mainLayout, "", Snackbar.LENGTH_INDEFINITE);
                Snackbar.SnackbarLayout layout = (Snackbar.SnackbarLayout) snackbar.getView();
                TextView textview = layout.findViewById(com.google.android.material.R.id.snackbar_text);
                textview.setVisibility(View.INVISIBLE);
                View snackView = LayoutInflater.from(this).inflate(R.layout.layout_costume_snckbar_no_internet, null);
                TextView btn_tryConnection = snackView.findViewById(R.id.tvAll_tryconnection);
                btn_tryConnection.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        initi(sharedPreference.getSortConfigs());
                        snackbar.dismiss();
                    }
                });
                layout.setPadding(0, 0, 0, 0);
                layout.addView(snackView, 0);
                snackbar.show();
            }
        } catch (Exception e) {
            // Any failure while applying configs or sending requests shows the view that restarts
            // from Splash.
            retrySplashView.setVisibility(View.VISIBLE);
            e.printStackTrace();
        }
    }

    /**
     * Shows the unread count with a scale animation when it is above zero and hides the badge
     * otherwise.
     */
    public void initiCountMessage(int count_message) {
        if (count_message > 0) {
            pmCountText.setVisibility(View.VISIBLE);
            Animation a = AnimationUtils.loadAnimation(continst, R.anim.anim_scale);
            pmCountText.startAnimation(a);
            pmCountText.setText(count_message + "");
        } else
            pmCountText.setVisibility(View.GONE);
    }

    /**
     * Opens the inbox for logged-in users and offers login to guests.
     */
    public void ivMessage() {
        if (sharedPreference.isLoggedIn()) {
            Intent intent = new Intent(continst, Act_Message.class);
            continst.startActivity(intent);
        } else {
            showdialogin();
        }
    }

    public void ivSearch() {
        Intent intent = new Intent(continst, Act_Search.class);
        continst.startActivity(intent);
    }

    /**
     * Opens the update dialog without the force type, carrying the message, link and version saved
     * from the last responses.
     */
    public void new_version() {
        Intent intent = new Intent(continst, Dialog_NewVersion.class);
        intent.putExtra("update_msg", update_msg);
        intent.putExtra("link_app", link_app);
        intent.putExtra("version_app", version_android);
        continst.startActivity(intent);
    }

    /**
     * Back closes an open drawer first. Otherwise the first press shows a hint and arms
     * exitPending for 2 s, and a second press within that window leaves the activity.
     */
    @Override
    public void onBackPressed() {

        if (drawerLayout.isDrawerOpen(Gravity.RIGHT)) drawerLayout.closeDrawer(Gravity.RIGHT);
        else {
            if (!exitPending) {
                exitPending = true;
                Toast.makeText(this, "برای خروج دکمه بازگشت را دوباره بزنید.", Toast.LENGTH_SHORT).show();
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        exitPending = false;
                    }
                }, 2000);
            } else {
                super.onBackPressed();
            }
        }
    }

    /**
     * Creates the home screen in a fixed order: layout and views, context and preferences,
     * injection and presenter, feature configs, push topic and token, deep link, channel sync
     * data, sizes and snackbars, requests, drawer, feature switches, placeholders and real
     * adapters. Later steps depend on earlier fields, such as configs for the drawer and the
     * snackbars for the request callbacks.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drawer);

        this._bindViews();

        continst = this;
        main = this;
        sharedPreference = new ClsSharedPreference(this);
        sharedPreference.set_Story_watch(false);
        Global.clearCache();
        number_aln = new Number_Formater_Aln();
        ((Global) this.getApplication()).getGitHubComponent().inject_first_page(Act_Main.this);
        // The presenter takes retrofitApiInterface, so it is built only after the injection call
        // above.
        mainPresenter = new MainPresenter(retrofitApiInterface, this, this);

        // The feature configs are taken from Splash before initi, setUpNavigationDrawer and
        // setConfig read them.
        configs = Splash.CONFIGS;
        FirebaseMessaging.getInstance().subscribeToTopic("telsi");

        // Once Firebase returns the instance token, it is stored globally. For a logged-in user it
        // is sent to the server; for a guest it is kept in preferences. A failed task returns
        // without changing anything.
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
                    @Override
                    public void onComplete(@NonNull Task<InstanceIdResult> task) {
                        if (!task.isSuccessful()) {
                            return;
                        }
                        Global.refreshedToken = task.getResult().getToken();

                        if (sharedPreference.isLoggedIn())
                            setPushToken();
                        else
                            sharedPreference.setfcmToken(Global.refreshedToken);
                    }
                });

        // Starts from the channel list screen's static count; Responce replaces it with the
        // server's channel count.
        channelNewItemCount = Act_List_All_Channel.newPostCount;
        // A notification or link can open this screen with type_link and value_link extras; when
        // type_link is present, link_intent opens the target screen at once.
        value_link = getIntent().getStringExtra("value_link");
        type_link = getIntent().getStringExtra("type_link");
        if (type_link != null) {
            link_intent(type_link, value_link, isPayed);
        }

        // Builds the channel sync payload from the local channel table. For example, two stored
        // channels give a JSON array of two objects, each with channel_uuid and updated_at. With
        // no channels, last_update stays null.
        dbAdapter = new DbAdapter(continst);
        if (sharedPreference.getPhotoProfile() != null && !sharedPreference.getPhotoProfile().equals(""))
            Glide.with(continst).load(sharedPreference.getPhotoProfile()).circleCrop().dontAnimate().placeholder(R.drawable.ic_user_placeholder).into(userImage);

        dbAdapter.open();
        List<Ser_Single_Channel> list = new ArrayList<>();
        list = dbAdapter.SELECT_List_CHANNEL();
        String last_update_json = null;

        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("channel_uuid", list.get(i).getUuid());
                    jsonObject.put("updated_at", list.get(i).getLast_update_message());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                jsonArray_update.put(jsonObject);
            }
            last_update_json = jsonArray_update.toString();
        }
        last_update = last_update_json;
        dbAdapter.close();

        // Sizes are set first; Datafake and initSlider later replace the slider height.
        setSize();
        // Both snackbars must exist before initi, because request callbacks call showLoading,
        // showRetry and their removers.
        setUpSnckBarLoading();
        setUpSnckBarRetry();

        // Requests go out before the drawer, placeholders and real adapters are built. The
        // callbacks use all of these, so their answers must be handled after onCreate finishes.
        initi(sharedPreference.getSortConfigs());
        setUpNavigationDrawer();
        setConfig();
        Datafake();
        create_adapter();

        // Lets the user drag the update badge sideways. During a move, its left edge follows the
        // finger minus half its width. On release past 250 px, it slides out by twice its width
        // over 200 ms and is hidden at 300 ms; otherwise it slides back. For example, with a width
        // of 200 and release at rawX 400, x is 300, so it slides out.
        newVersionLayout.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_MOVE:       // the badge follows the finger horizontally
                    int x_move = (int) event.getRawX() - (newVersionLayout.getWidth() / 2);
                    if (x_move > 0) {
                        newVersionLayout.setX(x_move);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    int x_up = (int) event.getRawX() - (newVersionLayout.getWidth() / 2);
                    if (x_up > 250) {
                        ObjectAnimator outAnimator = ObjectAnimator.ofFloat(newVersionLayout, "translationX", 2 * newVersionLayout.getWidth());
                        outAnimator.setDuration(200);
                        outAnimator.start();
                        new Handler().postDelayed(() -> newVersionLayout.setVisibility(View.GONE), 300);
                    } else {
                        ObjectAnimator outAnimator = ObjectAnimator.ofFloat(newVersionLayout, "translationX", 0);
                        outAnimator.setDuration(200);
                        outAnimator.start();
                    }
                    break;
            }
            // Returning true consumes every touch, so the badge's own click handler gets no events
            // from this view.
            return true;
        });

        // The percent provider is created with the API interface the first time; when it already
        // exists, it is asked to send its percent request again.
        if (providerSetPercent == null)
            providerSetPercent = new ProviderSetPercent(continst, retrofitApiInterface);
        else
            providerSetPercent.reqSetPercent();

        // The explanation dialog appears once, only if it has not been seen and storage permission
        // is needed on this platform.
        if (!sharedPreference.getSeenPermission() && !Global.checkNotNeedPermissionStorage()) {
            showPermissionDialog();
        }

        // The keyboard's search action opens the search screen with the typed text; other editor
        // actions are left to the default handling.
        searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                Intent intent = new Intent(continst, Act_Search.class);
                intent.putExtra("text_search", searchEdit.getText().toString());
                startActivity(intent);
                return true;
            }
            return false;
        });
    }

    /**
     * A failed home request counts as an answer but keeps its key in requested, so the retry
     * snackbar will send it again; the channel section is hidden.
     */
    @Override
    public void onFailure(String appErrorMessage) {
        changeCounter();
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        channelLayout.setVisibility(View.GONE);
    }

    /**
     * The sort-config request is not tracked in requested, so its failure only shows a message.
     */
    @Override
    public void onFailure_SortConfigs(String appErrorMessage) {
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    /**
     * Like every section failure below, it counts the answer, keeps the key for retry, shows the
     * retry snackbar and hides the section.
     */
    @Override
    public void onFailure_Stories(String appErrorMessage) {
        changeCounter();
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        showRetry();
        storyLayout.setVisibility(View.GONE);
    }

    @Override
    public void onFailure_ad(String appErrorMessage) {
        changeCounter();
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        adsRecycler.setVisibility(View.GONE);
        showRetry();
    }

    @Override
    public void onFailure_banner(String appErrorMessage) {
        changeCounter();
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        showRetry();
        bottomBannerImage.setVisibility(View.GONE);
        topBannerImage.setVisibility(View.GONE);
    }

    @Override
    public void onFailure_blog(String appErrorMessage) {
        changeCounter();
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        blogLayout.setVisibility(View.GONE);
        showRetry();
    }

    @Override
    public void onFailure_category(String appErrorMessage) {
        changeCounter();
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        categoryLayout.setVisibility(View.GONE);
        showRetry();
    }

    @Override
    public void onFailure_free_files(String appErrorMessage) {
        changeCounter();
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        freeFilesLayout.setVisibility(View.GONE);
        showRetry();
    }

    /**
     * Even when the logout request fails, the local session is cleared and the app restarts from
     * Splash.
     */
    @Override
    public void onFailure_logout(String appErrorMessage) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(continst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(intent);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure_shop_product(String appErrorMessage) {
        changeCounter();
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        shopLayout.setVisibility(View.GONE);
        showRetry();
    }

    @Override
    public void onFailure_slider(String appErrorMessage) {
        changeCounter();
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        sliderFrame.setVisibility(View.GONE);
        showRetry();
    }

    @Override
    public void onFailure_special_offer(String appErrorMessage) {
        changeCounter();
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        specialOfferLayout.setVisibility(View.GONE);
        showRetry();
    }

    /**
     * Hashtag failures count the answer and show retry but leave the row visible.
     */
    @Override
    public void onFailure_tag(String appErrorMessage) {
        changeCounter();
        showRetry();
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure_teacher(String appErrorMessage) {
        changeCounter();
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        teachersContainer.setVisibility(View.GONE);
        showRetry();
    }

    @Override
    public void onFailure_training(String appErrorMessage) {
        changeCounter();
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        trainingLayout.setVisibility(View.GONE);
        showRetry();
    }

    /**
     * Closes the drawer after a menu item is selected and reports the selection as handled.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        drawerLayout.closeDrawer(Gravity.END);
        return true;
    }

    /**
     * Reports the outcome of the storage requests with a toast. An empty grantResults means the
     * request was cancelled and is treated as denied. The write and read branches look only at the
     * first result.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case PERMISSION_WRITE_REQUEST_CODE:
                // if request is cancelled, the result array is empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(continst, "دسترسی ثبت شد", Toast.LENGTH_SHORT).show();

                } else {
                    Toast.makeText(continst, "دسترسی به نوشتن بر روی کارت حافظه برای برنامه نیاز است", Toast.LENGTH_SHORT).show();
                }
                return;
            case PERMISSION_RECORD_REQUEST_CODE:
                // if request is cancelled, the result array is empty.
                if (grantResults.length > 0) {
                    int result1 = grantResults[0];
                }
                return;
            case PERMISSION_READ_REQUEST_CODE:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(continst, "دسترسی ثبت شد", Toast.LENGTH_SHORT).show();

                } else {
                    Toast.makeText(continst, "دسترسی به خواندن محتوا از کارت حافظه برای برنامه نیاز است", Toast.LENGTH_SHORT).show();
                }
        }
    }

    /**
     * Refreshes the screen after returning from another page. It closes the drawer, updates the
     * name, wallet, unread count and photo for a logged-in user, and reloads the unwatched story
     * set when the story screen has set the watch flag. Exceptions, such as running before stories
     * were loaded, are printed and leave the rest of the refresh undone.
     */
    @Override
    public final void onResume() {
        super.onResume();
        try {
            drawerLayout.closeDrawers();
            if (adapter_navigation_drawer != null)
                adapter_navigation_drawer.notifyDataSetChanged();
            if (sharedPreference.isLoggedIn()) {
                userNameText.setText(sharedPreference.getName() + " " + sharedPreference.getFamily());
                if (adapter_navigation_drawer.getData().get(0).getSubItems().get(1).getTitle().equals("شارژ کیف پول")) {
                    adapter_navigation_drawer.getData().get(0).getSubItems().get(1).setContent("(" + number_aln.GetMoneyFormat(sharedPreference.getwallet()) + " تومان )");
                    adapter_navigation_drawer.notifyDataSetChanged();
                }
                int count_message = sharedPreference.getMessageCount();
                if (count_message > 0)
                    initiCountMessage(count_message);

                // only the first inbox entry gets the count
                drawerLoop:
                for (int i = 0; i < adapter_navigation_drawer.getData().size(); i++) {
                    for (int j = 0; j < adapter_navigation_drawer.getData().get(i).getSubItems().size(); j++) {
                        if (adapter_navigation_drawer.getData().get(i).getSubItems().get(j).getTitle().equals("صندوق پیام")) {
                            adapter_navigation_drawer.getData().get(i).getSubItems().get(j).setContent("" + count_message);
                            adapter_navigation_drawer.notifyDataSetChanged();
                            break drawerLoop;
                        }
                    }
                }
                if (sharedPreference.getPhotoProfile() != null && !sharedPreference.getPhotoProfile().equals(""))
                    Glide.with(continst).load(sharedPreference.get_file_url() + sharedPreference.getPhotoProfile()).circleCrop().dontAnimate().placeholder(R.drawable.ic_user_placeholder).into(userImage);
            } else {
                userNameText.setText("کاربر مهمان");
            }

            // The flag is cleared first so the reload happens once per return from the story
            // screen. Only the unwatched set is re-read, then handed to the existing story
            // adapter.
            if (sharedPreference.get_story_watch()) {
                sharedPreference.set_Story_watch(false);
                dbAdapter.open();
                if (obj_story_files.size() > 0)
                    obj_story_files.clear();
                obj_story_files = dbAdapter.SELECT_List_Story_not_watch();

                adapter_story.setNew_notwatch(obj_story_files);
                dbAdapter.close();
                adapter_story.notifyDataSetChanged();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes the pending slider advance so the runnable does not touch the pager after the
     * activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        if (handler != null) handler.removeCallbacks(animateViewPager);
        super.onDestroy();
    }

    /**
     * A server-side failure of the home request is handled like onFailure: the answer is counted,
     * the key stays for retry and the channel section is hidden.
     */
    @Override
    public void onServerFailure(Ser_First_Page body) {
        changeCounter();
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        channelLayout.setVisibility(View.GONE);
    }

    @Override
    public void onServerFailure_SortConfigs(Ser_SortConfigs body) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_Stories(Ser_Stories body) {
        changeCounter();
        showRetry();
        storyLayout.setVisibility(View.GONE);
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_ad(Ser_Sliders body) {
        changeCounter();
        showRetry();
        adsRecycler.setVisibility(View.GONE);
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_banner(Ser_Sliders body) {
        changeCounter();
        showRetry();
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        bottomBannerImage.setVisibility(View.GONE);
        topBannerImage.setVisibility(View.GONE);
    }

    @Override
    public void onServerFailure_blog(Ser_Blogs body) {
        changeCounter();
        blogLayout.setVisibility(View.GONE);
        showRetry();
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_category(Ser_Category body) {
        changeCounter();
        categoryLayout.setVisibility(View.GONE);
        showRetry();
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_free_files(Ser_Trainings_Free body) {
        changeCounter();
        freeFilesLayout.setVisibility(View.GONE);
        showRetry();
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change body) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(continst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(intent);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_shop_product(Ser_Trainings body) {
        changeCounter();
        shopLayout.setVisibility(View.GONE);
        showRetry();
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_slider(Ser_Sliders body) {
        changeCounter();
        showRetry();
        sliderFrame.setVisibility(View.GONE);
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_special_offer(Ser_Sliders body) {
        changeCounter();
        showRetry();
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        specialOfferLayout.setVisibility(View.GONE);
    }

    @Override
    public void onServerFailure_tag(Ser_Carets body) {
        changeCounter();
        showRetry();
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_teacher(Ser_Teacher body) {
        changeCounter();
        teachersContainer.setVisibility(View.GONE);
        showRetry();
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_training(Ser_Trainings body) {
        changeCounter();
        trainingLayout.setVisibility(View.GONE);
        showRetry();
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    /**
     * Both snackbars are created in onCreate by setUpSnckBarLoading and setUpSnckBarRetry, before
     * any callback can call these methods.
     */
    public void removeLoading() {
        snackbarLoading.dismiss();
    }

    public void removeRetry() {
        snackbarRetry.dismiss();
    }

    /**
     * Called by the presenter when the home request finishes waiting: it shows the page and hides
     * retry.
     */
    @Override
    public void removeWait() {
        mainScroll.setVisibility(View.VISIBLE);
        removeRetry();
    }

    @Override
    public void removeWait_Stories() {
        storyLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWait_ad() {
        adsRecycler.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWait_banner() {
        bottomBannerImage.setVisibility(View.VISIBLE);
        topBannerImage.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWait_blog() {
    }

    @Override
    public void removeWait_category() {
        categoryLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWait_free_files() {
        freeFilesLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWait_logout() {
    }

    @Override
    public void removeWait_shop_product() {
        shopLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWait_slider() {
        sliderFrame.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWait_special_offer() {
        specialOfferLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWait_tag() {
    }

    @Override
    public void removeWait_teacher() {
        teachersContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWait_training() {
        trainingLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Creates a new Handler and a runnable that advances the top slider one page, wraps from the
     * last page to page 0 and reposts itself every 5 s while stopSliding is false. For example,
     * with size 3 the pages go 0, 1, 2, 0. The caller posts the first run.
     */
    public void runnable(int size) {
        handler = new Handler();
        animateViewPager = new Runnable() {
            public void run() {

                if (!stopSliding) {
                    if (topViewPager.getCurrentItem() == size - 1) {
                        topViewPager.setCurrentItem(0);
                    } else {
                        topViewPager.setCurrentItem(topViewPager.getCurrentItem() + 1, true);
                    }
                    handler.postDelayed(animateViewPager, ANIM_VIEWPAGER_DELAY);
                }
            }
        };
    }

    public void search() {
        Intent intent = new Intent(continst, Act_Search.class);
        intent.putExtra("text_search", searchEdit.getText().toString());
        startActivity(intent);
    }

    /**
     * Sends the push token only when the network is available and a user is logged in; otherwise
     * nothing is sent.
     */
    public void setPushToken() {
        if (Global.NetworkConnection() && sharedPreference.isLoggedIn()) {
            mainPresenter.Send_PushToken(sharedPreference.get_api_token(), sharedPreference.get_uuid(), Global.refreshedToken, Global.getAndroidId(), Global.getMacAddr(), 0);
        }
    }

    /**
     * Creates the indefinite loading snackbar once, hiding its default text and inserting the
     * custom loading view at the top; showLoading and removeLoading reuse it.
     */
    public void setUpSnckBarLoading() {
        snackbarLoading = Snackbar.make(mainLayout, "", Snackbar.LENGTH_INDEFINITE);
        Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbarLoading.getView();
        TextView textview = snackbarLayout.findViewById(com.google.android.material.R.id.snackbar_text);
        textview.setVisibility(View.INVISIBLE);
        View snackView = LayoutInflater.from(this).inflate(R.layout.layout_costume_snckbar_loading, null);

        snackbarLayout.setPadding(0, 0, 0, 0);
        snackbarLayout.addView(snackView, 0);
    }

    /**
     * Creates the indefinite retry snackbar with a custom view. A tap starts a new pass over the
     * requests still pending.
     */
    public void setUpSnckBarRetry() {
        snackbarRetry = Snackbar.make(mainLayout, "", Snackbar.LENGTH_INDEFINITE);
        Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbarRetry.getView();
        TextView textview = snackbarLayout.findViewById(com.google.android.material.R.id.snackbar_text);
        textview.setVisibility(View.INVISIBLE);
        View snackView = LayoutInflater.from(this).inflate(R.layout.layout_costume_snckbar_retry, null);
        CustomTextView textViewTop = snackView.findViewById(R.id.tv_retry);

        textViewTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The retry pass counts answers from zero again, against the number of requests
                // still pending.
                counter = 0;
                totalItems = requested.size();
                Log.e("retry click => ", "click");
                // Re-sends every pending key, then dismisses the snackbar; answers to this pass
                // are counted against the new totalItems.
                retryReqList();
                snackbarRetry.dismiss();
            }
        });

        snackbarLayout.setPadding(0, 0, 0, 0);
        snackbarLayout.addView(snackView, 0);
    }

    public void showLoading() {
        snackbarLoading.show();
    }

    public void showRetry() {
        snackbarRetry.show();
    }

    /**
     * Called when the presenter starts the home request: it shows loading, makes the page visible
     * and hides retry.
     */
    @Override
    public void showWait() {
        showLoading();
        mainScroll.setVisibility(View.VISIBLE);
        removeRetry();
    }

    @Override
    public void showWait_Stories() {
    }

    @Override
    public void showWait_ad() {
        adsRecycler.setVisibility(View.VISIBLE);
    }

    @Override
    public void showWait_banner() {
        bottomBannerImage.setVisibility(View.VISIBLE);
        topBannerImage.setVisibility(View.VISIBLE);
    }

    @Override
    public void showWait_blog() {
    }

    @Override
    public void showWait_category() {
    }

    @Override
    public void showWait_free_files() {
    }

    @Override
    public void showWait_logout() {
    }

    @Override
    public void showWait_shop_product() {
    }

    @Override
    public void showWait_slider() {
    }

    @Override
    public void showWait_special_offer() {
    }

    @Override
    public void showWait_tag() {
    }

    @Override
    public void showWait_teacher() {
    }

    @Override
    public void showWait_training() {
    }

    /**
     * Asks to close the file player. On confirmation, if PlayerService is running, it is sent the
     * stop action as a service intent.
     */
    public void showdialog_stop() {
        Dialog_CustomeInst = new Dialog_Custom(Act_Main.this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
                if (isMyServiceRunning(PlayerService.class)) {
                    Intent i = new Intent(Act_Main.this, PlayerService.class);
                    i.setAction("garvidor.company.training.component.action.stopservicep");
                    startService(i);
                }
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
            }
        });
        Dialog_CustomeInst.setMessag("برای پخش ابتدا بایستی به صورت کامل پخش کننده فایل را ببندید ، آیا مایل به بستن پخش کننده فایل میباشید؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setTitle("بستن پخش کننده فایل");
        Dialog_CustomeInst.setCancelText("فعلا نه");
        Dialog_CustomeInst.show();
    }

    /**
     * Restarts from Splash and closes this task's activities with finishAffinity, so the
     * configuration load runs again.
     */
    public void tvRetrySplash() {
        Intent intent = new Intent(continst, Splash.class);
        startActivity(intent);
        finishAffinity();
    }

    public void tv_more_blog() {
        Intent intent = new Intent(continst, Act_List_All_blog.class);
        startActivity(intent);
    }

    public void tv_more_category() {
        Intent intent = new Intent(continst, Act_Category.class);
        startActivity(intent);
    }

    public void tv_more_free_file() {
        Intent intent = new Intent(continst, Act_FreeFileList.class);
        startActivity(intent);
    }

    public void tv_more_shop() {
        Intent intent = new Intent(continst, Act_List_All_Shop.class);
        startActivity(intent);
    }

    public void tv_more_teachers() {
        Intent intent = new Intent(continst, Act_MoreTeacher.class);
        startActivity(intent);
    }

    /**
     * The more-trainings link opens the combined categories and teachers screen rather than the
     * full training list.
     */
    public void tv_more_train() {
        Intent intent = new Intent(continst, CategoryAndTeachersActivity.class);
        startActivity(intent);
    }

    /**
     * Sort-type codes used in the server's sort configs; SortLayout and initi pass these same
     * numbers for their sections, and 14 has no section in SortLayout.
     */
    public interface SORT_TYPE {
        int SORT_TYPE_Webinar_Reminder = 14;
        int SORT_TYPE_ad = 11;
        int SORT_TYPE_blog = 12;
        int SORT_TYPE_category = 6;
        int SORT_TYPE_first_banner = 4;
        int SORT_TYPE_freeFile = 15;
        int SORT_TYPE_hashtag = 10;
        int SORT_TYPE_other = 13;
        int SORT_TYPE_profile = 2;
        int SORT_TYPE_second_banner = 7;
        int SORT_TYPE_shopProduct = 9;
        int SORT_TYPE_slider = 0;
        int SORT_TYPE_specialOffer = 5;
        int SORT_TYPE_story = 1;
        int SORT_TYPE_teachers = 8;
        int SORT_TYPE_training = 3;
    }

    /**
     * Slider page listener installed by initSlider; it only tracks the selected page.
     */
    public class PageChangeListener implements ViewPager.OnPageChangeListener {
        private PageChangeListener() {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        /**
         * Stores the selected index in selectedViewPager.
         */
        @Override
        public void onPageSelected(int position) {
            selectedViewPager = position;
        }
    }

}
