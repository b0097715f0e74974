/*
 * previousTotal and loading allow one request per growth of the list. A request sets loading, and
 * only a larger item count clears it, so an answer that adds no items leaves paging stopped until
 * setLastPage with page 1 resets it. RecyclerView callbacks go through onScrolled, which turns the
 * layout manager's positions into the same onScroll check that ListView calls directly.
 */
package garvidor.companyapp.training.Component;

import android.widget.AbsListView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The lists' paging: calls onLoadMore with the next page number once the list (a RecyclerView, or a ListView
 * that takes this as its OnScrollListener) is scrolled to within VISIBLE_THRESHOLD items of its end, again only
 * after the list has grown, and never past the last page that setLastPage names.
 */
public abstract class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener implements AbsListView.OnScrollListener {
    private static final int VISIBLE_THRESHOLD = 5;
    private final LinearLayoutManager mLinearLayoutManager;
    private int previousTotal = 0;
    /**
     * Starts true so nothing is requested until the first page's items have arrived.
     */
    private boolean loading = true;
    private int current_page = 1;
    /**
     * No limit applies until setLastPage is called.
     */
    private int last_page = Integer.MAX_VALUE;

    public EndlessRecyclerOnScrollListener(LinearLayoutManager linearLayoutManager) {
        this.mLinearLayoutManager = linearLayoutManager;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Needs the layout manager given to the constructor; the RecyclerView's child count stands
        // in for the visible item count.
        onScroll(null, mLinearLayoutManager.findFirstVisibleItemPosition(), recyclerView.getChildCount(), mLinearLayoutManager.getItemCount());
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (loading && totalItemCount > previousTotal) {
            loading = false;
            previousTotal = totalItemCount;
        }
        // Example: 20 items, 8 visible, first visible 7 gives 20 − 8 = 12, which is at most 7 + 5,
        // so page 2 is requested. With last_page 2, page 3 is never requested.
        if (!loading && current_page < last_page && (totalItemCount - visibleItemCount) <= (firstVisibleItem + VISIBLE_THRESHOLD)) {
            current_page++;
            onLoadMore(current_page);
            loading = true;
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    /** The answer to page `page` names lastPage as the list's last; page 1 (loaded afresh) starts the count again. */
    public void setLastPage(int page, int lastPage) {
        if (page == 1) {
            current_page = 1;
            previousTotal = 0;
            loading = true;
        }
        last_page = lastPage;
    }

    /** The items to show after page `page` arrived: its items in place of the shown ones on page 1, else after them. */
    public static <T> List<T> addPage(int page, List<T> shown, List<T> items) {
        if (page == 1 || shown == null)
            return items;
        // Later pages mutate and return the shown list, while page 1 returns items itself, not a
        // copy.
        shown.addAll(items);
        return shown;
    }

    public abstract void onLoadMore(int current_page);
}
