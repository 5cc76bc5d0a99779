/*
 * Opens the detail screen for a tapped row in the completed-task list. It reads the row's
 * CompletedTaskInfo from the list's adapter and passes its task id as a string to IntentLauncher.
 */
package com.valmerex.driver.activity.task;

import android.view.View;
import android.widget.AdapterView;

import com.valmerex.driver.util.IntentLauncher;
import com.valmerex.driver.model.task.CompletedTaskInfo;

/**
 * 已完成的任务列表点击事件监听器
 */
class TaskItemClickListener implements AdapterView.OnItemClickListener {

    final TaskCompleteActivity activity;

    TaskItemClickListener(TaskCompleteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // getItemAtPosition returns the adapter item; the cast relies on the adapter holding
        // CompletedTaskInfo objects.
        CompletedTaskInfo cti = (CompletedTaskInfo) parent.getItemAtPosition(position);
        // The task id object is turned into a String with toString, the form the detail screen's
        // Intent extra carries.
        String taskId = cti.getTaskid().toString();
        IntentLauncher.go2TaskDetailActivity(activity, taskId);
    }
}
