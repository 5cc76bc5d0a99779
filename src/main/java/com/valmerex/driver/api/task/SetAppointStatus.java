/*
 * Sets an appointment's status. fillFormFields sends the task id from the TaskInfo and the name of
 * the TaskState constant, and the reply body is not read.
 */
package com.valmerex.driver.api.task;

import com.valmerex.driver.common.TaskState;
import com.valmerex.driver.model.task.TaskInfo;
import com.valmerex.driver.zlibs.network.api.BaseFormApiRequest;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * 设置预约状态
 */
public class SetAppointStatus extends BaseFormApiRequest {
    private TaskInfo taskInfo;
    private TaskState taskStatus;

    @Override
    protected void fillFormFields(HashMap<String, Object> fields) {
        // setTaskInfo and setTaskStatus must both be called first; if taskInfo or taskStatus is
        // null, building the form throws a NullPointerException here.
        putIfNotNull(fields, "taskid", taskInfo.getTaskId());
        putIfNotNull(fields, "status", taskStatus.name());
    }

    @Override
    protected void parseData(JSONObject data) {

    }

    @Override
    public int getSuccessCode() {
        return 10250;
    }


    /**
     * Returns the task the request was built with, so any code holding the request can tell which
     * task it changed.
     */
    public TaskInfo getTaskInfo() {
        return this.taskInfo;
    }

    public TaskState getTaskStatus() {
        return this.taskStatus;
    }

    @Override
    public String getURL() {
        return "setDriverAppointStatus";
    }

    public void setTaskInfo(TaskInfo pTaskInfo) {
        this.taskInfo = pTaskInfo;
    }

    public void setTaskStatus(TaskState status) {
        this.taskStatus = status;
    }
}
