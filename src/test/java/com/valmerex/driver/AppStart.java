/*
 * Runs the app under Robolectric against a fresh stub API server and prints each screen's visible
 * text. It launches whichever activity the manifest marks as launcher, lets the main looper run
 * through the splash delay, then launches the activity the splash started. show and print walk
 * each view tree.
 */
package com.valmerex.driver;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import stubserver.StubApiServer;

/**
 * Starts the app under Robolectric against the stub API server and prints each screen it shows:
 * the splash, then login. Not part of the test run; the README gives its command.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        StubApiServer server = new StubApiServer();
        server.start();
        // Set before any activity is built, so the app's first requests already go to the stub.
        System.setProperty("driver.api.base", server.getBaseUrl());
        System.out.println("stub API server at " + server.getBaseUrl());
        try {
            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName());
            ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                    .queryIntentActivities(launcher, 0).get(0);
            Class<? extends Activity> type = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
            show(Robolectric.buildActivity(type, launcher).setup().get());

            // Advances 1500 ms of looper time, not wall time, so work the launcher screen posts
            // with a delay inside that span runs before the next start is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            show(Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class), next).setup().get());
        } finally {
            server.stop();
        }
    }

    private static void show(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName());
        print(activity.findViewById(android.R.id.content));
    }

    private static void print(View view) {
        // An invisible view hides its whole subtree, so nothing under it prints.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // EditText is checked before TextView because it is a TextView too; fields print as [hint]
        // followed by the text.
        if (view instanceof EditText) {
            System.out.println("  [" + ((EditText) view).getHint() + "] " + ((EditText) view).getText());
        } else if (view instanceof TextView) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
