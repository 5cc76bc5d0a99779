/*
 * Updates the driver's profile at setDriverInformation with name, email, mobile, sex and license
 * set through the setters. getInfo builds a new DriverInfo from the same fields, so the caller
 * gets a model matching what was sent without a further fetch. Nothing is parsed from the
 * response; 10130 is the success code.
 */
package com.valmerex.driver.api.user;

import com.valmerex.driver.model.user.DriverInfo;
import com.valmerex.driver.zlibs.network.api.BaseFormApiRequest;

import java.util.HashMap;

import org.json.JSONObject;

public class SetDriverInfoRequest extends BaseFormApiRequest {
    private String name;
    private String email;
    private String mobile;
    /**
     * sex is a primitive int, so it is boxed and never null; left unset it holds 0.
     */
    private int sex;
    private String driverLicense;

    @Override
    protected void fillFormFields(HashMap<String, Object> params) {
        putIfNotNull(params, "email", email);
        putIfNotNull(params, "name", name);
        putIfNotNull(params, "sex", sex);
        putIfNotNull(params, "mobile", mobile);
        putIfNotNull(params, "driverlicense", driverLicense);
    }

    @Override
    protected void parseData(JSONObject jsonObject) {

    }

    /**
     * Fields never set are copied as null, or 0 for sex; only these five values are filled in.
     */
    public DriverInfo getInfo() {
        DriverInfo info = new DriverInfo();
        info.setEmail(email);
        info.setMobile(mobile);
        info.setName(name);
        info.setSex(sex);
        info.setDriverlicense(driverLicense);

        return info;
    }

    @Override
    public int getSuccessCode() {
        return 10130;
    }

    @Override
    public String getURL() {
        return "setDriverInformation";
    }

    public void setDriverLicense(String driverLicense) {
        this.driverLicense = driverLicense;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }
}
