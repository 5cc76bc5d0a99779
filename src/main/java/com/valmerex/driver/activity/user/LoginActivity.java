/*
 * Login screen that checks a mobile-number username and a password locally, then sends a
 * LoginRequest through the inherited dataLoader, with LoginCallback handling the response. The
 * other two buttons open password recovery or registration through IntentLauncher. The request
 * object lives as long as the activity and is refilled on each attempt. The callback is built in
 * initData, so login depends on initData having run.
 */
package com.valmerex.driver.activity.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.InjectView;
import butterknife.OnClick;

import com.valmerex.driver.R;
import com.valmerex.driver.api.user.LoginRequest;
import com.valmerex.driver.util.IntentLauncher;
import com.valmerex.driver.util.StringUtils;
import com.valmerex.driver.util.ToastUtils;
import com.valmerex.driver.zlibs.activity.BaseNetWorkActivity;

public class LoginActivity extends BaseNetWorkActivity {

    @InjectView(R.id.activity_login_username)
    EditText mUserNameEdt;
    @InjectView(R.id.activity_login_pwd)
    EditText mPwdEdt;
    LoginRequest loginRequest = new LoginRequest();
    private LoginCallback loginCallback;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        loginCallback = new LoginCallback(this);
    }

    @Override
    protected void initListeners(Bundle savedInstanceState) {

    }

    @OnClick(R.id.activity_login_findpwd)
    void findPwd() {
        IntentLauncher.go2FindPwd1Activity(this);
    }

    @OnClick(R.id.activity_login_register)
    void go2Register() {
        IntentLauncher.go2Register1Activity(this);
    }

    @OnClick(R.id.activity_login_login)
    void login() {
        String username = mUserNameEdt.getText().toString();
        String pwd = mPwdEdt.getText().toString();
        // The username is checked first, so when both fields are wrong only the phone format tip
        // shows and focus goes to the username field.
        if (!StringUtils.isMobilePhone(username)) {
            ToastUtils.show(R.string.phone_format_error_tip);
            mUserNameEdt.requestFocus();
        } else if (TextUtils.isEmpty(pwd) || pwd.length() < 6) {
            ToastUtils.show(R.string.pwd_no_empty_tip);
            mPwdEdt.requestFocus();
        } else {
            loginRequest.setUsername(username);
            loginRequest.setPassword(pwd);
            dataLoader.loadData(loginRequest, loginCallback);
        }
    }

}
