/*
 * Connects the rating dialog's submit text, rating bar and loading indicator to its fields, using
 * the dialog window's decor view as the search root by default. Submit clicks go to the dialog's
 * tvSubmit method through a debouncing listener. unbind clears the three fields and detaches that
 * listener, and it may run only once.
 */
package garvidor.companyapp.training.Base_Partion.Counseling.add_comment.dialog_rate;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import garvidor.companyapp.training.R;

public class Dialog_CounselingVote_ViewBinding implements Unbinder {
  /**
   * The dialog being bound. It is set to null on unbind to mark the bindings as cleared.
   */
  private Dialog_CounselingVote target;

  private View tvSubmitView;

  @UiThread
  public Dialog_CounselingVote_ViewBinding(Dialog_CounselingVote target) {
    // The dialog's window must already hold the inflated content, or the required lookups below
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Dialog_CounselingVote_ViewBinding(final Dialog_CounselingVote target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'tvSubmit'");
    // The shared lookup is cast to TextView so the field is typed. The uncast view is kept for
    // removing its listener.
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvSubmit();
      }
    });
    target.rateBar = Utils.findRequiredViewAsType(source, R.id.rateBar, "field 'rateBar'", RatingBar.class);
    // The indicator is type-checked as AVLoadingIndicatorView, so a different view under this id
    // fails at bind time.
    target.AVLoading = Utils.findRequiredViewAsType(source, R.id.AVLoading, "field 'AVLoading'", AVLoadingIndicatorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Dialog_CounselingVote target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSubmit = null;
    target.rateBar = null;
    target.AVLoading = null;

    // Detaching the listener drops the captured dialog reference held by the submit view.
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
