/*
 * Runs the counseling reservation screen. onCreate wires the views, adapters and presenter, then
 * load() asks the presenter for the consultant's prices and times in targetMonth and for the first
 * page of comments. The presenter answers through Response, ResponseComments and the failure
 * callbacks, which fill the adapters and switch the loading, retry and no-network panels. The
 * chosen price id and time id are read from the two adapters when a discount code is checked or a
 * reservation is sent. A code the server accepts is kept in discountCode and sent with the
 * reservation. ResponseReserve opens the returned payment URL, and an unauthorized answer ends in
 * SetLogOut, which clears the session and restarts at Splash.
 */
package garvidor.companyapp.training.Base_Partion.Counseling.reserve;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.ui.PlayerView;
import com.rey.material.widget.ProgressView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.BaseModel.Ser_Submit_Payment;
import garvidor.companyapp.training.Base_Partion.Counseling.about.Act_AboutCounseling;
import garvidor.companyapp.training.Base_Partion.Counseling.model.ErrorResponse;
import garvidor.companyapp.training.Base_Partion.Counseling.model.Obj_Consultant;
import garvidor.companyapp.training.Base_Partion.Counseling.model.Ser_CounselingComments;
import garvidor.companyapp.training.Base_Partion.Counseling.model.Ser_CounselingReserve;
import garvidor.companyapp.training.Base_Partion.Counseling.model.Ser_Counseling_Reserve;
import garvidor.companyapp.training.Base_Partion.Counseling.my_counseling.Act_MyCounselingList;
import garvidor.companyapp.training.Base_Partion.Counseling.reserve.adapter.Adapter_CounselingComments;
import garvidor.companyapp.training.Base_Partion.Counseling.reserve.adapter.Adapter_CounselingDate;
import garvidor.companyapp.training.Base_Partion.Counseling.reserve.adapter.Adapter_CounselingPrice;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.CustomMutliTextView;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.RichText;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.TView;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/**
 * Reserves a session with the consultant named by the "uuid" extra: pick a price and a time of
 * the shown month, optionally apply a discount code, then pay through the gateway the server
 * returns. The reservation holds only once the payment is made.
 */
public class Act_Counseling_Reserve extends AppCompatActivity implements CounselingReserveView, UnauthorizedView {
    /**
     * Set by the component injection in onCreate and handed to the presenter, so injection has to
     * happen before the presenter is built.
     */
    public RetrofitApiInterface apiInterface;
    public RelativeLayout rlNoWifi, rlLoading, rlRetry;
    public RecyclerView rvListPrice, rvListDate, rvListComment;
    public ProgressView pv_loadingbt;
    public TextView tvNoitem, tv_title, tvTitleImage, tvName, tvSkill, tvCurrentMonth, tvNearTime, tvRate, tvCode, tvDiscount;
    public ImageView ivUser, ivImage, ivNextMonth, ivPreMonth, iv_banner_top;
    public View tvSubmit, AVLoading, llCheckPrice, llAbout, llAboutSection, llComments, tvTitlePrice, progresscode, tvAboutButton2, tvAboutButton, tv_submit_code;
    public RichText rtAboutText, rtAboutText2, rt_desc;
    public CustomMutliTextView mtvCode, mtvExperience, mtvSuccessCounseling, mtvLicenseNumber, mtvSkillConsultant;
    public CardView cv_player_top;
    public PlayerView player_view_top;
    public EditText et_offcode;
    /**
     * This activity itself, used as the context for toasts, intents, adapters and Glide.
     */
    private Context continst;
    private ClsSharedPreference sharedPreference;
    private CounselingReservePresenter presenter;
    private Adapter_CounselingPrice priceAdapter;
    private Adapter_CounselingDate dateAdapter;
    private Adapter_CounselingComments commentsAdapter;
    private String consultantUuid;
    /**
     * Month offset sent with every list request. ivNextMonth raises it with no upper bound here,
     * and ivPreMonth never takes it below 0; for example 0 → 1 → 0, but a further tap back stays
     * at 0.
     */
    private int targetMonth = 0;
    /**
     * Null until the server accepts a code. A later rejected code sets it back to null, so
     * tvSubmit sends only a code whose last check succeeded.
     */
    private String discountCode;
    /**
     * The last list response; it stays null until the first Response arrives, so tvAboutButton
     * does nothing before that.
     */
    private Ser_Counseling_Reserve reserve;

    @Override
    public final void attachBaseContext(Context newBase) {
        // Wrapping the base context with ViewPump lets its interceptors act on every view this
        // activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_counseling_reserve);
        continst = this;
        new Act_Counseling_Reserve_ViewBinding(this);
        sharedPreference = new ClsSharedPreference(continst);
        ((Global) getApplication()).getGitHubComponent().inject_reserve_counseling(this);
        // Must follow the injection above, or the presenter gets a null API interface. The
        // activity is passed twice, once for each callback interface it implements.
        presenter = new CounselingReservePresenter(apiInterface, this, this);
        // A missing extra leaves this null, and it is sent as is with every request.
        consultantUuid = getIntent().getStringExtra("uuid");
        tv_title.setText(R.string.counseling_reserve);
        priceAdapter = new Adapter_CounselingPrice(continst);
        // The click callback is empty. The chosen time is read from the adapter only when a code
        // is checked or the reservation is submitted.
        dateAdapter = new Adapter_CounselingDate(continst, (pos, dateItem) -> {
        });
        commentsAdapter = new Adapter_CounselingComments(continst);
        rvListPrice.setLayoutManager(new LinearLayoutManager(continst));
        rvListDate.setLayoutManager(new LinearLayoutManager(continst, RecyclerView.HORIZONTAL, false));
        rvListComment.setLayoutManager(new LinearLayoutManager(continst));
        load();
    }

    /**
     * Without a connection no request is made and only the no-network panel appears;
     * tvAll_tryconnection calls this again. With a connection, the list and comments requests are
     * both started without waiting for each other, and comments always start at page 1.
     */
    private void load() {
        if (Global.NetworkConnection()) {
            presenter.Get_List(sharedPreference.get_api_token(), sharedPreference.get_uuid(), consultantUuid, targetMonth, 0);
            presenter.Get_Comments(sharedPreference.get_api_token(), sharedPreference.get_uuid(), consultantUuid, 1, 0);
        } else
            rlNoWifi.setVisibility(View.VISIBLE);
    }

    public void Back() {
        finish();
    }

    public void tvAll_tryconnection() {
        load();
    }

    public void tvAboutButton() {
        // The whole last list response is serialized into the "data" extra, so the about screen
        // sees the same consultant data as this one.
        if (reserve != null)
            startActivity(new Intent(continst, Act_AboutCounseling.class).putExtra("data", Global.convertObjToString(reserve)));
    }

    public void ivNextMonth() {
        // Each month change reloads both the price and date lists and the first comments page.
        targetMonth++;
        load();
    }

    public void ivPreMonth() {
        if (targetMonth > 0) {
            targetMonth--;
            load();
        }
    }

    public void tvMyConseling() {
        startActivity(new Intent(continst, Act_MyCounselingList.class));
    }

    public void tvSupport() {
        Global.openBrowser(continst, sharedPreference.get_Ray_Chat_Url());
    }

    private boolean chosen() {
        // An id of 0 from either adapter counts as nothing chosen, and a toast asks the user to
        // pick both.
        if (priceAdapter.getIdSelected() == 0 || dateAdapter.getTimeIdSelected() == 0) {
            Toast.makeText(continst, R.string.select_time_price, Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    public void tv_submit_code() {
        String code = et_offcode.getText().toString().trim();
        // The empty-code check comes first and || stops there, so an empty field returns silently
        // without the selection toast.
        if (code.isEmpty() || !chosen())
            return;
        presenter.discountApply(sharedPreference.get_api_token(), sharedPreference.get_uuid(), consultantUuid,
                dateAdapter.getTimeIdSelected(), priceAdapter.getIdSelected(), code, 0, new TView<Ser_Submit_Payment>() {
                    @Override
                    public void Response(Ser_Submit_Payment response) {
                        // A failed check clears any code accepted earlier. The server's message is
                        // shown in both cases.
                        discountCode = response.isStatus() ? code : null;
                        tvDiscount.setVisibility(View.VISIBLE);
                        tvDiscount.setText(response.getMessage());
                    }

                    // Neither failure callback touches discountCode, so an earlier accepted code
                    // survives a failed check.
                    @Override
                    public void onServerFailure(Ser_Submit_Payment response) {
                        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onFailure(String message) {
                        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void showWait() {
                        progresscode.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void removeWait() {
                        progresscode.setVisibility(View.GONE);
                    }
                });
    }

    public void tvSubmit() {
        // discountCode may be null here, in which case the reservation is sent without a code.
        if (chosen())
            presenter.reserve(sharedPreference.get_api_token(), sharedPreference.get_uuid(), consultantUuid,
                    dateAdapter.getTimeIdSelected(), priceAdapter.getIdSelected(), discountCode, 0);
    }

    /**
     * Each static click method forwards to the matching instance method and ignores the view; the
     * Alt variants reach the same methods as their plain twins.
     */
    public static void clickBack(Act_Counseling_Reserve activity, View view) {
        activity.Back();
    }

    public static void clickRetryConnection(Act_Counseling_Reserve activity, View view) {
        activity.tvAll_tryconnection();
    }

    public static void clickRetryConnectionAlt(Act_Counseling_Reserve activity, View view) {
        activity.tvAll_tryconnection();
    }

    public static void clickAboutButton(Act_Counseling_Reserve activity, View view) {
        activity.tvAboutButton();
    }

    public static void clickAboutButtonAlt(Act_Counseling_Reserve activity, View view) {
        activity.tvAboutButton();
    }

    public static void clickNextMonth(Act_Counseling_Reserve activity, View view) {
        activity.ivNextMonth();
    }

    public static void clickPreMonth(Act_Counseling_Reserve activity, View view) {
        activity.ivPreMonth();
    }

    public static void clickSubmitCode(Act_Counseling_Reserve activity, View view) {
        activity.tv_submit_code();
    }

    public static void clickSubmit(Act_Counseling_Reserve activity, View view) {
        activity.tvSubmit();
    }

    public static void clickMyCounseling(Act_Counseling_Reserve activity, View view) {
        activity.tvMyConseling();
    }

    public static void clickSupportAlt(Act_Counseling_Reserve activity, View view) {
        activity.tvSupport();
    }

    public static void clickSupport(Act_Counseling_Reserve activity, View view) {
        activity.tvSupport();
    }

    @Override
    public void Response(Ser_Counseling_Reserve serBase) {
        // Stored first so the about screen can open even if filling the views below throws.
        reserve = serBase;
        Ser_Counseling_Reserve.Obj_Counseling_Reserve data = serBase.getData();
        Obj_Consultant consultant = data.getConsultant();
        tvName.setText(consultant.getName());
        tvSkill.setText(consultant.getSkill());
        tvRate.setText(String.valueOf(consultant.getRate()));
        tvCode.setText(consultant.getCode());
        rtAboutText.setRichText(consultant.getAbout(), continst);
        // Shows the name's first letter in upper case, for example "m..." shows "M". The check
        // keeps substring from failing on a null or empty name.
        if (consultant.getName() != null && !consultant.getName().isEmpty())
            tvTitleImage.setText(consultant.getName().substring(0, 1).toUpperCase());
        // The avatar URL is the stored file base URL with the avatar path appended directly, with
        // no separator added.
        Glide.with(continst).load(sharedPreference.get_file_url() + consultant.getAvatar()).dontAnimate().into(ivUser);
        tvCurrentMonth.setText(data.getTarget_month_name());
        tvNearTime.setText(data.getNearTime());
        priceAdapter.setData(data.getConsultantPrice());
        rvListPrice.setAdapter(priceAdapter);
        dateAdapter.setData(data.getConsultantDate());
        rvListDate.setAdapter(dateAdapter);
        // The "no item" text appears only when the month has no dates; a null date list would
        // throw here.
        tvNoitem.setVisibility(data.getConsultantDate().isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showWait() {
        // The no-network and retry panels are hidden first, so a retry starts from a clean screen.
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        rlLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        // Both failure paths show the retry panel, whose button calls load() again.
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure(Ser_Counseling_Reserve contactResponse) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void showWaitReserve() {
        // An invisible view takes no taps, so the button can't send a second reservation while one
        // is in progress, and its space in the layout is kept.
        tvSubmit.setVisibility(View.INVISIBLE);
        AVLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWaitReserve() {
        tvSubmit.setVisibility(View.VISIBLE);
        AVLoading.setVisibility(View.GONE);
    }

    @Override
    public void ResponseReserve(Ser_CounselingReserve serBase) {
        // Payment happens in the browser at the returned gateway URL. A null or empty URL is
        // treated as a server failure.
        if (serBase.getIpgUrl() != null && !serBase.getIpgUrl().isEmpty())
            Global.openBrowser(continst, serBase.getIpgUrl());
        else
            Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailureReserve(String appErrorMessage) {
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerErrorResrve(ErrorResponse serBase) {
        // The server's own error message is shown as is.
        Toast.makeText(continst, serBase.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailureReserve(Ser_CounselingReserve contactResponse) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    /**
     * The comment requests run with no visible indicator.
     */
    @Override
    public void showWaitComments() {
    }

    @Override
    public void removeWaitComments() {
    }

    @Override
    public void ResponseComments(Ser_CounselingComments serBase) {
        commentsAdapter.setData(serBase.getData());
        rvListComment.setAdapter(commentsAdapter);
        // The comments section is hidden when the first page is empty; a null list would throw
        // here.
        llComments.setVisibility(serBase.getData().isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onServerFailureComments(Ser_CounselingComments contactResponse) {
        // A failed comments request just hides the section, with no retry offered.
        llComments.setVisibility(View.GONE);
    }

    @Override
    public void SetLogOut() {
        // The logout request is started, but the screen leaves at once without waiting for it. The
        // logout callbacks call toSplash too, so it may run again if one of them arrives.
        presenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getAndroidId(), Global.getMacAddr(), 0);
        toSplash();
    }

    private void toSplash() {
        // The stored session is cleared before Splash starts. The flags clear the task, so Back
        // can't return to this screen.
        sharedPreference.logoutUser();
        Intent intent = new Intent(continst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void showWait_logout() {
    }

    @Override
    public void removeWait_logout() {
    }

    @Override
    public void onFailure_logout(String appErrorMessage) {
        toSplash();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change error) {
        toSplash();
    }

    @Override
    public void Responce_logout(Ser_Status_Change body) {
        toSplash();
    }

    @Override
    public final void onDestroy() {
        // The presenter is told first, before the activity itself is torn down.
        presenter.onDestroy();
        super.onDestroy();
    }
}
