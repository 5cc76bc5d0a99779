/*
 * Lazily created singleton that registers itself as the location listener and keeps only the most
 * recent fix in memory. UploadLocationService reads that fix on each cycle, so init must run
 * before any fix can be sent.
 */
package com.valmerex.driver.service;

import android.content.Context;
import android.location.Location;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.LocationManagerProxy;

/**
 * Sets up, once per process, what the cycling services rest on: location updates, whose latest
 * fix UploadLocationService sends.
 */
public class ServiceInitializer implements AMapLocationListener {

    private static ServiceInitializer instance;

    private AMapLocation lastLocation;

    /**
     * synchronized, so two threads calling at once cannot create two instances.
     */
    public static synchronized ServiceInitializer getInstance() {
        if (instance == null) {
            instance = new ServiceInitializer();
        }
        return instance;
    }

    public void init(Context context) {
        // "lbs" every 5 s or 10 m, the same cycle as the upload
        LocationManagerProxy.getInstance(context).requestLocationData("lbs", 5 * 1000, 10, this);
    }

    /**
     * The latest fix, or null before the first one.
     */
    public AMapLocation getLastLocation() {
        return lastLocation;
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        // Each fix replaces the last one, and no history is kept.
        lastLocation = location;
    }

    @Override
    public void onLocationChanged(Location location) {
    }
}
