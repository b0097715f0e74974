/*
 * Connects an Act_Offline_Train activity to its layout. The constructor puts a RecyclerView and
 * two TextViews into the activity's fields. It routes debounced clicks on iv_back to onClickBack,
 * which receives the clicked view. unbind clears those fields and the listener, so the activity
 * must not read rvList, tvNoitem or tv_title after unbinding.
 */
package garvidor.companyapp.training.Base_Partion.Offline;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Act_Offline_Train_ViewBinding implements Unbinder {
  private Act_Offline_Train target;

  private View view7f090119;

  @UiThread
  public Act_Offline_Train_ViewBinding(Act_Offline_Train target) {
    // The decor view of the activity's window is the root, so the content view must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Offline_Train_ViewBinding(final Act_Offline_Train target, View source) {
    this.target = target;

    View view;
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.tvNoitem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNoitem'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // If iv_back is missing, findRequiredView throws, and its message uses the quoted method
    // description.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickBack'");
    view7f090119 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBack(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_Offline_Train target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.tvNoitem = null;
    target.tv_title = null;

    view7f090119.setOnClickListener(null);
    view7f090119 = null;
  }
}
