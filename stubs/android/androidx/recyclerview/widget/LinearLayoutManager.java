/*
 * Stand-in for AndroidX's LinearLayoutManager (AndroidX is not served here): f() gives the item
 * count and t() the first visible position of the list it is set on.
 */
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager {
    RecyclerView view;

    public LinearLayoutManager(Context context) {
    }

    public int f() {
        return view.getCount();
    }

    public int t() {
        return view.getFirstVisiblePosition();
    }
}
