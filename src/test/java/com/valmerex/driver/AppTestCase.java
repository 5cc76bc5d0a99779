/*
 * Shared base for the app's Robolectric tests. Each test gets a fresh stub server with the app
 * pointed at it, and teardown stops the server and clears the app's singletons. Helpers drive the
 * screens. await is the core helper: it pumps the main looper until a condition holds, because
 * answers arrive from other threads. load, nextStarted and the screen tests build on it.
 */
package com.valmerex.driver;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.valmerex.driver.api.user.LoginRequest;
import com.valmerex.driver.api.user.VerificationCodePushRequest;
import com.valmerex.driver.zlibs.listener.LoadCallback;
import com.valmerex.driver.zlibs.network.DataLoader;
import com.valmerex.driver.zlibs.network.api.BaseApiRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubserver.StubApiServer;

/**
 * Each test gets a fresh stub server on loopback, with the app pointed at it, and fresh app
 * singletons.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    /**
     * Credentials of the seeded driver; loginDriver asserts that the stub accepts them.
     */
    protected static final String DRIVER_PHONE = "13800000001";
    protected static final String DRIVER_PASSWORD = "abc123";

    protected StubApiServer server;

    @Before
    public void startServer() throws Exception {
        serve(new StubApiServer());
    }

    /** Starts the given server and points the app at it. */
    protected void serve(StubApiServer next) {
        // Replaces the current server without stopping it, so a caller that swaps servers stops
        // the old one first, as DrawerTest does.
        server = next;
        server.start();
        System.setProperty("driver.api.base", server.getBaseUrl());
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
        System.clearProperty("driver.api.base");
        // Runs last, so the next test's singletons are rebuilt against that test's own server.
        restartApp();
    }

    /** Drops the app's singletons, as a new process would; the next test starts without them. */
    protected static void restartApp() throws Exception {
        for (Class<?> type : new Class<?>[]{com.valmerex.driver.cache.DriverCache.class, DriverSession.class,
                com.valmerex.driver.service.ServiceInitializer.class,
                com.valmerex.driver.zlibs.network2.HttpClientManager.class}) {
            // Each listed class must declare a static field named instance; a missing one throws
            // NoSuchFieldException and fails teardown.
            Field field = type.getDeclaredField("instance");
            field.setAccessible(true);
            // The null receiver works because the field is static.
            field.set(null, null);
        }
        Field toast = com.valmerex.driver.util.ToastUtils.class.getDeclaredField("toast");
        toast.setAccessible(true);
        // Cleared as well, so no toast held by ToastUtils carries into the next test.
        toast.set(null, null);
    }

    /** Runs the main looper until the condition holds; network answers come on other threads. */
    protected void await(BooleanSupplier condition) {
        // The deadline is 15 s of wall time, because the network threads run in real time, unlike
        // the looper.
        long end = System.currentTimeMillis() + 15000;
        // Idles once before the first check, so work already posted can satisfy the condition
        // without a sleep.
        shadowOf(Looper.getMainLooper()).idle();
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("condition not met in time; server log: " + server.getLog());
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // The short sleep gives the network threads time to post their answers to the main
                // looper.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    protected static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Sends a request through the app's own loader and waits for its answer. */
    protected <R extends BaseApiRequest> R load(R request) {
        // A one-element array, because the anonymous callback cannot assign a local variable.
        final boolean[] done = new boolean[1];
        new DataLoader().loadData(request, new LoadCallback() {
            @Override
            public void onLoadSuccess(BaseApiRequest r) {
                done[0] = true;
            }

            @Override
            public void onLoadFailure(Throwable error, BaseApiRequest r) {
                done[0] = true;
            }
        });
        // Either outcome ends the wait; the caller reads the result or the status from the
        // returned request itself.
        await(() -> done[0]);
        return request;
    }

    /** Asks for a captcha through the app's own request; returns the code the server logged. */
    protected String sendCaptcha(String phone, String scene) {
        VerificationCodePushRequest push = new VerificationCodePushRequest();
        push.setUsername(phone);
        push.setScene(scene);
        load(push);
        return server.lastCaptcha(phone);
    }

    /** Logs in as the seeded driver, as LoginCallback does. */
    protected void loginDriver() {
        LoginRequest request = new LoginRequest();
        request.setUsername(DRIVER_PHONE);
        request.setPassword(DRIVER_PASSWORD);
        // The message joins the response status and the server log, so a failed login shows why.
        assertNotNull(load(request).getResponseStatus() + server.getLog(), request.getUserSafeInfo());
        DriverSession.getInstance(RuntimeEnvironment.getApplication()).login(request.getUserSafeInfo());
    }

    protected static <A extends Activity> A launch(Class<A> type, Intent intent) {
        ActivityController<A> controller = Robolectric.buildActivity(type, intent);
        // setup drives the activity through create, start, resume and visible.
        return controller.setup().get();
    }

    protected static <A extends Activity> A launch(Class<A> type) {
        return launch(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** The next activity started, anywhere in the app, once there is one. */
    protected Intent nextStarted() {
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // peek waits without consuming; get then removes the intent, so each call returns the next
        // start in order.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    protected static String latestToast() {
        // Idles first, so toasts posted to the looper are shown before the latest one is read.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static void type(Activity activity, int id, String value) {
        ((TextView) activity.findViewById(id)).setText(value);
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // the frame ends, as between two real taps
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String string(int id, Object... args) {
        return RuntimeEnvironment.getApplication().getString(id, args);
    }
}
