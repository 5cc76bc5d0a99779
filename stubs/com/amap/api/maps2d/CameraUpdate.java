/*
 * Stand-in for the AMap 2D map SDK: the real one draws tiles from AMap's servers with a key,
 * which this build cannot have. It keeps the map's state (markers, camera, info window) and
 * draws nothing.
 */
package com.amap.api.maps2d;

import com.amap.api.maps2d.model.LatLng;

/**
 * A camera move: to a new target, or (target null) a zoom.
 */
public final class CameraUpdate {

	final LatLng target;

	CameraUpdate(LatLng target) {
		this.target = target;
	}
}
