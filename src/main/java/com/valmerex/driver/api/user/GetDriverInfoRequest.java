/*
 * Loads the driver's profile from getDriverInformation: no form fields go out, and the "driver"
 * object in the response becomes the DriverInfo that getDriverInfo returns, with 10120 as the
 * success code.
 */
package com.valmerex.driver.api.user;

import com.alibaba.fastjson.JSON;
import com.valmerex.driver.model.user.DriverInfo;
import com.valmerex.driver.zlibs.network.api.BaseFormApiRequest;

import java.util.HashMap;

import org.json.JSONObject;

public class GetDriverInfoRequest extends BaseFormApiRequest {

    private DriverInfo driverInfo;

    @Override
    protected void fillFormFields(HashMap<String, Object> map) {

    }

    @Override
    protected void parseData(JSONObject jsonObject) {
        JSONObject userInfoJsonObj = jsonObject.optJSONObject("driver");
        // If "driver" is absent or not an object, driverInfo is left null.
        if (userInfoJsonObj != null) {
            driverInfo = JSON.parseObject(userInfoJsonObj.toString(), DriverInfo.class);
        }
    }

    public DriverInfo getDriverInfo() {
        return driverInfo;
    }

    @Override
    public int getSuccessCode() {
        return 10120;
    }

    @Override
    public String getURL() {
        return "getDriverInformation";
    }
}
