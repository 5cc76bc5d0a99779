/*
 * Asks the server to open a location-sharing session. It sends no form fields, and parseData keeps
 * the returned "sessionid" for getSessionId.
 */
package com.valmerex.driver.api.sharelocation;

import com.valmerex.driver.zlibs.network.api.BaseFormApiRequest;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * 创建位置共享(获取组队口令sessionId)
 */
public class CreateLocationSession extends BaseFormApiRequest {
    private String sessionId;

    @Override
    protected void fillFormFields(HashMap<String, Object> fields) {
    }

    @Override
    protected void parseData(JSONObject data) {
        // optString does not return null, so a missing key leaves an empty string; getSessionId
        // returns null only before any parse.
        sessionId = data.optString("sessionid");
    }

    public String getSessionId() {
        return sessionId;
    }

    @Override
    public int getSuccessCode() {
        return 10600;
    }

    @Override
    public String getURL() {
        return "createLocationSession";
    }


}
