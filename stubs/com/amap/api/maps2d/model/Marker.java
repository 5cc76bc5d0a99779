/*
 * Stand-in for the AMap 2D map SDK: the real one draws tiles from AMap's servers with a key,
 * which this build cannot have. It keeps the map's state (markers, camera, info window) and
 * draws nothing.
 */
package com.amap.api.maps2d.model;

import com.amap.api.maps2d.AMap;

public final class Marker {

	private final AMap map;
	private LatLng position;
	private final String title;
	private final BitmapDescriptor icon;
	private final float zIndex;
	private Object object;

	public Marker(AMap map, MarkerOptions options) {
		this.map = map;
		this.position = options.position;
		this.title = options.title;
		this.icon = options.icon;
		this.zIndex = options.zIndex;
	}

	public LatLng getPosition() {
		return position;
	}

	public void setPosition(LatLng position) {
		this.position = position;
	}

	public String getTitle() {
		return title;
	}

	public BitmapDescriptor getIcon() {
		return icon;
	}

	public float getZIndex() {
		return zIndex;
	}

	public Object getObject() {
		return object;
	}

	public void setObject(Object object) {
		this.object = object;
	}

	public void remove() {
		map.removeMarker(this);
	}

	public void showInfoWindow() {
		map.showInfoWindow(this);
	}

	public boolean isInfoWindowShown() {
		return map.isInfoWindowShown(this);
	}
}
