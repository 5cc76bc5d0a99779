/*
 * Resets a driver's password: the phone as login id, the verification code and a SHA-1 hash of the
 * new password go to setDriverPassword, with 10155 as the success code and no data read back.
 */
package com.valmerex.driver.api.user;

import com.valmerex.driver.codec.HashUtils;
import com.valmerex.driver.zlibs.network.api.BaseFormApiRequest;

import java.util.HashMap;

import org.json.JSONObject;

public class SetPasswordRequest extends BaseFormApiRequest {

    private String phone;
    private String password;
    private String captcha;

    @Override
    protected void fillFormFields(HashMap<String, Object> params) {
        putIfNotNull(params, "loginid", phone);
        // The new password goes under "newpassword", hashed the same way as at login so a later
        // login sends a matching hash; setPassword must come before the form is built.
        putIfNotNull(params, "newpassword", HashUtils.SHA1(password));
        putIfNotNull(params, "verificationcode", captcha);
    }

    @Override
    protected void parseData(JSONObject jsonObject) {

    }

    @Override
    public int getSuccessCode() {
        return 10155;
    }

    @Override
    public String getURL() {
        return "setDriverPassword";
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
