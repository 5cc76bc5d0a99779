/*
 * First step of password recovery: the user enters a phone number, requests a verification code
 * with scene "password", then submits a 6-character code for checking. sendCaptcha and next
 * validate input locally, showing a toast and refocusing the bad field, then pass a request and
 * its callback to the inherited dataLoader. CaptchaCountdownCallback receives both the send-code
 * result and the countdown view's events; FindPwd1Callback receives the verify result. The request
 * and callback objects are created once and reused, so each click overwrites their fields. A
 * static instance field exposes the current activity.
 */
package com.valmerex.driver.activity.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.InjectView;
import butterknife.OnClick;

import com.valmerex.driver.R;
import com.valmerex.driver.api.user.VerificationCodeCheckRequest;
import com.valmerex.driver.api.user.VerificationCodePushRequest;
import com.valmerex.driver.ui.CountdownTextView;
import com.valmerex.driver.util.StringUtils;
import com.valmerex.driver.util.ToastUtils;
import com.valmerex.driver.zlibs.activity.BaseNetWorkActivity;

public class FindPwd1Activity extends BaseNetWorkActivity {

    /**
     * Holds the most recently initialised instance; it is assigned in initData and cleared when
     * that one is destroyed.
     */
    public static FindPwd1Activity instance = null;
    @InjectView(R.id.activity_find_pwd1_phone)
    EditText mPhoneEdt;
    @InjectView(R.id.activity_find_pwd1_captcha)
    EditText mCaptchaEdt;
    @InjectView(R.id.activity_find_pwd1_sendCaptcha)
    CountdownTextView mSendCaptchaTv;
    /**
     * These hold the values from the last next() click; sendCaptcha reads its own local phone and
     * never updates them.
     */
    String phone, captcha;
    /**
     * The same object is the countdown view's listener (set in initData) and the send-code
     * request's callback, so it handles both the timer and the network result.
     */
    private CaptchaCountdownCallback countdownCallback = new CaptchaCountdownCallback(this);
    private VerificationCodePushRequest captchaRequest = new VerificationCodePushRequest();
    private VerificationCodeCheckRequest verifyRequest = new VerificationCodeCheckRequest();
    private FindPwd1Callback verifyCallback = new FindPwd1Callback(this);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_find_pwd1;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mSendCaptchaTv.setOnCountDownListener(countdownCallback);
        instance = this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clear the static only if it still points at this activity; a newer instance may already
        // have replaced it in its own initData.
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    protected void initListeners(Bundle savedInstanceState) {

    }

    @OnClick(R.id.activity_find_pwd1_sendCaptcha)
    void sendCaptcha() {
        String phone = mPhoneEdt.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show(R.string.phone_no_empty_tip);
            mPhoneEdt.requestFocus();
        } else if (!StringUtils.isMobilePhone(phone)) {
            ToastUtils.show(R.string.phone_format_error_tip);
            mPhoneEdt.requestFocus();
        } else {
            captchaRequest.setUsername(phone);
            captchaRequest.setScene("password");
            dataLoader.loadData(captchaRequest, countdownCallback);
        }
    }

    @OnClick(R.id.activity_find_pwd1_next)
    void next() {
        phone = mPhoneEdt.getText().toString();
        captcha = mCaptchaEdt.getText().toString();
        if (isPhoneValid(phone)) {
            // The code must be exactly 6 characters. For example "12345" or "1234567" both show
            // the captcha tip and refocus the field without sending a request.
            if(TextUtils.isEmpty(captcha) || captcha.length() != 6) {
                ToastUtils.show(R.string.captcha_no_empty_tip);
                mCaptchaEdt.requestFocus();
            } else {
                 verifyRequest.setCaptcha(captcha);
                 verifyRequest.setPhone(phone);
                 dataLoader.loadData(verifyRequest,verifyCallback);
            }
        }
    }

    /**
     * Applies the same two checks as sendCaptcha's inline branches. Empty input shows the empty
     * tip, and a value that fails isMobilePhone shows the format tip. Either way the phone field
     * gets focus and the method returns false.
     */
    private boolean isPhoneValid(String phone) {
        boolean flag;
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show(R.string.phone_no_empty_tip);
            mPhoneEdt.requestFocus();
            flag = false;
        } else if (!StringUtils.isMobilePhone(phone)) {
            ToastUtils.show(R.string.phone_format_error_tip);
            mPhoneEdt.requestFocus();
            flag = false;
        } else {
            flag = true;
        }
        return flag;
    }
}
