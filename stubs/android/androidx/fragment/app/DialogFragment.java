/*
 * Stand-in for AndroidX's DialogFragment (AndroidX is not served here), over the framework
 * DialogFragment: show(FragmentManager, String) shows it under a tag.
 */
package androidx.fragment.app;

public class DialogFragment extends android.app.DialogFragment {
    public void show(FragmentManager manager, String tag) {
        show(manager.manager, tag);
    }
}
