/*
 * Handles captcha verification for the first registration step. Success opens the second step with
 * the phone and captcha stored on the activity. Failure first runs the base class's failure
 * handling and then shows a captcha-failure tip.
 */
package com.valmerex.driver.activity.user;

import com.valmerex.driver.R;
import com.valmerex.driver.util.IntentLauncher;
import com.valmerex.driver.util.ToastUtils;
import com.valmerex.driver.zlibs.network.api.BaseApiRequest;
import com.valmerex.driver.zlibs.listener.LoadCallback;

class Register1Callback extends LoadCallback {
    final Register1Activity activity;

    Register1Callback(Register1Activity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onLoadStart(BaseApiRequest req) {
        super.onLoadStart(req);
    }

    @Override
    public void onLoadSuccess(BaseApiRequest req) {
        IntentLauncher.go2Register2Activity(activity, activity.phone, activity.captcha);
    }
    
    @Override
    public void onLoadFailure(Throwable e, BaseApiRequest req) {
        super.onLoadFailure(e, req);
        ToastUtils.show(R.string.tip_capcha_get_fail);
    }
}
