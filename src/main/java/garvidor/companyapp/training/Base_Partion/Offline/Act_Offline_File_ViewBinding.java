/*
 * Connects an Act_Offline_File activity to its layout. The constructor puts a TabLayout, a
 * ViewPager and a title TextView into the activity's fields. It also sends debounced clicks on
 * iv_back to onClickBack along with the clicked view. unbind nulls the three fields and the back
 * view's listener, and throws if it is called a second time.
 */
package garvidor.companyapp.training.Base_Partion.Offline;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import garvidor.companyapp.training.R;

public class Act_Offline_File_ViewBinding implements Unbinder {
  private Act_Offline_File target;

  private View view7f090119;

  @UiThread
  public Act_Offline_File_ViewBinding(Act_Offline_File target) {
    // Lookups use the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Offline_File_ViewBinding(final Act_Offline_File target, View source) {
    this.target = target;

    View view;
    // Each typed lookup throws if its id is missing or the view is not of the expected class, for
    // example a tablayout id that points at something other than a TabLayout.
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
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
    Act_Offline_File target = this.target;
    // The first unbind nulls target, so a second call ends here with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout = null;
    target.viewpager = null;
    target.tv_title = null;

    view7f090119.setOnClickListener(null);
    view7f090119 = null;
  }
}
