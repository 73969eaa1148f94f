/*
 * Stand-in for AndroidX's FragmentManager (AndroidX is not served here): a(String) finds a
 * fragment by its tag.
 */
package b.l.a;

import android.app.Fragment;

public abstract class j_2 {
    public abstract Fragment a(String tag);
}
