/*
 * Connects Act_GalleryList to its layout: the constructor fills eight view fields by id. It then
 * makes the back view call iv_back(), and makes both the tvAll_tryconnection and tvRetry views
 * call clicktvAll_tryconnection(). unbind() reverses this once, nulling those fields and removing
 * the three listeners. target doubles as the flag that shows the binding is still active.
 */
package garvidor.companyapp.training.Base_Partion.Gallery;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Act_GalleryList_ViewBinding implements Unbinder {
  private Act_GalleryList target;

  private View view7f090159;

  private View view7f090219;

  private View view7f090217;

  @UiThread
  public Act_GalleryList_ViewBinding(Act_GalleryList target) {
    // With only the activity given, lookups start at its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_GalleryList_ViewBinding(final Act_GalleryList target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another class throws at this point, with the description string in
    // the message.
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
    target.tvNoitem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNoitem'", TextView.class);
    // Unlike the other fields, this one is bound with no type cast, so any view class under
    // pv_loadingbt is accepted.
    target.pv_loadingbt = Utils.findRequiredView(source, R.id.pv_loadingbt, "field 'pv_loadingbt'");
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'iv_back'");
    view7f090159 = view;
    // Debounced: a second click arriving before the main thread re-enables clicking is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'clicktvAll_tryconnection'");
    view7f090219 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
    // tvRetry reuses clicktvAll_tryconnection(), so both retry controls behave the same.
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'clicktvAll_tryconnection'");
    view7f090217 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_GalleryList target = this.target;
    // Throws on a second call, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlLoading = null;
    target.rlNoWifi = null;
    target.rlRetry = null;
    target.rvList = null;
    target.tv_title = null;
    target.rlMain = null;
    target.tvNoitem = null;
    target.pv_loadingbt = null;

    // Clearing the listeners breaks the link from each view back to the activity, which every
    // anonymous listener holds through its captured target.
    view7f090159.setOnClickListener(null);
    view7f090159 = null;
    view7f090219.setOnClickListener(null);
    view7f090219 = null;
    view7f090217.setOnClickListener(null);
    view7f090217 = null;
  }
}
