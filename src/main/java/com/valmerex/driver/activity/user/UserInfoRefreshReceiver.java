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
        // Either action of UserInfoActivity's filter triggers a reload; any other is ignored.
        if (action.equals("refresh_driver_info") || action.equals("refresh_attach_info")) {
            activity.loadDriverInfo();
        }
    }
}
