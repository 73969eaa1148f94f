package app.video;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The settings that the sync stores and the screens read, in one preferences file.
 */
public class PrefsHelper {
    public final SharedPreferences preferences;
    public final SharedPreferences.Editor editor;
    public final String emailKey = "email";

    public PrefsHelper(Context context) {
        preferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    public void saveLastSyncDate() {
        editor.putLong("last_sync_date", System.currentTimeMillis());
        editor.commit();
    }
}
