/*
 * Connects a Dialog_DownloadPdfReader to its layout. The constructor looks up three required views
 * under the source view and sends their clicks to the dialog's tvGetApp_explorer, tvGetApp and
 * tvNotdl methods. It keeps each view in a field so that unbind can detach its listener later.
 * Build it only after the dialog's content is inflated, and call unbind at most once.
 */
package garvidor.companyapp.training.Base_Partion.Main.Dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Dialog_DownloadPdfReader_ViewBinding implements Unbinder {
  private Dialog_DownloadPdfReader target;

  private View view7f090336;

  private View view7f090334;

  private View view7f090335;

  @UiThread
  public Dialog_DownloadPdfReader_ViewBinding(Dialog_DownloadPdfReader target) {
    // The search root is the window's decor view, so the dialog's window must already exist; a
    // null window throws NullPointerException here.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Dialog_DownloadPdfReader_ViewBinding(final Dialog_DownloadPdfReader target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if no view with this id sits under source, and the quoted text names
    // the method in the error, so a layout missing any of the three ids fails at binding rather
    // than at click time.
    view = Utils.findRequiredView(source, R.id.tvGetApp_explorer, "method 'tvGetApp_explorer'");
    view7f090336 = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so a quick double tap reaches tvGetApp_explorer once.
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
    // Nulling target first means a second unbind throws here and never touches the already-cleared
    // view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listener breaks the path from the view back to the anonymous listener, which
    // captures the dialog.
    view7f090336.setOnClickListener(null);
    view7f090336 = null;
    view7f090334.setOnClickListener(null);
    view7f090334 = null;
    view7f090335.setOnClickListener(null);
    view7f090335 = null;
  }
}
