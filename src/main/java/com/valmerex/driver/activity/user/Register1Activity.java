/*
 * Runs the first registration step: the user enters a phone number, requests a captcha for the
 * "register" scene, and submits the phone and a six-character captcha for verification. Both
 * actions validate the phone first. The captcha request and the send button's countdown share one
 * listener object, which initViews attaches to the button. Register1Callback reads the phone and
 * captcha that register() stores once verification succeeds.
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
import com.valmerex.driver.util.StringUtils;
import com.valmerex.driver.util.ToastUtils;
import com.valmerex.driver.ui.CountdownTextView;
import com.valmerex.driver.zlibs.activity.BaseNetWorkActivity;

public class Register1Activity extends BaseNetWorkActivity {
    /**
     * Set in initData to the most recently created instance and cleared when that one is destroyed.
     */
    public static Register1Activity instance = null;
    
    /**
     * Set by register() just before verification. sendCaptcha uses a local and leaves these
     * unchanged.
     */
    String phone;
    String captcha;

    /**
     * Returns true only for a non-empty phone that StringUtils.isMobilePhone accepts. Otherwise
     * one toast gives the reason and focus moves to the phone field.
     */
    private boolean validatePhone(final String phone) {
        boolean rc = false;
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show(R.string.tip_phone_not_null);
            mPhoneEdt.requestFocus();
        } else if (!StringUtils.isMobilePhone(phone)) {
            ToastUtils.show(R.string.tip_phone_error);
            mPhoneEdt.requestFocus();
        } else {
            rc = true;
        }
        return rc;
    }

    private CaptchaCountdownListener sendCaptchaCallback = new CaptchaCountdownListener(
            this);
    private VerificationCodePushRequest captchaRequest = new VerificationCodePushRequest();
    private VerificationCodeCheckRequest verifyRequest = new VerificationCodeCheckRequest();

    @InjectView(R.id.reg_phone)
    EditText mPhoneEdt;
    @InjectView(R.id.reg_captcha)
    EditText mCaptchaEdt;
    @InjectView(R.id.reg_send_captcha_btn)
    CountdownTextView mSendCaptchaTv;

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        instance = this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check keeps a newer instance from being cleared when an older one is destroyed after
        // it.
        if (instance == this) {
            instance = null;
        }
    }

    @OnClick(R.id.reg_btn)
    void register() {
        phone = mPhoneEdt.getText().toString();
        captcha = mCaptchaEdt.getText().toString();

        if (validatePhone(phone)) {
            // Only the length is checked: "12345" and "1234567" are rejected, and any six
            // characters pass.
            if (TextUtils.isEmpty(captcha) || captcha.length() != 6) {
                ToastUtils.show(R.string.tip_captcha_not_right);
                mCaptchaEdt.requestFocus();
            } else {
                verifyRequest.setCaptcha(captcha);
                verifyRequest.setPhone(phone);
                dataLoader.loadData(verifyRequest, registerCallback);
            }
        }
    }

    @OnClick(R.id.reg_send_captcha_btn)
    void sendCaptcha() {
        String phone = mPhoneEdt.getText().toString();
        if (validatePhone(phone)) {
            captchaRequest.setUsername(phone);
            // The scene marks the request as a registration captcha.
            captchaRequest.setScene("register");
            dataLoader.loadData(captchaRequest, sendCaptchaCallback);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register_1;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mSendCaptchaTv.setOnCountDownListener(sendCaptchaCallback);
    }

    private Register1Callback registerCallback = new Register1Callback(this);

}
