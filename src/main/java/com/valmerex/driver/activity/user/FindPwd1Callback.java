/*
 * Handles the captcha check of the first password-recovery screen. On success it opens the second
 * step with the phone and captcha stored on the activity. On failure it clears the captcha field
 * and shows a fetch-failure tip.
 */
package com.valmerex.driver.activity.user;

import com.valmerex.driver.R;
import com.valmerex.driver.util.IntentLauncher;
import com.valmerex.driver.util.ToastUtils;
import com.valmerex.driver.zlibs.network.api.BaseApiRequest;
import com.valmerex.driver.zlibs.listener.LoadCallback;

class FindPwd1Callback extends LoadCallback {
    final FindPwd1Activity activity;

    FindPwd1Callback(FindPwd1Activity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onLoadStart(BaseApiRequest req) {
        super.onLoadStart(req);
    }

    @Override
    public void onLoadSuccess(BaseApiRequest req) {
        // phone and captcha are read from the activity when the callback runs, not taken from req.
        IntentLauncher.go2FindPwd2Activity(activity, activity.phone, activity.captcha);
    }
    
    @Override
    public void onLoadFailure(Throwable e, BaseApiRequest req) {
        super.onLoadFailure(e, req);
        // Clearing the field makes the user enter a fresh captcha before retrying.
        activity.mCaptchaEdt.setText("");
        ToastUtils.show(R.string.tip_capcha_get_fail);
    }
    
}
