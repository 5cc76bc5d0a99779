/*
 * On a successful driver-info load started by MainActivity, stores the parsed DriverInfo in
 * DriverSession and broadcasts "refresh_driver_info" to screens that show it; start and failure do
 * nothing.
 */
package com.valmerex.driver.activity;

import android.content.Intent;

import com.valmerex.driver.DriverSession;
import com.valmerex.driver.model.user.DriverInfo;
import com.valmerex.driver.zlibs.listener.LoadCallback;
import com.valmerex.driver.zlibs.network.api.BaseApiRequest;

class DriverInfoCallback extends LoadCallback {
    MainActivity mainActivity;

    DriverInfoCallback(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onLoadStart(BaseApiRequest request) {

    }

    @Override
    public void onLoadSuccess(BaseApiRequest request) {
        // Takes the result from MainActivity's driverInfoRequest field, which must be the request
        // that just finished.
        DriverInfo info = mainActivity.driverInfoRequest.getDriverInfo();
        DriverSession session = DriverSession.getInstance(mainActivity);
        session.saveDriverInfo(info);

        // Sent after the save, so receivers that read the session get the new value.
        Intent refreshIntent = new Intent("refresh_driver_info");
        mainActivity.sendBroadcast(refreshIntent);
    }

    @Override
    public void onLoadFailure(Throwable error, BaseApiRequest request) {

    }
}
