/*
 * Fetches the driver's attach info: the request sends no form fields, and on response the
 * "attachinfo" object is bound to a DriverAttachInfo with fastjson, ready for getAttachInfo.
 */
package com.valmerex.driver.api.user;

import com.alibaba.fastjson.JSON;
import com.valmerex.driver.model.user.DriverAttachInfo;
import com.valmerex.driver.zlibs.network.api.BaseFormApiRequest;

import java.util.HashMap;

import org.json.JSONObject;

public class GetDriverAttachInfoRequest extends BaseFormApiRequest {

    private DriverAttachInfo attachInfo;

    @Override
    protected void fillFormFields(HashMap<String, Object> map) {

    }

    @Override
    protected void parseData(JSONObject jsonObject) {
        // optJSONObject gives null when the key is missing or not an object; attachInfo then stays
        // null and getAttachInfo returns null.
        JSONObject attachInfoJsonObj = jsonObject.optJSONObject("attachinfo");
        if (attachInfoJsonObj != null) {
            // The org.json object is turned back into text so fastjson can bind it to the model
            // class.
            attachInfo = JSON.parseObject(attachInfoJsonObj.toString(), DriverAttachInfo.class);
        }
    }

    @Override
    public int getSuccessCode() {
        return 10200;
    }

    @Override
    public String getURL() {
        return "getDriverAttachInfo";
    }

    public DriverAttachInfo getAttachInfo() {
        return attachInfo;
    }
}
