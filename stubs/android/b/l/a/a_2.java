/*
 * Stand-in for AndroidX's back-stack record (AndroidX is not served here): a transaction on a
 * k's framework FragmentManager.
 */
package b.l.a;

import android.app.FragmentTransaction;

import androidx.fragment.app.Fragment;

public class a_2 extends r {
    private final FragmentTransaction transaction;

    public a_2(k manager) {
        transaction = manager.manager.beginTransaction();
    }

    @Override
    public r a(int containerId, Fragment fragment, String tag, int op) {
        if (op == 2) {
            transaction.replace(containerId, fragment, tag);
        } else {
            transaction.add(containerId, fragment, tag);
        }
        return this;
    }

    @Override
    public int a() {
        return transaction.commit();
    }
}
