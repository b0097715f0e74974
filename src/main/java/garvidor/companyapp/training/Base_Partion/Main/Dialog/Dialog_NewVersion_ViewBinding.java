/*
 * Connects a Dialog_NewVersion to its layout. The constructor stores the RichText found under
 * tvUpdate in the dialog's own field. It then routes clicks on three required views to
 * tvGetApp_explorer, tvGetApp and tvNotdl, and keeps those views so unbind can remove their
 * listeners. unbind clears the dialog field as well, so the dialog must not use tvUpdate after
 * unbinding.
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

public class Dialog_NewVersion_ViewBinding implements Unbinder {
  private Dialog_NewVersion target;

  private View view7f090336;

  private View view7f090334;

  private View view7f090335;

  @UiThread
  public Dialog_NewVersion_ViewBinding(Dialog_NewVersion target) {
    // The decor view of the dialog's window is the root for every lookup, so the window must exist
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Dialog_NewVersion_ViewBinding(final Dialog_NewVersion target, View source) {
    this.target = target;

    View view;
    // The binding writes straight into target.tvUpdate, so that field cannot be private.
    // findRequiredViewAsType also throws if the view with this id is missing or is not a RichText.
    target.tvUpdate = Utils.findRequiredViewAsType(source, R.id.tvUpdate, "field 'tvUpdate'", RichText.class);
    view = Utils.findRequiredView(source, R.id.tvGetApp_explorer, "method 'tvGetApp_explorer'");
    view7f090336 = view;
    // Repeated clicks that land before the first one is processed are dropped, so a fast double
    // tap calls tvGetApp_explorer only once.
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
    // A local copy keeps the dialog reachable for clearing its fields after this.target is nulled
    // to mark the binding as spent.
    Dialog_NewVersion target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the dialog's tvUpdate is null, so any later use of it in the dialog throws
    // NullPointerException.
    target.tvUpdate = null;

    view7f090336.setOnClickListener(null);
    view7f090336 = null;
    view7f090334.setOnClickListener(null);
    view7f090334 = null;
    view7f090335.setOnClickListener(null);
    view7f090335 = null;
  }
}
