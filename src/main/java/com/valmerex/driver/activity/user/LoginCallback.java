/*
 * Completes a login request for LoginActivity, with a progress dialog covering the load. Success
 * logs the driver's safe info into the session, opens the main screen and finishes the login
 * screen. Failure hides the dialog and then either opens the checking screen for one response code
 * or toasts the server's status.
 */
package com.valmerex.driver.activity.user;

import com.valmerex.driver.DriverSession;
import com.valmerex.driver.R;
import com.valmerex.driver.util.IntentLauncher;
import com.valmerex.driver.util.ToastUtils;
import com.valmerex.driver.model.user.DriverSafeInfo;
import com.valmerex.driver.zlibs.network.api.BaseApiRequest;
import com.valmerex.driver.zlibs.listener.LoadCallback;

class LoginCallback extends LoadCallback {
    final LoginActivity activity;

    LoginCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadStart(BaseApiRequest req) {
        activity.showProgressDialog(activity.getString(R.string.tip_login_ing));
    }

    @Override
    public void onLoadSuccess(BaseApiRequest req) {
        activity.hideProgressDialog();
        // The driver info comes from the activity's own loginRequest field rather than from req.
        DriverSafeInfo driver = activity.loginRequest.getUserSafeInfo();
        DriverSession.getInstance(activity).login(driver);
        IntentLauncher.go2MainActivity(activity);
        
        // Finishing after the launch keeps the login screen off the back stack.
        activity.finish();
    }

    @Override
    public void onLoadFailure(Throwable e, BaseApiRequest req) {
        activity.hideProgressDialog();
        if (req.getResponseRet() == 40102) {
            IntentLauncher.go2CheckingActivity(activity);
        } else {
            ToastUtils.show(req.getResponseStatus());
        }
    }
}
