/*
 * After a successful switch from pickup to picked-up, relabels the received button and records the
 * new status locally, so the next press takes the completion branch. On failure it shows the
 * response status.
 */
package com.valmerex.driver.activity.map;

import com.valmerex.driver.R;
import com.valmerex.driver.common.TaskState;
import com.valmerex.driver.util.ToastUtils;
import com.valmerex.driver.zlibs.listener.LoadCallback;
import com.valmerex.driver.zlibs.network.api.BaseApiRequest;

class TaskStatusCallback extends LoadCallback {

	final TaskMapActivity activity;
	TaskStatusCallback(TaskMapActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLoadSuccess(BaseApiRequest request) {
		activity.mReceivedBtn.setText(R.string.task_map_destination_arrived);
		activity.taskInfo.setStatus(TaskState.pickuped.name());
	}

	@Override
	public void onLoadFailure(Throwable error, BaseApiRequest request) {
		ToastUtils.show(request.getResponseStatus());
	}
}
