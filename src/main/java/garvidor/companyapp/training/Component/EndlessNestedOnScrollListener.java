/*
 * Fires when the scroll moves down and scrollY reaches the last child's height minus the view's
 * height; with a 2000 px child in an 800 px view, that is from scrollY 1200 on. There is no
 * loading flag, so the subclass must ignore calls that arrive while a load is running.
 */
package garvidor.companyapp.training.Component;

import android.view.View;

import androidx.core.widget.NestedScrollView;

/**
 * Calls onLoadMore each time a NestedScrollView is scrolled down to the bottom of its content.
 */
public abstract class EndlessNestedOnScrollListener implements NestedScrollView.OnScrollChangeListener {

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        View child = v.getChildAt(v.getChildCount() - 1);
        if (child != null && scrollY > oldScrollY
                && scrollY >= child.getMeasuredHeight() - v.getMeasuredHeight()) {
            onLoadMore();
        }
    }

    public abstract void onLoadMore();
}
