/*
 * Tests the background parts: the update service posting a notification that opens the update
 * screen, the location service uploading the latest fix, push-token binding across registration,
 * login and logout, and tapped push notifications routing to main's tabs. fireCyclingAlarm
 * schedules a service through AlarmUtil, reads back the PendingIntent of the next scheduled alarm
 * and starts exactly that intent with Robolectric, so each test covers both the alarm wiring and
 * the service's own work.
 */
package com.valmerex.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import com.alibaba.fastjson.JSONObject;
import com.tencent.android.tpush.XGPushBaseReceiver;
import com.tencent.android.tpush.XGPushManager;
import com.valmerex.driver.activity.MainActivity;
import com.valmerex.driver.activity.update.UpdateActivity;
import com.valmerex.driver.model.update.UpdateInfo;
import com.valmerex.driver.service.UpdateService;
import com.valmerex.driver.service.UploadLocationService;
import com.valmerex.driver.util.AlarmUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import android.app.Application;
import android.app.Service;

public class ServicesTest extends AppTestCase {

    /** Starts the service the way its cycling alarm does. */
    private void fireCyclingAlarm(Class<? extends Service> service, long interval) {
        Application app = RuntimeEnvironment.getApplication();
        AlarmUtil.startCyclingService(app, service, interval);
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        // The intent is taken from the alarm's PendingIntent rather than built by hand, so a wrong
        // target class fails the assertion below.
        Intent intent = shadowOf(shadowOf(alarms).getNextScheduledAlarm().operation).getSavedIntent();
        assertEquals(service.getName(), intent.getComponent().getClassName());
        // Each branch names its class so buildService gets a concrete type; only these two
        // services are passed in here.
        if (service == UpdateService.class) {
            Robolectric.buildService(UpdateService.class, intent).create().startCommand(0, 1);
        } else {
            Robolectric.buildService(UploadLocationService.class, intent).create().startCommand(0, 1);
        }
    }

    @Test
    public void updateServicePostsTheNotificationThatOpensTheUpdateScreen() {
        loginDriver();
        fireCyclingAlarm(UpdateService.class, 6 * 60 * 60 * 1000);
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // The update check finishes asynchronously, so the test waits for exactly one
        // notification.
        await(() -> shadowOf(notifications).size() == 1);
        Notification notification = shadowOf(notifications).getAllNotifications().get(0);
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(UpdateActivity.class.getName(), open.getComponent().getClassName());
        // The stub offers version 1.1, carried as a parcelable UpdateInfo in the notification's
        // intent and shown in the update screen's version text.
        assertEquals("1.1", ((UpdateInfo) open.getParcelableExtra("update_info")).getVname());
        UpdateActivity update = launch(UpdateActivity.class, open);
        assertEquals(string(R.string.update_version_tip, "1.1"), text(update, R.id.activity_update_version));
    }

    @Test
    public void uploadServiceSendsTheLatestFix() {
        loginDriver();
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.LOCATION_SERVICE);
        Location location = new Location(LocationManager.NETWORK_PROVIDER);
        location.setLatitude(39.95);
        location.setLongitude(116.35);
        location.setTime(System.currentTimeMillis());
        // The fix goes to the shadow manager and the main looper is idled so listeners receive it
        // before the service runs.
        shadowOf(manager).simulateLocation(location);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        fireCyclingAlarm(UploadLocationService.class, 5 * 1000);
        await(() -> server.getDriverPosition("1001") != null);
        JSONObject gps = server.getDriverPosition("1001");
        // The stub stores longitude as x and latitude as y; the 1e-9 delta allows for
        // floating-point round trips.
        assertEquals(116.35, gps.getDoubleValue("x"), 1e-9);
        assertEquals(39.95, gps.getDoubleValue("y"), 1e-9);
    }

    @Test
    public void pushTokenIsBoundAtRegistrationAndLoginAndUnboundAtLogout() {
        Application app = RuntimeEnvironment.getApplication();
        XGPushManager.registerPush(app);
        // Registration alone binds the token with an empty user id; login then fills in 1001 and
        // logout removes the entry.
        await(() -> server.getChannels().containsValue(""));
        String token = server.getChannels().keySet().iterator().next();
        loginDriver();
        await(() -> "1001".equals(server.getChannels().get(token)));
        DriverSession.getInstance(app).logout();
        await(() -> server.getChannels().isEmpty());
    }

    @Test
    public void tappedTaskAndAppointPushesOpenMainOnTheirTab() {
        Application app = RuntimeEnvironment.getApplication();
        String[] actions = {"task", "appoint"};
        // The tab index equals the action's position in the array: task opens tab 0 and appoint
        // tab 1, each with is_refresh true.
        for (int tab = 0; tab < actions.length; tab++) {
            app.sendBroadcast(new Intent(XGPushBaseReceiver.ACTION_CLICK).setPackage(app.getPackageName())
                    .putExtra(XGPushBaseReceiver.EXTRA_TITLE, "新任务")
                    .putExtra(XGPushBaseReceiver.EXTRA_CUSTOM_CONTENT, "{\"action\":\"" + actions[tab] + "\"}"));
            Intent main = nextStarted();
            assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
            assertEquals(tab, main.getIntExtra("position", -1));
            assertEquals(true, main.getBooleanExtra("is_refresh", false));
        }
        // A notify action opens nothing; idling the looper first lets any delivery finish before
        // checking that no activity was started.
        app.sendBroadcast(new Intent(XGPushBaseReceiver.ACTION_CLICK).setPackage(app.getPackageName())
                .putExtra(XGPushBaseReceiver.EXTRA_CUSTOM_CONTENT, "{\"action\":\"notify\"}"));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(shadowOf(app).peekNextStartedActivity() != null);
    }
}
