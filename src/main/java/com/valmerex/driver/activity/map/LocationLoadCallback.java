/*
 * Applies fetched shared locations to the map screen: tourist entries update the GPS of matching
 * tourists in the activity's list, a marker entry moves the location marker, and all tourist
 * markers are then redrawn.
 */
package com.valmerex.driver.activity.map;

import com.amap.api.maps2d.model.LatLng;
import com.valmerex.driver.model.sharelocation.ShareLocationInfo;
import com.valmerex.driver.model.task.GpsInfo;
import com.valmerex.driver.model.task.TouristInfo;
import com.valmerex.driver.zlibs.listener.LoadCallback;
import com.valmerex.driver.zlibs.network.api.BaseApiRequest;

import java.util.List;

class LocationLoadCallback extends LoadCallback {

	final TaskMapActivity activity;
	LocationLoadCallback(TaskMapActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onLoadSuccess(BaseApiRequest request) {
		List<ShareLocationInfo> list = activity.locationInfoRequest
				.getLocationInfos();
		int len = list.size();
		ShareLocationInfo info;
		int type, touristCount;
		GpsInfo gpsInfo;
		TouristInfo tourist;
		// Counted once before the loop, which only edits tourists and never adds or removes any.
		touristCount = activity.tourists.size();
		for (int i = 0; i < len; ++i) {
			info = list.get(i);
			type = info.getType();
			gpsInfo = info.getGps();
			// Type 0 is a tourist's location, type 1 the location marker's
			if (type == 0) {
				for (int j = 0; j < touristCount; ++j) {
					tourist = activity.tourists.get(j);
					// A tourist matches only when both name and mobile are equal. Every matching
					// tourist receives the same GPS, and an entry that matches none is dropped.
					if (info.getName().equals(tourist.getName())
							&& info.getMobile().equals(tourist.getMobile()))
						tourist.getAddress().setGps(gpsInfo);
				}
			} else if (type == 1) {
				if (activity.locationMarker != null)
					activity.locationMarker.setPosition(new LatLng(gpsInfo
							.getLatitude(), gpsInfo.getLongitude()));
			}
		}
		activity.refreshMarkers();
	}

}
