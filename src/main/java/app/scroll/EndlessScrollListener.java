/*
 * Requests the next page as a list scrolls toward its end. Each onScrolled call refreshes the
 * count fields, then clears the loading flag once totalItemCount has grown past
 * previousTotalItemCount. When few enough items remain below the visible ones, it advances
 * currentPage and asks the activity to load that page. The loading flag blocks a second request
 * until the list grows again.
 */
package app.scroll;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quabero.VideoListActivity;
import com.quabero.VideoListActivity.LoadMoreListener;

public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {
    public int previousTotalItemCount = 0;
    public boolean loading = true;
    public int visibleThreshold = 5;
    public int firstVisibleItem, visibleItemCount, totalItemCount;

    public int currentPage = 1;
    public LinearLayoutManager layoutManager;

    public EndlessScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        visibleItemCount = view.getChildCount();
        totalItemCount = layoutManager.getItemCount();
        firstVisibleItem = layoutManager.findFirstVisibleItemPosition();

        if (loading) {
            if (totalItemCount > previousTotalItemCount) {
                loading = false;
                previousTotalItemCount = totalItemCount;
            }
        }
        // Example: with 40 items in total, 8 children on screen and a threshold of 5, this fires
        // once firstVisibleItem reaches 27, because 40 - 8 = 32 and 32 <= 27 + 5.
        if (!loading && (totalItemCount - visibleItemCount)
                <= (firstVisibleItem + visibleThreshold)) {
            // End has been reached, load the next page
            currentPage++;

            // Only a LoadMoreListener subclass can pass this cast; any other subclass makes it
            // throw ClassCastException.
            VideoListActivity activity = ((LoadMoreListener) this).activity;
            if (activity.hasMore) {
                activity.loadVideos(currentPage);
            }
            // This is set even when hasMore is false, so no page is requested again until
            // totalItemCount grows.
            loading = true;
        }
    }
}
