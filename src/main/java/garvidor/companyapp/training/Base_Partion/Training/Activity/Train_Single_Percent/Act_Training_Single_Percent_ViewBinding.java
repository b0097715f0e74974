/*
 * Connects the views of the percent variant of the training screen to fields of
 * Act_Training_Single_Percent and routes their clicks to its handlers. Construction finds each
 * view under one root and registers the listeners, and unbind nulls the activity's fields and
 * removes those listeners. unbind may run only once. Compared with the single-training binding, it
 * has no payment, favourite or share views, and it stores the rl_comment_c view under the field
 * name rl_comment_c.
 */
package garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single_Percent;

import android.view.View;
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

public class Act_Training_Single_Percent_ViewBinding implements Unbinder {
  /**
   * Activity being filled. It is nulled by unbind, and that null marks the bindings as cleared.
   */
  private Act_Training_Single_Percent target;

  /**
   * Views with click handlers, kept so unbind can remove the listeners. The retry, back and
   * add-conversation views are held only here, not on the activity.
   */
  private View tvTrainView;
  private View tvCommentView;
  private View tvAllTryconnectionView;
  private View tvRetryView;
  private View ivBackView;
  private View tvAddConversationView;

  @UiThread
  public Act_Training_Single_Percent_ViewBinding(Act_Training_Single_Percent target) {
    // Searches from the window's decor view, so the content view must be set first. Otherwise the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Training_Single_Percent_ViewBinding(final Act_Training_Single_Percent target,
      View source) {
    // Each required lookup throws if its id is absent or, when typed, if the view's class differs.
    // The quoted description names the field or method in that error. A failure partway leaves the
    // fields assigned before it in place.
    this.target = target;

    // Holds a view that is both a field and a click target, so it is looked up once and then cast.
    View view;
    target.toolbar_layout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbar_layout'", CollapsingToolbarLayout.class);
    target.view_train = Utils.findRequiredView(source, R.id.view_train, "field 'view_train'");
    view = Utils.findRequiredView(source, R.id.tv_train, "field 'tv_train' and method 'tv_train'");
    target.tv_train = Utils.castView(view, R.id.tv_train, "field 'tv_train'", TextView.class);
    tvTrainView = view;
    // Debounced, so repeated fast clicks do not reach tv_train more than once. The clicked view is
    // forwarded as the argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_train(p0);
      }
    });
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
    target.tv_train_all = Utils.findRequiredViewAsType(source, R.id.tv_train_all, "field 'tv_train_all'", TextView.class);
    target.rlLp_slider = Utils.findRequiredViewAsType(source, R.id.rlLp_slider, "field 'rlLp_slider'", RelativeLayout.class);
    target.rl_train = Utils.findRequiredViewAsType(source, R.id.rl_train, "field 'rl_train'", RelativeLayout.class);
    target.rl_descreption = Utils.findRequiredViewAsType(source, R.id.rl_descreption, "field 'rl_descreption'", RelativeLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_slider, "field 'mViewPager'", ViewPager.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.rl_comments = Utils.findRequiredViewAsType(source, R.id.rl_comments, "field 'rl_comments'", RelativeLayout.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CircleIndicator.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'pager'", NonSwipeableViewPager.class);
    // Same rl_comment_c id that the single-training binding stores as rl_comment.
    target.rl_comment_c = Utils.findRequiredViewAsType(source, R.id.rl_comment_c, "field 'rl_comment_c'", RelativeLayout.class);
    target.cl_add_conversation = Utils.findRequiredViewAsType(source, R.id.cl_add_conversation, "field 'cl_add_conversation'", ConstraintLayout.class);
    target.rl_train_all = Utils.findRequiredViewAsType(source, R.id.rl_train_all, "field 'rl_train_all'", RelativeLayout.class);
    // tvAll_tryconnection and tvRetry are click-only bindings with no field, and both call the
    // same clicktvAll_tryconnection handler.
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
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'back'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // Only the click is bound here. The surrounding cl_add_conversation layout is bound above as a
    // separate field.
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
   * Nulls each activity field set by the constructor, then clears the listeners, which otherwise
   * keep a reference to the activity through the anonymous classes.
   */
  @Override
  @CallSuper
  public void unbind() {
    Act_Training_Single_Percent target = this.target;
    // Fails if unbind already ran, because that run set target to null before doing anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_layout = null;
    target.view_train = null;
    target.tv_train = null;
    target.view_comment = null;
    target.tv_comment = null;
    target.tv_train_all = null;
    target.rlLp_slider = null;
    target.rl_train = null;
    target.rl_descreption = null;
    target.mViewPager = null;
    target.rlLoading = null;
    target.rlRetry = null;
    target.rl_comments = null;
    target.rlNoWifi = null;
    target.indicator = null;
    target.pager = null;
    target.rl_comment_c = null;
    target.cl_add_conversation = null;
    target.rl_train_all = null;

    // No null checks are needed on these views, since the constructor either assigned every one or
    // threw.
    tvTrainView.setOnClickListener(null);
    tvTrainView = null;
    tvCommentView.setOnClickListener(null);
    tvCommentView = null;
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
