/*
 * Drives the send-captcha button of FindPwd1Activity through one captcha request. A successful
 * load shows the server's status text and starts the button's countdown. Each tick keeps the
 * button disabled and the finish enables it again, so no new request can be sent until the
 * countdown ends.
 */
package com.valmerex.driver.activity.user;

import com.valmerex.driver.R;
import com.valmerex.driver.util.ToastUtils;
import com.valmerex.driver.ui.OnCountDownListener;
import com.valmerex.driver.zlibs.network.api.BaseApiRequest;
import com.valmerex.driver.zlibs.listener.LoadCallback;

class CaptchaCountdownCallback extends LoadCallback implements OnCountDownListener {
    final FindPwd1Activity activity;

    CaptchaCountdownCallback(FindPwd1Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadStart(BaseApiRequest req) {
    }

    @Override
    public void onLoadSuccess(BaseApiRequest req) {
        ToastUtils.show(req.getResponseStatus());
        activity.mSendCaptchaTv.start();
    }

    @Override
    public void onLoadFailure(Throwable e, BaseApiRequest req) {
        // Only a failure with this response code gets a message; any other failure passes with no
        // toast.
        if (req.getResponseRet() == 40260) {
            ToastUtils.show(R.string.tip_send_captcha_frequently);
        }
    }

    @Override
    public void onFinish() {
        activity.mSendCaptchaTv.setEnabled(true);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        activity.mSendCaptchaTv.setEnabled(false);
    }
    
}
