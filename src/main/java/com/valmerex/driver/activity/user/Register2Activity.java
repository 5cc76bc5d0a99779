/*
 * Runs the second registration step. The phone and captcha from the launching intent go into a
 * RegisterRequest. The register button adds name, license and password once they pass local
 * checks, then sends the request through the base class's dataLoader with Register2LoadCallback.
 */
package com.valmerex.driver.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.InjectView;
import butterknife.OnClick;

import com.valmerex.driver.R;
import com.valmerex.driver.api.user.RegisterRequest;
import com.valmerex.driver.util.StringUtils;
import com.valmerex.driver.util.ToastUtils;
import com.valmerex.driver.zlibs.helper.ActivityHelper;
import com.valmerex.driver.zlibs.activity.BaseNetWorkActivity;

public class Register2Activity extends BaseNetWorkActivity {

    @InjectView(R.id.register_name)
    EditText mNameEdt;
    @InjectView(R.id.register_pwd)
    EditText mPwdEdt;
    @InjectView(R.id.register_license)
    EditText mLicenseEdt;

    private RegisterRequest registerRequest;
    private Register2LoadCallback registerCallback = new Register2LoadCallback(this);
    /**
     * Package-visible, and created in initData together with the request.
     */
    ActivityHelper helper;

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        Intent intent = getIntent();
        // helper and registerRequest are created only when an intent is present.
        if (intent != null) {

            // A missing extra gives null, which is passed into the request unchanged.
            String phone = intent.getStringExtra("phone");
            String captcha = intent.getStringExtra("captcha");

            helper = new ActivityHelper(this);
            registerRequest = new RegisterRequest();

            registerRequest.setPhone(phone);
            registerRequest.setCaptcha(captcha);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register_2;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    @OnClick(R.id.register_btn)
    void register() {
        String license = mLicenseEdt.getText().toString();
        String name = mNameEdt.getText().toString();
        String pwd = mPwdEdt.getText().toString();
        // The checks run in this order and stop at the first failure, so only one toast shows. For
        // example, a password of "abc12" fails on length before its format is checked.
        if (TextUtils.isEmpty(name)) {
            ToastUtils.show(R.string.tip_name_not_null);
            mNameEdt.requestFocus();
        } else if (TextUtils.isEmpty(license)) {
            ToastUtils.show(R.string.tip_license_not_null);
            mLicenseEdt.requestFocus();
        } else if (TextUtils.isEmpty(pwd) || pwd.length() < 6) {
            ToastUtils.show(R.string.tip_pwd_too_short);
            mPwdEdt.requestFocus();
        } else if (!StringUtils.isNumOrLetter(pwd)) {
            ToastUtils.show(R.string.tip_pwd_format_error);
            // Only a bad password format also clears the field; the other checks just move focus.
            mPwdEdt.setText("");
            mPwdEdt.requestFocus();
        } else {
            registerRequest.setDriverName(name);
            registerRequest.setLicense(license);
            registerRequest.setPassword(pwd);
            dataLoader.loadData(registerRequest, registerCallback);
        }
    }

}
