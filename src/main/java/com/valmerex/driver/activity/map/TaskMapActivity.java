/*
 * Shows a task's tourists as numbered markers on an AMap map and as rows in a sliding-up list, and
 * lets the driver advance the task's status. onInitData reads the task from the intent, fills the
 * shared tourists list, requests a location fix and sends a create-session request.
 * SessionLoadCallback then passes the session id on and fetches shared locations, which
 * LocationLoadCallback writes into the tourists before calling refreshMarkers. selectedIndex links
 * the list and the map: a row or marker click sets it, and refreshMarkers redraws every marker
 * with that one highlighted. The package-private fields are the state the callback classes read
 * and write.
 */
package com.valmerex.driver.activity.map;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.LocationManagerProxy;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.AMap.InfoWindowAdapter;
import com.amap.api.maps2d.AMap.OnMarkerClickListener;
import com.amap.api.maps2d.CameraUpdate;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.UiSettings;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.valmerex.driver.R;
import com.valmerex.driver.api.sharelocation.CreateLocationSession;
import com.valmerex.driver.api.sharelocation.ExitLocationSession;
import com.valmerex.driver.api.sharelocation.GetLocationSession;
import com.valmerex.driver.api.task.SetTaskStatus;
import com.valmerex.driver.common.TaskState;
import com.valmerex.driver.util.DensityUtils;
import com.valmerex.driver.model.task.GpsInfo;
import com.valmerex.driver.model.task.TaskInfo;
import com.valmerex.driver.model.task.TouristInfo;
import com.valmerex.driver.ui.PanelState;
import com.valmerex.driver.ui.SimplePanelSlideListener;
import com.valmerex.driver.ui.SlidingUpPanelLayout;
import com.valmerex.driver.ui.dialog.alert.AlertDialogs;
import com.valmerex.driver.zlibs.activity.BaseNetWorkActivity;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("InflateParams")
public class TaskMapActivity extends BaseNetWorkActivity implements
		OnItemClickListener, AMapLocationListener, OnMarkerClickListener {
	@InjectView(R.id.map)
	MapView mapView;
	@InjectView(R.id.map_list)
	ListView mListView;
	@InjectView(R.id.sliding_layout)
	SlidingUpPanelLayout mSlidingUpPanelLayout;
	@InjectView(R.id.handler)
	ImageView mHandleImv;
	@InjectView(R.id.received)
	Button mReceivedBtn;
	/**
	 * Marker for the device's own position. It is added on each AMap fix, moved by
	 * LocationLoadCallback, and null until the first fix.
	 */
	Marker locationMarker;
	TaskInfo taskInfo;
	private TaskStatusCallback taskUpdateCallback;
	/**
	 * Holds the last tourist marker added by refreshMarkers.
	 */
	private Marker taskMarker;
	/**
	 * Shared with the list adapter and LocationLoadCallback. Its order sets the numbers shown on
	 * rows and markers.
	 */
	List<TouristInfo> tourists;
	private AMap map;
	private LocationManagerProxy locationManager;
	private TaskListAdapter adapter;
	/**
	 * Tourist markers keyed by list index. Tourists without GPS have no entry.
	 */
	private SparseArray<Marker> markers;
	CreateLocationSession createSessionRequest;
	ExitLocationSession exitSessionRequest;
	GetLocationSession locationInfoRequest;
	private SessionLoadCallback sessionCallback;
	LocationLoadCallback locationCallback;
	SetTaskStatus taskUpdateRequest;
	FinishCallback finishCallback;
	private SimplePanelSlideListener panelListener = new SimplePanelSlideListener() {

		@Override
		public void onPanelCollapsed(View panel) {
			mHandleImv.setImageResource(R.drawable.ic_pull_up);
		}

		@Override
		public void onPanelExpanded(View panel) {
			mHandleImv.setImageResource(R.drawable.ic_pull_down);
		}
	};
	/**
	 * Index into tourists of the highlighted tourist; -1 means none.
	 */
	private int selectedIndex = -1;

	/**
	 * The lists exist from construction, so the adapter gets the same tourists instance that
	 * onInitData fills later.
	 */
	public TaskMapActivity() {
		tourists = new ArrayList<TouristInfo>();
		markers = new SparseArray<Marker>();
	}

	private void moveCameraTo(LatLng latLng) {
		CameraUpdate update = CameraUpdateFactory.changeLatLng(latLng);
		map.moveCamera(update);
	}

	/**
	 * The number is the 1-based list position, matching the list row.
	 */
	private View createUnselectedView(int index) {
		TextView textView = new TextView(this);
		textView.setGravity(Gravity.CENTER);
		textView.setBackgroundResource(R.drawable.bg_cycle_gray);
		textView.setTextColor(getResources().getColor(R.color.text_gray_dark));
		textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
		textView.setText(Integer.toString(index + 1));
		return textView;
	}

	private View createSelectedView(int index) {
		TextView textView = new TextView(this);
		textView.setGravity(Gravity.CENTER);
		textView.setBackgroundResource(R.drawable.bg_cycle_primary);
		textView.setTextColor(Color.WHITE);
		textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
		textView.setText(Integer.toString(index + 1));
		return textView;
	}

	private View createInfoWindowView(String title) {
		TextView textView = new TextView(this);
		textView.setGravity(Gravity.CENTER);
		textView.setBackgroundResource(R.drawable.bg_marker_info_window);
		textView.setTextColor(Color.BLACK);
		textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
		textView.setText(title);
		return textView;
	}

	private void setupMap() {
		map.setOnMarkerClickListener(this);
		UiSettings uiSettings = map.getUiSettings();
		uiSettings.setMyLocationButtonEnabled(true);

		// Every info window is the custom view built from the marker title. Tourist markers carry
		// the tourist's name as their title.
		map.setInfoWindowAdapter(new InfoWindowAdapter() {

			@Override
			public View getInfoWindow(Marker marker) {
				return createInfoWindowView(marker.getTitle());
			}

			@Override
			public View getInfoContents(Marker marker) {
				return null;
			}
		});
	}

	/**
	 * Rebuilds all tourist markers from scratch, so Marker objects held from before a call are
	 * removed and must be looked up again in markers.
	 */
	final void refreshMarkers() {
		int len = markers.size();
		Marker marker;
		for (int i = 0; i < len; ++i) {
			int key = markers.keyAt(i);
			marker = markers.get(key);
			marker.remove();
		}
		markers.clear();
		TouristInfo info;
		View markerView;
		MarkerOptions options;
		float zIndex;

		len = tourists.size();
		for (int i = 0; i < len; ++i) {
			info = tourists.get(i);
			GpsInfo gpsInfo = info.getAddress().getGps();
			// The selected tourist's marker is drawn above all others
			if (i == selectedIndex) {
				markerView = createSelectedView(i);
				zIndex = 1000;
			} else {
				markerView = createUnselectedView(i);
				// With three tourists and index 1 selected, the z values are 0, 1000 and 2.
				zIndex = i;
			}
			// A tourist without GPS gets no marker, so markers can have gaps in its keys.
			if (gpsInfo != null) {
				LatLng pos = new LatLng(gpsInfo.getLatitude(),
						gpsInfo.getLongitude());
				options = new MarkerOptions().anchor(0.5f, 0.5f).zIndex(zIndex)
						.position(pos)
						.icon(BitmapDescriptorFactory.fromView(markerView))
						.title(info.getName()).draggable(true);
				taskMarker = map.addMarker(options);
				// The marker carries its list index
				taskMarker.setObject(i);
				markers.put(i, taskMarker);
			}
		}
	}

	/**
	 * Removes the updates and destroys the manager. When the field is already null, only the null
	 * assignment runs, so repeated calls do nothing more.
	 */
	private void stopLocating() {
		if (locationManager != null) {
			locationManager.removeUpdates(this);
			locationManager.destroy();
		}
		locationManager = null;
	}

	/**
	 * Uses adapter, map and mReceivedBtn, which are set up in initViews, so it must run after
	 * initViews.
	 */
	@Override
	protected void onInitData(Bundle savedInstanceState) {
		super.onInitData(savedInstanceState);
		Intent intent = getIntent();
		taskInfo = intent.getParcelableExtra("task_info");
		// Only these three statuses change the button label; any other status keeps the layout's
		// text.
		if (taskInfo.getStatus().equals("inpickup"))
			mReceivedBtn.setText(R.string.task_map_passenger_received);
		if (taskInfo.getStatus().equals("indriving"))
			mReceivedBtn.setText(R.string.task_map_destination);
		if (taskInfo.getStatus().equals("pickuped"))
			mReceivedBtn.setText(R.string.task_map_destination_arrived);

		tourists.clear();
		tourists.addAll(taskInfo.getTourists());
		adapter.notifyDataSetChanged();
		refreshMarkers();

		// Location updates start here, and onLocationChanged stops them after the first fix.
		locationManager = LocationManagerProxy.getInstance(this);
		locationManager
				.requestLocationData("lbs", 2000,
						10, this);

		// All requests and callbacks are created before the create-session request is sent,
		// because SessionLoadCallback and onDestroy use the exit and query requests.
		createSessionRequest = new CreateLocationSession();
		exitSessionRequest = new ExitLocationSession();
		locationInfoRequest = new GetLocationSession();
		sessionCallback = new SessionLoadCallback(this);
		locationCallback = new LocationLoadCallback(this);

		taskUpdateRequest = new SetTaskStatus();
		taskUpdateRequest.setTaskInfo(taskInfo);
		taskUpdateCallback = new TaskStatusCallback(this);
		finishCallback = new FinishCallback(this);

		executeRequest(createSessionRequest, sessionCallback);
	}

	@Override
	protected void initViews(Bundle savedInstanceState) {
		// The activity forwards each lifecycle call to the MapView, starting here and continuing
		// in onResume, onPause, onSaveInstanceState and onDestroy.
		mapView.onCreate(savedInstanceState);
		if (map == null) {
			map = mapView.getMap();
			setupMap();
		}
		CameraUpdate update = CameraUpdateFactory.zoomTo(14);
		map.moveCamera(update);
		// setupMap enabled this button, and this line leaves it disabled.
		map.getUiSettings().setMyLocationButtonEnabled(false);

		adapter = new TaskListAdapter(this, this, tourists);
		mListView.setOnItemClickListener(this);
		mListView.setAdapter(adapter);

		// The collapsed panel shows one list item plus some margin
		View view = LayoutInflater.from(this).inflate(
				R.layout.item_tourist, null);
		// UNSPECIFIED lets the detached row report its natural height.
		view.measure(View.MeasureSpec.UNSPECIFIED,
				View.MeasureSpec.UNSPECIFIED);
		int panelHeight = view.getMeasuredHeight() + DensityUtils.dip2px(this, 20.5f);
		mSlidingUpPanelLayout.setPanelHeight(panelHeight);
		mSlidingUpPanelLayout.setPanelSlideListener(panelListener);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_task_map;
	}

	@OnClick(R.id.locate)
	void locate() {
		// map.clear removes the location marker too. The fix requested below adds a fresh one.
		map.clear();
		if (locationManager == null) {
			locationManager = LocationManagerProxy.getInstance(this);
		}
		locationManager
				.requestLocationData("lbs", 2000,
						10, this);
		// Clears the highlight before the tourist markers are redrawn.
		selectedIndex = -1;
		refreshMarkers();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// a screen closed before its first fix still has its location updates registered
		stopLocating();
		mapView.onDestroy();
		// Sent with no callback, so its result is ignored.
		executeRequest(exitSessionRequest, null);
	}

	@OnClick(R.id.handler)
	void onHandlerClick() {
		if (mSlidingUpPanelLayout.getPanelState() == PanelState.EXPANDED)
			mSlidingUpPanelLayout.setPanelState(PanelState.COLLAPSED);
		else
			mSlidingUpPanelLayout.setPanelState(PanelState.EXPANDED);
	}

	/**
	 * refreshMarkers runs before the lookup because it replaces every marker. A null result means
	 * that tourist has no GPS.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		selectedIndex = position;
		refreshMarkers();
		Marker marker = markers.get(position);
		if (marker != null) {
			moveCameraTo(marker.getPosition());
			marker.showInfoWindow();
		}
	}

	/**
	 * Only AMap fixes are used, and the platform listener callbacks do nothing.
	 */
	@Override
	public void onLocationChanged(Location location) {

	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {

	}

	@Override
	public void onProviderEnabled(String provider) {

	}

	@Override
	public void onProviderDisabled(String provider) {

	}

	/**
	 * Each fix adds a new marker and points locationMarker at it.
	 */
	@Override
	public void onLocationChanged(AMapLocation location) {
		LatLng pos = new LatLng(location.getLatitude(), location.getLongitude());
		MarkerOptions option = new MarkerOptions();
		option.draggable(true);
		option.position(pos);
		option.icon(BitmapDescriptorFactory
				.fromResource(R.drawable.location_marker));
		locationMarker = map.addMarker(option);
		moveCameraTo(pos);
		// One fix is enough
		stopLocating();
	}

	@Override
	protected void onResume() {
		super.onResume();
		mapView.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		mapView.onPause();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		mapView.onSaveInstanceState(outState);
	}

	@Override
	public boolean onMarkerClick(Marker marker) {
		if (marker.getObject() != null) {
			// The object is the Integer index set in refreshMarkers; the location marker has none
			selectedIndex = Integer.parseInt(marker.getObject().toString());
			refreshMarkers();
		}
		// Returning false lets the map's own marker click handling run after the redraw.
		return false;
	}

	@OnClick(R.id.received)
	void passengersReceived() {
		// valueOf throws IllegalArgumentException when the status is not the name of a TaskState
		// constant.
		TaskState state = TaskState.valueOf(taskInfo.getStatus());
		switch (state) {
		// From pickup the status goes to picked-up. TaskStatusCallback updates the label and the
		// local status on success.
		case inpickup:
			taskUpdateRequest.setTaskStatus(TaskState.pickuped);
			executeRequest(taskUpdateRequest, taskUpdateCallback);
			break;
		// In the driving or picked-up state the driver confirms in a dialog before the task is set
		// to completed, and FinishCallback closes the screen on success. Any other state does
		// nothing.
		case indriving:
		case pickuped:
			AlertDialogs.getAlertDialog(this, R.string.task_is_finished,
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							taskUpdateRequest.setTaskStatus(TaskState.completed);
							executeRequest(taskUpdateRequest, finishCallback);
							dialog.dismiss();
						}
					}, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					}).show();
			break;
		}

	}
}
