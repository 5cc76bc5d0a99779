/*
 * Fetches one task's details. The caller sets the id with setTaskid, which is sent as "taskid",
 * and parseData maps the reply's "task" object into a CompletedTaskDetail.
 */
package com.valmerex.driver.api.task;

import com.alibaba.fastjson.JSON;
import com.valmerex.driver.model.task.CompletedTaskDetail;
import com.valmerex.driver.zlibs.network.api.BaseFormApiRequest;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * Get Task detail
 */
public class GetDriverTaskDetail extends BaseFormApiRequest {
    private String taskId;

    /**
     * Starts as an empty object, so getDetail returns a non-null value even before a reply.
     */
    private CompletedTaskDetail detail = new CompletedTaskDetail();

    @Override
    protected void fillFormFields(HashMap<String, Object> fields) {
        putIfNotNull(fields, "taskid", taskId);
    }

    @Override
    protected void parseData(JSONObject data) {
        JSONObject jsonObject = data.optJSONObject("task");
        // When the reply has no "task" object, the earlier detail or the empty default is kept.
        if (jsonObject != null) {
            detail = JSON.parseObject(jsonObject.toString(), CompletedTaskDetail.class);
        }
    }

    public CompletedTaskDetail getDetail() {
        return detail;
    }

    @Override
    public int getSuccessCode() {
        return 10200;
    }

    @Override
    public String getURL() {
        return "getDriverTaskDetail";
    }

    public void setTaskid(String taskid) {
        this.taskId = taskid;
    }
}
