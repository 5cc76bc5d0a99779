package com.valmerex.driver.activity.user;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * user info refresh receiver
 */
class UserInfoRefreshReceiver extends BroadcastReceiver {

    final UserInfoActivity activity;

    UserInfoRefreshReceiver(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context ctx, Intent intent) {
        String action = intent.getAction();
        // Only the "refresh_driver_info" action triggers a reload; every other action is ignored.
        if (action.equals("refresh_driver_info")) {
            activity.loadDriverInfo();
        }
    }
}
