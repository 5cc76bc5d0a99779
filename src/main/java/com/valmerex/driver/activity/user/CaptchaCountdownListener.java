/*
 * Implements both the send-captcha request callbacks and the countdown callbacks for the
 * activity's mSendCaptchaTv. A successful request starts the countdown, which keeps the button
 * disabled while it runs and re-enables it when it finishes. A failed request only shows a toast.
 */
package com.valmerex.driver.activity.user;

import com.valmerex.driver.util.ToastUtils;
import com.valmerex.driver.ui.OnCountDownListener;
import com.valmerex.driver.zlibs.listener.LoadCallback;
import com.valmerex.driver.zlibs.network.api.BaseApiRequest;

/**
 * 注册第一步 发送验证码 callback
 */
class CaptchaCountdownListener extends LoadCallback implements OnCountDownListener {

    final Register1Activity activity;

    CaptchaCountdownListener(Register1Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        activity.mSendCaptchaTv.setEnabled(true);
    }

    @Override
    public void onLoadFailure(Throwable throwable, BaseApiRequest request) {
        // The button's enabled state is left as it is, because the countdown never starts.
        ToastUtils.show(request.getResponseStatus());
    }

    @Override
    public void onLoadStart(BaseApiRequest request) {
    }

    @Override
    public void onLoadSuccess(BaseApiRequest request) {
        ToastUtils.show(request.getResponseStatus());
        // The countdown starts only after the server accepts the request, so onTick and onFinish
        // follow a successful send.
        activity.mSendCaptchaTv.start();
    }

    @Override
    public void onLoading(BaseApiRequest request, int count, int total) {
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Disabling on every tick keeps the button off for the whole countdown, even if something
        // re-enabled it.
        activity.mSendCaptchaTv.setEnabled(false);
    }
}
