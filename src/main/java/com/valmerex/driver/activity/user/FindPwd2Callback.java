/*
 * Reports the result of the second password-recovery step. Start and failure only show toasts.
 * Success shows the server's status and then posts a delayed task through the activity's helper
 * that closes the screens.
 */
package com.valmerex.driver.activity.user;

import com.valmerex.driver.R;
import com.valmerex.driver.util.ToastUtils;
import com.valmerex.driver.zlibs.network.api.BaseApiRequest;
import com.valmerex.driver.zlibs.listener.LoadCallback;

class FindPwd2Callback extends LoadCallback {
    final FindPwd2Activity activity;

    FindPwd2Callback(FindPwd2Activity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onLoadStart(BaseApiRequest req) {
        ToastUtils.show(R.string.tip_progress_dialog_check_captcha);
    }

    @Override
    public void onLoadSuccess(BaseApiRequest req) {
        // The status toast is shown at once, so it is visible before the delayed close runs.
        ToastUtils.show(req.getResponseStatus());
        // Both screens close 250 ms after success; the first step is gone already when it was
        // destroyed.
        activity.helper.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The static is read when the task runs, not when it is posted, so it sees
                // whichever first-step instance is still alive after the delay.
                if (FindPwd1Activity.instance != null) {
                    FindPwd1Activity.instance.finish();
                }
                activity.finish();
            }
        }, 250L);
    }
    
    @Override
    public void onLoadFailure(Throwable e, BaseApiRequest req) {
        ToastUtils.show(req.getResponseStatus());
    }
}
