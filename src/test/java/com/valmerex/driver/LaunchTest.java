/*
 * Covers the splash screen's routing: it shows the version label, waits, then starts login when no
 * driver session is stored, or main once loginDriver has stored one, and finishes itself.
 */
package com.valmerex.driver;

import static org.junit.Assert.assertEquals;

import com.valmerex.driver.activity.MainActivity;
import com.valmerex.driver.activity.SplashActivity;
import com.valmerex.driver.activity.user.LoginActivity;

import org.junit.Test;

public class LaunchTest extends AppTestCase {

    @Test
    public void splashShowsVersionThenOpensLoginWithoutSession() {
        SplashActivity splash = launch(SplashActivity.class);
        assertEquals("司机端 V1.0", text(splash, R.id.version));
        // Advancing 1.5 seconds of clock lets the splash screen's delayed start run.
        idleFor(1500);
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(true, splash.isFinishing());
    }

    @Test
    public void splashOpensMainWithStoredSession() {
        loginDriver();
        launch(SplashActivity.class);
        idleFor(1500);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
