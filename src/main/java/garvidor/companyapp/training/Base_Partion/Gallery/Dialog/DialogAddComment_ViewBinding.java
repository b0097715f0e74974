/*
 * Connects DialogAddComment to its views: tvSubmit is both stored in a field and given a debounced
 * click listener that calls tvSubmit(), while AVLoading and edtContent are looked up into fields.
 * unbind() clears the three fields and the listener, and throws if called a second time.
 */
package garvidor.companyapp.training.Base_Partion.Gallery.Dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import garvidor.companyapp.training.R;

public class DialogAddComment_ViewBinding implements Unbinder {
  private DialogAddComment target;

  private View view7f0901ec;

  @UiThread
  public DialogAddComment_ViewBinding(DialogAddComment target) {
    // Searches from the target's getWindow().getDecorView(), so the target must already have a
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogAddComment_ViewBinding(final DialogAddComment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'tvSubmit'");
    // castView reuses the view just found and throws if it is not a TextView, so one lookup serves
    // both the field and the listener.
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    view7f0901ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvSubmit();
      }
    });
    target.AVLoading = Utils.findRequiredViewAsType(source, R.id.AVLoading, "field 'AVLoading'", AVLoadingIndicatorView.class);
    target.edtContent = Utils.findRequiredViewAsType(source, R.id.edtContent, "field 'edtContent'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogAddComment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSubmit = null;
    target.AVLoading = null;
    target.edtContent = null;

    view7f0901ec.setOnClickListener(null);
    view7f0901ec = null;
  }
}
