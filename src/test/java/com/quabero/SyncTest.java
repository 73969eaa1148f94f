/*
 * Robolectric tests for app start-up, connectivity tracking and the settings sync, all sharing the
 * running MyApplication, a PrefsHelper over it, the default Realm and the static fields of
 * NetworkState. The helpers build the pieces the tests drive: receivers counts the registered
 * connectivity receivers, favouriteOne stores a record that a sync may clear, service makes a
 * SettingsSyncService writing to the test's prefs, and reply feeds a parsed config straight into
 * SyncCallback.onResponse without any HTTP call.
 */
package com.quabero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import app.api.NetworkState;
import app.model.ConfigResponse;
import app.model.VideoRecord;
import app.sync.SettingsSyncService;
import app.sync.SyncCallback;
import app.video.PrefsHelper;

import com.google.gson.Gson;
import com.quabero.parsing.CheckConnectivity;
import com.squareup.picasso.Picasso;

import io.realm.Realm;

import java.lang.reflect.Field;

import okhttp3.ResponseBody;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import retrofit2.Response;

public class SyncTest extends AppTest {
    final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
    final PrefsHelper prefs = new PrefsHelper(app);

    /**
     * Counts only receivers that are CheckConnectivity, so the tests can require exactly one: none
     * means it was never registered, two means it was registered twice.
     */
    long receivers() {
        return shadowOf(app).getRegisteredReceivers().stream()
                .filter(wrapper -> wrapper.broadcastReceiver instanceof CheckConnectivity).count();
    }

    void favouriteOne() {
        // One stored record lets a test see whether a sync reply cleared the VideoRecord store.
        Realm.getDefaultInstance().executeTransaction(r -> r.copyToRealm(new VideoRecord(1, "Buns 1", "", "2", "buns-01", null, "US", "")));
    }

    SettingsSyncService service() {
        SettingsSyncService service = Robolectric.buildIntentService(SettingsSyncService.class).create().get();
        // The callback writes through service.prefs, so it is pointed at the same PrefsHelper the
        // assertions read.
        service.prefs = prefs;
        return service;
    }

    /**
     * The parameters are in a different order from the format arguments; for example reply(10,
     * "no", "no", "12", "yes", "20") gives items_per_page '20', is_ads 'no', is_shuffle 'no',
     * latest_version_code '12' and force_update 'yes'.
     */
    void reply(int versionCode, String ads, String shuffle, String latest, String force, String perPage) {
        String json = String.format("{status: '1', keys: [{api_key: 'k'}], result: [{youtube_parts: 'p', sync_days: '3', "
                + "items_per_page: '%s', is_ads: '%s', latest_version_code: '%s', force_update: '%s', video_image: 'v', "
                + "is_shuffle: '%s', email: 'e', privacy: 'x'}]}", perPage, ads, latest, force, shuffle);
        // The call argument is null because a ready Response is handed to onResponse directly;
        // versionCode plays the installed version the reply is judged against.
        new SyncCallback(service(), versionCode).onResponse(null, Response.success(new Gson().fromJson(json, ConfigResponse.class)));
    }

    @Test
    public void appStart_setsUpTheAppAndTheBackendUrl() throws Exception {
        assertEquals(backend.url(), NetworkState.baseUrl);
        waitFor(() -> receivers() == 1);
        // Picasso keeps its instance in a private static field, read by reflection; a non-null
        // value shows start-up set Picasso up.
        Field picasso = Picasso.class.getDeclaredField("singleton");
        picasso.setAccessible(true);
        assertNotNull(picasso.get(null));

        CheckConnectivity registered = app.connectivityReceiver;
        // Without remote.config the stub remote config fetch fails, so onCreate falls back to its
        // default backend URL; the property is put back before asserting, so a failed assertion
        // still leaves it set for later tests.
        String remoteConfig = System.clearProperty("remote.config");
        clearStatics();
        app.onCreate();
        System.setProperty("remote.config", remoteConfig);
        assertEquals("http://www.backend.example/diyprojects/api/", NetworkState.baseUrl);
        // The pause and the looper idle let start-up work run, after which a second onCreate must
        // still leave exactly one receiver.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, receivers());
        app.connectivityReceiver = registered;
    }

    @Test
    public void connectivity_resumeAndReceiverKeepItCurrent() throws InterruptedException {
        // Starting from false proves that setting up MainActivity is what marks the app connected.
        NetworkState.isConnected = false;
        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(NetworkState.isConnected);
        assertEquals("CONNECTED", NetworkState.getState(app));

        ConnectivityManager conn = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The shadow now reports a disconnected Wi-Fi network; the broadcast below makes the
        // receiver read it again.
        shadowOf(conn).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        waitFor(() -> receivers() == 1);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Broadcasts are delivered on the main looper, so it is idled before the state is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(NetworkState.isConnected);
        assertEquals("DISCONNECTED", NetworkState.getState(app));
    }

    @Test
    public void sync_startsWithMainActivityAndStoresTheBackendsSettings() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // MainActivity is expected to start the sync itself; its intent is reused so the service
        // runs with what the activity built.
        Intent sync = shadowOf(activity).getNextStartedService();
        assertEquals(SettingsSyncService.class.getName(), sync.getComponent().getClassName());
        favouriteOne();

        Robolectric.buildIntentService(SettingsSyncService.class, sync).create().startCommand(0, 1);
        // The reply arrives asynchronously, so the test waits for the page size to become 5 before
        // checking the other settings.
        waitFor(() -> prefs.preferences.getInt("items_per_page", 20) == 5);
        assertEquals("https://example.com/privacy", prefs.preferences.getString("privacy", null));
        assertEquals("support@example.com", prefs.preferences.getString(prefs.emailKey, null));
        assertEquals("snippet", prefs.preferences.getString("youtube_parts", null));
        assertEquals("yes", prefs.preferences.getString("video_image", null));
        assertEquals(7, prefs.preferences.getInt("sync_days", 0));
        assertFalse(prefs.preferences.getBoolean("isAds", true));
        assertTrue(prefs.preferences.getBoolean("isShuffle", false));
        assertTrue(prefs.preferences.getBoolean("isForceUpdate", false));
        assertTrue(prefs.preferences.contains("last_sync_date"));
        // The favourite stored above is gone because the page size changed from the default 20 to
        // 5.
        assertTrue(Realm.getDefaultInstance().where(VideoRecord.class).findAll().isEmpty());
    }

    @Test
    public void syncReply_onlyAChangedPageSizeClearsTheRecords() {
        favouriteOne();
        // A page size of 20, the same as the default, keeps the record and writes no
        // last_sync_date; the reply with 8 then clears records and stamps the sync date.
        reply(1, "no", "no", "1", "no", "20");
        assertEquals(1, Realm.getDefaultInstance().where(VideoRecord.class).findAll().size());
        assertFalse(prefs.preferences.contains("last_sync_date"));
        reply(1, "no", "no", "1", "no", "8");
        assertTrue(Realm.getDefaultInstance().where(VideoRecord.class).findAll().isEmpty());
        assertTrue(prefs.preferences.contains("last_sync_date"));
        assertEquals(8, prefs.preferences.getInt("items_per_page", 20));
    }

    @Test
    public void syncReply_flagsFollowTheirRules() {
        reply(10, "no", "no", "12", "yes", "20");
        assertFalse(prefs.preferences.getBoolean("isAds", true));
        assertFalse(prefs.preferences.getBoolean("isShuffle", true));
        assertTrue(prefs.preferences.getBoolean("isForceUpdate", false));
        // The expected results mean that only a lower-case "no" turns ads off, and that force
        // update is off when the latest version 10 equals the installed 10, even with "yes".
        reply(10, "No", "yes", "10", "yes", "20");
        assertTrue(prefs.preferences.getBoolean("isAds", false));
        assertTrue(prefs.preferences.getBoolean("isShuffle", false));
        assertFalse(prefs.preferences.getBoolean("isForceUpdate", true));
        reply(10, "no", "no", "12", "no", "20");
        assertFalse(prefs.preferences.getBoolean("isForceUpdate", true));
    }

    @Test
    public void syncReply_errorsStoreNothing() {
        SettingsSyncService service = service();
        // Status '0' is the reply for an unknown app and the second call is an HTTP 500; neither
        // may write any preference at all.
        ConfigResponse unknownApp = new Gson().fromJson("{status: '0'}", ConfigResponse.class);
        new SyncCallback(service, 1).onResponse(null, Response.success(unknownApp));
        new SyncCallback(service, 1).onResponse(null, Response.error(500, ResponseBody.create(null, "")));
        assertTrue(prefs.preferences.getAll().isEmpty());
    }
}
