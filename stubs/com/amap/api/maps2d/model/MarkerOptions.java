/*
 * Stand-in for the AMap 2D map SDK: the real one draws tiles from AMap's servers with a key,
 * which this build cannot have. It keeps the map's state (markers, camera, info window) and
 * draws nothing.
 */
package com.amap.api.maps2d.model;

public final class MarkerOptions {

	LatLng position;
	String title;
	BitmapDescriptor icon;
	float zIndex;

	public MarkerOptions position(LatLng position) {
		this.position = position;
		return this;
	}

	public MarkerOptions title(String title) {
		this.title = title;
		return this;
	}

	public MarkerOptions icon(BitmapDescriptor icon) {
		this.icon = icon;
		return this;
	}

	public MarkerOptions zIndex(float zIndex) {
		this.zIndex = zIndex;
		return this;
	}

	/**
	 * Where the icon sits on the position; nothing is drawn here, so it is not kept.
	 */
	public MarkerOptions anchor(float u, float v) {
		return this;
	}

	/**
	 * Drags are a renderer's; not kept.
	 */
	public MarkerOptions draggable(boolean draggable) {
		return this;
	}
}
