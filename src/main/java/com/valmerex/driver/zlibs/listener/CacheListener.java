/*
 * Callback interface with a single method, onLoadCache, that receives a BaseApiRequest.
 */
package com.valmerex.driver.zlibs.listener;

import com.valmerex.driver.zlibs.network.api.BaseApiRequest;

public interface CacheListener {

    public void onLoadCache(BaseApiRequest request);

}
