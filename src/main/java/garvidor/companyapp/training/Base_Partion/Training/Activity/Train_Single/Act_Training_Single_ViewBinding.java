/*
 * Connects the views of the single-training screen to fields of Act_Training_Single and routes
 * their clicks to its handler methods. The constructor looks up each view under one root, writes
 * it into the activity and keeps the clickable ones in private fields. unbind then reverses both
 * steps. A binding must be built after the layout is in place and unbound at most once, because a
 * second unbind throws.
 */
package garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import me.relex.circleindicator.CircleIndicator;

import garvidor.companyapp.training.Component.NonSwipeableViewPager;
import garvidor.companyapp.training.R;

public class Act_Training_Single_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views. unbind sets it to null, and that null is also how a second
   * unbind call is detected.
   */
  private Act_Training_Single target;

  /**
   * Clickable views kept only so unbind can detach their listeners. Several of them, such as the
   * retry and back views, have no matching field on the activity.
   */
  private View tvTrainView;
  private View tvCommentView;
  private View tvPaymentView;
  private View ivFavView;
  private View ivShareView;
  private View tvAllTryconnectionView;
  private View tvRetryView;
  private View ivBackView;
  private View tvAddConversationView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the required lookups throw.
   */
  @UiThread
  public Act_Training_Single_ViewBinding(Act_Training_Single target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A required lookup throws if the id is missing under source, and the typed variants also throw
   * if the view has a different class. The quoted text names the field or method in that error.
   * Lookups run top to bottom, so a failure partway leaves the earlier activity fields already
   * assigned.
   */
  @UiThread
  public Act_Training_Single_ViewBinding(final Act_Training_Single target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a click handler, so the view is looked up
    // once and then cast for the field.
    View view;
    target.toolbar_layout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbar_layout'", CollapsingToolbarLayout.class);
    target.view_train = Utils.findRequiredView(source, R.id.view_train, "field 'view_train'");
    view = Utils.findRequiredView(source, R.id.tv_train, "field 'tv_train' and method 'tv_train'");
    target.tv_train = Utils.castView(view, R.id.tv_train, "field 'tv_train'", TextView.class);
    tvTrainView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap does
    // not run the handler twice. The clicked view is passed on to tv_train.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_train(p0);
      }
    });
    target.tv_train_all = Utils.findRequiredViewAsType(source, R.id.tv_train_all, "field 'tv_train_all'", TextView.class);
    target.view_comment = Utils.findRequiredView(source, R.id.view_comment, "field 'view_comment'");
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tv_comment' and method 'tv_comment'");
    target.tv_comment = Utils.castView(view, R.id.tv_comment, "field 'tv_comment'", TextView.class);
    tvCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_comment(p0);
      }
    });
    target.rlLp_slider = Utils.findRequiredViewAsType(source, R.id.rlLp_slider, "field 'rlLp_slider'", RelativeLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_slider, "field 'mViewPager'", ViewPager.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.rl_train = Utils.findRequiredViewAsType(source, R.id.rl_train, "field 'rl_train'", RelativeLayout.class);
    target.rl_descreption = Utils.findRequiredViewAsType(source, R.id.rl_descreption, "field 'rl_descreption'", RelativeLayout.class);
    target.rl_comments = Utils.findRequiredViewAsType(source, R.id.rl_comments, "field 'rl_comments'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CircleIndicator.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'pager'", NonSwipeableViewPager.class);
    target.cl_add_conversation = Utils.findRequiredViewAsType(source, R.id.cl_add_conversation, "field 'cl_add_conversation'", ConstraintLayout.class);
    // Bound as a plain View with no class check, unlike the typed lookups around it.
    target.rl_payment = Utils.findRequiredView(source, R.id.rl_payment, "field 'rl_payment'");
    view = Utils.findRequiredView(source, R.id.tv_payment, "field 'tv_payment' and method 'tv_payment'");
    target.tv_payment = Utils.castView(view, R.id.tv_payment, "field 'tv_payment'", TextView.class);
    tvPaymentView = view;
    // Unlike tv_train and tv_comment, the payment handler takes no argument, so the clicked view
    // is not forwarded.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_payment();
      }
    });
    target.rl_comment = Utils.findRequiredViewAsType(source, R.id.rl_comment_c, "field 'rl_comment'", RelativeLayout.class);
    target.cvTab = Utils.findRequiredView(source, R.id.cvTab, "field 'cvTab'");
    target.rl_train_all = Utils.findRequiredViewAsType(source, R.id.rl_train_all, "field 'rl_train_all'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ivFav, "field 'ivFav' and method 'ivFav'");
    target.ivFav = Utils.castView(view, R.id.ivFav, "field 'ivFav'", ImageView.class);
    ivFavView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivFav();
      }
    });
    target.pbFav = Utils.findRequiredView(source, R.id.pbFav, "field 'pbFav'");
    // ivShare is stored on the activity as a plain View without a cast, while ivFav above is
    // checked as an ImageView.
    view = Utils.findRequiredView(source, R.id.ivShare, "field 'ivShare' and method 'ivShare'");
    target.ivShare = view;
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivShare();
      }
    });
    // This view and tvRetry below get no activity field. Both only route clicks to the same
    // clicktvAll_tryconnection handler, so either one retries the load.
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'clicktvAll_tryconnection'");
    tvAllTryconnectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'clicktvAll_tryconnection'");
    tvRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
    // Bound only for its click, which calls back on the activity.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'back'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_conversation, "method 'tv_add_conversation'");
    tvAddConversationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_add_conversation();
      }
    });
  }

  /**
   * Nulls every view field on the activity so it no longer holds the layout, then detaches each
   * click listener, because those anonymous listeners capture the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    Act_Training_Single target = this.target;
    // The first call cleared target, so a second call fails here. Clearing it before the other
    // steps keeps this true even if a later step throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_layout = null;
    target.view_train = null;
    target.tv_train = null;
    target.tv_train_all = null;
    target.view_comment = null;
    target.tv_comment = null;
    target.rlLp_slider = null;
    target.mViewPager = null;
    target.rlLoading = null;
    target.rl_train = null;
    target.rl_descreption = null;
    target.rl_comments = null;
    target.rlRetry = null;
    target.rlNoWifi = null;
    target.indicator = null;
    target.pager = null;
    target.cl_add_conversation = null;
    target.rl_payment = null;
    target.tv_payment = null;
    target.rl_comment = null;
    target.cvTab = null;
    target.rl_train_all = null;
    target.ivFav = null;
    target.pbFav = null;
    target.ivShare = null;

    // Each stored view is non-null at this point because the constructor throws rather than leave
    // one unset. Removing the listener drops the view's path back to the activity.
    tvTrainView.setOnClickListener(null);
    tvTrainView = null;
    tvCommentView.setOnClickListener(null);
    tvCommentView = null;
    tvPaymentView.setOnClickListener(null);
    tvPaymentView = null;
    ivFavView.setOnClickListener(null);
    ivFavView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    tvAllTryconnectionView.setOnClickListener(null);
    tvAllTryconnectionView = null;
    tvRetryView.setOnClickListener(null);
    tvRetryView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvAddConversationView.setOnClickListener(null);
    tvAddConversationView = null;
  }
}
