/*
 * Stand-in for AndroidX's FragmentTransaction (AndroidX is not served here): a(int, Fragment,
 * String, int) records an op on a container, op 2 putting the fragment in place of the one there;
 * a() commits.
 */
package b.l.a;

import androidx.fragment.app.Fragment;

public abstract class r {
    public abstract r a(int containerId, Fragment fragment, String tag, int op);

    public abstract int a();
}
