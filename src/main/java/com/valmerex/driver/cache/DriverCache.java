/*
 * Lazily created singleton that holds the driver's session, profile and attach counts in memory
 * and mirrors them in the "driver_info_pref" preferences. It keeps the device GUID, last login
 * name and push channel id in separate keys, and no clear method touches them. The constructor
 * restores everything from preferences. Each save replaces the in-memory object and commits at
 * once. Session and profile share the "driver_userid" key, so saving or clearing either changes
 * the user id the other loads next time.
 */
package com.valmerex.driver.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.valmerex.driver.DriverApplication;
import com.valmerex.driver.common.Gender;
import com.valmerex.driver.model.user.DriverAttachInfo;
import com.valmerex.driver.model.user.DriverInfo;
import com.valmerex.driver.model.user.DriverSafeInfo;

import java.util.UUID;

public class DriverCache {

    private static DriverCache instance;

    /**
     * The first call builds the instance from the application context, so later calls never depend
     * on which component asked first.
     */
    public static DriverCache getInstance() {
        if (instance == null) {
            instance = new DriverCache(DriverApplication.getApplication());
        }
        return instance;
    }

    private String deviceGuid;

    private DriverAttachInfo attachInfo;
    private DriverInfo driverInfo;
    private DriverSafeInfo safeInfo;
    private SharedPreferences driverPrefs; // 司机信息
    private SharedPreferences contextPrefs; // 上下文信息

    private DriverCache(Context context) {
        driverPrefs = context.getSharedPreferences("driver_info_pref",
                Context.MODE_PRIVATE);
        contextPrefs = context.getSharedPreferences("context_info_pref",
                Context.MODE_PRIVATE);
        deviceGuid = contextPrefs.getString("device_id_guid", null);
        // A GUID is generated only when none is stored, so the same id is returned on every later
        // launch that keeps this app's preferences.
        if (deviceGuid == null) {
            deviceGuid = UUID.randomUUID().toString();
            saveDeviceGUID(deviceGuid);
        }

        // init session
        safeInfo = new DriverSafeInfo();
        // Right after construction safeInfo is never null; with no stored keys its user id and
        // token are simply null.
        safeInfo.setUserId(driverPrefs.getString("driver_userid", null));
        safeInfo.setToken(driverPrefs.getString("driver_token", null));
        // init user info
        driverInfo = new DriverInfo();
        driverInfo.setUserid(driverPrefs.getString("driver_userid", null));
        driverInfo.setName(driverPrefs.getString("driver_name", null));
        // A missing key gives MALE.ordinal(), which is 1 given the enum order FEMALE, MALE,
        // SECRET. A 0 written by clearDriverInfo is read back as 0.
        driverInfo.setSex(driverPrefs.getInt("driver_sex", Gender.MALE.ordinal()));
        driverInfo.setEmail(driverPrefs.getString("driver_email", null));
        driverInfo.setMobile(driverPrefs.getString("driver_phone", null));
        driverInfo.setDriverlicense(driverPrefs.getString("driver_driverlicense",
                null));

        // init driver attach
        attachInfo = new DriverAttachInfo();
        attachInfo.setMonthcount(driverPrefs.getInt("attach_info_month_count", 0));
        attachInfo.setTotalcount(driverPrefs.getInt("attach_info_total_count", 0));
        attachInfo.setAppointcount(driverPrefs.getInt("attach_info_appoint_count", 0));
    }

    /**
     * Only the stored counts are removed; the in-memory attachInfo keeps its values, and the next
     * construction reads each count as 0.
     */
    public void clearDriverAttachInfo() {
        SharedPreferences.Editor editor = driverPrefs.edit();
        editor.remove("attach_info_month_count");
        editor.remove("attach_info_total_count");
        editor.remove("attach_info_appoint_count");
        editor.commit();
    }

    public void clearDriverInfo() {
        // After this, getDriverInfo returns null until saveDriverInfo is called again.
        driverInfo = null;

        SharedPreferences.Editor editor = driverPrefs.edit();
        editor.putString("driver_nice", null);
        editor.putString("driver_name", null);
        editor.putInt("driver_sex", 0);
        editor.putString("driver_email", null);
        editor.putString("driver_phone", null);
        editor.putString("driver_photo", null);
        editor.putString("driver_driverlicense", null);
        editor.commit();
    }

    public void clearDriverSafeInfo() {
        // Writing null to "driver_userid" also blanks the profile's user id on the next
        // construction, since both read that key.
        safeInfo = null;

        SharedPreferences.Editor editor = driverPrefs.edit();
        editor.putString("driver_userid", null);
        editor.putString("driver_token", null);
        editor.commit();
    }

    public String getDeviceGUID() {
        return deviceGuid;
    }

    public DriverAttachInfo getDriverAttachInfo() {
        return attachInfo;
    }

    public DriverInfo getDriverInfo() {
        return driverInfo;
    }

    public String getDriverLastLoginName() {
        return driverPrefs.getString("driver_last_login_name", null);
    }

    public DriverSafeInfo getDriverSafeInfo() {
        return safeInfo;
    }

    public String getPushChannelID() {
        return contextPrefs.getString("push_channel_id", null);
    }

    public void saveDeviceGUID(String guid) {
        deviceGuid = guid;
        // commit writes synchronously, so the GUID is on disk before this returns.
        contextPrefs.edit().putString("device_id_guid", guid).commit();
    }

    public void saveDriverAttachInfo(DriverAttachInfo attachInfo) {
        this.attachInfo = attachInfo;
        
        SharedPreferences.Editor editor = driverPrefs.edit();
        editor.putInt("attach_info_month_count", attachInfo.getMonthcount());
        editor.putInt("attach_info_total_count", attachInfo.getTotalcount());
        editor.putInt("attach_info_appoint_count", attachInfo.getAppointcount());
        editor.commit();
    }

    public void saveDriverInfo(DriverInfo driverInfo) {
        this.driverInfo = driverInfo;

        SharedPreferences.Editor editor = driverPrefs.edit();
        // Saving the profile also overwrites the user id that the next construction puts into the
        // session.
        editor.putString("driver_userid", driverInfo.getUserid()); // safe info
        editor.putString("driver_name", driverInfo.getName()); // user info
        editor.putInt("driver_sex", driverInfo.getSex());
        editor.putString("driver_email", driverInfo.getEmail());
        editor.putString("driver_phone", driverInfo.getMobile());
        editor.putString("driver_driverlicense", driverInfo.getDriverlicense());

        editor.commit();
    }

    public void saveDriverLastLoginName(String username) {
        driverPrefs.edit().putString("driver_last_login_name", username).commit();
    }

    /**
     * Expects a non-null safeInfo, since both getters are called on it.
     */
    public void saveDriverSafeInfo(DriverSafeInfo safeInfo) {
        this.safeInfo = safeInfo;

        SharedPreferences.Editor editor = driverPrefs.edit();
        editor.putString("driver_userid", safeInfo.getUserId());
        editor.putString("driver_token", safeInfo.getToken());
        editor.commit();
    }

    public void setPushChannelID(String channelid) {
        contextPrefs.edit().putString("push_channel_id", channelid).commit();
    }
}
