/*
 * Stand-in for AndroidX's FragmentTransaction (AndroidX is not served here), over a framework
 * transaction: replace puts the fragment in a container in place of the one there; commit()
 * commits.
 */
package androidx.fragment.app;

public class FragmentTransaction {
    private final android.app.FragmentTransaction transaction;

    FragmentTransaction(android.app.FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment) {
        transaction.replace(containerViewId, fragment);
        return this;
    }

    public int commit() {
        return transaction.commit();
    }
}
