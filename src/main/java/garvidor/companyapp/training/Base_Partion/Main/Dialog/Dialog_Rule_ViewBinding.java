/*
 * Connects a Dialog_Rule to four views in its layout by storing them in the dialog's fields; no
 * click listeners are set here. The view with id tv_submit goes into the field tvSubmit and must
 * be a CustomTextView. showHtmlView and checkboxRule are type-checked, while llOtherView is
 * accepted as any View. unbind nulls all four fields and throws if it is called again.
 */
package garvidor.companyapp.training.Base_Partion.Main.Dialog;

import CustomView.ShowHtmlView;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.R;

public class Dialog_Rule_ViewBinding implements Unbinder {
  private Dialog_Rule target;

  @UiThread
  public Dialog_Rule_ViewBinding(Dialog_Rule target) {
    // Lookups start from the window's decor view, so the dialog's window must exist when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Dialog_Rule_ViewBinding(Dialog_Rule target, View source) {
    this.target = target;

    // The id and the field name differ: the view with id tv_submit is stored in tvSubmit.
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", CustomTextView.class);
    target.llOtherView = Utils.findRequiredView(source, R.id.llOtherView, "field 'llOtherView'");
    target.showHtmlView = Utils.findRequiredViewAsType(source, R.id.showHtmlView, "field 'showHtmlView'", ShowHtmlView.class);
    target.checkboxRule = Utils.findRequiredViewAsType(source, R.id.checkboxRule, "field 'checkboxRule'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the four fields be cleared after this.target is set to null, which marks
    // the binding as finished.
    Dialog_Rule target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSubmit = null;
    target.llOtherView = null;
    target.showHtmlView = null;
    target.checkboxRule = null;
  }
}
