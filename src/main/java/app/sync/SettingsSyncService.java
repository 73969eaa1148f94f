/*
 * Collects device and app details on the IntentService worker thread and sends them with the
 * stored token to get the remote configuration. prefs is set first, because SyncCallback writes
 * through it when the asynchronous reply arrives. onHandleIntent returns as soon as the call is
 * enqueued, so the settings land in preferences later.
 */
package app.sync;

import android.app.IntentService;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import app.video.PrefsHelper;
import app.api.ApiConfig;
import app.api.ApiService;
import app.api.NetworkState;
import app.model.ConfigResponse;

import retrofit2.Call;

import java.lang.reflect.Field;

public class SettingsSyncService extends IntentService {

    public static final String TAG = SettingsSyncService.class.getSimpleName();

    public PrefsHelper prefs;

    public String token;

    /**
     * A constructor is required, and must call the super IntentService(String)
     * constructor with a name for the worker thread.
     */
    public SettingsSyncService() {
        super(TAG);
    }

    @Override
    public void onHandleIntent(Intent intent) {

        // This creates prefs anew for each intent; SyncCallback reaches it through this service,
        // so it must be assigned before the enqueue below.
        prefs = new PrefsHelper(getApplicationContext());

        // With no stored token, an empty string is sent.
        token = prefs.preferences.getString("token", "");

        String android_id = Settings.Secure.getString(this.getApplicationContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);

        // The entry at index SDK_INT in the public fields of VERSION_CODES supplies the name added
        // to androidDetails.
        Field[] fields = Build.VERSION_CODES.class.getFields();

        String osName = fields[Build.VERSION.SDK_INT].getName();
        String sdkVersion = Build.VERSION.RELEASE;
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;

        // This joins the values with spaces, in the order manufacturer, model, release, name.
        String androidDetails = manufacturer + " " + model + " " + sdkVersion + " " + osName;

        // This stays 0 if the package lookup fails; 0 is then sent and used for the force update
        // check.
        int versionCode = 0;

        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            versionCode = pInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        ApiService service = ApiConfig.getClient().create(ApiService.class);

        Call<ConfigResponse> call = service.getConfig(
                NetworkState.getState(getApplicationContext()),
                "14",
                token,
                "android",
                android_id,
                androidDetails,
                String.valueOf(versionCode),
                "DIY+Hairstyles",
                "US");

        // enqueue runs the request asynchronously and passes the same versionCode to the callback
        // for its comparison.
        if (call != null) {
            call.enqueue(new SyncCallback(this, versionCode));
        }

    }
}
