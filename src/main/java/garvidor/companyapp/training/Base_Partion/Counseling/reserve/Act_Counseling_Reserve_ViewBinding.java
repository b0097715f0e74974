/*
 * Binds the counseling reservation screen's views to fields of an Act_Counseling_Reserve activity
 * and attaches click handlers to twelve controls, using ButterKnife. The constructor looks up each
 * view in the layout, stores it on the target, and for clickable ones installs a debouncing
 * listener that calls a target method. Several controls share one handler: the two about buttons,
 * the two support buttons, and the two retry buttons. unbind() must be called once, after which
 * every bound field on the target is null and every listener is removed.
 */
package garvidor.companyapp.training.Base_Partion.Counseling.reserve;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.PlayerView;
import com.rey.material.widget.ProgressView;

import garvidor.companyapp.training.Component.CustomMutliTextView;
import garvidor.companyapp.training.Component.RichText;
import garvidor.companyapp.training.R;

public class Act_Counseling_Reserve_ViewBinding implements Unbinder {
  /**
   * Bound activity. It becomes null after unbind and serves as the guard against a second unbind.
   */
  private Act_Counseling_Reserve target;

  /**
   * Each clickable view is held here so unbind can remove its listener. Some of these are also
   * stored on the target, others are not.
   */
  private View ivNextMonthView;

  private View ivPreMonthView;

  private View tvSubmitView;

  private View tvAboutButton2View;

  private View tvAboutButtonView;

  private View tvSubmitCodeView;

  private View ivBackView;

  private View tvMyConselingView;

  private View tvSupportView;

  private View tvSupport2View;

  private View tvAllTryconnectionView;

  private View tvRetryView;

  @UiThread
  public Act_Counseling_Reserve_ViewBinding(Act_Counseling_Reserve target) {
    // Uses the window's decor view as the search root. The content view must already be inflated,
    // otherwise the required lookups throw IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Counseling_Reserve_ViewBinding(final Act_Counseling_Reserve target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view has another
    // type. The description string names the field in the error.
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rvListPrice = Utils.findRequiredViewAsType(source, R.id.rvListPrice, "field 'rvListPrice'", RecyclerView.class);
    target.rvListDate = Utils.findRequiredViewAsType(source, R.id.rvListDate, "field 'rvListDate'", RecyclerView.class);
    target.rvListComment = Utils.findRequiredViewAsType(source, R.id.rvListComment, "field 'rvListComment'", RecyclerView.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    target.tvNoitem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNoitem'", TextView.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tvTitleImage = Utils.findRequiredViewAsType(source, R.id.tvTitleImage, "field 'tvTitleImage'", TextView.class);
    target.ivUser = Utils.findRequiredViewAsType(source, R.id.ivUser, "field 'ivUser'", ImageView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvSkill = Utils.findRequiredViewAsType(source, R.id.tvSkill, "field 'tvSkill'", TextView.class);
    target.tvCurrentMonth = Utils.findRequiredViewAsType(source, R.id.tvCurrentMonth, "field 'tvCurrentMonth'", TextView.class);
    target.tvNearTime = Utils.findRequiredViewAsType(source, R.id.tvNearTime, "field 'tvNearTime'", TextView.class);
    // A view used as both a field and a click target is found once. castView then type-checks it
    // against ImageView before it is stored on the target.
    view = Utils.findRequiredView(source, R.id.ivNextMonth, "field 'ivNextMonth' and method 'ivNextMonth'");
    target.ivNextMonth = Utils.castView(view, R.id.ivNextMonth, "field 'ivNextMonth'", ImageView.class);
    ivNextMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivNextMonth();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivPreMonth, "field 'ivPreMonth' and method 'ivPreMonth'");
    target.ivPreMonth = Utils.castView(view, R.id.ivPreMonth, "field 'ivPreMonth'", ImageView.class);
    ivPreMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivPreMonth();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'tvSubmit'");
    // tvSubmit is assigned with no cast, so the target field receives the plain View and needs no
    // particular widget type.
    target.tvSubmit = view;
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvSubmit();
      }
    });
    // These fields are filled with findRequiredView and no type argument, so any View type in the
    // layout is accepted.
    target.AVLoading = Utils.findRequiredView(source, R.id.AVLoading, "field 'AVLoading'");
    target.tvRate = Utils.findRequiredViewAsType(source, R.id.tvRate, "field 'tvRate'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tvCode, "field 'tvCode'", TextView.class);
    target.llCheckPrice = Utils.findRequiredView(source, R.id.llCheckPrice, "field 'llCheckPrice'");
    target.rtAboutText = Utils.findRequiredViewAsType(source, R.id.rtAboutText, "field 'rtAboutText'", RichText.class);
    target.rtAboutText2 = Utils.findRequiredViewAsType(source, R.id.rtAboutText2, "field 'rtAboutText2'", RichText.class);
    target.llAbout = Utils.findRequiredView(source, R.id.llAbout, "field 'llAbout'");
    // tvAboutButton2 and tvAboutButton further down both call target.tvAboutButton(). The handler
    // cannot tell which of the two was tapped.
    view = Utils.findRequiredView(source, R.id.tvAboutButton2, "field 'tvAboutButton2' and method 'tvAboutButton'");
    target.tvAboutButton2 = view;
    tvAboutButton2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAboutButton();
      }
    });
    // The CustomMutliTextView and RichText lookups enforce those custom types. A plain TextView
    // under these ids would throw.
    target.mtvCode = Utils.findRequiredViewAsType(source, R.id.mtvCode, "field 'mtvCode'", CustomMutliTextView.class);
    target.mtvExperience = Utils.findRequiredViewAsType(source, R.id.mtvExperience, "field 'mtvExperience'", CustomMutliTextView.class);
    target.mtvSuccessCounseling = Utils.findRequiredViewAsType(source, R.id.mtvSuccessCounseling, "field 'mtvSuccessCounseling'", CustomMutliTextView.class);
    target.mtvLicenseNumber = Utils.findRequiredViewAsType(source, R.id.mtvLicenseNumber, "field 'mtvLicenseNumber'", CustomMutliTextView.class);
    target.mtvSkillConsultant = Utils.findRequiredViewAsType(source, R.id.mtvSkillConsultant, "field 'mtvSkillConsultant'", CustomMutliTextView.class);
    target.iv_banner_top = Utils.findRequiredViewAsType(source, R.id.iv_banner_top, "field 'iv_banner_top'", ImageView.class);
    target.cv_player_top = Utils.findRequiredViewAsType(source, R.id.cv_player_top, "field 'cv_player_top'", CardView.class);
    // The player view is only located and stored here. Nothing in this binding configures or
    // releases the player.
    target.player_view_top = Utils.findRequiredViewAsType(source, R.id.player_view_top, "field 'player_view_top'", PlayerView.class);
    target.rt_desc = Utils.findRequiredViewAsType(source, R.id.rt_desc, "field 'rt_desc'", RichText.class);
    target.llAboutSection = Utils.findRequiredView(source, R.id.llAboutSection, "field 'llAboutSection'");
    view = Utils.findRequiredView(source, R.id.tvAboutButton, "field 'tvAboutButton' and method 'tvAboutButton'");
    target.tvAboutButton = view;
    tvAboutButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAboutButton();
      }
    });
    target.llComments = Utils.findRequiredView(source, R.id.llComments, "field 'llComments'");
    target.tvTitlePrice = Utils.findRequiredView(source, R.id.tvTitlePrice, "field 'tvTitlePrice'");
    target.et_offcode = Utils.findRequiredViewAsType(source, R.id.et_offcode, "field 'et_offcode'", EditText.class);
    // The code-submit view is both stored on the target and wired to target.tv_submit_code().
    view = Utils.findRequiredView(source, R.id.tv_submit_code, "field 'tv_submit_code' and method 'tv_submit_code'");
    target.tv_submit_code = view;
    tvSubmitCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_submit_code();
      }
    });
    target.progresscode = Utils.findRequiredView(source, R.id.progresscode, "field 'progresscode'");
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tvDiscount, "field 'tvDiscount'", TextView.class);
    // The back view is bound only for its click. There is no target field for it, so ivBackView is
    // the only reference kept.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'Back'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMyConseling, "method 'tvMyConseling'");
    tvMyConselingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvMyConseling();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSupport, "method 'tvSupport'");
    tvSupportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvSupport();
      }
    });
    // tvSupport2 reuses tvSupport(), so both support entries run identical logic.
    view = Utils.findRequiredView(source, R.id.tvSupport2, "method 'tvSupport'");
    tvSupport2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvSupport();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
    tvAllTryconnectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection();
      }
    });
    // tvRetry is wired to tvAll_tryconnection(), the same method as the view above, so both retry
    // paths behave the same.
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvAll_tryconnection'");
    tvRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_Counseling_Reserve target = this.target;
    // Throws on a repeated unbind. this.target is cleared right after the check, so exactly one
    // call succeeds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor filled is nulled so the activity holds no views after unbind.
    target.rlNoWifi = null;
    target.rvListPrice = null;
    target.rvListDate = null;
    target.rvListComment = null;
    target.rlLoading = null;
    target.pv_loadingbt = null;
    target.tvNoitem = null;
    target.rlRetry = null;
    target.tv_title = null;
    target.tvTitleImage = null;
    target.ivUser = null;
    target.ivImage = null;
    target.tvName = null;
    target.tvSkill = null;
    target.tvCurrentMonth = null;
    target.tvNearTime = null;
    target.ivNextMonth = null;
    target.ivPreMonth = null;
    target.tvSubmit = null;
    target.AVLoading = null;
    target.tvRate = null;
    target.tvCode = null;
    target.llCheckPrice = null;
    target.rtAboutText = null;
    target.rtAboutText2 = null;
    target.llAbout = null;
    target.tvAboutButton2 = null;
    target.mtvCode = null;
    target.mtvExperience = null;
    target.mtvSuccessCounseling = null;
    target.mtvLicenseNumber = null;
    target.mtvSkillConsultant = null;
    target.iv_banner_top = null;
    target.cv_player_top = null;
    target.player_view_top = null;
    target.rt_desc = null;
    target.llAboutSection = null;
    target.tvAboutButton = null;
    target.llComments = null;
    target.tvTitlePrice = null;
    target.et_offcode = null;
    target.tv_submit_code = null;
    target.progresscode = null;
    target.tvDiscount = null;

    // Each listener captured the final target. Setting it to null cuts the link from the views
    // back to the activity before the stored reference is dropped.
    ivNextMonthView.setOnClickListener(null);
    ivNextMonthView = null;
    ivPreMonthView.setOnClickListener(null);
    ivPreMonthView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    tvAboutButton2View.setOnClickListener(null);
    tvAboutButton2View = null;
    tvAboutButtonView.setOnClickListener(null);
    tvAboutButtonView = null;
    tvSubmitCodeView.setOnClickListener(null);
    tvSubmitCodeView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvMyConselingView.setOnClickListener(null);
    tvMyConselingView = null;
    tvSupportView.setOnClickListener(null);
    tvSupportView = null;
    tvSupport2View.setOnClickListener(null);
    tvSupport2View = null;
    tvAllTryconnectionView.setOnClickListener(null);
    tvAllTryconnectionView = null;
    tvRetryView.setOnClickListener(null);
    tvRetryView = null;
  }
}
