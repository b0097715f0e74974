/*
 * Shows one training product's detail page inside Act_Training_Single: it requests the course list
 * page by page through Frg_TrainingPresenter, which calls back into the view methods here
 * (showWait, Response, onFailure and the favorite and logout variants). Response binds the
 * product's information, price state, tags, suggestions and progress, and appends each page to a
 * shared list that backs the course adapter. current_paging and mHaveMoreDataToLoad are shared by
 * initi_list, the endless-scroll listener, showWait and Response to decide whether a reply
 * replaces or extends the list. Click handlers send the user to reminders, payment, introducing
 * others or user results, and show a login prompt for anyone not logged in. set_product_uuid must
 * be called before the view is created so the first request carries the product id.
 */
package garvidor.companyapp.training.Base_Partion.Training.Fragment.Train;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.rey.material.widget.ProgressView;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.BaseModel.Obj_Slider;
import garvidor.companyapp.training.BaseModel.Ser_Products_Single;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Forum.Model.ForumViewPagerModel;
import garvidor.companyapp.training.Base_Partion.Introduce.Activity.Act_Introduce_List;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Carets;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_All_Train;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Carets;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Base_Partion.Reminder.ReminderList.Act_ReminderList;
import garvidor.companyapp.training.Base_Partion.Shared.Act_Shared_Train;
import garvidor.companyapp.training.Base_Partion.Splash.Model.Obj_Configs;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import garvidor.companyapp.training.Base_Partion.Training.Adapter.Adapter_Courses;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoff;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoffe_wallet;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_Favorite_Store;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.EndlessNestedOnScrollListener;
import garvidor.companyapp.training.Component.ExpandableInfoView;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.Component.RichText;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

import webinar.UsersResults.Act_UsersResults;

public class Frg_Training extends Fragment implements Frg_TrainingView, UnauthorizedView {

    public RecyclerView rv_list_course, rvList, rv_suggested;
    public ImageView iv_reminder;
    public TextView tv_price, tv_user_access_count, tvNotItem, tvbutton_toggle, tv_title, tv_present, tv_display_price, tv_title_offer_product;
    public RelativeLayout rl_add, rlLoading, rlRetry;
    public LinearLayout llMain, button_toggle, ll_desc, llLoading, ll_present, ll_info_teacher, ll_info_duration, ll_info_level, ll_info_presentation, ll_course_info;
    public ProgressView pv_loadingbt;
    public View view_middle, rlUserResult, ll_suggested_container;
    public WebView webView;
    public NestedScrollView nested;
    public ProgressBar progressbar;
    public RichText tv_info_teacher, tv_info_duration, tv_info_level, tv_info_presentation;
    public ExpandableInfoView eivDescription, eivBenefid, eivBiography, eivHeadline, eivPrerequisite, eivUsers;
    public RetrofitApiInterface retrofitApi;
    /**
     * price is the raw string from the last Response; the values "-2", "0", "-1" and "-4" are
     * matched as special cases in Response, tv_payment and tv_add, and any other value is
     * formatted as an amount. All three fields stay null until set_product_uuid or a Response
     * fills them.
     */
    private String title, price, product_uuid;
    private int introduce_count;
    /**
     * Introduce_status and introduce_count come from the last Response; a status of 1 makes tv_add
     * open the introduce list, and 0 hides rl_lytAdd.
     */
    private int Introduce_status;
    /**
     * True when the last page came back full, so another page may exist; read by the scroll
     * listener before requesting more and by Response to choose between replacing and appending.
     */
    private boolean mHaveMoreDataToLoad = false;
    /**
     * 1-based page number sent to get_list_course; initi_list resets it to 1 and each load-more
     * adds one.
     */
    private int continuous, comment_able, current_paging = 1;
    public RelativeLayout loadingLayout, retryLayout, rl_lytAdd;
    private List<Obj_Carets> carets = new ArrayList<>();
    public LinearLayout mainLayout;
    public ProgressView loadMoreProgress;
    private Adapter_Carets adapter_carets;
    private BottomSheetDialog mBottomSheetDialog;
    /**
     * Accumulates course items across pages and is handed to adapter_courses with the continuous
     * value; it is created in create_adapter and cleared on page 1, on the last page and on resume
     * after a purchase.
     */
    private List<Obj_Data> listinfo;
    /**
     * Filled from Splash.CONFIGS by setConfig and scanned for type/status pairs that hide parts of
     * the page.
     */
    private List<Obj_Configs> configs;
    public RecyclerView courseRecycler;
    private Adapter_Courses adapter_courses;
    private List<Obj_Slider> listSlider;
    private LinearLayoutManager mLayoutManager;
    private Frg_TrainingPresenter frg_trainingPresenter;
    private ClsSharedPreference sharedPreference;
    private FragmentActivity continst;
    private int lineCount = 0;
    /**
     * True while the web view is expanded; initExpandView flips it on each toggle click and
     * changeHeight sizes the view from it.
     */
    private boolean check = false;
    public LinearLayout toggleLayout, descLayout;
    public RecyclerView tagsRecycler;
    public RecyclerView suggestedRecycler;
    public View suggestedContainer;
    public View middleView, userResultLayout;
    public TextView titleText, expandText, userAccessText, noItemText, presentText;
    public ProgressBar progressBar;
    public RichText teacherText, durationText, levelText, presentationText;
    public LinearLayout teacherLayout, durationLayout, levelLayout, presentationLayout, courseInfoLayout;

    public TextView priceText, displayPriceText;
    public ImageView reminderIcon;
    private ForumViewPagerModel forumViewPagerModel;
    public WebView infoWebView;
    private Number_Formater_Aln number_formater_aln;
    private Adapter_All_Train adapter_product_sugested;
    private List<Obj_Data> list_suggested = new ArrayList<>();
    private Global.RtlGridLayoutManager suggestedLayoutManager;
    /**
     * Keeps the current login prompt so the dialog's button callbacks can dismiss that same
     * instance.
     */
    private Dialog_Custom Dialog_CustomeInst;

    public NestedScrollView nestedScroll;
    public LinearLayout presentLayout;
    public TextView offerTitle;
    public ExpandableInfoView descriptionView;
    public ExpandableInfoView benefitsView;
    public ExpandableInfoView biographyView;
    public ExpandableInfoView headlinesView;
    public ExpandableInfoView prerequisiteView;
    public ExpandableInfoView usersView;
    public RelativeLayout rlNoWifi;

    @Override @Nullable public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frg_train, container, false);

        // Views are bound first because initExpandView, create_adapter and the first load all use
        // the bound fields.
        _bindViews(view);
        continst = getActivity();
        configs = new ArrayList<>();
        sharedPreference = new ClsSharedPreference(getActivity());
        number_formater_aln = new Number_Formater_Aln();
        forumViewPagerModel = new ForumViewPagerModel();

        ((Global) getActivity().getApplication()).getGitHubComponent().inject_course_info(Frg_Training.this);
        // retrofitApi is handed to the presenter here, so this has to follow the injection call
        // above it.
        frg_trainingPresenter = new Frg_TrainingPresenter(retrofitApi, Frg_Training.this, getActivity(), this);
        initExpandView();
        create_adapter();
        // sendWatchTime only calls initi_list, so this starts the first page request with whatever
        // product_uuid was set before the view existed.
        sendWatchTime();

        return view;
    }

    /**
     * Fills the view fields that the rest of the class uses (courseRecycler, mainLayout,
     * loadingLayout and so on) and wires the click handlers. The rv_list_course, rvList and
     * similar fields declared at the top are not assigned here.
     */
    private void _bindViews(View view) {
        courseRecycler = view.findViewById(R.id.rvList);
        reminderIcon = view.findViewById(R.id.iv_reminder);
        priceText = view.findViewById(R.id.tv_price);
        rl_lytAdd = view.findViewById(R.id.rl_add);
        userAccessText = view.findViewById(R.id.tv_user_access_count);
        rlNoWifi = view.findViewById(R.id.rlNoWifi);
        mainLayout = view.findViewById(R.id.llMain);
        loadingLayout = view.findViewById(R.id.rlLoading);
        noItemText = view.findViewById(R.id.tvNoitem);
        loadMoreProgress = view.findViewById(R.id.pv_loadingbt);
        retryLayout = view.findViewById(R.id.rlRetry);
        expandText = view.findViewById(R.id.tvexpandview);
        toggleLayout = view.findViewById(R.id.llbutton_toggle);
        descLayout = view.findViewById(R.id.ll_desc);
        titleText = view.findViewById(R.id.tv_title);
        tagsRecycler = view.findViewById(R.id.rv_list);
        middleView = view.findViewById(R.id.view_middle);
        infoWebView = view.findViewById(R.id.webView);
        LinearLayout llLoading = view.findViewById(R.id.llLoading);
        userResultLayout = view.findViewById(R.id.rlUserResult);
        nestedScroll = view.findViewById(R.id.nested);
        presentLayout = view.findViewById(R.id.ll_present);
        presentText = view.findViewById(R.id.tv_present);
        progressBar = view.findViewById(R.id.progressbar);
        displayPriceText = view.findViewById(R.id.tv_display_price);
        teacherLayout = view.findViewById(R.id.ll_info_teacher);
        teacherText = view.findViewById(R.id.tv_info_teacher);
        durationLayout = view.findViewById(R.id.ll_info_duration);
        durationText = view.findViewById(R.id.tv_info_duration);
        levelLayout = view.findViewById(R.id.ll_info_level);
        levelText = view.findViewById(R.id.tv_info_level);
        presentationLayout = view.findViewById(R.id.ll_info_presentation);
        presentationText = view.findViewById(R.id.tv_info_presentation);
        courseInfoLayout = view.findViewById(R.id.ll_course_info);
        suggestedRecycler = view.findViewById(R.id.rv_suggested);
        suggestedContainer = view.findViewById(R.id.ll_suggested_container);
        offerTitle = view.findViewById(R.id.tv_title_offer_product);
        descriptionView = view.findViewById(R.id.eivDescription);
        benefitsView = view.findViewById(R.id.eivBenefid);
        biographyView = view.findViewById(R.id.eivBiography);
        headlinesView = view.findViewById(R.id.eivHeadline);
        prerequisiteView = view.findViewById(R.id.eivPrerequisite);
        usersView = view.findViewById(R.id.eivUsers);

        // onclick
        view.findViewById(R.id.iv_reminder).setOnClickListener(this::handleReminderClick);
        // Both the no-connection button and the retry button run initi_list again, which restarts
        // from page 1.
        view.findViewById(R.id.tvAll_tryconnection).setOnClickListener(this::handleTryConnectionClick);
        view.findViewById(R.id.tvRetry).setOnClickListener(this::handleRetryClick);
        view.findViewById(R.id.tv_add).setOnClickListener(this::handleAddClick);
        view.findViewById(R.id.tv_userResult).setOnClickListener(this::handleUserResultClick);

    }

    /**
     * Hides the row when the value is null, empty or only whitespace, and otherwise shows it with
     * the rich text; Response later reads these visibilities to decide whether the whole
     * course-info block is shown.
     */
    private void bindCourseInfoItem(LinearLayout container, RichText target, String value) {
        if (value == null || value.trim().isEmpty()) {
            container.setVisibility(View.GONE);
            return;
        }
        container.setVisibility(View.VISIBLE);
        target.setRichText(value, continst);
    }

    private void bindExpandevViewInfoItem(ExpandableInfoView target, @DrawableRes int iconResId, String title, String content) {
        target.bind(iconResId, title, content);
    }

    /**
     * Expanded uses WRAP_CONTENT; collapsed uses one third of Global.getSizeScreen, in integer
     * division, so a value of 1800 gives a height of 600 and 1000 gives 333.
     */
    private void changeHeight(boolean expanded) {
        ViewGroup.LayoutParams params = infoWebView.getLayoutParams();
        params.height = expanded ? ViewGroup.LayoutParams.WRAP_CONTENT : Global.getSizeScreen(continst) / 3;
        infoWebView.setLayoutParams(params);

    }

    /**
     * Each click on the toggle flips check, swaps the label and the arrow drawable between the
     * "load more" and "close" states, and then resizes the web view to match.
     */
    public void initExpandView() {
        toggleLayout.setOnClickListener(view -> {
            if (!check) {
                check = true;
                expandText.setText(R.string.cloaseloadmoretext);
                expandText.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_arrow_drop_up_black_24dp), null, null, null);
            } else {
                check = false;
                expandText.setText(R.string.loadmoretext);
                expandText.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_arrow_drop_down_black_24dp), null, null, null);
            }
            changeHeight(check);
        });
    }

    /**
     * Orientation 1 is RecyclerView.VERTICAL, which is why the constant warning is suppressed. The
     * course adapter is not attached here: Response attaches it on a fresh load and only notifies
     * it while paging.
     */
    @SuppressLint("WrongConstant") public void create_adapter() {
        adapter_courses = new Adapter_Courses(continst);
        listinfo = new ArrayList<>();
        listSlider = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(continst, 1, false);
        courseRecycler.setHasFixedSize(true);
        // Nested scrolling is off so the list scrolls with the outer NestedScrollView, whose
        // scroll listener drives loading of further pages.
        courseRecycler.setNestedScrollingEnabled(false);
        courseRecycler.setLayoutManager(mLayoutManager);
        adapter_product_sugested = new Adapter_All_Train(continst, "main", false);
        suggestedLayoutManager = new Global.RtlGridLayoutManager(continst, 1, 0, false);
        // The suggested list is set up only if its view exists in the layout; its adapter is
        // attached later in Response once suggestions arrive.
        if (suggestedRecycler != null) {
            suggestedRecycler.setLayoutManager(suggestedLayoutManager);
            suggestedRecycler.setNestedScrollingEnabled(false);
        }
    }

    /**
     * Sends a favorite request only when the user is logged in and online; the reply comes back
     * through showWaitFav, Favorite_Store or the Fav failure callbacks. Offline shows a toast, and
     * logged-out users get the login prompt.
     */
    public void iv_fav() {
        if (sharedPreference.isLoggedIn()) {
            if (Global.NetworkConnection()) {
                frg_trainingPresenter.set_favotite(sharedPreference.get_api_token(), sharedPreference.get_uuid(), product_uuid, 1, 0);
            } else {
                try {
                    Toast.makeText(getActivity(), R.string.check_net, Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            showdialogin();
        }
    }

    private void sendWatchTime() {
        initi_list();
    }

    private void handleReminderClick(View view) {
        iv_reminder();
    }

    private void handleTryConnectionClick(View view) {
        clicktvAll_tryconnection();
    }

    private void handleRetryClick(View view) {
        clicktvAll_tryconnection();
    }

    private void handleAddClick(View view) {
        tv_add();
    }

    private void handleUserResultClick(View view) {
        tv_userResult();
    }

    /**
     * While the app is not exempt from battery optimizations, this first opens the system request
     * screen and then starts the reminder list right away without waiting for the user's choice.
     * The product id travels under the extra key "tarin_uuid".
     */
    public void iv_reminder() {
        if (sharedPreference.isLoggedIn()) {
            String packageName = continst.getPackageName();
            PowerManager pm = (PowerManager) continst.getSystemService(Context.POWER_SERVICE);
            if (!pm.isIgnoringBatteryOptimizations(packageName)) {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                intent.setData(Uri.parse("package:" + packageName));
                startActivity(intent);
            }
            Intent intent = new Intent(getContext(), Act_ReminderList.class);
            intent.putExtra("tarin_uuid", product_uuid);
            intent.putExtra("train_name", title);
            startActivity(intent);

        } else {
            showdialogin();
        }
    }

    public void clicktvAll_tryconnection() {
        initi_list();
    }

    /**
     * Resets paging to page 1 and clears the more-data flag before the request, so showWait shows
     * the full-screen loader and Response replaces the list instead of appending to it.
     */
    public void initi_list() {
        if (Global.NetworkConnection()) {
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            frg_trainingPresenter.get_list_course(sharedPreference.get_api_token(), sharedPreference.get_uuid(), product_uuid, current_paging, 2, 0);
            // A new scroll listener replaces the old one on every call; it asks for the next page
            // only when the last reply was a full page.
            nestedScroll.setOnScrollChangeListener(new EndlessNestedOnScrollListener() {
                @Override public void onLoadMore() {
                    if (mHaveMoreDataToLoad) {
                        current_paging = current_paging + 1;
                        frg_trainingPresenter.get_list_course(sharedPreference.get_api_token(), sharedPreference.get_uuid(), product_uuid, current_paging, 2, 0);
                    }
                }
            });
        } else {
            // Offline, the host activity's try_again is called if the host is an
            // Act_Training_Single (a failed cast is swallowed), and the no-connection layout is
            // shown.
            try {
                ((Act_Training_Single) getActivity()).try_again();
            } catch (Exception ignored) {
            }
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Page 1 hides the content behind the full loading layout; later pages keep the content
     * visible and show only the small load-more progress at the bottom.
     */
    @Override public void showWait() {

        rlNoWifi.setVisibility(View.GONE);
        retryLayout.setVisibility(View.GONE);

        if (current_paging == 1) {
            mainLayout.setVisibility(View.GONE);
            loadingLayout.setVisibility(View.VISIBLE);
            loadMoreProgress.setVisibility(View.GONE);
        } else {
            mainLayout.setVisibility(View.VISIBLE);
            loadMoreProgress.setVisibility(View.VISIBLE);
            loadingLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Clears every loading and error state and asks the host activity to drop its own wait
     * indicator; a host that is not an Act_Training_Single only logs the exception.
     */
    @Override public void removeWait() {

        try {
            ((Act_Training_Single) getActivity()).remove_wait();
        } catch (Exception e) {
            e.printStackTrace();
        }
        loadingLayout.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        mainLayout.setVisibility(View.VISIBLE);
        retryLayout.setVisibility(View.GONE);
        loadMoreProgress.setVisibility(View.GONE);
    }

    /**
     * Binds one page of the product reply. The whole body runs inside one try, so an exception at
     * any step, such as a null section or a host that is not Act_Training_Single, skips all the
     * binding after it and only prints the stack trace.
     */
    @Override public void Response(Ser_Products_Single product_res) {

        try {
            // The list is replaced on page 1 or when the previous reply was the last page, and
            // extended otherwise. For example, page 2 arriving after a full page 1 keeps the
            // page-1 items and appends to them.
            if (current_paging == 1 || !mHaveMoreDataToLoad) {
                if (!listinfo.isEmpty()) {
                    listinfo.clear();
                }
            }

            mainLayout.setVisibility(View.VISIBLE);
            // Clearing the purchase flags here keeps onResume from reloading again until some
            // other screen sets them.
            sharedPreference.setBuycourse(false);
            sharedPreference.setBuytrain(false);

            ((Act_Training_Single) getActivity()).showFavIcon(product_res.getData().getConfig().getBookmark_able() == 1);
            ((Act_Training_Single) getActivity()).setShareLink(product_res.getData().getInformation().getShare_link());
            int bookmark = product_res.getData().getInformation().getBookmark();
            price = product_res.getData().getInformation().getPrice();
            title = product_res.getData().getInformation().getTitle();
            titleText.setText(title);
            continuous = product_res.getData().getInformation().getContinuous();

            bindCourseInfoItem(teacherLayout, teacherText, product_res.getData().getInformation().getTeacher());
            bindCourseInfoItem(durationLayout, durationText, product_res.getData().getInformation().getDuration());
            bindCourseInfoItem(levelLayout, levelText, product_res.getData().getInformation().getLevel());
            bindCourseInfoItem(presentationLayout, presentationText, product_res.getData().getInformation().getPresentationType());
            // The course-info container is shown when at least one of the four rows survived
            // bindCourseInfoItem's blank check, and hidden when all four are blank.
            boolean hasCourseInfoItems = teacherLayout.getVisibility() == View.VISIBLE
                    || durationLayout.getVisibility() == View.VISIBLE
                    || levelLayout.getVisibility() == View.VISIBLE
                    || presentationLayout.getVisibility() == View.VISIBLE;
            courseInfoLayout.setVisibility(hasCourseInfoItems ? View.VISIBLE : View.GONE);
            bindExpandevViewInfoItem(descriptionView, R.drawable.ic_file_text, "توضیح دوره", product_res.getData().getInformation().getDescription());
            bindExpandevViewInfoItem(biographyView, R.drawable.ic_user_id, "بیوگرافی مدرس", product_res.getData().getInformation().getTeacher_bio());
            bindExpandevViewInfoItem(usersView, R.drawable.ic_users_group_two_rounded, "مناسب چه کسانی هست", product_res.getData().getInformation().getSuitable_for());
            bindExpandevViewInfoItem(benefitsView, R.drawable.ic_stars, "مزایا", product_res.getData().getInformation().getBenefits());
            bindExpandevViewInfoItem(headlinesView, R.drawable.ic_checklist, "سرفصل\u200cها", product_res.getData().getInformation().getHeadlines());
            bindExpandevViewInfoItem(prerequisiteView, R.drawable.ic_question_circle, "آیا پیش نیاز دارد", product_res.getData().getInformation().getPrerequisite());

            // A count of 0 hides the participant text; any other count is shown followed by a
            // fixed Persian phrase.
            if (product_res.getData().getInformation().getUserAccessCount() == 0) {
                userAccessText.setVisibility(View.GONE);
            } else {
                userAccessText.setText(product_res.getData().getInformation().getUserAccessCount() + " " + "نفر در این دوره شرکت کرده است");
            }

            // A reminder status of 0 hides the parent of the reminder icon, so the icon and its
            // label disappear together.
            if (product_res.getData().getInformation().getRemember_status() == 0) {
                ((View) reminderIcon.getParent()).setVisibility(View.GONE); // with its word
            }

            Introduce_status = product_res.getData().getInformation().getIntroduce_status();
            introduce_count = product_res.getData().getInformation().getIntroduce_count();
            listSlider = product_res.getData().getInformation().getSlider();
            // This is only the first pass on the add button; setConfig runs later in this method
            // and can hide it again.
            if (Introduce_status == 0) {
                rl_lytAdd.setVisibility(View.GONE);
            } else {
                rl_lytAdd.setVisibility(View.VISIBLE);
            }

            // The favorite icon, the slider and comment settings and the hiding of an empty
            // description are applied only for page 1. An error here, for example a null
            // description, is caught locally so the rest of the page still binds.
            if (current_paging == 1) {
                try {

                    ((Act_Training_Single) getActivity()).setFavIcon(bookmark == 1);
                    comment_able = product_res.getData().getConfig().getComment_able();
                    ((Act_Training_Single) getActivity()).get_slider_comment(listSlider, comment_able);

                    if (product_res.getData().getInformation().getDescription().equals("")) {
                        descLayout.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            ((Act_Training_Single) getActivity()).showPaymentBtn(false);
            // The payment button is first hidden, and only the "-4" case and the default case show
            // it again. "-4" also colors the label and sets the payment button's text and
            // background, and any value not listed is formatted as a money amount with a currency
            // word.
            switch (price) {
                case "-2":
                    priceText.setVisibility(View.VISIBLE);
                    priceText.setText("ثبت نام شده");
                    forumViewPagerModel.setTitle(continst.getResources().getString(R.string.training));
                    break;
                case "0":
                    priceText.setVisibility(View.VISIBLE);
                    priceText.setText("رایگان");
                    forumViewPagerModel.setTitle(continst.getResources().getString(R.string.training));
                    break;
                case "-1":
                    priceText.setVisibility(View.GONE);
                    break;
                case "-4":
                    priceText.setText("اشتراکی");
                    ((Act_Training_Single) getActivity()).setPaymentText("خرید اشتراک");
                    ((Act_Training_Single) getActivity()).showPaymentBtn(true);
                    ((Act_Training_Single) getActivity()).setBackgroundPaymentBtn(R.drawable.bg_btn_add_access);
                    priceText.setVisibility(View.VISIBLE);
                    priceText.setTextColor(getResources().getColor(R.color.blue_10a2d1));
                    break;
                default:

                    priceText.setText(Number_Formater_Aln.replaceEngToArb(Number_Formater_Aln.GetMoneyFormat(product_res.getData().getInformation().getPrice())) + " " + "تومان");
                    ((Act_Training_Single) getActivity()).showPaymentBtn(true);
                    priceText.setVisibility(View.VISIBLE);
                    forumViewPagerModel.setTitle(continst.getResources().getString(R.string.training_login));
                    break;
            }
            // The old price is shown struck through only when its string is longer than one
            // character, so "5" stays hidden and "50000" is shown. INVISIBLE keeps its space in
            // the layout, whereas GONE would not.
            if (product_res.getData().getInformation().getEx_price() != null
                    && product_res.getData().getInformation().getEx_price().length() > 1) {
                displayPriceText.setVisibility(View.VISIBLE);
                displayPriceText.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                displayPriceText.setText(Number_Formater_Aln.replaceEngToArb(Number_Formater_Aln.GetMoneyFormat(product_res.getData().getInformation().getEx_price())) + " " + "تومان");
            } else {
                displayPriceText.setVisibility(View.INVISIBLE);
            }

            // The new page is appended and the whole accumulated list is passed to the adapter
            // together with the continuous value from this reply.
            listinfo.addAll(product_res.getData().getList());
            adapter_courses.setData(listinfo, continuous);
            if (listinfo.size() == 0) {
                noItemText.setVisibility(View.VISIBLE);
            } else {
                noItemText.setVisibility(View.GONE);
            }

            // This still reads the flag left by the previous reply. On a fresh load the adapter is
            // attached, and while paging the existing adapter is only notified.
            if (!mHaveMoreDataToLoad) {
                courseRecycler.setAdapter(adapter_courses);
            } else {
                adapter_courses.notifyDataSetChanged();
            }

            // A page is treated as possibly followed by more only when its size equals the
            // server's perPage. With perPage 10, a page of 10 sets the flag and a page of 4 clears
            // it, which stops the scroll listener from asking for more.
            if (product_res.getData().getList().size() == product_res.getData().getMeta().getPerPage()) {
                mHaveMoreDataToLoad = true;
            } else {
                mHaveMoreDataToLoad = false;
            }

            // Tags are rebuilt from scratch on every reply: the list is cleared and refilled, and
            // a new adapter and layout manager are set, so later pages do not duplicate them.
            if (product_res.getData().getInformation().getTags() != null && product_res.getData().getInformation().getTags().size() > 0) {
                middleView.setVisibility(View.VISIBLE);
                tagsRecycler.setVisibility(View.VISIBLE);
                carets.clear();
                carets.addAll(product_res.getData().getInformation().getTags());
                adapter_carets = new Adapter_Carets(continst, "file");
                tagsRecycler.setHasFixedSize(true);
                tagsRecycler.setNestedScrollingEnabled(true);
                tagsRecycler.setLayoutManager(new Global.RtlGridLayoutManager(continst, 1, 0, false));
                adapter_carets.setData(carets);
                tagsRecycler.setAdapter(adapter_carets);
            } else {
                middleView.setVisibility(View.GONE);
                tagsRecycler.setVisibility(View.GONE);
            }
            // A null or empty suggestion list hides the title, the list and its container.
            // Otherwise the shared suggestion list is refilled and reattached, and errors in this
            // block are kept from stopping the rest of the binding.
            try {
                List<Obj_Data> suggestedList = product_res.getData().getSuggestedList();
                if (suggestedList == null || suggestedList.size() <= 0) {
                    offerTitle.setVisibility(View.GONE);
                    suggestedRecycler.setVisibility(View.GONE);
                    suggestedContainer.setVisibility(View.GONE);
                } else {
                    offerTitle.setVisibility(View.VISIBLE);
                    suggestedContainer.setVisibility(View.VISIBLE);
                    suggestedRecycler.setVisibility(View.VISIBLE);
                    list_suggested.clear();
                    list_suggested.addAll(suggestedList);
                    adapter_product_sugested.setData(list_suggested);
                    suggestedRecycler.setAdapter(adapter_product_sugested);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // setConfig runs after the per-product visibilities, so an app config with status 0
            // can hide the add button, the reminder or the user-result section even when the
            // product enabled them.
            setConfig();

            // A percent of -1 hides the progress row; any other value is shown as '%' followed by
            // the number, for example "%45", and set as the bar's progress.
            if (product_res.getData().getInformation().getPercent() == -1) {
                presentLayout.setVisibility(View.GONE);
            } else {
                presentLayout.setVisibility(View.VISIBLE);
                presentText.setText('%' + String.valueOf(product_res.getData().getInformation().getPercent()));
                progressBar.setProgress(product_res.getData().getInformation().getPercent());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies Splash.CONFIGS into configs and hides a view for each entry whose status is 0 and
     * whose type is 21 (add button), 19 (reminder and its label) or 26 (user results). Type 4
     * matches but changes nothing.
     */
    private void setConfig() {
        configs.addAll(Splash.CONFIGS);
        for (int i = 0; i < configs.size(); i++) {
            if (configs.get(i).getType() == 21 && configs.get(i).getStatus() == 0) {
                rl_lytAdd.setVisibility(View.GONE);
            } else if (configs.get(i).getType() == 4 && configs.get(i).getStatus() == 0) {

            } else if (configs.get(i).getType() == 19 && configs.get(i).getStatus() == 0) {
                ((View) reminderIcon.getParent()).setVisibility(View.GONE); // with its word
            } else if (configs.get(i).getType() == 26 && configs.get(i).getStatus() == 0) {
                userResultLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * A network-level failure calls the host's try_again when it can, shows a generic error toast
     * and reveals the retry layout, whose button restarts from page 1.
     */
    @Override public void onFailure(String appErrorMessage) {
        try {
            ((Act_Training_Single) getActivity()).try_again();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        retryLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Handles a reply the server marked as failed the same way as onFailure, but with a different
     * toast message.
     */
    @Override public void onServerFailure(Ser_Products_Single body) {
        try {
            ((Act_Training_Single) getActivity()).try_again();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        retryLayout.setVisibility(View.VISIBLE);
    }

    /**
     * When the reply's status is false, nothing changes. Otherwise the fav_train flag is stored,
     * and the bookmark value in the reply (1 or any other) sets the host's favorite icon and picks
     * which of two toasts is shown.
     */
    @Override
    public void Favorite_Store(Ser_Favorite_Store product_res) {
        try {
            if (!product_res.isStatus()) {
                return;
            }
            sharedPreference.setfav_train(true);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        try {
            if (product_res.getBookmark() == 1) {
                ((Act_Training_Single) getActivity()).setFavIcon(true);
                Toast.makeText(continst, "به لیست علاقه مندی ها اضافه شد", Toast.LENGTH_SHORT).show();
            } else {
                ((Act_Training_Single) getActivity()).setFavIcon(false);
                Toast.makeText(continst, "از لیست علاقه مندی ها حذف شد", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ignore) {
        }
    }

    /**
     * The favorite loading indicator is on the host activity, so this cast has no try around it,
     * unlike the list callbacks.
     */
    @Override public void showWaitFav() {
        ((Act_Training_Single) getActivity()).showFavLoading(true);
        retryLayout.setVisibility(View.GONE);
    }

    @Override public void removeWaitFav() {
        ((Act_Training_Single) getActivity()).showFavLoading(false);
    }

    @Override public void onFailureFav(String appErrorMessage) {
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override public void onServerFailureFav(Ser_Favorite_Store body) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    /**
     * Reloads from page 1 only when the purchase flag was set while this screen was away and a
     * list is already loaded. Response clears the flag again once the reload succeeds.
     */
    @Override public void onResume() {
        super.onResume();
        if (sharedPreference.getBuycourse()) {
            if (!listinfo.isEmpty()) {
                listinfo.clear();
                adapter_courses.clear();
                adapter_courses.notifyDataSetChanged();
                initi_list();
            }
        }
    }

    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

    /**
     * On logout success, failure or server failure alike, the local session is cleared and Splash
     * is started as the only task with the same toast.
     */
    @Override
    public void Responce_logout(Ser_Status_Change post) {
        try {

            sharedPreference.logoutUser();
            Intent intent = new Intent(continst, Splash.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            continst.startActivity(intent);
            Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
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
    public void onServerFailure_logout(Ser_Status_Change body) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(continst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(intent);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows a two-button prompt; the confirm button dismisses it and opens Act_Login, and the
     * cancel button only dismisses it.
     */
    private void showdialogin() {

        Dialog_CustomeInst = new Dialog_Custom(continst, Dialog_CustomeInst -> openLoginFromDialog(Dialog_CustomeInst), this::dismissDialog);

        Dialog_CustomeInst.setTitle("حساب کاربری");
        Dialog_CustomeInst.setMessag("برای استفاده ابتدا وارد حساب کاربری شوید");
        Dialog_CustomeInst.setOkText("بلی ادامه می دهم");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();
    }

    private void openLoginFromDialog(View v) {
        Dialog_CustomeInst.dismiss();
        startActivity(new Intent(continst, Act_Login.class));
    }

    private void dismissDialog(View v) {
        Dialog_CustomeInst.dismiss();
    }

    /**
     * Sends the logout request and then, without waiting for a callback, clears the session,
     * restarts Splash on a cleared task and finishes the host activity. Any exception along the
     * way is only printed.
     */
    @Override
    public void SetLogOut() {
        try {
            frg_trainingPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getAndroidId(), Global.getMacAddr(), 0);
            sharedPreference.logoutUser();
            Intent intent = new Intent(getActivity(), Splash.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
            startActivity(intent);
            getActivity().finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Must be called before onCreateView, because the first request made there sends product_uuid.
     */
    public void set_product_uuid(String product_uuid) {
        this.product_uuid = product_uuid;
    }

    /**
     * Expects price to have been set by a Response. "-4" opens Act_Shared_Train directly; any
     * other price opens a bottom sheet whose two buttons start the wallet payment screen or the
     * online payment screen, each with the same three extras.
     */
    public void tv_payment() {
        if (sharedPreference.isLoggedIn()) {
            if (price.equals("-4")) {
                Intent intent = new Intent(continst, Act_Shared_Train.class);
                intent.putExtra("product_uuid", product_uuid);
                intent.putExtra("price", price);
                intent.putExtra("type_param", "training");
                startActivity(intent);
            } else {
                View view = getLayoutInflater().inflate(R.layout.bottomsheetpayment, null);
                view.findViewById(R.id.tv_pay_bag).setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        Intent intent = new Intent(continst, Dialog_Codeoffe_wallet.class);
                        intent.putExtra("uuid_value", product_uuid);
                        intent.putExtra("price", price);
                        intent.putExtra("type_param", "training");
                        startActivity(intent);
                    }
                });
                view.findViewById(R.id.tv_pay_online).setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        Intent intent = new Intent(continst, Dialog_Codeoff.class);
                        intent.putExtra("uuid_value", product_uuid);
                        intent.putExtra("price", price);
                        intent.putExtra("type_param", "training");
                        startActivity(intent);

                    }
                });

                mBottomSheetDialog = new BottomSheetDialog(continst);
                mBottomSheetDialog.setContentView(view);
                mBottomSheetDialog.show();
            }
        } else {
            showdialogin();
        }
    }

    /**
     * When Introduce_status is 1, this opens the introduce list. Otherwise, for price "-2", "0" or
     * "-1", one of two refusal toasts is shown: "-2" with an introduce_count of 0 gets the first,
     * and every other case the second. Any other price gets a third toast.
     */
    public void tv_add() {
        try {
            if (sharedPreference.isLoggedIn()) {
                if (Introduce_status == 1) {
                    Intent intent = new Intent(continst, Act_Introduce_List.class);
                    intent.putExtra("product_uuid", product_uuid);
                    continst.startActivity(intent);
                } else if (price.equals("-2") || price.equals("0") || price.equals("-1")) {
                    if (introduce_count == 0 && price.equals("-2")) {
                        Toast.makeText(continst, "این دوره اشتراکی نمی باشد", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(continst, "نمی توانید به شخص دیگری دسترسی دهید", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(continst, "\u0627\u0628\u062a\u062f\u0627 \u0628\u0627\u064a\u062f \u062f\u0648\u0631\u0647 \u0631\u0627 \u062e\u0631\u064a\u062f\u0627\u0631\u06cc \u0643\u0646\u064a\u062f", Toast.LENGTH_SHORT).show();
                }

            } else {
                showdialogin();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the user-results screen for this product when logged in and shows the login prompt
     * otherwise; errors are only printed.
     */
    public void tv_userResult() {
        try {
            if (sharedPreference.isLoggedIn()) {

                Intent intent = new Intent(continst, Act_UsersResults.class);
                intent.putExtra("product_uuid", product_uuid);
                continst.startActivity(intent);

            } else {
                showdialogin();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
