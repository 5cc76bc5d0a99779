/*
 * Form request that sends the driver's feedback text to the submitFeedback endpoint; nothing is
 * kept from the response, and code 10250 counts as success.
 */
package com.valmerex.driver.api.feedback;

import com.valmerex.driver.zlibs.network.api.BaseFormApiRequest;

import java.util.HashMap;

import org.json.JSONObject;

public class SubmitFeedbackRequest extends BaseFormApiRequest {

    private String feedback;

    @Override
    protected void fillFormFields(HashMap<String, Object> map) {
        // feedback stays null until setFeedback is called.
        putIfNotNull(map, "feedback", feedback);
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
        return "submitFeedback";
    }

    public void setFeedback(String feedback) {
        this.feedback = feedback;
    }
}
