package com.quabero;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.AsyncTask;

import c.c.b.b.a.k;
import c.c.b.b.k.d_2;
import c.c.b.b.k.i_2;
import c.c.c.t.c_2;
import c.c.c.t.g_2;
import c.c.c.t.l;
import app.api.ApiConfig;
import app.api.NetworkState;
import com.squareup.picasso.LruCache;
import com.squareup.picasso.Picasso;

import com.quabero.parsing.CheckConnectivity;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.concurrent.Executors;

public final class MyApplication extends Application {
    public CheckConnectivity connectivityReceiver;
    public boolean receiverRegistered = false;

    public static boolean initialized;
    public g_2 remoteConfig;

    /**
     * Runs from the fetch callback on success and failure alike, so the base URL is set once the
     * fetch completes either way.
     */
    public static void onRemoteConfigFetched(MyApplication context) {
        context.updateApiBaseUrl();
    }

    public final void updateApiBaseUrl() {
        String url = remoteConfig.a("diy_projects_url");
        // A non-empty remote value clears ApiConfig.client. An empty one falls back to the
        // built-in default URL and leaves the client as it is.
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
        b.r.a_2.b(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Initialize Realm
        Realm.init(this);

        // Create a new configuration
        RealmConfiguration.Builder builder = new RealmConfiguration.Builder();
        // Changing this file name points Realm at a different database file, so data stored under
        // the old name is no longer read.
        builder.name("hairstyles.realm");
        builder.deleteRealmIfMigrationNeeded();
        RealmConfiguration realmConfig = builder.build();
        // Use the config
        Realm.setDefaultConfiguration(realmConfig);

        // register connectivity receiver in background
        connectivityReceiver = new CheckConnectivity();
        new ConnectivityRegistrationTask().execute();

        // image loader initialization
        Picasso.Builder configBuilder = new Picasso.Builder(this);
        // One worker thread, so image requests run one after another.
        configBuilder.executor(Executors.newSingleThreadExecutor());
        configBuilder.memoryCache(new LruCache(100000000));
        Picasso.setSingletonInstance(configBuilder.build());

        // admob inilizing
        k.a(this, getResources().getString(R.string.ads_app_id));

        remoteConfig = g_2.b();
        l configSettings = new l.b_2().a();
        remoteConfig.a(configSettings);
        remoteConfig.a(R.xml.remote_config_defaults);

        remoteConfig.a().a(new d_2<Void>() {
            @Override
            public void a(i_2<Void> task) {
                if (task.d()) {
                    g_2 config = remoteConfig;
                    config.a().a(config.c_4, new c_2(config));
                }
                MyApplication.onRemoteConfigFetched(MyApplication.this);
            }
        });
    }

    @Override
    public void onTerminate() {
        unregisterReceiver(connectivityReceiver);
        super.onTerminate();
    }

    public class ConnectivityRegistrationTask extends AsyncTask<Void, Void, Void> {
        @Override
        public Void doInBackground(Void... voids) {
            // The flag stops repeated runs from registering the receiver twice; onTerminate
            // unregisters it.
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
