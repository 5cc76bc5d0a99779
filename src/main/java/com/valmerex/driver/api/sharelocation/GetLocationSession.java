/*
 * Polls a location-sharing session: it sends the "sessionid" and uses fastjson to turn the reply's
 * "sessioninformation" array into ShareLocationInfo entries kept in locationInfos.
 */
package com.valmerex.driver.api.sharelocation;

import com.alibaba.fastjson.JSON;
import com.valmerex.driver.model.sharelocation.ShareLocationInfo;
import com.valmerex.driver.zlibs.network.api.BaseFormApiRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 获取位置共享状态(获取车队信息与位置信息)
 */
public class GetLocationSession extends BaseFormApiRequest {
    private String sessionId;

    /**
     * One list lives as long as the request, and getLocationInfos returns this same instance, so
     * callers see it change on each parse.
     */
    private List<ShareLocationInfo> locationInfos = new ArrayList<>();

    @Override
    protected void fillFormFields(HashMap<String, Object> fields) {
        putIfNotNull(fields, "sessionid", sessionId);
    }

    @Override
    protected void parseData(JSONObject data) {
        JSONArray locationInfoArray = data.optJSONArray("sessioninformation");
        // Unlike the task-list requests, this early return keeps the previous entries: a missing
        // or empty array leaves the last non-empty result in place.
        if (locationInfoArray == null || locationInfoArray.length() == 0) {
            return;
        }

        // Cleared only once there is new data to replace it with.
        locationInfos.clear();
        List<ShareLocationInfo> list = JSON.parseArray(locationInfoArray.toString(), ShareLocationInfo.class);
        locationInfos.addAll(list);
    }

    public List<ShareLocationInfo> getLocationInfos() {
        return locationInfos;
    }

    @Override
    public int getSuccessCode() {
        return 10600;
    }

    @Override
    public String getURL() {
        return "getLocationSession";
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
