/*
 * Connects the views of the counseling category screen to fields of Act_CounselingCategory and
 * sends clicks on six views to its handler methods. The constructor finds each view under a root
 * view and stores it on the target. It also keeps each clickable view in a private field so that
 * unbind can later remove its listener. unbind may run once per binding; it clears the target's
 * view fields and every listener. Both tvAll_tryconnection and tvRetry lead to the same
 * tvAll_tryconnection handler.
 */
package garvidor.companyapp.training.Base_Partion.Counseling.category;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.ProgressView;

import garvidor.companyapp.training.R;

public class Act_CounselingCategory_ViewBinding implements Unbinder {
    /**
     * Stays set from construction until unbind, and becomes null after it; unbind uses that null
     * to detect a second call.
     */
    private Act_CounselingCategory target;

    /**
     * Each of these fields keeps a view that was given a click listener, only so unbind can remove
     * that listener later.
     */
    private View view7f0900ed;
    private View view7f090212;
    private View view7f090252;
    private View view7f0902a9;
    private View view7f090107;
    private View view7f09031c;

    @UiThread
    public Act_CounselingCategory_ViewBinding(Act_CounselingCategory target) {
        // Uses the activity window's decor view as the lookup root, so every id below must exist
        // somewhere in the activity's view hierarchy.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Act_CounselingCategory_ViewBinding(final Act_CounselingCategory target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws an error that contains its description string if the id is
        // missing or the view has the wrong type, so binding fails at once rather than leaving a
        // null field.
        target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
        target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
        target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
        target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
        target.tvNoitem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNoitem'", TextView.class);
        target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        // llTop is stored as a plain View with no type check, so any widget type under that id is
        // accepted.
        target.llTop = Utils.findRequiredView(source, R.id.llTop, "field 'llTop'");
        target.viewPager2 = Utils.findRequiredViewAsType(source, R.id.viewPager2, "field 'viewPager2'", ViewPager2.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'Back'");
        view7f0900ed = view;
        // DebouncingOnClickListener ignores further clicks that arrive before the first one has
        // been handled, so a quick double tap calls Back only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.Back();
            }
        });
        view = Utils.findRequiredView(source, R.id.ivSearch, "method 'ivSearch'");
        view7f090212 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ivSearch();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvMyConseling, "method 'tvMyConseling'");
        view7f090252 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tvMyConseling();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvSupport, "method 'tvSupport'");
        view7f0902a9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tvSupport();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
        view7f090107 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tvAll_tryconnection();
            }
        });
        // tvRetry is bound to the same tvAll_tryconnection handler as the view above, which is why
        // its description string names that method.
        view = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvAll_tryconnection'");
        view7f09031c = view;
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
        Act_CounselingCategory target = this.target;
        // Because this.target is null after the first unbind, a second call throws here instead of
        // dereferencing the cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlNoWifi = null;
        target.rlMain = null;
        target.rvList = null;
        target.rlLoading = null;
        target.pv_loadingbt = null;
        target.tvNoitem = null;
        target.rlRetry = null;
        target.tv_title = null;
        target.llTop = null;
        target.viewPager2 = null;

        // Removing the listeners drops the anonymous listeners, which capture target, so the views
        // no longer keep the activity reachable.
        view7f0900ed.setOnClickListener(null);
        view7f0900ed = null;
        view7f090212.setOnClickListener(null);
        view7f090212 = null;
        view7f090252.setOnClickListener(null);
        view7f090252 = null;
        view7f0902a9.setOnClickListener(null);
        view7f0902a9 = null;
        view7f090107.setOnClickListener(null);
        view7f090107 = null;
        view7f09031c.setOnClickListener(null);
        view7f09031c = null;
    }
}
