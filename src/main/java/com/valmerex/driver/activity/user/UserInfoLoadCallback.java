/*
 * Shows a progress dialog while the user-info update request runs. It hides the dialog and toasts
 * the response status on both outcomes, and calls the activity's saveDriverInfo only on success.
 */
package com.valmerex.driver.activity.user;

import com.valmerex.driver.R;
import com.valmerex.driver.util.ToastUtils;
import com.valmerex.driver.zlibs.listener.LoadCallback;
import com.valmerex.driver.zlibs.network.api.BaseApiRequest;

/**
 * 更新用户信息 callback
 */
class UserInfoLoadCallback extends LoadCallback {

    final UserInfoActivity activity;

    UserInfoLoadCallback(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadFailure(Throwable throwable, BaseApiRequest request) {
        activity.hideProgressDialog();
        ToastUtils.show(request.getResponseStatus());
    }

    @Override
    public void onLoadStart(BaseApiRequest request) {
        activity.showProgressDialog(R.string.user_info_updating);
    }

    @Override
    public void onLoadSuccess(BaseApiRequest request) {
        activity.hideProgressDialog();
        ToastUtils.show(request.getResponseStatus());
        // Runs only after success, so a failed request never reaches saveDriverInfo.
        activity.saveDriverInfo();
    }
}
