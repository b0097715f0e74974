/*
 * Connects a Dialog_Popup to its layout. The constructor fills four dialog fields: a thumbnail
 * ImageView, two TextViews and a plain View. It also sends debounced clicks on the required close
 * view to ivClose. unbind reverses both steps, nulling the fields and the listener, and refuses to
 * run twice.
 */
package garvidor.companyapp.training.Base_Partion.Main.Dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Dialog_Popup_ViewBinding implements Unbinder {
  private Dialog_Popup target;

  private View view7f090284;

  @UiThread
  public Dialog_Popup_ViewBinding(Dialog_Popup target) {
    // The window's decor view is used as the root for the lookups, so getWindow() must return a
    // window at this point.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Dialog_Popup_ViewBinding(final Dialog_Popup target, View source) {
    this.target = target;

    View view;
    // The typed lookups throw if an id is absent or the found view is not the named class;
    // cv_image uses an untyped lookup, so any View type is accepted there.
    target.imgThumbnail = Utils.findRequiredViewAsType(source, R.id.imgThumbnail, "field 'imgThumbnail'", ImageView.class);
    target.txtDescription = Utils.findRequiredViewAsType(source, R.id.txtDescription, "field 'txtDescription'", TextView.class);
    target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    target.cv_image = Utils.findRequiredView(source, R.id.cv_image, "field 'cv_image'");
    // Only the close view gets a click handler; tv_submit is bound as a field only, so its clicks
    // are left to the dialog to set up.
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'ivClose'");
    view7f090284 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ivClose();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Dialog_Popup target = this.target;
    // A second unbind throws here because target was nulled by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgThumbnail = null;
    target.txtDescription = null;
    target.tv_submit = null;
    target.cv_image = null;

    view7f090284.setOnClickListener(null);
    view7f090284 = null;
  }
}
