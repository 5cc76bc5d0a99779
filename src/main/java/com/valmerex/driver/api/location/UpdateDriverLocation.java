/*
 * Request that reports the driver's position. The caller sets lat and lon, and fillFormFields
 * wraps them in a "gps" JSON object with x as longitude, y as latitude and a fixed scale of 1.0.
 */
package com.valmerex.driver.api.location;

import com.valmerex.driver.zlibs.network.api.BaseFormApiRequest;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 更新车手经纬度
 */
public class UpdateDriverLocation extends BaseFormApiRequest {
    private double lat;
    private double lon;

    @Override
    protected void fillFormFields(HashMap<String, Object> fields) {
        try {
            JSONObject gps = new JSONObject();
            // Example: lat 31.2 and lon 121.5 give {"x":121.5,"y":31.2,"scale":1.0}; coordinates
            // that were never set go out as 0.0.
            gps.put("x", lon);
            gps.put("y", lat);
            gps.put("scale", 1.0);

            fields.put("gps", gps);
        } catch (JSONException e) {
            // When this catch runs, the "gps" field is left out and the request carries no
            // position.
            e.printStackTrace();
        }
    }

    @Override
    protected void parseData(JSONObject data) {

    }

    @Override
    public int getSuccessCode() {
        return 10602;
    }

    @Override
    public String getURL() {
        return "updateDriverLocation";
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }
}
