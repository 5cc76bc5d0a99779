/*
 * Schedules and cancels a repeating alarm that starts a given Service class. Both methods build an
 * equal PendingIntent (same intent, request code 0), so the cancel in stopCyclingService matches
 * the alarm set by startCyclingService.
 */
package com.valmerex.driver.util;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

public class AlarmUtil {

    public static void startCyclingService(Context context, Class<? extends Service> serviceClass, long timeMillis) {
        AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, serviceClass);
        // FLAG_UPDATE_CURRENT reuses any matching PendingIntent, so calling again for the same
        // class replaces the earlier alarm.
        PendingIntent pendingIntent = PendingIntent.getService(context, 0,
                intent, PendingIntent.FLAG_UPDATE_CURRENT);
        // The first start is immediate, then one every timeMillis; for example, 60000 gives about
        // one per minute, and ELAPSED_REALTIME does not wake a sleeping device.
        manager.setRepeating(AlarmManager.ELAPSED_REALTIME,
                SystemClock.elapsedRealtime(), timeMillis, pendingIntent);
    }

    public static void stopCyclingService(Context context, Class<? extends Service> serviceClass) {
        AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, serviceClass);
        PendingIntent pendingIntent = PendingIntent.getService(context, 0,
                intent, PendingIntent.FLAG_UPDATE_CURRENT);
        manager.cancel(pendingIntent);
    }
}
