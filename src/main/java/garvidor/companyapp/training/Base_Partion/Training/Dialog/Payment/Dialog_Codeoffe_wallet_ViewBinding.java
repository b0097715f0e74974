/*
 * Looks up the wallet discount dialog's views under one root, assigns them to the dialog's fields,
 * and routes clicks on tvNext, tvOkOff and iv_exit to same-named handlers on the dialog. It also
 * binds llMain, which Dialog_Codeoff_ViewBinding does not, and otherwise follows the same
 * sequence. The three views that carry listeners are kept privately, so unbind can detach them
 * after nulling the dialog's fields. unbind clears the target first, so a second call throws.
 */
package garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import garvidor.companyapp.training.R;

public class Dialog_Codeoffe_wallet_ViewBinding implements Unbinder {
  private Dialog_Codeoffe_wallet target;

  private View view7f0b0419;

  private View view7f0b0408;

  private View view7f0b015a;

  @UiThread
  public Dialog_Codeoffe_wallet_ViewBinding(Dialog_Codeoffe_wallet target) {
    // The decor view holds the dialog's content, so that content must be in place before this
    // delegating call.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Dialog_Codeoffe_wallet_ViewBinding(final Dialog_Codeoffe_wallet target, View source) {
    // Stored so unbind can reach the dialog again; it is the only state that shows whether the
    // binding is live.
    this.target = target;

    View view;
    // A missing id or a mismatched widget class throws IllegalStateException here. The constructor
    // then stops partway, and the fields bound before it stay set.
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvNext, "field 'tvNext' and method 'tvNext'");
    target.tvNext = Utils.castView(view, R.id.tvNext, "field 'tvNext'", TextView.class);
    // Kept only for unbind; target.tvNext holds the same object cast to TextView.
    view7f0b0419 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvNext(p0);
      }
    });
    target.tvPersentOff = Utils.findRequiredViewAsType(source, R.id.tvPersentOff, "field 'tvPersentOff'", TextView.class);
    target.tvPriceOff = Utils.findRequiredViewAsType(source, R.id.tvPriceOff, "field 'tvPriceOff'", TextView.class);
    // Present only in this wallet binding, so the layout used with this dialog must contain llMain
    // as a LinearLayout.
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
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
    // Bound without a cast, so no type check applies and the dialog's field must accept a plain
    // View.
    target.ivDiscount = Utils.findRequiredView(source, R.id.ivDiscount, "field 'ivDiscount'");
    target.vEditTextSection = Utils.findRequiredView(source, R.id.vEditTextSection, "field 'vEditTextSection'");
    target.tv_discount = Utils.findRequiredView(source, R.id.tv_discount, "field 'tv_discount'");
    // Bound only for its click; no dialog field receives it.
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
    Dialog_Codeoffe_wallet target = this.target;
    // Reading into a local and then nulling this.target first means the binding counts as cleared
    // even if a later step fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.tvPrice = null;
    target.tvNext = null;
    target.tvPersentOff = null;
    target.tvPriceOff = null;
    target.llMain = null;
    target.pb_payment = null;
    target.edtOff = null;
    target.tvOkOff = null;
    target.pb_do = null;
    target.ivDiscount = null;
    target.vEditTextSection = null;
    target.tv_discount = null;

    // Each listener is removed before its reference is dropped, because the views themselves may
    // outlive this binding.
    view7f0b0419.setOnClickListener(null);
    view7f0b0419 = null;
    view7f0b015a.setOnClickListener(null);
    view7f0b015a = null;
    view7f0b0408.setOnClickListener(null);
    view7f0b0408 = null;
  }
}
