package com.evvavo.breathspace.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

/**
 * Static helper; the protected constructor keeps it from being created outside the package or
 * subclasses.
 */
public class NetworkStateHelper {

    protected NetworkStateHelper() {
    }


    /**
     * checks for network connectivity
     *
     * @param context -> Activity/Fragment/Application context
     * @return true if the active network uses Wi-Fi or cellular transport
     */
    public static boolean isConnected(Context context) {
        ConnectivityManager conMan = (ConnectivityManager) context.getSystemService(context.CONNECTIVITY_SERVICE);
        if (conMan == null)
            return false;
        // With no active network the capabilities come back null and this reports false. Other
        // transports, such as Ethernet, also report false.
        NetworkCapabilities networkCapabilities = conMan.getNetworkCapabilities(conMan.getActiveNetwork());
        return networkCapabilities != null && (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR));
    }
}
