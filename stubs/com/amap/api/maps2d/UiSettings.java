/*
 * Stand-in for the AMap 2D map SDK: the real one draws tiles from AMap's servers with a key,
 * which this build cannot have. It keeps the map's state (markers, camera, info window) and
 * draws nothing.
 */
package com.amap.api.maps2d;

/**
 * The map's own controls; the stand-in draws none.
 */
public class UiSettings {

	public void setMyLocationButtonEnabled(boolean enabled) {
	}
}
