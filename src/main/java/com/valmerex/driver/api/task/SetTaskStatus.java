/*
 * Changes a task's status on the server through "setDriverTaskStatus". It builds the same form as
 * SetAppointStatus, the task id plus the TaskState constant's name, and does not read the reply
 * body.
 */
package com.valmerex.driver.api.task;

import com.valmerex.driver.common.TaskState;
import com.valmerex.driver.model.task.TaskInfo;
import com.valmerex.driver.zlibs.network.api.BaseFormApiRequest;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * 设置任务状态
 */
public class SetTaskStatus extends BaseFormApiRequest {
    private TaskInfo taskInfo;
    private TaskState taskStatus;

    @Override
    protected void fillFormFields(HashMap<String, Object> fields) {
        // Needs setTaskInfo and setTaskStatus first; if either is left null, building the form
        // throws a NullPointerException.
        putIfNotNull(fields, "taskid", taskInfo.getTaskId());
        // name() sends the constant's declared identifier, not any display text.
        putIfNotNull(fields, "status", taskStatus.name());
    }

    @Override
    protected void parseData(JSONObject data) {

    }

    @Override
    public int getSuccessCode() {
        return 10250;
    }


    public TaskInfo getTaskInfo() {
        return this.taskInfo;
    }

    public TaskState getTaskStatus() {
        return this.taskStatus;
    }

    @Override
    public String getURL() {
        return "setDriverTaskStatus";
    }

    public void setTaskInfo(TaskInfo pTaskInfo) {
        this.taskInfo = pTaskInfo;
    }

    public void setTaskStatus(TaskState status) {
        this.taskStatus = status;
    }
}
