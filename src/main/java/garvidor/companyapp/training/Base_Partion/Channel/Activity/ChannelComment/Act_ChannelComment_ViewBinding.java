/*
 * Connects an Act_ChannelComment activity to its layout. The constructor looks up each required
 * view by id, stores it in the activity's fields and attaches click listeners that forward to the
 * activity's handler methods, keeping each clicked view in a private field. unbind reverses this
 * by nulling the activity's fields and detaching every listener, and it may run only once per
 * binding.
 */
package garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelComment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnykov.fab.FloatingActionButton;
import com.rey.material.widget.ProgressView;

import garvidor.companyapp.training.R;

public class Act_ChannelComment_ViewBinding implements Unbinder {
    private Act_ChannelComment target;

    /**
     * These hold the views that received a click listener so that unbind can remove those
     * listeners again; views without a listener need no such handle.
     */
    private View view2131362030;
    private View view2131363105;
    private View view2131363092;
    private View view2131362868;

    @UiThread
    public Act_ChannelComment_ViewBinding(Act_ChannelComment target) {
        // Uses the window's decor view as the search root, so any id in the activity's view tree
        // can be found; the activity's layout must already be set when this runs, or the required
        // lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Act_ChannelComment_ViewBinding(final Act_ChannelComment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws IllegalStateException naming the field if the id is absent or the
        // view has another type, so a layout change that drops or retypes one of these ids fails
        // here at bind time instead of later as a null.
        target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
        target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
        target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
        target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
        target.tvNoitem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNoitem'", TextView.class);
        target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        // fabsubmit is both a field and a click target, so the view is fetched untyped for the
        // listener and then cast for the field.
        view = Utils.findRequiredView(source, R.id.fabsubmit, "field 'fabsubmit' and method 'fabsubmit'");
        target.fabsubmit = Utils.castView(view, R.id.fabsubmit, "field 'fabsubmit'", FloatingActionButton.class);
        view2131362030 = view;
        // The debouncing listener ignores further clicks until a re-enable step posted to the main
        // thread runs, so a quick double tap reaches fabsubmit once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.fabsubmit();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'Back'");
        view2131363105 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.Back();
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
        // The retry text and the no-connection text both call tvAll_tryconnection, so either tap
        // runs the same handler.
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
        Act_ChannelComment target = this.target;
        // A second call finds target already null and throws, so each binding can be unbound only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the activity holds no bound views, and any code that touches these fields
        // sees null.
        target.rlNoWifi = null;
        target.rlMain = null;
        target.rvList = null;
        target.rlLoading = null;
        target.pv_loadingbt = null;
        target.tvNoitem = null;
        target.rlRetry = null;
        target.tv_title = null;
        target.fabsubmit = null;

        // Detaching each listener cuts the link from the view to the anonymous listener, which
        // captures target.
        view2131362030.setOnClickListener(null);
        view2131362030 = null;
        view2131363105.setOnClickListener(null);
        view2131363105 = null;
        view2131363092.setOnClickListener(null);
        view2131363092 = null;
        view2131362868.setOnClickListener(null);
        view2131362868 = null;
    }
}
