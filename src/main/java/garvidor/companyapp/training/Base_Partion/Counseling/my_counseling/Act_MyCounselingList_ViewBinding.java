/*
 * Wires the counseling list screen's views into fields of an Act_MyCounselingList activity and
 * routes taps on four controls to that activity's handler methods, using ButterKnife. The
 * constructor fills the target's fields and attaches click listeners. unbind() undoes both, and it
 * may run only once per binding. The four clickable views are kept here only so unbind can detach
 * their listeners.
 */
package garvidor.companyapp.training.Base_Partion.Counseling.my_counseling;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.ProgressView;

import garvidor.companyapp.training.R;

public class Act_MyCounselingList_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It is set to null in unbind, and that null is what marks the binding as
   * already cleared.
   */
  private Act_MyCounselingList target;

  /**
   * Views with listeners are held only so unbind can detach their listeners later. The target has
   * no field for them.
   */
  private View backView;

  private View tvLinkView;

  private View tvAllTryconnectionView;

  private View tvRetryView;

  @UiThread
  public Act_MyCounselingList_ViewBinding(Act_MyCounselingList target) {
    // Searches the whole window from the decor view. The layout must already be set on the
    // activity, or every required lookup below throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_MyCounselingList_ViewBinding(final Act_MyCounselingList target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is absent or the view is of
    // another type. The quoted description is used in that message, so a missing view fails here
    // rather than later as a null.
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    target.tvNoitem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNoitem'", TextView.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'Back'");
    backView = view;
    // The anonymous listener captures the final target, so the view keeps the activity reachable
    // until unbind clears it. The debouncing listener drops a repeat click that arrives before the
    // previous one has finished.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLink, "method 'tvLink'");
    tvLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvLink();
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
    // The retry view reuses tvAll_tryconnection, so both retry controls run the same handler.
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
    Act_MyCounselingList target = this.target;
    // A second call throws because target is already null. Clearing the field first means any
    // later call fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlNoWifi = null;
    target.rlMain = null;
    target.rvList = null;
    target.rlLoading = null;
    target.pv_loadingbt = null;
    target.tvNoitem = null;
    target.rlRetry = null;
    target.tv_title = null;

    // Removing the listener drops the view's reference to the activity through the captured
    // target.
    backView.setOnClickListener(null);
    backView = null;
    tvLinkView.setOnClickListener(null);
    tvLinkView = null;
    tvAllTryconnectionView.setOnClickListener(null);
    tvAllTryconnectionView = null;
    tvRetryView.setOnClickListener(null);
    tvRetryView = null;
  }
}
