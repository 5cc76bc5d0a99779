package com.valmerex.driver;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.valmerex.driver.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Test
    public void splash() {
        SplashActivity a = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals("司机端 V1.0", ((TextView) a.findViewById(R.id.version)).getText().toString());
    }
}
