/*
 * Stand-in for the AMap 2D map SDK: the real one draws tiles from AMap's servers with a key,
 * which this build cannot have. It keeps the map's state (markers, camera, info window) and
 * draws nothing.
 */
package com.amap.api.maps2d;

import android.view.View;

import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class AMap {

	public interface OnMarkerClickListener {
		boolean onMarkerClick(Marker marker);
	}

	public interface InfoWindowAdapter {
		View getInfoWindow(Marker marker);

		View getInfoContents(Marker marker);
	}

	private final List<Marker> markers = new ArrayList<Marker>();
	private final UiSettings uiSettings = new UiSettings();
	private OnMarkerClickListener markerClickListener;
	private InfoWindowAdapter infoWindowAdapter;
	private Marker infoWindowMarker;
	private LatLng cameraTarget;

	public Marker addMarker(MarkerOptions options) {
		Marker marker = new Marker(this, options);
		markers.add(marker);
		return marker;
	}

	/**
	 * A zoom-only update leaves the target as it is; the zoom itself changes nothing drawn here.
	 */
	public void moveCamera(CameraUpdate update) {
		if (update.target != null) {
			cameraTarget = update.target;
		}
	}

	public void clear() {
		markers.clear();
		infoWindowMarker = null;
	}

	public UiSettings getUiSettings() {
		return uiSettings;
	}

	public void setOnMarkerClickListener(OnMarkerClickListener listener) {
		markerClickListener = listener;
	}

	public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
		infoWindowAdapter = adapter;
	}

	/**
	 * The markers now on the map, in the order they were added.
	 */
	public List<Marker> getMarkers() {
		return new ArrayList<Marker>(markers);
	}

	public LatLng getCameraTarget() {
		return cameraTarget;
	}

	/**
	 * A tap on a marker: the listener first, and its info window unless the listener consumed it.
	 */
	public void clickMarker(Marker marker) {
		if (markerClickListener == null || !markerClickListener.onMarkerClick(marker)) {
			marker.showInfoWindow();
		}
	}

	public void removeMarker(Marker marker) {
		markers.remove(marker);
		if (marker == infoWindowMarker) {
			infoWindowMarker = null;
		}
	}

	/**
	 * The window's view comes from the adapter, as when drawn; one marker shows its window at a time.
	 */
	public void showInfoWindow(Marker marker) {
		infoWindowMarker = marker;
		if (infoWindowAdapter != null) {
			infoWindowAdapter.getInfoWindow(marker);
		}
	}

	public boolean isInfoWindowShown(Marker marker) {
		return marker == infoWindowMarker;
	}
}
