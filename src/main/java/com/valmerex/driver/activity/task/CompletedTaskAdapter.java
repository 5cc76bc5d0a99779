/*
 * Binds each completed task to one row of the item_completed_task layout: the signed-in driver's
 * name, a label for the task's state, a label for its type, and the finish date shortened by
 * TimeUtil. TaskCompleteActivity hands in the same list object that its request fills, so new rows
 * appear only after that activity calls notifyDataSetChanged.
 */
package com.valmerex.driver.activity.task;

import android.content.Context;
import android.text.TextUtils;

import com.common.adapter.CommonListAdapter;
import com.common.adapter.ItemViewHelper;

import com.valmerex.driver.DriverSession;
import com.valmerex.driver.R;
import com.valmerex.driver.common.TaskState;
import com.valmerex.driver.common.TaskType;
import com.valmerex.driver.util.TimeUtil;
import com.valmerex.driver.model.task.CompletedTaskInfo;
import com.valmerex.driver.model.user.DriverInfo;

import java.util.List;

/**
 * 司机已完成任务列表适配器
 */
class CompletedTaskAdapter extends CommonListAdapter<CompletedTaskInfo> {

    /**
     * Used as the context for looking up the driver session on every row bind.
     */
    final TaskCompleteActivity activity;

    /**
     * datas is not copied; it is the request's live task list, so rows follow whatever that list
     * holds.
     */
    public CompletedTaskAdapter(TaskCompleteActivity activity, Context ctx, List datas) {
        super(ctx, R.layout.item_completed_task, datas);
        this.activity = activity;
    }

    @Override
    protected void convert(ItemViewHelper holder, CompletedTaskInfo data) {

        // The name on every row is the signed-in driver's from the session, not a per-task value.
        // Without driver info the name is left unfilled.
        DriverInfo di = DriverSession.getInstance(activity).getDriverInfo();
        if (di != null) {
            if (!TextUtils.isEmpty(di.getName())) {
                holder.setText(R.id.task_client_name, di.getName());
            }
        }
        // TaskState.valueOf throws if the status string names no constant. Only completed and
        // canceled set a label; any other state sets no text here.
        TaskState state = TaskState.valueOf(data.getStatus());
        switch (state) {
            case completed:
                holder.setText(R.id.task_state, R.string.txt_task_complete);
                break;
            case canceled:
                holder.setText(R.id.task_state, R.string.txt_task_canceled);
                break;
            default:
                break;
        }

        // As with the state, an unknown type string makes valueOf throw, and a type outside these
        // four cases sets no label.
        TaskType type = TaskType.valueOf(data.getType());
        switch (type) {
            case pickup:
                holder.setText(R.id.task_type_text, R.string.task_pickup);
                break;
            case pickupstation:
                holder.setText(R.id.task_type_text, R.string.task_pickup_station);
                break;
            case pickupairport:
                holder.setText(R.id.task_type_text, R.string.task_pickup_airport);
                break;
            case driving:
                holder.setText(R.id.task_type_text, R.string.task_driving);
                break;
            default:
                break;
        }
        // The raw finish time goes through TimeUtil.getShortDate before it is shown.
        holder.setText(R.id.task_finish_time, TimeUtil.getShortDate(data.getFinishtime()));

    }
}
