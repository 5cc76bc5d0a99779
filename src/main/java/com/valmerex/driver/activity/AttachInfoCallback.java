/*
 * Handles the driver attach-info load that MainActivity starts. On success it caches the parsed
 * result in DriverSession, broadcasts "refresh_attach_info" so receivers reload it, and refreshes
 * the appointment badge. Start and failure do nothing, so a failed load leaves the earlier cached
 * value in place.
 */
package com.valmerex.driver.activity;

import android.content.Intent;

import com.valmerex.driver.DriverSession;
import com.valmerex.driver.model.user.DriverAttachInfo;
import com.valmerex.driver.zlibs.listener.LoadCallback;
import com.valmerex.driver.zlibs.network.api.BaseApiRequest;

class AttachInfoCallback extends LoadCallback {
    MainActivity mainActivity;

    AttachInfoCallback(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onLoadStart(BaseApiRequest request) {

    }

    @Override
    public void onLoadSuccess(BaseApiRequest request) {
        // Reads the result from the activity's request field rather than from the request
        // argument, so that field must hold the request that was loaded.
        DriverAttachInfo attachInfo = mainActivity.attachInfoRequest
                .getAttachInfo();
        DriverSession session = DriverSession
                .getInstance(mainActivity);
        session.saveDriverAttachInfo(attachInfo);

        Intent refreshIntent = new Intent("refresh_attach_info");
        mainActivity.sendBroadcast(refreshIntent);
        // Runs after the save, so the badge reads the fresh count.
        mainActivity.updateAppointBadge();
    }

    @Override
    public void onLoadFailure(Throwable error, BaseApiRequest request) {

    }
}
