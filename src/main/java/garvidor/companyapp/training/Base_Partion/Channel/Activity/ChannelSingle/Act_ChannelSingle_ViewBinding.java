/*
 * Connects an Act_ChannelSingle activity to its layout. The constructor stores the list, loading,
 * retry, title, member-count, picture and share views in the activity's fields. It then wires five
 * click targets to the activity's Back, tvRevivalShare, tvAll_tryconnection and cl_bio_clickable
 * methods. Each clicked view is kept in a private field so unbind can detach its listener after
 * clearing the activity's fields.
 */
package garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelSingle;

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

import garvidor.companyapp.training.R;

public class Act_ChannelSingle_ViewBinding implements Unbinder {
    private Act_ChannelSingle target;

    /**
     * There is one field per view that received a listener; unbind uses these to detach all five
     * listeners.
     */
    private View view2131363105;
    private View view2131363051;
    private View view2131363092;
    private View view2131362868;
    private View view2131361909;

    @UiThread
    public Act_ChannelSingle_ViewBinding(Act_ChannelSingle target) {
        // Looks up views under the window's decor view, which requires the activity's layout to be
        // set beforehand.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Act_ChannelSingle_ViewBinding(final Act_ChannelSingle target, View source) {
        this.target = target;

        View view;
        // Each typed lookup throws IllegalStateException naming the field if the id is missing or
        // the view is of the wrong class.
        target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
        target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
        target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
        target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
        target.tvNoitem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNoitem'", TextView.class);
        target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_count_member = Utils.findRequiredViewAsType(source, R.id.tv_count_member, "field 'tv_count_member'", TextView.class);
        target.iv_channel_picture = Utils.findRequiredViewAsType(source, R.id.iv_channel_picture, "field 'iv_channel_picture'", ImageView.class);
        target.tvShareSub = Utils.findRequiredViewAsType(source, R.id.tvShareSub, "field 'tvShareSub'", TextView.class);
        // rlBtn is taken as a plain View, so any widget type with that id is accepted.
        target.rlBtn = Utils.findRequiredView(source, R.id.rlBtn, "field 'rlBtn'");
        // iv_back has no activity field; it is found only so its click can be routed to Back.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'Back'");
        view2131363105 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.Back();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvRevivalShare, "method 'tvRevivalShare'");
        view2131363051 = view;
        // The debouncing listener ignores further clicks until a re-enable step posted to the main
        // thread runs, so rapid repeated taps reach the handler once.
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
        // tvRetry and tvAll_tryconnection share one handler, so both buttons trigger the same
        // method.
        view = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvAll_tryconnection'");
        view2131362868 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tvAll_tryconnection();
            }
        });
        // cl_bio_clickable is click-only and has no activity field.
        view = Utils.findRequiredView(source, R.id.cl_bio_clickable, "method 'cl_bio_clickable'");
        view2131361909 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cl_bio_clickable();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        Act_ChannelSingle target = this.target;
        // Calling unbind twice throws, because target is null after the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // These fields are cleared so the activity no longer holds the views, and any code that
        // touches them afterward sees null.
        target.rlNoWifi = null;
        target.rlMain = null;
        target.rvList = null;
        target.rlLoading = null;
        target.pv_loadingbt = null;
        target.tvNoitem = null;
        target.rlRetry = null;
        target.tv_title = null;
        target.tv_count_member = null;
        target.iv_channel_picture = null;
        target.tvShareSub = null;
        target.rlBtn = null;

        // Each listener is removed before its handle is dropped, so no view keeps a reference to
        // the activity through its captured target.
        view2131363105.setOnClickListener(null);
        view2131363105 = null;
        view2131363051.setOnClickListener(null);
        view2131363051 = null;
        view2131363092.setOnClickListener(null);
        view2131363092 = null;
        view2131362868.setOnClickListener(null);
        view2131362868 = null;
        view2131361909.setOnClickListener(null);
        view2131361909 = null;
    }
}
