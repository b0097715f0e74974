/*
 * Connects Act_Gallery_Category to its layout: the constructor stores eight looked-up views in the
 * activity's fields and attaches three click listeners. One listener calls Back(), and two, on
 * tvAll_tryconnection and tvRetry, both call tvAll_tryconnection(). unbind() must follow the
 * constructor and may run only once; it nulls the same fields and detaches each listener.
 */
package garvidor.companyapp.training.Base_Partion.Gallery.Category;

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

/**
 * Holds the target plus the three clickable views, the only state unbind needs to undo the
 * binding.
 */
public class Act_Gallery_Category_ViewBinding implements Unbinder {
  private Act_Gallery_Category target;

  private View view7f090159;

  private View view7f090219;

  private View view7f090217;

  @UiThread
  public Act_Gallery_Category_ViewBinding(Act_Gallery_Category target) {
    // Delegates with the window's decor view as root, so the lookups cover the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Gallery_Category_ViewBinding(final Act_Gallery_Category target, View source) {
    this.target = target;

    View view;
    // Required lookups: a missing id or wrong view class throws with the quoted description, so
    // every field below is non-null once the constructor returns.
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    target.tvNoitem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNoitem'", TextView.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'Back'");
    // Remembered for unbind; the listener captures the final target parameter, so it must be
    // detached to release the activity.
    view7f090159 = view;
    // Debouncing means a repeat tap before the main thread re-enables clicks does not call Back()
    // again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
    view7f090219 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvAll_tryconnection'");
    view7f090217 = view;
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
    Act_Gallery_Category target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind hits the throw above instead of nulling the fields twice.
    this.target = null;

    target.rlNoWifi = null;
    target.rlMain = null;
    target.rvList = null;
    target.rlLoading = null;
    target.pv_loadingbt = null;
    target.tvNoitem = null;
    target.rlRetry = null;
    target.tv_title = null;

    view7f090159.setOnClickListener(null);
    view7f090159 = null;
    view7f090219.setOnClickListener(null);
    view7f090219 = null;
    view7f090217.setOnClickListener(null);
    view7f090217 = null;
  }
}
