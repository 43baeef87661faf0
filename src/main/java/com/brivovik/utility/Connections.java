/*
 * Checks the active network and shows one of two toasts. It returns true when the device is
 * connected, so the caller knows the failure came from the server.
 */
package com.brivovik.utility;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Called when a server task got no usable reply: tells the user whether the device is offline or
 * the server did not answer.
 */
public class Connections {

    public boolean hasConnection(Activity activity) {
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager or no active network both count as offline.
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        boolean connected = network != null && network.isConnected();
        UtilityMethods.showToast(connected ? "Server not responding, please try again later." : "No internet connection.", activity);
        return connected;
    }
}
