/*
 * Forwards a load's start, success and failure events to the owning fragment's onStart, onSuccess
 * and onFailure hooks. Progress events fall through to LoadCallback's empty onLoading.
 */
package com.valmerex.driver.zlibs.fragment;

import com.valmerex.driver.zlibs.network.api.BaseApiRequest;
import com.valmerex.driver.zlibs.listener.LoadCallback;

class RefreshLoadCallback extends LoadCallback {

    final BaseRefreshableNetWorkFragment fragment;

    RefreshLoadCallback(BaseRefreshableNetWorkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadStart(BaseApiRequest request) {
        fragment.onStart(request);
    }

    @Override
    public void onLoadSuccess(BaseApiRequest request) {
        fragment.onSuccess(request);
    }

    @Override
    public void onLoadFailure(Throwable error, BaseApiRequest request) {
        fragment.onFailure(error, request);
    }

}
