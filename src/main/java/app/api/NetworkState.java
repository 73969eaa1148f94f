/*
 * Network facts shared by the screens and the sync: whether a network is connected (kept by
 * MainActivity.onResume and CheckConnectivity), the backend's base URL (set by MyApplication), the
 * network state string sent with the sync, and whether the store app is installed.
 */
package app.api;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkState {
    public static boolean isConnected;
    public static String baseUrl;

    public static boolean isPlayStoreInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.android.vending", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * The state of the active network ("CONNECTED", "CONNECTING", ...), "DISCONNECTED" with none.
     */
    public static String getState(Context context) {
        ConnectivityManager conn = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = conn == null ? null : conn.getActiveNetworkInfo();
        return info == null ? "DISCONNECTED" : info.getState().name();
    }
}
