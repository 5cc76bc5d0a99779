/*
 * Asks the server at checkVerificationCode whether a code is valid for a phone, sent as loginid
 * and verificationcode; success is code 10265 and the body is ignored.
 */
package com.valmerex.driver.api.user;

import com.valmerex.driver.zlibs.network.api.BaseFormApiRequest;

import java.util.HashMap;

import org.json.JSONObject;

public class VerificationCodeCheckRequest extends BaseFormApiRequest {

    private String phone;
    private String captcha;

    @Override
    protected void fillFormFields(HashMap<String, Object> params) {
        // Only the phone and code are sent; RegisterRequest and SetPasswordRequest carry the code
        // under the same key themselves.
        putIfNotNull(params, "loginid", phone);
        putIfNotNull(params, "verificationcode", captcha);
    }

    @Override
    protected void parseData(JSONObject jsonObject) {

    }

    @Override
    public int getSuccessCode() {
        return 10265;
    }

    @Override
    public String getURL() {
        return "checkVerificationCode";
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
