/*
 * Stand-in for AndroidX's DialogFragment (AndroidX is not served here), over the framework
 * DialogFragment: e(Bundle) sets the arguments, u() tells whether it is added, a(j_2, String)
 * shows it under a tag and a(boolean, boolean) dismisses it.
 */
package androidx.fragment.app;

import android.os.Bundle;

import b.l.a.j_2;
import b.l.a.k;

public class DialogFragment extends android.app.DialogFragment {
    public void e(Bundle arguments) {
        setArguments(arguments);
    }

    public boolean u() {
        return isAdded();
    }

    public void a(j_2 manager, String tag) {
        show(((k) manager).manager, tag);
    }

    public void a(boolean allowStateLoss, boolean fromOnDismiss) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }
}
