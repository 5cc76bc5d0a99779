/*
 * Base for load callbacks: only onLoadSuccess must be implemented, and the start, progress and
 * failure hooks default to doing nothing.
 */
package com.valmerex.driver.zlibs.listener;

import com.valmerex.driver.DriverApplication;
import com.valmerex.driver.R;
import com.valmerex.driver.util.ToastUtils;
import com.valmerex.driver.util.IntentLauncher;
import com.valmerex.driver.zlibs.network.api.BaseApiRequest;

public abstract class LoadCallback {

    public void onLoadStart(BaseApiRequest request) { }

    public void onLoading(BaseApiRequest request, int bytesWritten, int totalSize) { }

    public abstract void onLoadSuccess(BaseApiRequest request);

    public void onLoadFailure(Throwable error, BaseApiRequest request) { }

    /**
     * Failures are meant to enter here. It checks the response code first and then forwards to
     * onLoadFailure in every case, so subclasses cannot skip the relogin step.
     */
    public final void handleLoadFailure(Throwable error, BaseApiRequest request) {
        // 40900: the session is no longer valid, send the user back to the login screen
        if (request.getResponseRet() == 40900) {
            ToastUtils.show(R.string.relogin);
            IntentLauncher.go2LoginActivityClearTop(DriverApplication.getApplication());
        }
        onLoadFailure(error, request);
    }

}
