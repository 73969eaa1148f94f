/*
 * Stand-in for AppCompat's AlertController (AndroidX is not served here): b_2 holds an alert
 * dialog's title (f), message (h) and the positive (i, j), negative (k, l) and neutral (m, n)
 * button texts and listeners.
 */
package androidx.appcompat.app;

import android.content.DialogInterface;

public class AlertController {
    public static class b_2 {
        public CharSequence f;
        public CharSequence h;
        public CharSequence i;
        public DialogInterface.OnClickListener j;
        public CharSequence k;
        public DialogInterface.OnClickListener l;
        public CharSequence m;
        public DialogInterface.OnClickListener n;
    }
}
