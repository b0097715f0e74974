/*
 * Binds a training fragment's course screen: it finds over forty views under a caller-supplied
 * root, stores them into the fragment's fields, and routes five clickable views to no-argument
 * handlers on the fragment. There is no convenience constructor, so the fragment must pass its
 * inflated root view. Two different views, tvAll_tryconnection and tvRetry, both call
 * clicktvAll_tryconnection, while tv_add and tv_userResult have handlers but no field. unbind
 * clears the target, nulls every field in the order it was bound, and detaches all five listeners
 * through the private view references.
 */
package garvidor.companyapp.training.Base_Partion.Training.Fragment.Train;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.ProgressView;

import garvidor.companyapp.training.Component.ExpandableInfoView;
import garvidor.companyapp.training.Component.RichText;
import garvidor.companyapp.training.R;

public class Frg_Training_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and checks it to reject a second call.
   */
  private Frg_Training target;

  /**
   * The five view fields exist only so unbind can remove their click listeners; nothing else in
   * this class reads them.
   */
  private View view7f0b0257;

  private View view7f0b0409;

  private View view7f0b0455;

  private View view7f0b0456;

  private View view7f0b04a1;

  @UiThread
  public Frg_Training_ViewBinding(final Frg_Training target, View source) {
    this.target = target;

    View view;
    // The id rvList goes to the field rv_list_course, while rv_list further down goes to the field
    // rvList, so renaming either the layout ids or the fields means checking both lines.
    target.rv_list_course = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rv_list_course'", RecyclerView.class);
    // iv_reminder is both a field and a click source; its handler takes no argument, so the
    // clicked view is not passed on.
    view = Utils.findRequiredView(source, R.id.iv_reminder, "field 'iv_reminder' and method 'iv_reminder'");
    target.iv_reminder = Utils.castView(view, R.id.iv_reminder, "field 'iv_reminder'", ImageView.class);
    view7f0b0257 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_reminder();
      }
    });
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.rl_add = Utils.findRequiredViewAsType(source, R.id.rl_add, "field 'rl_add'", RelativeLayout.class);
    target.tv_user_access_count = Utils.findRequiredViewAsType(source, R.id.tv_user_access_count, "field 'tv_user_access_count'", TextView.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    // Several ids differ from their fields: tvNoitem maps to tvNotItem, tvexpandview to
    // tvbutton_toggle and llbutton_toggle to button_toggle. The message string carries the field
    // name for error reports.
    target.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNotItem'", TextView.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.tvbutton_toggle = Utils.findRequiredViewAsType(source, R.id.tvexpandview, "field 'tvbutton_toggle'", TextView.class);
    target.button_toggle = Utils.findRequiredViewAsType(source, R.id.llbutton_toggle, "field 'button_toggle'", LinearLayout.class);
    target.ll_desc = Utils.findRequiredViewAsType(source, R.id.ll_desc, "field 'll_desc'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    // Bound without a type check, so the fragment's field must accept a plain View; rlUserResult
    // and ll_suggested_container are bound the same way.
    target.view_middle = Utils.findRequiredView(source, R.id.view_middle, "field 'view_middle'");
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.llLoading, "field 'llLoading'", LinearLayout.class);
    target.rlUserResult = Utils.findRequiredView(source, R.id.rlUserResult, "field 'rlUserResult'");
    target.nested = Utils.findRequiredViewAsType(source, R.id.nested, "field 'nested'", NestedScrollView.class);
    target.ll_present = Utils.findRequiredViewAsType(source, R.id.ll_present, "field 'll_present'", LinearLayout.class);
    target.tv_present = Utils.findRequiredViewAsType(source, R.id.tv_present, "field 'tv_present'", TextView.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    target.tv_display_price = Utils.findRequiredViewAsType(source, R.id.tv_display_price, "field 'tv_display_price'", TextView.class);
    target.ll_info_teacher = Utils.findRequiredViewAsType(source, R.id.ll_info_teacher, "field 'll_info_teacher'", LinearLayout.class);
    // The four tv_info_* fields need the project's RichText widget, so those ids must be declared
    // as that class in the layout or the cast throws.
    target.tv_info_teacher = Utils.findRequiredViewAsType(source, R.id.tv_info_teacher, "field 'tv_info_teacher'", RichText.class);
    target.ll_info_duration = Utils.findRequiredViewAsType(source, R.id.ll_info_duration, "field 'll_info_duration'", LinearLayout.class);
    target.tv_info_duration = Utils.findRequiredViewAsType(source, R.id.tv_info_duration, "field 'tv_info_duration'", RichText.class);
    target.ll_info_level = Utils.findRequiredViewAsType(source, R.id.ll_info_level, "field 'll_info_level'", LinearLayout.class);
    target.tv_info_level = Utils.findRequiredViewAsType(source, R.id.tv_info_level, "field 'tv_info_level'", RichText.class);
    target.ll_info_presentation = Utils.findRequiredViewAsType(source, R.id.ll_info_presentation, "field 'll_info_presentation'", LinearLayout.class);
    target.tv_info_presentation = Utils.findRequiredViewAsType(source, R.id.tv_info_presentation, "field 'tv_info_presentation'", RichText.class);
    target.ll_course_info = Utils.findRequiredViewAsType(source, R.id.ll_course_info, "field 'll_course_info'", LinearLayout.class);
    target.rv_suggested = Utils.findRequiredViewAsType(source, R.id.rv_suggested, "field 'rv_suggested'", RecyclerView.class);
    target.ll_suggested_container = Utils.findRequiredView(source, R.id.ll_suggested_container, "field 'll_suggested_container'");
    target.tv_title_offer_product = Utils.findRequiredViewAsType(source, R.id.tv_title_offer_product, "field 'tv_title_offer_product'", TextView.class);
    // Six ExpandableInfoView sections are bound in a row, and each id must resolve to that
    // component or binding throws.
    target.eivDescription = Utils.findRequiredViewAsType(source, R.id.eivDescription, "field 'eivDescription'", ExpandableInfoView.class);
    target.eivBenefid = Utils.findRequiredViewAsType(source, R.id.eivBenefid, "field 'eivBenefid'", ExpandableInfoView.class);
    target.eivBiography = Utils.findRequiredViewAsType(source, R.id.eivBiography, "field 'eivBiography'", ExpandableInfoView.class);
    target.eivHeadline = Utils.findRequiredViewAsType(source, R.id.eivHeadline, "field 'eivHeadline'", ExpandableInfoView.class);
    target.eivPrerequisite = Utils.findRequiredViewAsType(source, R.id.eivPrerequisite, "field 'eivPrerequisite'", ExpandableInfoView.class);
    target.eivUsers = Utils.findRequiredViewAsType(source, R.id.eivUsers, "field 'eivUsers'", ExpandableInfoView.class);
    // Two separate views share one retry handler, each with its own listener and stored reference,
    // so both must be detached on unbind.
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'clicktvAll_tryconnection'");
    view7f0b0455 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'clicktvAll_tryconnection'");
    view7f0b0456 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
    // tv_add and tv_userResult are bound only as click sources; no fragment field is set for them.
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'tv_add'");
    view7f0b0409 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_add();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_userResult, "method 'tv_userResult'");
    view7f0b04a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_userResult();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Frg_Training target = this.target;
    // Throws on a second call, because the first call already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field releases the fragment's hold on these views, so any fragment code that
    // touches them after unbind sees null.
    target.rv_list_course = null;
    target.iv_reminder = null;
    target.tv_price = null;
    target.rl_add = null;
    target.tv_user_access_count = null;
    target.rlNoWifi = null;
    target.llMain = null;
    target.rlLoading = null;
    target.tvNotItem = null;
    target.pv_loadingbt = null;
    target.rlRetry = null;
    target.tvbutton_toggle = null;
    target.button_toggle = null;
    target.ll_desc = null;
    target.tv_title = null;
    target.rvList = null;
    target.view_middle = null;
    target.webView = null;
    target.llLoading = null;
    target.rlUserResult = null;
    target.nested = null;
    target.ll_present = null;
    target.tv_present = null;
    target.progressbar = null;
    target.tv_display_price = null;
    target.ll_info_teacher = null;
    target.tv_info_teacher = null;
    target.ll_info_duration = null;
    target.tv_info_duration = null;
    target.ll_info_level = null;
    target.tv_info_level = null;
    target.ll_info_presentation = null;
    target.tv_info_presentation = null;
    target.ll_course_info = null;
    target.rv_suggested = null;
    target.ll_suggested_container = null;
    target.tv_title_offer_product = null;
    target.eivDescription = null;
    target.eivBenefid = null;
    target.eivBiography = null;
    target.eivHeadline = null;
    target.eivPrerequisite = null;
    target.eivUsers = null;

    // Listeners are removed before the references are dropped; otherwise the anonymous listeners,
    // which captured the fragment, would keep it reachable from these views.
    view7f0b0257.setOnClickListener(null);
    view7f0b0257 = null;
    view7f0b0455.setOnClickListener(null);
    view7f0b0455 = null;
    view7f0b0456.setOnClickListener(null);
    view7f0b0456 = null;
    view7f0b0409.setOnClickListener(null);
    view7f0b0409 = null;
    view7f0b04a1.setOnClickListener(null);
    view7f0b04a1 = null;
  }
}
