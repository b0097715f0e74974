/*
 * Connects Act_FreeFileList to its layout: the constructor looks up eight views by id and stores
 * them in the activity's fields. It then makes the back view call Back(), and makes both the
 * tvAll_tryconnection and tvRetry views call tvAll_tryconnection(). unbind() undoes this exactly
 * once, clearing those fields and detaching the three listeners.
 */
package garvidor.companyapp.training.Base_Partion.Free_File;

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

public class Act_FreeFileList_ViewBinding implements Unbinder {
  private Act_FreeFileList target;

  private View view7f090159;

  private View view7f090219;

  private View view7f090217;

  @UiThread
  public Act_FreeFileList_ViewBinding(Act_FreeFileList target) {
    // Searches from the window's decor view, so each id may sit anywhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_FreeFileList_ViewBinding(final Act_FreeFileList target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception quoting its description string when the id is missing or the
    // view is not the stated class, so a layout mismatch fails here at bind time.
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    target.tvNoitem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNoitem'", TextView.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'Back'");
    // Kept so unbind can detach this listener, which captures target and would otherwise keep the
    // activity reachable from the view.
    view7f090159 = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the main thread
    // re-enables clicking, so a fast double tap runs Back() once.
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
    Act_FreeFileList target = this.target;
    // target is null only after a previous unbind, so a second call throws.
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

    view7f090159.setOnClickListener(null);
    view7f090159 = null;
    view7f090219.setOnClickListener(null);
    view7f090219 = null;
    view7f090217.setOnClickListener(null);
    view7f090217 = null;
  }
}
