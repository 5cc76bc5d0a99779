/*
 * The list is created on the first add and dropped after cancelling. Cancelling with nothing
 * pending therefore does nothing, and the manager can be reused afterwards.
 */
package com.valmerex.driver.zlibs.network;

import com.loopj.android.http.RequestHandle;

import java.util.ArrayList;
import java.util.List;

/**
 * 收集多个请求的RequestHandle,以便一起取消
 */
public class RequestHandleManager {
    private List<RequestHandle> requestHandles;

    public void addRequestHandle(RequestHandle requestHandle) {
        if (requestHandles == null) {
            requestHandles = new ArrayList<RequestHandle>();
        }

        requestHandles.add(requestHandle);
    }

    public void cancelRequestHandle() {
        if (requestHandles != null && !requestHandles.isEmpty()) {
            for (RequestHandle requestHandle : requestHandles) {
                // cancel(true) allows requests that are already running to be interrupted.
                requestHandle.cancel(true);
            }
            requestHandles.clear();
            requestHandles = null;
        }
    }
}
