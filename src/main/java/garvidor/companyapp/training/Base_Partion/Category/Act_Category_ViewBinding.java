/*
 * Connects an Act_Category activity to its layout through ButterKnife, filling seventeen of its
 * view fields and wiring three click handlers. Besides the shared list, loading, retry and title
 * views, it binds payment, price, name, description, image and info views. The constructor does
 * every lookup first, then attaches listeners that call Back or tvAll_tryconnection on the
 * activity. unbind nulls every field it filled and detaches the listeners, and it throws if called
 * a second time. The layout must contain every listed id when the binder is built.
 */
package garvidor.companyapp.training.Base_Partion.Category;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.ProgressView;

import garvidor.companyapp.training.Component.RichText;
import garvidor.companyapp.training.R;

public class Act_Category_ViewBinding implements Unbinder {
  private Act_Category target;

  private View ivBackView;

  private View tvAllTryConnectionView;

  private View tvRetryView;

  @UiThread
  public Act_Category_ViewBinding(Act_Category target) {
    // Uses the window's decor view as the search root, so setContentView must already have run or
    // each lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Category_ViewBinding(final Act_Category target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another class throws here; the quoted field name appears in the
    // error message.
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    target.tvNoitem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNoitem'", TextView.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // llPayment and cvInfo are looked up as plain View with no class check, so any view type with
    // these ids is accepted.
    target.llPayment = Utils.findRequiredView(source, R.id.llPayment, "field 'llPayment'");
    target.tvPayment = Utils.findRequiredViewAsType(source, R.id.tvPayment, "field 'tvPayment'", TextView.class);
    target.tv_display_price = Utils.findRequiredViewAsType(source, R.id.tv_display_price, "field 'tv_display_price'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvRegistered = Utils.findRequiredViewAsType(source, R.id.tvRegistered, "field 'tvRegistered'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    // The field tv_desc is filled from the view with id tv_dec, and that view must be a RichText.
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_dec, "field 'tv_desc'", RichText.class);
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    target.cvInfo = Utils.findRequiredView(source, R.id.cvInfo, "field 'cvInfo'");
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'Back'");
    ivBackView = view;
    // Debouncing drops clicks that arrive before the posted reset runs on the main thread, so a
    // quick double tap on back reaches Back only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.Back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
    tvAllTryConnectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.tvAll_tryconnection();
      }
    });
    // tvRetry and tvAll_tryconnection both call tvAll_tryconnection, so the retry layout and the
    // other trigger share one handler.
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvAll_tryconnection'");
    tvRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.tvAll_tryconnection();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_Category target = this.target;
    // target is set to null before the fields are cleared, which makes a repeated unbind fail fast
    // with this exception.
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
    target.llPayment = null;
    target.tvPayment = null;
    target.tv_display_price = null;
    target.tvPrice = null;
    target.tvRegistered = null;
    target.tv_name = null;
    target.tv_desc = null;
    target.iv_image = null;
    target.cvInfo = null;

    // The listeners hold the captured activity, so clearing them and dropping the view references
    // lets the activity be freed.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvAllTryConnectionView.setOnClickListener(null);
    tvAllTryConnectionView = null;
    tvRetryView.setOnClickListener(null);
    tvRetryView = null;
  }
}
