/*
 * Runs one update check per start: the CheckAppUpdate request goes through DataLoader, and the
 * callback reads the result off the request object. A notification is posted only when an
 * UpdateInfo came back, and each start stops itself once its own check ends.
 */
package com.valmerex.driver.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.valmerex.driver.R;
import com.valmerex.driver.api.update.CheckAppUpdate;
import com.valmerex.driver.model.update.UpdateInfo;
import com.valmerex.driver.util.NotificationHelper;
import com.valmerex.driver.zlibs.listener.LoadCallback;
import com.valmerex.driver.zlibs.network.DataLoader;
import com.valmerex.driver.zlibs.network.api.BaseApiRequest;

/**
 * Started by the 6 h cycling alarm: checks for a newer version and, when there is one, posts the
 * notification that opens the update screen.
 */
public class UpdateService extends Service {

    private DataLoader dataLoader;

    @Override
    public void onCreate() {
        super.onCreate();
        // One loader per service instance, reused by every start while the service stays alive.
        dataLoader = new DataLoader();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        // Final, so the callback can read the parsed UpdateInfo from the same request object after
        // loading.
        final CheckAppUpdate request = new CheckAppUpdate(this);
        dataLoader.loadData(request, new LoadCallback() {
            @Override
            public void onLoadSuccess(BaseApiRequest response) {
                UpdateInfo updateInfo = request.getUpdateInfo();
                // No "codeinfo": this version is the newest
                if (updateInfo != null) {
                    NotificationHelper.notifyDriverUpdateInfo(UpdateService.this, updateInfo,
                            getString(R.string.label_app_name),
                            getString(R.string.update_version_tip, updateInfo.getVname()));
                }
                // stopSelf(startId) stops the service only if no later start has arrived, so an
                // overlapping check keeps it running until that check also stops.
                stopSelf(startId);
            }

            @Override
            public void onLoadFailure(Throwable error, BaseApiRequest response) {
                // A failed check posts nothing and ends this start the same way.
                stopSelf(startId);
            }
        });
        // If the system kills the service mid-check it is not restarted, and the next start runs a
        // fresh check.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
