/*
 * Stand-in for the AMap 2D map SDK: the real one draws tiles from AMap's servers with a key,
 * which this build cannot have. It keeps the map's state (markers, camera, info window) and
 * draws nothing.
 */
package com.amap.api.maps2d;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The map's view; its lifecycle calls have nothing to load or release here.
 */
public class MapView extends FrameLayout {

	private final AMap map = new AMap();

	public MapView(Context context) {
		super(context);
	}

	public MapView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public AMap getMap() {
		return map;
	}

	public void onCreate(Bundle savedInstanceState) {
	}

	public void onResume() {
	}

	public void onPause() {
	}

	public void onDestroy() {
	}

	public void onSaveInstanceState(Bundle outState) {
	}
}
