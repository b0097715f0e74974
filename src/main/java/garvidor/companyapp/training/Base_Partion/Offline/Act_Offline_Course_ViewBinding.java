/*
 * Connects an Act_Offline_Course activity to its layout. The constructor puts a RecyclerView and
 * two TextViews into the activity's fields. It also routes debounced clicks on the iv_back view to
 * onClickBack, passing along the clicked view. unbind nulls those fields and removes the listener,
 * so the activity must not touch rvList, tvNoitem or tv_title afterwards.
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

public class Act_Offline_Course_ViewBinding implements Unbinder {
  private Act_Offline_Course target;

  private View view7f090119;

  @UiThread
  public Act_Offline_Course_ViewBinding(Act_Offline_Course target) {
    // The root is the decor view of the activity's window, so this must run after the content view
    // is set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Offline_Course_ViewBinding(final Act_Offline_Course target, View source) {
    this.target = target;

    View view;
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.tvNoitem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNoitem'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The text "method 'onClickBack'" only appears in the error thrown when iv_back is missing
    // from the layout.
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
    Act_Offline_Course target = this.target;
    // target is nulled before any field is cleared, so a repeated unbind stops here with an
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.tvNoitem = null;
    target.tv_title = null;

    view7f090119.setOnClickListener(null);
    view7f090119 = null;
  }
}
