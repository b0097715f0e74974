/*
 * Connects the add-comment activity to its layout, covering the no-connection, loading and retry
 * panels, the counselor details, the comment box and five click targets. Some views only fill an
 * activity field, some only forward clicks, and tvSubmit and tvAddScore do both. The retry panel's
 * tvRetry and the tvAll_tryconnection view both call the same activity method. unbind nulls every
 * field and detaches all five listeners, so the listeners must exist when it runs.
 */
package garvidor.companyapp.training.Base_Partion.Counseling.add_comment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Act_AddCommentsCounseling_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is null after unbind, and any later unbind throws.
   */
  private Act_AddCommentsCounseling target;

  /**
   * This field and the four below keep each clickable view only so unbind can remove its listener.
   * They stay independent of the activity's own fields, which unbind also clears.
   */
  private View tvSubmitView;

  private View tvAddScoreView;

  private View ivBackView;

  private View tvAllTryconnectionView;

  private View tvRetryView;

  @UiThread
  public Act_AddCommentsCounseling_ViewBinding(Act_AddCommentsCounseling target) {
    // Uses the activity window's decor view as the search root, so this must run after the content
    // view is in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_AddCommentsCounseling_ViewBinding(final Act_AddCommentsCounseling target,
      View source) {
    this.target = target;

    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    View view;
    // One lookup serves both the field and the click handler. No cast is applied, so the
    // activity's tvSubmit field receives a plain View.
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'tvSubmit'");
    target.tvSubmit = view;
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvSubmit();
      }
    });
    target.AVLoading = Utils.findRequiredView(source, R.id.AVLoading, "field 'AVLoading'");
    target.tvTitleImage = Utils.findRequiredViewAsType(source, R.id.tvTitleImage, "field 'tvTitleImage'", TextView.class);
    target.ivUser = Utils.findRequiredViewAsType(source, R.id.ivUser, "field 'ivUser'", ImageView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvSkill = Utils.findRequiredViewAsType(source, R.id.tvSkill, "field 'tvSkill'", TextView.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tvCategory, "field 'tvCategory'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    // The field tvPrice is bound to the layout id tvPrice2. If it is missing, the error text names
    // the field 'tvPrice', not the id.
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice2, "field 'tvPrice'", TextView.class);
    target.tvRate = Utils.findRequiredViewAsType(source, R.id.tvRate, "field 'tvRate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvAddScore, "field 'tvAddScore' and method 'tvAddScore'");
    // castView checks that the view already found is a TextView. A view of another type throws and
    // reports the field name.
    target.tvAddScore = Utils.castView(view, R.id.tvAddScore, "field 'tvAddScore'", TextView.class);
    tvAddScoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAddScore();
      }
    });
    target.edtComment = Utils.findRequiredViewAsType(source, R.id.edtComment, "field 'edtComment'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'Back'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Back();
      }
    });
    // This view is not stored on the activity. It only triggers the reconnect attempt.
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
    tvAllTryconnectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection();
      }
    });
    // tvRetry reuses tvAll_tryconnection, so both retry controls run the same reload path. The
    // description names that method, not the view.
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
    Act_AddCommentsCounseling target = this.target;
    // A second unbind throws here, before any listener field is touched. This matters because the
    // listener fields are null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlNoWifi = null;
    target.rlLoading = null;
    target.rlRetry = null;
    target.tv_title = null;
    target.tvSubmit = null;
    target.AVLoading = null;
    target.tvTitleImage = null;
    target.ivUser = null;
    target.ivImage = null;
    target.tvName = null;
    target.tvSkill = null;
    target.tvCategory = null;
    target.tvTime = null;
    target.tvPrice = null;
    target.tvRate = null;
    target.tvAddScore = null;
    target.edtComment = null;

    // Each anonymous listener captures target. Removing them keeps the five views from holding the
    // activity after unbind.
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    tvAddScoreView.setOnClickListener(null);
    tvAddScoreView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvAllTryconnectionView.setOnClickListener(null);
    tvAllTryconnectionView = null;
    tvRetryView.setOnClickListener(null);
    tvRetryView = null;
  }
}
