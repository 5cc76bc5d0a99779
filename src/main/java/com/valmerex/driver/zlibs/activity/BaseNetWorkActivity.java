/*
 * Gives a screen its own request manager and loader, lets subclasses send requests through them,
 * and cancels whatever is still pending when the screen is destroyed. Subclasses add their data
 * setup in onInitData, which runs after the base initData.
 */
package com.valmerex.driver.zlibs.activity;

import android.os.Bundle;

import com.valmerex.driver.zlibs.listener.LoadCallback;
import com.valmerex.driver.zlibs.network.DataLoader;
import com.valmerex.driver.zlibs.network.RequestHandleManager;
import com.valmerex.driver.zlibs.network.api.BaseApiRequest;

/**
 * requestManager and dataLoader exist before any hook runs. onInitData runs from initData, so a
 * screen overriding initData calls super to keep it.
 */
public abstract class BaseNetWorkActivity extends BaseActivity {

    protected RequestHandleManager requestManager;

    protected DataLoader dataLoader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both are created before super.onCreate, so the base hooks that run inside it already
        // find them set.
        requestManager = new RequestHandleManager();
        dataLoader = new DataLoader(requestManager);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        onInitData(savedInstanceState);
    }

    protected void onInitData(Bundle savedInstanceState) { }

    public void executeRequest(BaseApiRequest request, LoadCallback callback) {
        // The request goes through the shared manager, so onDestroy cancels it too.
        dataLoader.loadData(request, callback);
    }

    /**
     * Cancels every request still pending through this screen, so no callback outlives it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        requestManager.cancelRequestHandle();
    }
}
