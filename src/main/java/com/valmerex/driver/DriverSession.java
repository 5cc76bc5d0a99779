/*
 * Keeps the signed-in driver's state as a process-wide singleton that forwards every read and
 * write to the DriverCache instance. Login stores the safe info and then binds the push channel.
 * Logout unbinds the channel and then clears the three cached records. The session counts as valid
 * locally when the stored safe info has both a user id and a token.
 */
package com.valmerex.driver;

import android.content.Context;
import android.text.TextUtils;

import com.valmerex.driver.cache.DriverCache;
import com.valmerex.driver.model.user.DriverAttachInfo;
import com.valmerex.driver.model.user.DriverInfo;
import com.valmerex.driver.model.user.DriverSafeInfo;
import com.valmerex.driver.util.PushHelper;

/**
 * 司机SESSION,即司机状态
 */
public class DriverSession {
    private static DriverSession instance;
    private Context context;
    private DriverCache storage;

    /**
     * private constructor, singleton
     */
    private DriverSession(Context context) {
        // Only the application context is held, so the singleton keeps no Activity alive.
        this.context = context.getApplicationContext();
        this.storage = DriverCache.getInstance();
    }

    /**
     * get handle
     */
    public static DriverSession getInstance(Context context) {
        if (instance == null) {
            instance = new DriverSession(context);
        }

        return instance;
    }

    public DriverAttachInfo getDriverAttachInfo() {
        return storage.getDriverAttachInfo();
    }

    public DriverInfo getDriverInfo() {
        return storage.getDriverInfo();
    }

    public String getDriverLastLoginName() {
        return storage.getDriverLastLoginName();
    }

    public DriverSafeInfo getDriverSafeInfo() {
        return storage.getDriverSafeInfo();
    }

    /**
     * A purely local check with no request made; TextUtils.isEmpty treats null and an empty string
     * alike, so a missing id or a missing token makes this false.
     */
    public boolean isSessionLocalValid() {
        DriverSafeInfo userSafeInfo = this.getDriverSafeInfo();
        return (!TextUtils.isEmpty(userSafeInfo.getUserId()) && !TextUtils.isEmpty(userSafeInfo.getToken()));
    }

    /**
     * The safe info is saved first and the push channel is bound after it.
     */
    public void login(DriverSafeInfo safeInfo) {
        this.saveDriverSafeInfo(safeInfo);
        PushHelper.bindChannelId();
    }

    /**
     * Unbinding runs first, while the stored records are still present; the three clears follow.
     */
    public void logout() {
        PushHelper.unBindChannelId();
        storage.clearDriverInfo();
        storage.clearDriverSafeInfo();
        storage.clearDriverAttachInfo();
    }

    public void saveDriverAttachInfo(DriverAttachInfo attachInfo) {
        storage.saveDriverAttachInfo(attachInfo);
    }

    public void saveDriverInfo(DriverInfo info) {
        storage.saveDriverInfo(info);
    }

    public void saveDriverLastLoginName(String loginName) {
        storage.saveDriverLastLoginName(loginName);
    }

    public void saveDriverSafeInfo(DriverSafeInfo safeInfo) {
        storage.saveDriverSafeInfo(safeInfo);
    }

}
