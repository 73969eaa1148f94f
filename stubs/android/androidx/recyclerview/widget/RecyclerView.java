/*
 * Stand-in for AndroidX's RecyclerView (AndroidX is not served here), over the framework
 * ListView, whose own scrolling calls the OnScrollListener's onScrolled.
 */
package androidx.recyclerview.widget;

import android.content.Context;
import android.widget.AbsListView;
import android.widget.ListView;

public class RecyclerView extends ListView {
    public RecyclerView(Context context) {
        super(context);
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        layoutManager.view = this;
    }

    /**
     * Replaces any earlier listener and always passes dx, dy 0; RecyclerView keeps every listener
     * and passes real deltas.
     */
    public void addOnScrollListener(final OnScrollListener listener) {
        setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                listener.onScrolled(RecyclerView.this, 0, 0);
            }
        });
    }

    public abstract static class OnScrollListener {
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }
}
