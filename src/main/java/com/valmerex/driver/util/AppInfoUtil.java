/*
 * Reads app facts from the platform: a display version string built from the app label, and
 * whether the app's main process is in the foreground.
 */
package com.valmerex.driver.util;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.Context;
import android.content.pm.PackageManager;

import com.valmerex.driver.R;

import java.util.List;

public class AppInfoUtil {

    public static String getVersion(Context ctx) {
        try {
            String currVersion = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionName;
            String format = ctx.getString(R.string.label_app_name);
            // For a label "App" and versionName "2.1" this returns "App V2.1". A missing package
            // falls through to return null.
            return format + " V" + currVersion;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return null;
    }

    public static boolean isAppOnForeground(Context ctx) {
        ActivityManager activityManager = (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);
        List<RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        // A null process list is treated as not in the foreground.
        if (appProcesses == null) {
            return false;
        }
        String pkgName = ctx.getPackageName();
        for (RunningAppProcessInfo appProcess : appProcesses) {
            // Matching requires the process name to equal the package name exactly, so a separate
            // process named with a suffix after the package never counts.
            if (appProcess.importance == RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && appProcess.processName.equals(pkgName)) {
                return true;
            }
        }
        return false;
    }
}
