/*
 * Static connectivity checks against the system ConnectivityManager. One checks whatever network
 * is active, and one each checks the mobile and Wi-Fi network types. Each takes a Context only to
 * look up the service.
 */
package com.valmerex.driver.zlibs.network2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {

    /**
     * Checks whether the mobile network type is available; false on a device without one. It does
     * not check whether that network is connected or active.
     */
    public static boolean isMobileNetworkAvailable(Context context) {
        NetworkInfo mobile = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        return mobile != null && mobile.isAvailable();
    }

    public static boolean isNetworkAvailable(Context context) {
        // Looks only at the active network. It returns false when the service is missing or no
        // network is active; otherwise it returns that network's availability.
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo;

        if (connectivityManager != null) {
            networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo != null) {
                return networkInfo.isAvailable();
            }
        }

        return false;
    }

    public static boolean isWifiAvailable(Context context) {
        // Checks the availability of the Wi-Fi network type only, not whether Wi-Fi is connected
        // or is the active network.
        return ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getNetworkInfo(ConnectivityManager.TYPE_WIFI)
                .isAvailable();
    }

}
