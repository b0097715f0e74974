/*
 * Binds a payment-code dialog's views by id into the dialog's fields, wires three clickable views
 * to its handlers, and undoes all of it on unbind. The constructor looks up each view under the
 * given root and stores it on the target. It also keeps a private reference to every view that
 * gets a listener, which unbind uses to detach those listeners before nulling every field it set.
 * Binding needs the dialog's layout to exist already, and unbind may run only once per binding.
 */
package garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import garvidor.companyapp.training.R;

public class Dialog_Codeoff_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the binding as already cleared.
   */
  private Dialog_Codeoff target;

  private View view7f0b0419;

  private View view7f0b0408;

  private View view7f0b015a;

  @UiThread
  public Dialog_Codeoff_ViewBinding(Dialog_Codeoff target) {
    // A dialog binds against its window's decor view, so the content layout must already be set or
    // the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Dialog_Codeoff_ViewBinding(final Dialog_Codeoff target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field when the id is absent
    // under source or the view is of another type, so a layout change fails here rather than as a
    // later null.
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    // The raw view is kept so it can be cast into the field and also given the click listener; the
    // debouncing listener drops a repeat click that arrives before it re-enables.
    view = Utils.findRequiredView(source, R.id.tvNext, "field 'tvNext' and method 'tvNext'");
    target.tvNext = Utils.castView(view, R.id.tvNext, "field 'tvNext'", TextView.class);
    view7f0b0419 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through to the dialog's handler.
        target.tvNext(p0);
      }
    });
    target.tvPersentOff = Utils.findRequiredViewAsType(source, R.id.tvPersentOff, "field 'tvPersentOff'", TextView.class);
    target.tvPriceOff = Utils.findRequiredViewAsType(source, R.id.tvPriceOff, "field 'tvPriceOff'", TextView.class);
    target.pb_payment = Utils.findRequiredViewAsType(source, R.id.pb_payment, "field 'pb_payment'", AVLoadingIndicatorView.class);
    target.edtOff = Utils.findRequiredViewAsType(source, R.id.edtOff, "field 'edtOff'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvOkOff, "field 'tvOkOff' and method 'tvOkOff'");
    target.tvOkOff = Utils.castView(view, R.id.tvOkOff, "field 'tvOkOff'", TextView.class);
    view7f0b015a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvOkOff(p0);
      }
    });
    target.pb_do = Utils.findRequiredViewAsType(source, R.id.pb_do, "field 'pb_do'", AVLoadingIndicatorView.class);
    target.ivDiscount = Utils.findRequiredView(source, R.id.ivDiscount, "field 'ivDiscount'");
    target.vEditTextSection = Utils.findRequiredView(source, R.id.vEditTextSection, "field 'vEditTextSection'");
    target.tv_discount = Utils.findRequiredView(source, R.id.tv_discount, "field 'tv_discount'");
    // iv_exit has no field on the dialog, so this reference is the only handle unbind has for
    // removing its listener.
    view = Utils.findRequiredView(source, R.id.iv_exit, "method 'iv_exit'");
    view7f0b0408 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_exit(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Dialog_Codeoff target = this.target;
    // A second unbind fails fast instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.tvPrice = null;
    target.tvNext = null;
    target.tvPersentOff = null;
    target.tvPriceOff = null;
    target.pb_payment = null;
    target.edtOff = null;
    target.tvOkOff = null;
    target.pb_do = null;
    target.ivDiscount = null;
    target.vEditTextSection = null;
    target.tv_discount = null;

    // Detaching the listeners stops the views from keeping the dialog reachable through the
    // anonymous listeners that captured it.
    view7f0b0419.setOnClickListener(null);
    view7f0b0419 = null;
    view7f0b015a.setOnClickListener(null);
    view7f0b015a = null;
    view7f0b0408.setOnClickListener(null);
    view7f0b0408 = null;
  }
}
