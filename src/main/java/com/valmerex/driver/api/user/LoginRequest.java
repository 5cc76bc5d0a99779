/*
 * Logs a driver in at driverLogin by sending a login id and a SHA-1 hash of the password, then
 * reads the returned "logininformation" object into a DriverSafeInfo exposed by getUserSafeInfo,
 * the same type DriverSession.login stores. Success is code 10100.
 */
package com.valmerex.driver.api.user;

import com.alibaba.fastjson.JSON;
import com.valmerex.driver.model.user.DriverSafeInfo;
import com.valmerex.driver.codec.HashUtils;
import com.valmerex.driver.zlibs.network.api.BaseFormApiRequest;

import java.util.HashMap;

import org.json.JSONObject;

public class LoginRequest extends BaseFormApiRequest {

    private String username;
    private String password;

    private DriverSafeInfo safeInfo;

    @Override
    protected void fillFormFields(HashMap<String, Object> map) {
        putIfNotNull(map, "loginid", username);
        // The password is hashed when the form is built, so setPassword must be called before that
        // point; only the hash, never the plain text, is put in the map.
        putIfNotNull(map, "password", HashUtils.SHA1(password));
    }

    @Override
    protected void parseData(JSONObject jsonObject) {
        JSONObject logininformation = jsonObject.optJSONObject("logininformation");
        // Without that key, safeInfo stays null and getUserSafeInfo returns null.
        if (logininformation != null) {
            safeInfo = JSON.parseObject(logininformation.toString(), DriverSafeInfo.class);
        }
    }

    @Override
    public int getSuccessCode() {
        return 10100;
    }

    @Override
    public String getURL() {
        return "driverLogin";
    }

    public DriverSafeInfo getUserSafeInfo() {
        return safeInfo;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
