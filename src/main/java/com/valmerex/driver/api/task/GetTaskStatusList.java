/*
 * Pages through the tasks that have a given status. The status, sinceid and count values are sent
 * as form fields, and each reply's "items" array is parsed into CompletedTaskInfo objects that
 * replace the previous page in taskInfos.
 */
package com.valmerex.driver.api.task;

import com.alibaba.fastjson.JSON;
import com.valmerex.driver.model.task.CompletedTaskInfo;
import com.valmerex.driver.zlibs.network.api.BaseFormApiRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 获取对应状态任务列表
 */
public class GetTaskStatusList extends BaseFormApiRequest {
    private String status;
    /**
     * sinceId and count stay 0 when their setters are not called.
     */
    private int sinceId;
    private int count;
    private List<CompletedTaskInfo> taskInfos = new ArrayList<>();

    @Override
    protected void fillFormFields(HashMap<String, Object> fields) {
        putIfNotNull(fields, "status", status);
        // The int values are boxed on the way into putIfNotNull, so they are never null and a null
        // check cannot skip them; unset ones are sent as 0.
        putIfNotNull(fields, "sinceid", sinceId);
        putIfNotNull(fields, "count", count);
    }

    @Override
    protected void parseData(JSONObject data) {
        // Each parse replaces the list, so a caller paging further must copy any entries it wants
        // to keep.
        taskInfos.clear();

        JSONArray array = data.optJSONArray("items");
        if (array != null) {
            List<CompletedTaskInfo> taskInfoList = JSON.parseArray(array.toString(), CompletedTaskInfo.class);
            if (taskInfoList != null && !taskInfoList.isEmpty()) {
                taskInfos.addAll(taskInfoList);
            }
        }
    }

    @Override
    public int getSuccessCode() {
        return 10200;
    }

    public List<CompletedTaskInfo> getTaskInfos() {
        return taskInfos;
    }

    @Override
    public String getURL() {
        return "getDriverTaskStatusList";
    }

    public void setCount(int count) {
        this.count = count;
    }
    public void setSinceid(int sinceid) {
        this.sinceId = sinceid;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
