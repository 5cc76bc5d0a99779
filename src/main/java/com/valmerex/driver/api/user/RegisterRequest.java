/*
 * Registration form for driverRegister carrying the phone as login id, the verification code,
 * driver name, driver license and a SHA-1 hash of the password; nothing is read from the response
 * and 10110 is the success code.
 */
package com.valmerex.driver.api.user;

import com.valmerex.driver.codec.HashUtils;
import com.valmerex.driver.zlibs.network.api.BaseFormApiRequest;

import java.util.HashMap;

import org.json.JSONObject;

public class RegisterRequest extends BaseFormApiRequest {
    private String phone;
    private String captcha;
    private String driverName;
    private String password;
    private String driverLicense;

    @Override
    protected void fillFormFields(HashMap<String, Object> params) {
        // The phone number is sent under "loginid", the same key the login and password requests
        // use for the account name.
        putIfNotNull(params, "loginid", phone);
        putIfNotNull(params, "verificationcode", captcha);
        putIfNotNull(params, "drivername", driverName);
        // Hashing happens while the form is built, the same way LoginRequest hashes its password,
        // so a password registered here matches what login later sends.
        putIfNotNull(params, "password", HashUtils.SHA1(password));
        putIfNotNull(params, "driverlicense", driverLicense);
    }

    @Override
    protected void parseData(JSONObject jsonObject) {

    }

    @Override
    public int getSuccessCode() {
        return 10110;
    }

    @Override
    public String getURL() {
        return "driverRegister";
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    /**
     * setLicense fills the "driverlicense" field.
     */
    public void setLicense(String driverLicense) {
        this.driverLicense = driverLicense;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
