/*
 * Drives the submit request of registration step two. Start shows a progress dialog and failure
 * hides it with a toast. Success hides it and shows the response status. Then, 250 ms later, it
 * opens the review-waiting page and finishes both registration activities.
 */
package com.valmerex.driver.activity.user;

import com.valmerex.driver.R;
import com.valmerex.driver.util.ToastUtils;
import com.valmerex.driver.util.IntentLauncher;
import com.valmerex.driver.zlibs.listener.LoadCallback;
import com.valmerex.driver.zlibs.network.api.BaseApiRequest;

/**
 * 用户注册第二步，加载 callback
 * 跳转到登录注册等待审核页
 */
class Register2LoadCallback extends LoadCallback {

    final Register2Activity activity;

    Register2LoadCallback(Register2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadFailure(Throwable throwable, BaseApiRequest request) {
        activity.hideProgressDialog();
        ToastUtils.show(request.getResponseStatus());
    }

    @Override
    public void onLoadStart(BaseApiRequest request) {
        activity.showProgressDialog(R.string.data_form_commiting);
    }

    @Override
    public void onLoadSuccess(BaseApiRequest request) {
        activity.hideProgressDialog();
        ToastUtils.show(request.getResponseStatus());
        // The navigation and finishing run 250 ms after the toast, through the activity's helper,
        // rather than inline in this callback.
        activity.helper.postDelayed(new Runnable() {

            @Override
            public void run() {
                IntentLauncher.go2CheckingActivity(activity);
                // Closing both steps means back from the checking page cannot return into
                // registration; step one is gone already when it was destroyed.
                if (Register1Activity.instance != null) {
                    Register1Activity.instance.finish();
                }
                activity.finish();
            }
        }, 250);
    }
}
