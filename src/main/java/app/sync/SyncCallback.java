/*
 * Handles the configuration reply started by SettingsSyncService and copies its settings into that
 * service's shared preferences. It goes ahead only when the reply check and the body status "1"
 * both pass, and then reads only the first ConfigEntry. If items_per_page differs from the stored
 * value, a Realm transaction on AppSettings and VideoRecord runs first, together with
 * saveLastSyncDate. The service must have set prefs before the reply arrives.
 */
package app.sync;

import android.util.Log;

import app.model.AppSettings;
import app.model.ConfigResponse;
import app.model.VideoRecord;

import io.realm.Realm;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashSet;

public class SyncCallback implements Callback<ConfigResponse> {
    /**
     * This holds the service whose prefs receives every write, so prefs must be set before the
     * call is enqueued.
     */
    public final SettingsSyncService service;
    /**
     * This is the installed version code, compared later against latest_version_code.
     */
    public final int versionCode;

    @Override
    public void onFailure(Call<ConfigResponse> call, Throwable t) {
        Log.e(SettingsSyncService.TAG, t.toString());
    }

    @Override
    public void onResponse(Call<ConfigResponse> call, Response<ConfigResponse> response) {

        // If either check fails, nothing is stored.
        if (response.code() == 200) {

            if (response.body().status.equals("1")) {

                // Only the first ConfigEntry is read; any further entries are ignored.
                String forceUpdate = response.body().result.get(0).forceUpdate;
                String latestCode = response.body().result.get(0).latestVersionCode;
                String isAds = response.body().result.get(0).isAds;
                String isShuffle = response.body().result.get(0).isShuffle;

                ArrayList<ConfigResponse.ApiKeyEntry> keys = response.body().keys;

                // The keys go into a set, so duplicates collapse; the set is not stored anywhere
                // in the code shown.
                HashSet<String> apiKeys = new HashSet<>();

                for (int i = 0; i < keys.size(); i++) {
                    apiKeys.add(keys.get(i).apiKey);
                }

                // Each put is followed by its own commit, which writes synchronously, so every
                // value is saved before the next one is handled.
                service.prefs.editor.putString("privacy", response.body().result.get(0).privacy);
                service.prefs.editor.commit();
                service.prefs.editor.putString(service.prefs.emailKey, response.body().result.get(0).email);
                service.prefs.editor.commit();

                service.prefs.editor.putString("youtube_parts", response.body().result.get(0).youtubeParts);
                service.prefs.editor.commit();
                service.prefs.editor.putString("video_image", response.body().result.get(0).videoImage);
                service.prefs.editor.commit();
                // sync_days is stored as an int.
                service.prefs.editor.putInt("sync_days", Integer.parseInt(response.body().result.get(0).syncDays));
                service.prefs.editor.commit();

                // The default of 20 applies before any value has been saved, so a first sync whose
                // server value is not 20 runs the transaction.
                int itemsPerPage = service.prefs.preferences.getInt("items_per_page", 20);

                // A changed page size invalidates the stored records
                if (itemsPerPage != Integer.parseInt(response.body().result.get(0).itemsPerPage)) {
                    // The Realm instance is opened here and closed in finally, even if the
                    // transaction throws.
                    Realm realm = Realm.getDefaultInstance();

                    try {
                        realm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                realm.delete(AppSettings.class);

                                realm.delete(VideoRecord.class);

                                // saveLastSyncDate runs inside the transaction, after the calls on
                                // both record classes.
                                SyncCallback.this.service.prefs.saveLastSyncDate();
                            }
                        });
                    } finally {
                        realm.close();
                    }
                }

                // The new size is saved only after the comparison, so the next sync compares
                // against this value.
                service.prefs.editor.putInt("items_per_page", Integer.parseInt(response.body().result.get(0).itemsPerPage));
                service.prefs.editor.commit();

                // Only the exact, case-sensitive string "no" disables ads; any other value,
                // including "No", enables them.
                if (isAds.equals("no")) {
                    service.prefs.editor.putBoolean("isAds", false);
                } else {
                    service.prefs.editor.putBoolean("isAds", true);
                }
                service.prefs.editor.commit();

                if (isShuffle.equals("no")) {
                    service.prefs.editor.putBoolean("isShuffle", false);
                } else {
                    service.prefs.editor.putBoolean("isShuffle", true);
                }
                service.prefs.editor.commit();

                // Example: versionCode 10, latest "12" and force "yes" give true; latest "10"
                // gives false because 10 < 10 fails; latest "12" with force "no" also gives false.
                if (versionCode < Integer.parseInt(latestCode) && forceUpdate.equals("yes")) {
                    service.prefs.editor.putBoolean("isForceUpdate", true);
                } else {
                    service.prefs.editor.putBoolean("isForceUpdate", false);
                }
                service.prefs.editor.commit();
            }
        }
    }

    public SyncCallback(SettingsSyncService service, int versionCode) {
        this.service = service;
        this.versionCode = versionCode;
    }
}
