/*
 * Leaves a location-sharing session. The caller passes the session id, as returned by
 * CreateLocationSession, through setSessionId before the request is sent, and the reply body is
 * not read.
 */
package com.valmerex.driver.api.sharelocation;

import com.valmerex.driver.zlibs.network.api.BaseFormApiRequest;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * 退出位置共享
 */
public class ExitLocationSession extends BaseFormApiRequest {
    private String sessionId;


    @Override
    protected void fillFormFields(HashMap<String, Object> fields) {
        // If setSessionId was never called, the value passed here is null.
        putIfNotNull(fields, "sessionid", sessionId);
    }

    @Override
    protected void parseData(JSONObject data) {
    }


    @Override
    public int getSuccessCode() {
        return 10601;
    }

    @Override
    public String getURL() {
        return "exitLocationSession";
    }


    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

}
