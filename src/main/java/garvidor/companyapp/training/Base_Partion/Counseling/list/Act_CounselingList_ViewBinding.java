/*
 * Connects the views of the counseling list screen to fields of Act_CounselingList and sends
 * clicks on eight views to its handlers. The constructor finds every view under a root view and
 * assigns it to the target. It keeps each clicked view in a private field, and unbind later uses
 * that field to remove the listener. tvCallWithMe is both stored on the target and given a
 * listener, and tvRetry shares the tvAll_tryconnection handler. unbind may run once; it nulls the
 * target's seventeen view fields and then the eight listeners.
 */
package garvidor.companyapp.training.Base_Partion.Counseling.list;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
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

public class Act_CounselingList_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind; unbind relies on that null to reject a
     * repeated call.
     */
    private Act_CounselingList target;

    /**
     * These eight fields hold the views that got click listeners, so unbind can reach each view
     * again and clear its listener.
     */
    private View view7f090269;
    private View view7f0900ed;
    private View view7f090212;
    private View view7f090246;
    private View view7f090252;
    private View view7f0902a9;
    private View view7f090107;
    private View view7f09031c;

    @UiThread
    public Act_CounselingList_ViewBinding(Act_CounselingList target) {
        // Defaults the lookup root to the activity's decor view, so the activity's content must
        // already contain every id bound below.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Act_CounselingList_ViewBinding(final Act_CounselingList target, View source) {
        this.target = target;

        View view;
        // A required lookup throws with its description string if the id is absent or has another
        // type, so a layout without any of these views fails here.
        target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
        target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
        target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
        target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
        target.tvNoitem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNoitem'", TextView.class);
        target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.viewPager2 = Utils.findRequiredViewAsType(source, R.id.viewPager2, "field 'viewPager2'", ViewPager2.class);
        target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edtSearch, "field 'edtSearch'", EditText.class);
        target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
        target.rvListCategory = Utils.findRequiredViewAsType(source, R.id.rvListCategory, "field 'rvListCategory'", RecyclerView.class);
        // llCallWithMe and cvCallWithMe are bound as plain Views without a type check.
        target.llCallWithMe = Utils.findRequiredView(source, R.id.llCallWithMe, "field 'llCallWithMe'");
        target.cvCallWithMe = Utils.findRequiredView(source, R.id.cvCallWithMe, "field 'cvCallWithMe'");
        // This view is assigned to the target field and also gets a listener, which is why its
        // description names both a field and a method.
        view = Utils.findRequiredView(source, R.id.tvCallWithMe, "field 'tvCallWithMe' and method 'tvCallWithMe'");
        target.tvCallWithMe = view;
        view7f090269 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tvCallWithMe();
            }
        });
        // AVLoading is taken as a plain View; it is bound between the listener setups, but that
        // does not change the result because each lookup is independent.
        target.AVLoading = Utils.findRequiredView(source, R.id.AVLoading, "field 'AVLoading'");
        target.tvTitleCallWithMe = Utils.findRequiredViewAsType(source, R.id.tvTitleCallWithMe, "field 'tvTitleCallWithMe'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'Back'");
        view7f0900ed = view;
        // The debouncing listener drops clicks that arrive while an earlier one is still pending,
        // so Back runs once per quick double tap.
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
        // ivCloseCallWithMe gets a listener but is not stored on the target, so the activity can
        // only react to its clicks.
        view = Utils.findRequiredView(source, R.id.ivCloseCallWithMe, "method 'ivCloseCallWithMe'");
        view7f090246 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ivCloseCallWithMe();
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
        // tvRetry calls the same tvAll_tryconnection handler as tvAll_tryconnection above, so both
        // controls start the same retry path.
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
        Act_CounselingList target = this.target;
        // After the first unbind this.target is null, so a second call throws here before it
        // touches any field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clears the binding's own reference first, so the binding no longer holds the activity
        // even though the local copy is still used below.
        this.target = null;

        target.rlNoWifi = null;
        target.rlMain = null;
        target.rvList = null;
        target.rlLoading = null;
        target.pv_loadingbt = null;
        target.tvNoitem = null;
        target.rlRetry = null;
        target.tv_title = null;
        target.viewPager2 = null;
        target.edtSearch = null;
        target.spinner = null;
        target.rvListCategory = null;
        target.llCallWithMe = null;
        target.cvCallWithMe = null;
        target.tvCallWithMe = null;
        target.AVLoading = null;
        target.tvTitleCallWithMe = null;

        // Setting each listener to null removes the anonymous listeners that capture target, so
        // none of these views keeps the activity reachable after unbind.
        view7f090269.setOnClickListener(null);
        view7f090269 = null;
        view7f0900ed.setOnClickListener(null);
        view7f0900ed = null;
        view7f090212.setOnClickListener(null);
        view7f090212 = null;
        view7f090246.setOnClickListener(null);
        view7f090246 = null;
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
