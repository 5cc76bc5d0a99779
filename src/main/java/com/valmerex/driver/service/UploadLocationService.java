/*
 * Each start reads the latest fix held by ServiceInitializer, and if there is one, queues an
 * UpdateDriverLocation request with its latitude and longitude. The service then stops that start
 * at once.
 */
package com.valmerex.driver.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.amap.api.location.AMapLocation;
import com.valmerex.driver.api.location.UpdateDriverLocation;
import com.valmerex.driver.zlibs.network.DataLoader;

/**
 * Started by the 5 s cycling alarm: sends the latest location fix to the server.
 */
public class UploadLocationService extends Service {

    private DataLoader dataLoader;

    @Override
    public void onCreate() {
        super.onCreate();
        dataLoader = new DataLoader();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        AMapLocation location = ServiceInitializer.getInstance().getLastLocation();
        // No fix yet, nothing to send
        if (location != null) {
            UpdateDriverLocation request = new UpdateDriverLocation();
            request.setLat(location.getLatitude());
            request.setLon(location.getLongitude());
            // A null callback means the result is ignored, and a failed upload is not retried
            // here.
            dataLoader.loadData(request, null);
        }
        // Called without waiting for the request. Passing startId keeps a newer start from being
        // stopped by this one.
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
