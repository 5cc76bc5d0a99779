/*
 * Holds the running Application in a static field set during onCreate, and runs startup setup in a
 * fixed sequence: image library, then the instance, storage paths, services and push registration.
 */
package com.valmerex.driver;

import android.app.Application;

import com.valmerex.driver.service.ServiceInitializer;
import com.valmerex.driver.common.StoragePaths;
import com.valmerex.driver.util.PushHelper;

/**
 * Main Application
 *      Keeps the global application instance
 *      Initializes image loading, storage, services and push on startup
 */
public class DriverApplication extends Application
{
    private static DriverApplication instance;

    public static DriverApplication getApplication()
    {
        return instance;
    }

    @Override
    public void onCreate()
    {
        super.onCreate();
        com.facebook.drawee.backends.pipeline.Fresco.initialize(this);
        // instance is assigned before the later init calls, so code they reach can already use
        // getApplication; before onCreate runs it returns null.
        instance = this;

        StoragePaths.init(this);
        ServiceInitializer.getInstance().init(this);
        PushHelper.registerXGPush(this);
    }
}
