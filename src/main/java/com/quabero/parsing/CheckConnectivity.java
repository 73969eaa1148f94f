package com.quabero.parsing;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.api.NetworkState;

/**
 * Registered by MyApplication for connectivity changes; keeps NetworkState.isConnected current.
 */
public class CheckConnectivity extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        NetworkState.isConnected = NetworkState.getState(context).equals("CONNECTED");
    }
}
