/*
 * Sets up process-wide services when the app starts: MultiDex, the default Realm database, a
 * connectivity receiver registered in the background, a Picasso singleton, mobile ads and Firebase
 * Remote Config. The remote config fetch ends in updateApiBaseUrl, which writes
 * NetworkState.baseUrl whether or not the fetch succeeded.
 */
package com.quabero;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.AsyncTask;

import androidx.multidex.MultiDex;

import app.api.ApiConfig;
import app.api.NetworkState;
import com.squareup.picasso.LruCache;
import com.squareup.picasso.Picasso;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import com.quabero.parsing.CheckConnectivity;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.concurrent.Executors;

public final class MyApplication extends Application {
    public CheckConnectivity connectivityReceiver;
    public boolean receiverRegistered = false;

    public static boolean initialized;
    public FirebaseRemoteConfig remoteConfig;

    public static void onRemoteConfigFetched(MyApplication context) {
        context.updateApiBaseUrl();
    }

    /**
     * A non-empty remote "diy_projects_url" becomes the base URL, and ApiConfig.client is cleared.
     * An empty string leaves the client alone and uses the built-in address instead. For example,
     * a failed fetch with no value in the XML defaults reads "" and so takes the built-in address.
     */
    public final void updateApiBaseUrl() {
        String url = remoteConfig.getString("diy_projects_url");
        if (!url.isEmpty()) {
            ApiConfig.client = null;
        } else {
            url = "http://www.backend.example/diyprojects/api/";
        }
        NetworkState.baseUrl = url;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs in attachBaseContext, before onCreate, so classes in secondary dex files are
        // loadable by the time the rest of startup uses them.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Initialize Realm
        Realm.init(this);

        // Create a new configuration
        RealmConfiguration.Builder builder = new RealmConfiguration.Builder();
        builder.name("hairstyles.realm");
        // When the stored schema no longer matches, the file is deleted and recreated rather than
        // migrated, and its data is lost.
        builder.deleteRealmIfMigrationNeeded();
        RealmConfiguration realmConfig = builder.build();
        // Use the config
        Realm.setDefaultConfiguration(realmConfig);

        // register connectivity receiver in background
        connectivityReceiver = new CheckConnectivity();
        // Registration happens on an AsyncTask worker thread, so the receiver may not yet be
        // registered when onCreate returns.
        new ConnectivityRegistrationTask().execute();

        // image loader initialization
        Picasso.Builder configBuilder = new Picasso.Builder(this);
        configBuilder.executor(Executors.newSingleThreadExecutor());
        // Picasso's LruCache size is in bytes, so memory-cached images are capped near 100 MB. The
        // single-thread executor makes image loads run one at a time.
        configBuilder.memoryCache(new LruCache(100000000));
        // setSingletonInstance must run once, before the first use of the Picasso singleton.
        Picasso.setSingletonInstance(configBuilder.build());

        // admob inilizing
        MobileAds.initialize(this, getResources().getString(R.string.ads_app_id));

        remoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder().build();
        remoteConfig.setConfigSettingsAsync(configSettings);
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);

        remoteConfig.fetch().addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(Task<Void> task) {
                if (task.isSuccessful()) {
                    remoteConfig.activate();
                }
                // Runs on success and failure alike, so the base URL is set every time the fetch
                // completes.
                MyApplication.onRemoteConfigFetched(MyApplication.this);
            }
        });
    }

    @Override
    public void onTerminate() {
        // Android calls onTerminate only in emulated processes, so this unregister does not run on
        // real devices.
        unregisterReceiver(connectivityReceiver);
        super.onTerminate();
    }

    public class ConnectivityRegistrationTask extends AsyncTask<Void, Void, Void> {
        @Override
        public Void doInBackground(Void... voids) {
            // receiverRegistered keeps a repeated run from registering the same receiver twice.
            if (!receiverRegistered) {
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
                registerReceiver(connectivityReceiver, intentFilter);
                receiverRegistered = true;
            }
            return null;
        }
    }
}
