/*
 * Stand-in for the AMap 2D map SDK: the real one draws tiles from AMap's servers with a key,
 * which this build cannot have. It keeps the map's state (markers, camera, info window) and
 * draws nothing.
 */
package com.amap.api.maps2d;

import com.amap.api.maps2d.model.LatLng;

/**
 * A camera move: a new target, a new zoom, or both; null leaves that part as it is.
 */
public final class CameraUpdate {

	final LatLng target;
	final Float zoom;

	CameraUpdate(LatLng target, Float zoom) {
		this.target = target;
		this.zoom = zoom;
	}
}
