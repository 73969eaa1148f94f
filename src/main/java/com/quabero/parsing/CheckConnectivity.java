package com.quabero.parsing;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.api.NetworkState;

/**
 * Registered by MyApplication for connectivity changes; keeps NetworkState.isConnected current.
 */
public class CheckConnectivity extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager conn = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = conn == null ? null : conn.getActiveNetworkInfo();
        NetworkState.isConnected = info != null && info.isConnected();
    }
}
