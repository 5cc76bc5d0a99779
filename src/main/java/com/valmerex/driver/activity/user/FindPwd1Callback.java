package com.valmerex.driver.activity.user;

import com.valmerex.driver.R;
import com.valmerex.driver.util.IntentLauncher;
import com.valmerex.driver.util.ToastUtils;
import com.valmerex.driver.zlibs.net.request.BaseRequest;
import com.valmerex.driver.zlibs.net.callback.SimpleLoadCallback;

/**
 * Handles the captcha check of the first password-recovery step.
 */
class FindPwd1Callback extends SimpleLoadCallback {
    final FindPwd1Activity activity;

    FindPwd1Callback(FindPwd1Activity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onLoadStart(BaseRequest req) {
        super.onLoadStart(req);
    }

    @Override
    public void onLoadSuccess(BaseRequest req) {
        // Reads the phone and captcha fields of the activity, so they must be set before the
        // request is sent.
        IntentLauncher.go2FindPwd2Activity(activity, activity.phone, activity.captcha);
    }
    
    @Override
    public void onLoadFailure(Throwable e, BaseRequest req) {
        super.onLoadFailure(e, req);
        // The rejected captcha is cleared so a fresh one has to be entered.
        activity.mCaptchaEdt.setText("");
        ToastUtils.show(R.string.tip_capcha_get_fail);
    }
    
}
