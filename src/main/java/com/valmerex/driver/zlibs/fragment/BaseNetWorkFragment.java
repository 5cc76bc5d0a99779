/*
 * Adds network loading to BaseFragment. initData creates a RequestHandleManager and a DataLoader
 * tied to it, loadData passes requests to that loader, and onDestroy cancels the pending requests
 * through the manager.
 */
package com.valmerex.driver.zlibs.fragment;

import android.os.Bundle;

import com.valmerex.driver.zlibs.network.DataLoader;
import com.valmerex.driver.zlibs.network.RequestHandleManager;
import com.valmerex.driver.zlibs.network.api.BaseApiRequest;
import com.valmerex.driver.zlibs.listener.LoadCallback;

public abstract class BaseNetWorkFragment extends BaseFragment {

    protected RequestHandleManager requestManager;

    protected DataLoader dataLoader;

    @Override
    protected void initData(Bundle data) {
        super.initData(data);

        // Both are set on the first onCreateView, so neither may be used before the view has been
        // created.
        requestManager = new RequestHandleManager();
        dataLoader = new DataLoader(requestManager);
    }

    protected void loadData(BaseApiRequest request, LoadCallback callback) {
        dataLoader.loadData(request, callback);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        requestManager.cancelRequestHandle();
    }

}
