/*
 * Connects a Dialog_UpdateApp to its layout. The constructor stores the RichText with id tvUpdate
 * in the dialog's field and routes clicks on three required views to tvGetApp_explorer, tvGetApp
 * and tvNotdl. The three click views are kept in fields only so unbind can clear their listeners.
 * After unbind, the dialog's tvUpdate is null, and a second unbind throws IllegalStateException.
 */
package garvidor.companyapp.training.Base_Partion.Main.Dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.companyapp.training.Component.RichText;
import garvidor.companyapp.training.R;

public class Dialog_UpdateApp_ViewBinding implements Unbinder {
  private Dialog_UpdateApp target;

  private View view7f090336;

  private View view7f090334;

  private View view7f090335;

  @UiThread
  public Dialog_UpdateApp_ViewBinding(Dialog_UpdateApp target) {
    // Uses the window's decor view as the root for all lookups, so the window must already exist
    // or this throws NullPointerException.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Dialog_UpdateApp_ViewBinding(final Dialog_UpdateApp target, View source) {
    this.target = target;

    View view;
    // Writing into target.tvUpdate requires that field to be non-private. The lookup throws if the
    // id is missing or the view is not a RichText.
    target.tvUpdate = Utils.findRequiredViewAsType(source, R.id.tvUpdate, "field 'tvUpdate'", RichText.class);
    view = Utils.findRequiredView(source, R.id.tvGetApp_explorer, "method 'tvGetApp_explorer'");
    view7f090336 = view;
    // The debouncing listener swallows a click that arrives before the previous one is processed,
    // so rapid taps on this view trigger tvGetApp_explorer once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvGetApp_explorer();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvGetApp, "method 'tvGetApp'");
    view7f090334 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvGetApp();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvNotdl, "method 'tvNotdl'");
    view7f090335 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvNotdl();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // This copy is taken before this.target is nulled, so the dialog's field can still be cleared
    // below.
    Dialog_UpdateApp target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUpdate = null;

    // Detaching the listener removes the view's reference to the anonymous listener, which holds
    // the dialog.
    view7f090336.setOnClickListener(null);
    view7f090336 = null;
    view7f090334.setOnClickListener(null);
    view7f090334 = null;
    view7f090335.setOnClickListener(null);
    view7f090335 = null;
  }
}
