package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for the old support library's RecyclerView (com.android.support:recyclerview-v7, which
 * the FloatingActionButton library com.melnykov:floatingactionbutton links against and no reachable
 * registry serves): an androidx RecyclerView whose support-style scroll listener is handed on.
 */
public class RecyclerView extends androidx.recyclerview.widget.RecyclerView {

    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollListener(OnScrollListener listener) {
        // Every scroll listener is cleared here, including any added through addOnScrollListener,
        // while the support library's setOnScrollListener replaced only the single listener it had
        // set.
        clearOnScrollListeners();
        if (listener != null)
            addOnScrollListener(new androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(androidx.recyclerview.widget.RecyclerView view, int newState) {
                    listener.onScrollStateChanged(RecyclerView.this, newState);
                }

                @Override
                public void onScrolled(androidx.recyclerview.widget.RecyclerView view, int dx, int dy) {
                    listener.onScrolled(RecyclerView.this, dx, dy);
                }
            });
    }

    public abstract static class OnScrollListener {
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }

        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }
}
