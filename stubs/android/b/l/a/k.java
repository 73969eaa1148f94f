/*
 * Stand-in for AndroidX's FragmentManager implementation (AndroidX is not served here), over an
 * activity's framework FragmentManager.
 */
package b.l.a;

import android.app.Fragment;
import android.app.FragmentManager;

public class k extends j_2 {
    public final FragmentManager manager;

    public k(FragmentManager manager) {
        this.manager = manager;
    }

    @Override
    public Fragment a(String tag) {
        return manager.findFragmentByTag(tag);
    }
}
