package com.valmerex.driver.activity.user;

import com.valmerex.driver.R;
import com.valmerex.driver.util.IntentLauncher;
import com.valmerex.driver.util.ToastUtils;
import com.valmerex.driver.zlibs.net.request.BaseRequest;
import com.valmerex.driver.zlibs.net.callback.SimpleLoadCallback;

class Register1Callback extends SimpleLoadCallback {
    final Register1Activity activity;

    Register1Callback(Register1Activity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onLoadStart(BaseRequest req) {
        super.onLoadStart(req);
    }

    @Override
    public void onLoadSuccess(BaseRequest req) {
        // Phone and captcha are the fields stored by register() before the check was sent.
        IntentLauncher.go2Register2Activity(activity, activity.phone, activity.captcha);
    }
    
    @Override
    public void onLoadFailure(Throwable e, BaseRequest req) {
        super.onLoadFailure(e, req);
        // Every failure shows this same toast after the base handling runs.
        ToastUtils.show(R.string.tip_capcha_get_fail);
    }
}
