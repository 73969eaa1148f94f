/*
 * Stand-in for MultiDex (AndroidX is not served here): this runtime loads all the code already.
 */
package androidx.multidex;

import android.content.Context;

public class MultiDex {
    public static void install(Context context) {
    }
}
