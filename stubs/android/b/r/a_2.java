/*
 * Stand-in for MultiDex (AndroidX is not served here): this runtime loads all the code already.
 */
package b.r;

import android.content.Context;

public class a_2 {
    public static void b(Context context) {
    }
}
