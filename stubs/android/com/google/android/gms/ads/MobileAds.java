/*
 * Stand-in for the mobile ads SDK: ad services are not rebuilt here; initialize(Context, String)
 * initialises nothing.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context, String appId) {
    }
}
