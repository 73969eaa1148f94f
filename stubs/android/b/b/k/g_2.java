/*
 * Stand-in for AppCompat's AlertDialog (AndroidX is not served here): its builder a_2 fills the
 * params in field a and b() builds and shows a framework AlertDialog from them.
 */
package b.b.k;

import android.app.AlertDialog;
import android.content.Context;

import androidx.appcompat.app.AlertController;

public class g_2 {
    public static class a_2 {
        public final AlertController.b_2 a = new AlertController.b_2();
        private final Context context;

        public a_2(Context context) {
            this.context = context;
        }

        public AlertDialog b() {
            return new AlertDialog.Builder(context)
                    .setTitle(a.f)
                    .setMessage(a.h)
                    .setPositiveButton(a.i, a.j)
                    .setNegativeButton(a.k, a.l)
                    .setNeutralButton(a.m, a.n)
                    .show();
        }
    }
}
