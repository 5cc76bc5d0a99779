/*
 * Form request that registers a push channel id with the server at bindChannelId, sending the id
 * together with an app key; nothing is read back, and 10250 marks success.
 */
package com.valmerex.driver.api.push;

import com.valmerex.driver.zlibs.network.api.BaseFormApiRequest;

import java.util.HashMap;

import org.json.JSONObject;

public class BindChannelRequest extends BaseFormApiRequest {

    private String channelId;

    /**
     * The channel id is fixed at construction; there is no setter.
     */
    public BindChannelRequest(String channelId) {
        this.channelId = channelId;
    }

    @Override
    protected void fillFormFields(HashMap<String, Object> map) {
        putIfNotNull(map, "channelid", channelId);
        putIfNotNull(map, "appkey", "YOUR_APP_KEY");
    }

    @Override
    protected void parseData(JSONObject jsonObject) {

    }

    @Override
    public int getSuccessCode() {
        return 10250;
    }

    @Override
    public String getURL() {
        return "bindChannelId";
    }
}
