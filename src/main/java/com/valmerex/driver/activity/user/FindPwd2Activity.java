/*
 * Second step of password recovery: takes the phone and verified code from the launching Intent,
 * asks for the new password twice and submits a SetPasswordRequest whose result goes to
 * FindPwd2Callback. resetRequest is created in initData, which must run before submit. submit only
 * adds the password before handing the request to the inherited dataLoader.
 */
package com.valmerex.driver.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.InjectView;
import butterknife.OnClick;

import com.valmerex.driver.R;
import com.valmerex.driver.api.user.SetPasswordRequest;
import com.valmerex.driver.util.StringUtils;
import com.valmerex.driver.util.ToastUtils;
import com.valmerex.driver.zlibs.activity.BaseNetWorkActivity;
import com.valmerex.driver.zlibs.helper.ActivityHelper;

public class FindPwd2Activity extends BaseNetWorkActivity {

    private SetPasswordRequest resetRequest;
    ActivityHelper helper;
    private FindPwd2Callback resetCallback = new FindPwd2Callback(this);
    @InjectView(R.id.activity_find_pwd2_pwd1)
    EditText mPwd1Edt;
    @InjectView(R.id.activity_find_pwd2_pwd2)
    EditText mPwd2Edt;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_find_pwd2;
    }

    @OnClick(R.id.activity_find_pwd1_next)
    void submit() {
        String password1 = mPwd1Edt.getText().toString();
        String password2 = mPwd2Edt.getText().toString();
        // Both entries need at least 6 characters, and the checks run in order. For example "abc"
        // with "abc123" fails here with the empty/short tip before format or mismatch is tested.
        if (TextUtils.isEmpty(password1) || password1.length() < 6) {
            ToastUtils.show(R.string.pwd_no_empty_tip);
        } else if (TextUtils.isEmpty(password2) || password2.length() < 6) {
            ToastUtils.show(R.string.pwd_no_empty_tip);
        } else if (!StringUtils.isNumOrLetter(password1)) {
            ToastUtils.show(R.string.password_format_error);
            mPwd1Edt.requestFocus();
            mPwd2Edt.setText("");
        } else if (!password1.equals(password2)) {
            ToastUtils.show(R.string.pwd_not_same_error);
        } else {
            resetRequest.setPassword(password2);
            dataLoader.loadData(resetRequest, resetCallback);
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        Intent it = getIntent();
        if (it != null) {
            // getStringExtra returns null for a missing key, and that null is stored on the
            // request unchanged.
            String phone = it.getStringExtra("phone");
            String captcha = it.getStringExtra("captcha");
            resetRequest = new SetPasswordRequest();
            helper = new ActivityHelper(this);
            resetRequest.setPhone(phone);
            resetRequest.setCaptcha(captcha);
        }
    }

    @Override
    protected void initListeners(Bundle savedInstanceState) {

    }
}
