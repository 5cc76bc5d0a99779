/*
 * Posts runnables to a handler bound to the main looper, so delayed steps run on the UI thread
 * whichever thread asks.
 */
package com.valmerex.driver.zlibs.helper;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Runs a screen's delayed steps on the main thread.
 */
public class ActivityHelper {

    /**
     * One handler, shared by every postDelayed call on this helper.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Safe to create before the activity is attached: only the main looper is used.
     */
    public ActivityHelper(Activity activity) {
    }

    public void postDelayed(Runnable runnable, long delayMillis) {
        handler.postDelayed(runnable, delayMillis);
    }
}
