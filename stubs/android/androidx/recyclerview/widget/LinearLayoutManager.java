/*
 * Stand-in for AndroidX's LinearLayoutManager (AndroidX is not served here): getItemCount() gives
 * the item count and findFirstVisibleItemPosition() the first visible position of the list it is
 * set on.
 */
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager {
    RecyclerView view;

    public LinearLayoutManager(Context context) {
    }

    public int getItemCount() {
        return view.getCount();
    }

    public int findFirstVisibleItemPosition() {
        return view.getFirstVisiblePosition();
    }
}
