/*
 * Stand-in for the old AMap location SDK, which no registry serves any more. It stands for the
 * device's location and hands on to Android's LocationManager.
 */
package com.amap.api.location;

import android.location.LocationListener;

public interface AMapLocationListener extends LocationListener {

	void onLocationChanged(AMapLocation location);
}
