/*
 * Maps two broadcast actions onto refreshes of the DrawerFragment it was built with: task counts
 * for one and user info for the other.
 */
package com.valmerex.driver.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Refreshes the drawer when the attach info or the driver info has been saved anew.
 */
class InfoRefreshReceiver extends BroadcastReceiver {

    final DrawerFragment drawerFragment;

    InfoRefreshReceiver(DrawerFragment fragment) {
        drawerFragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // equals is called on the literal, so a null action does not throw. It falls through with
        // any other action and nothing is refreshed.
        if ("refresh_attach_info".equals(action)) {
            drawerFragment.updateTaskCounts();
        } else if ("refresh_driver_info".equals(action)) {
            drawerFragment.updateUserInfo();
        }
    }
}
