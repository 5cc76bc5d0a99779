/*
 * Robolectric tests of TaskMapActivity on the stub AMap map, each opened through openTask for task
 * 102 of the fake server's list. They check the location marker placed from a simulated platform
 * fix and moved by the session's driver position. They also cover the tourists' markers and the
 * list that selects them, dialing a tourist, locating afresh, and stopping location when the
 * activity closes before any fix. The last test drives the bottom button that moves the task to
 * pickuped and then completed. openTask sets the shared controller, activity and map fields that
 * every test and helper reads.
 */
package com.valmerex.driver.activity.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.ListView;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.valmerex.driver.AppTestCase;
import com.valmerex.driver.R;
import com.valmerex.driver.api.location.UpdateDriverLocation;
import com.valmerex.driver.api.task.GetTaskList;
import com.valmerex.driver.model.task.TaskInfo;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

public class TaskMapTest extends AppTestCase {

    /**
     * Kept so a test can drive the activity through pause, stop and destroy.
     */
    private ActivityController<TaskMapActivity> controller;
    private TaskMapActivity activity;
    private AMap map;

    /**
     * Takes the task with the given id from GetTaskList as the task_info extra. With no match,
     * null is passed; with several matches, the last one wins.
     */
    private void openTask(String taskid) {
        loginDriver();
        TaskInfo task = null;
        for (TaskInfo info : load(new GetTaskList()).getTaskInfos()) {
            if (info.getTaskId().equals(taskid)) {
                task = info;
            }
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TaskMapActivity.class)
                .putExtra("task_info", task);
        // setup() runs the activity through create, start, resume and visible, so its views and
        // MapView exist when the map is fetched.
        controller = Robolectric.buildActivity(TaskMapActivity.class, intent).setup();
        activity = controller.get();
        map = ((MapView) activity.findViewById(R.id.map)).getMap();
    }

    /**
     * The fix carries the current time and the network provider, which is the provider the stub
     * LocationManagerProxy requests for "lbs".
     */
    private static void fix(double latitude, double longitude) {
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.LOCATION_SERVICE);
        Location location = new Location(LocationManager.NETWORK_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        shadowOf(manager).simulateLocation(location);
    }

    /**
     * Markers have no id here, so a tourist's marker is found by the Integer index stored as its
     * object; an index with no marker fails the test.
     */
    private Marker touristMarker(int index) {
        for (Marker marker : map.getMarkers()) {
            if (Integer.valueOf(index).equals(marker.getObject())) {
                return marker;
            }
        }
        throw new AssertionError("no marker for tourist " + index);
    }

    @Test
    public void touristsBecomeNumberedMarkersThatSharingMovesAndTheListSelects() {
        // Arguments go longitude first: (116.6, 40.1) here shows up below as LatLng(40.1, 116.6)
        // on tourist 0's marker.
        server.moveTourist("13900000004", 116.6000, 40.1000);
        // Loaded only after the first fix has placed the location marker, so the session's driver
        // position then moves an existing marker.
        UpdateDriverLocation driverAt = new UpdateDriverLocation();
        openTask("102");
        fix(40.0700, 116.5800);
        // the fix puts the location marker, which the session's driver position then moves
        await(() -> activity.locationMarker != null);
        // The first fix also centres the camera on it, at (40.07, 116.58).
        assertEquals(new LatLng(40.0700, 116.5800), map.getCameraTarget());
        driverAt.setLat(40.0750);
        driverAt.setLon(116.5850);
        load(driverAt);
        // Runs the activity's location-info request with its own callback right away, so the
        // marker moves to the loaded (40.075, 116.585) without waiting for the activity to ask.
        activity.executeRequest(activity.locationInfoRequest, activity.locationCallback);
        await(() -> new LatLng(40.0750, 116.5850).equals(activity.locationMarker.getPosition()));

        assertEquals(new LatLng(40.1000, 116.6000), touristMarker(0).getPosition());
        assertEquals("钱七", touristMarker(1).getTitle());
        // The count of three includes the location marker.
        assertEquals(3, map.getMarkers().size());

        ListView list = (ListView) activity.findViewById(R.id.map_list);
        assertEquals(3, list.getAdapter().getCount());
        // Selecting row 1 puts its marker on top at z-index 1000, centres the camera on it and
        // shows its info window.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        assertEquals(1000f, touristMarker(1).getZIndex(), 0);
        assertEquals(0f, touristMarker(0).getZIndex(), 0);
        assertEquals(touristMarker(1).getPosition(), map.getCameraTarget());
        assertTrue(touristMarker(1).isInfoWindowShown());

        // Tapping tourist 0 moves the top z-index (1000) to it, and tourist 1 drops to 1, not back
        // to 0. Tapping the location marker afterwards leaves tourist 0 on top.
        map.clickMarker(touristMarker(0));
        assertEquals(1000f, touristMarker(0).getZIndex(), 0);
        assertEquals(1f, touristMarker(1).getZIndex(), 0);
        map.clickMarker(activity.locationMarker);
        assertEquals(1000f, touristMarker(0).getZIndex(), 0);

        // Row 0's phone button dials 13900000004, the tourist moved above, through ACTION_DIAL.
        list.getAdapter().getView(0, null, list).findViewById(R.id.tourist_tel).performClick();
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000004", dial.getDataString());

        // Destroying the activity must post exitLocationSession, logged with 10601, to the fake
        // server.
        controller.pause().stop().destroy();
        await(() -> server.getLog().contains("POST exitLocationSession 10601"));
    }

    @Test
    public void locateClearsTheMapAndPutsTheLocationMarkerFromANewFix() {
        openTask("102");
        // Two markers stand before any fix. After locate and a new fix there are three, and the
        // location marker uses the location_marker drawable.
        await(() -> map.getMarkers().size() == 2);
        click(activity, R.id.locate);
        fix(39.9, 116.4);
        await(() -> activity.locationMarker != null);
        List<Marker> markers = map.getMarkers();
        assertEquals(3, markers.size());
        assertEquals(R.drawable.location_marker, activity.locationMarker.getIcon().getResourceId());
        assertEquals(new LatLng(39.9, 116.4), map.getCameraTarget());
    }

    @Test
    public void closingBeforeTheFirstFixStopsLocating() {
        openTask("102");
        controller.pause().stop().destroy();
        fix(39.9, 116.4);
        // The activity is destroyed before the fix arrives and the main looper is drained after
        // it. Any listener still registered would have run and placed the marker, so a null marker
        // means location stopped.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.locationMarker);
    }

    @Test
    public void bottomButtonPicksUpThenCompletesAfterConfirmAndCloses() {
        openTask("102");
        assertEquals(activity.getString(R.string.task_map_passenger_received),
                ((android.widget.Button) activity.findViewById(R.id.received)).getText().toString());
        click(activity, R.id.received);
        // Waits on the activity's own copy of the task, then checks that the server holds the same
        // status.
        await(() -> "pickuped".equals(activity.taskInfo.getStatus()));
        assertEquals("pickuped", server.getTask("102").getString("status"));
        assertEquals(activity.getString(R.string.task_map_destination_arrived),
                ((android.widget.Button) activity.findViewById(R.id.received)).getText().toString());

        click(activity, R.id.received);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_button_ok).performClick();
        await(activity::isFinishing);
        assertEquals("completed", server.getTask("102").getString("status"));
    }
}
