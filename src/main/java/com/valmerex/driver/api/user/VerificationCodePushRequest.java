/*
 * Asks the server at pushVerificationCode to send a verification code for a login id, passing
 * along a scene string exactly as the caller set it; 10260 is the success code and nothing is read
 * back.
 */
package com.valmerex.driver.api.user;

import com.valmerex.driver.zlibs.network.api.BaseFormApiRequest;

import java.util.HashMap;

import org.json.JSONObject;

public class VerificationCodePushRequest extends BaseFormApiRequest {
    private String username;
    private String scene;

    @Override
    protected void fillFormFields(HashMap<String, Object> params) {
        // username is sent as "loginid", the key under which the check, register and reset
        // requests send the phone number.
        putIfNotNull(params, "loginid", username);
        putIfNotNull(params, "scene", scene);
    }

    @Override
    protected void parseData(JSONObject jsonObject) {

    }

    @Override
    public int getSuccessCode() {
        return 10260;
    }

    @Override
    public String getURL() {
        return "pushVerificationCode";
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
