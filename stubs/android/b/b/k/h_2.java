/*
 * Stand-in for AppCompat's activity base (AndroidX is not served here), over the framework
 * Activity: a(Toolbar) makes the toolbar the action bar, i() gives the action bar and f() the
 * fragment manager.
 */
package b.b.k;

import android.app.ActionBar;
import android.app.Activity;

import androidx.appcompat.widget.Toolbar;

import b.l.a.k;

public class h_2 extends Activity {
    private k fragments;

    public void a(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public a i() {
        return new a(getActionBar());
    }

    public k f() {
        if (fragments == null) {
            fragments = new k(getFragmentManager());
        }
        return fragments;
    }

    /** The action bar: d(boolean) shows or hides its own title. */
    public static class a {
        private final ActionBar actionBar;

        a(ActionBar actionBar) {
            this.actionBar = actionBar;
        }

        public void d(boolean showTitle) {
            actionBar.setDisplayShowTitleEnabled(showTitle);
        }
    }
}
