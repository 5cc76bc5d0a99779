/*
 * Fetches the driver's appointments. It sends no form fields and uses fastjson to parse the
 * reply's "items" array into TaskInfo objects kept in taskInfos.
 */
package com.valmerex.driver.api.task;

import com.alibaba.fastjson.JSON;
import com.valmerex.driver.model.task.TaskInfo;
import com.valmerex.driver.zlibs.network.api.BaseFormApiRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Get appoint list
 */
public class GetAppointList extends BaseFormApiRequest {
    /**
     * getTaskInfos returns this same list instance, and each parse refills it.
     */
    private List<TaskInfo> taskInfos = new ArrayList<TaskInfo>();

    @Override
    protected void fillFormFields(HashMap<String, Object> fields) {
    }

    @Override
    protected void parseData(JSONObject data) {
        // Cleared first, so a reply with no "items" or with an empty array leaves the list empty
        // instead of keeping older entries.
        taskInfos.clear();

        JSONArray array = data.optJSONArray("items");
        if (array != null) {
            List<TaskInfo> taskInfoList = JSON.parseArray(array.toString(), TaskInfo.class);
            if (taskInfoList != null && !taskInfoList.isEmpty()) {
                taskInfos.addAll(taskInfoList);
            }
        }
    }

    @Override
    public int getSuccessCode() {
        return 10200;
    }

    public List<TaskInfo> getTaskInfos() {
        return taskInfos;
    }

    @Override
    public String getURL() {
        return "getDriverAppointList";
    }

}
