/*
 * Stand-in for the mobile ads SDK: ad services are not rebuilt here; a(Context, String)
 * initialises nothing.
 */
package c.c.b.b.a;

import android.content.Context;

public class k {
    public static void a(Context context, String appId) {
    }
}
