/*
 * Connects the detail request's load events to TaskDetailActivity. Start shows a loading dialog,
 * and both success and failure hide it. Only success goes on to call showDetail.
 */
package com.valmerex.driver.activity.task;

import com.valmerex.driver.R;
import com.valmerex.driver.zlibs.network.api.BaseApiRequest;
import com.valmerex.driver.zlibs.listener.LoadCallback;

class TaskDetailLoadListener extends LoadCallback {

    final TaskDetailActivity activity;

    TaskDetailLoadListener(TaskDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * On failure the dialog is hidden but no detail or error message is shown.
     */
    @Override
    public void onLoadFailure(Throwable err, BaseApiRequest request) {
        activity.hideProgressDialog();
    }

    @Override
    public void onLoadStart(BaseApiRequest request) {
        activity.showProgressDialog(R.string.loading);
    }

    @Override
    public void onLoadSuccess(BaseApiRequest request) {
        // The dialog is hidden before the views are filled, so filling happens with the screen
        // uncovered.
        activity.hideProgressDialog();
        activity.showDetail();
    }
}
