/*
 * Loads the driver's task list with no form fields and parses the reply's "items" array into
 * TaskInfo objects. It works like GetAppointList but calls the "getDriverTaskList" URL.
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
 * 获取任务列表
 */
public class GetTaskList extends BaseFormApiRequest {
    private List<TaskInfo> taskInfos = new ArrayList<TaskInfo>();

    @Override
    protected void fillFormFields(HashMap<String, Object> fields) {

    }

    @Override
    protected void parseData(JSONObject data) {
        // Cleared before parsing, so a missing or empty "items" array gives an empty list.
        taskInfos.clear();
        JSONArray array = data.optJSONArray("items");
        if (array != null) {
            // fastjson builds the list; a null or empty result adds nothing.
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
        return "getDriverTaskList";
    }

}
