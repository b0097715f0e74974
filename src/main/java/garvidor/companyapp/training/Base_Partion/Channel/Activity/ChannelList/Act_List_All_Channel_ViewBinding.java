/*
 * Connects an Act_List_All_Channel activity to its layout. The constructor fills the activity's
 * view fields by id, including list, loading and retry panels plus an info card with name,
 * description, image, price, payment and registration text. It then attaches click listeners that
 * forward back, share and retry taps to the activity's methods. Each clicked view is kept in a
 * private field so unbind can detach its listener after nulling the activity's fields. unbind
 * throws if it is called a second time.
 */
package garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelList;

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

public class Act_List_All_Channel_ViewBinding implements Unbinder {
    private Act_List_All_Channel target;

    /**
     * These keep the views that carry click listeners so that unbind can remove them; both
     * retry-related views point to the same handler.
     */
    private View view2131363105;
    private View view2131363051;
    private View view2131363092;
    private View view2131362868;

    @UiThread
    public Act_List_All_Channel_ViewBinding(Act_List_All_Channel target) {
        // Searches the whole window's decor view, so the activity's content must be inflated
        // before this constructor is called.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Act_List_All_Channel_ViewBinding(final Act_List_All_Channel target, View source) {
        this.target = target;

        View view;
        // Each typed lookup throws IllegalStateException naming the field when the id is missing
        // or the view is of another class, so layout mismatches surface here.
        target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
        target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
        target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
        target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
        target.tvNoitem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNoitem'", TextView.class);
        target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        // rlBtn, llPayment and cvInfo are fetched without a type check, so they may be any View
        // subclass; only the presence of the id is enforced.
        target.rlBtn = Utils.findRequiredView(source, R.id.rlBtn, "field 'rlBtn'");
        target.tvShareSub = Utils.findRequiredViewAsType(source, R.id.tvShareSub, "field 'tvShareSub'", TextView.class);
        target.llPayment = Utils.findRequiredView(source, R.id.llPayment, "field 'llPayment'");
        target.tvPayment = Utils.findRequiredViewAsType(source, R.id.tvPayment, "field 'tvPayment'", TextView.class);
        target.tv_display_price = Utils.findRequiredViewAsType(source, R.id.tv_display_price, "field 'tv_display_price'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
        target.tvRegistered = Utils.findRequiredViewAsType(source, R.id.tvRegistered, "field 'tvRegistered'", TextView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        // The tv_desc field is filled from the view with id tv_dec, and that view must be a
        // RichText, the app's own component class.
        target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_dec, "field 'tv_desc'", RichText.class);
        target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
        target.cvInfo = Utils.findRequiredView(source, R.id.cvInfo, "field 'cvInfo'");
        // iv_back is bound only for its click, so no activity field receives it.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'Back'");
        view2131363105 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.Back();
            }
        });
        // Taps on tvRevivalShare go to the activity's tvRevivalShare method, and the debouncing
        // listener ignores repeat taps until its posted re-enable step runs.
        view = Utils.findRequiredView(source, R.id.tvRevivalShare, "method 'tvRevivalShare'");
        view2131363051 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tvRevivalShare();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
        view2131363092 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tvAll_tryconnection();
            }
        });
        // tvRetry shares the handler of tvAll_tryconnection, so both buttons run the same code in
        // the activity.
        view = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvAll_tryconnection'");
        view2131362868 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tvAll_tryconnection();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        Act_List_All_Channel target = this.target;
        // A repeated unbind finds target already cleared and throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this block, every bound field on the activity is null, so access after unbinding
        // yields null rather than a detached view.
        target.rlNoWifi = null;
        target.rlMain = null;
        target.rvList = null;
        target.rlLoading = null;
        target.pv_loadingbt = null;
        target.tvNoitem = null;
        target.rlRetry = null;
        target.tv_title = null;
        target.rlBtn = null;
        target.tvShareSub = null;
        target.llPayment = null;
        target.tvPayment = null;
        target.tv_display_price = null;
        target.tvPrice = null;
        target.tvRegistered = null;
        target.tv_name = null;
        target.tv_desc = null;
        target.iv_image = null;
        target.cvInfo = null;

        // Removing the listeners drops each view's reference to the anonymous class that captures
        // the activity.
        view2131363105.setOnClickListener(null);
        view2131363105 = null;
        view2131363051.setOnClickListener(null);
        view2131363051 = null;
        view2131363092.setOnClickListener(null);
        view2131363092 = null;
        view2131362868.setOnClickListener(null);
        view2131362868 = null;
    }
}
