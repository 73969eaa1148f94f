/*
 * Stand-in for AndroidX's FragmentManager (AndroidX is not served here), over an activity's
 * framework FragmentManager: findFragmentByTag finds a fragment by its tag and beginTransaction
 * starts a transaction.
 */
package androidx.fragment.app;

public class FragmentManager {
    final android.app.FragmentManager manager;

    public FragmentManager(android.app.FragmentManager manager) {
        this.manager = manager;
    }

    public android.app.Fragment findFragmentByTag(String tag) {
        return manager.findFragmentByTag(tag);
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(manager.beginTransaction());
    }
}
