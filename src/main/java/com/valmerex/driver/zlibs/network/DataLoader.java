/*
 * Drives each request through a fixed sequence. It validates the URL, lets the request veto
 * loading and notifies start. It can then parse a cached response for early display, checks
 * connectivity, and finally sends through the HTTP client with an ApiResponseHandler. Each
 * loadData call overwrites currentApi and requestHandle, so one loader tracks only its latest
 * request. An optional RequestHandleManager collects every handle so they can be cancelled
 * together.
 */
package com.valmerex.driver.zlibs.network;

import android.text.TextUtils;

import com.valmerex.driver.DriverApplication;
import com.valmerex.driver.zlibs.network.api.BaseApiRequest;
import com.valmerex.driver.zlibs.exception.WrappedException;
import com.valmerex.driver.zlibs.exception.WrappedRuntimeException;
import com.valmerex.driver.zlibs.network2.HttpClientManager;
import com.valmerex.driver.zlibs.network2.NetworkUtils;
import com.valmerex.driver.zlibs.listener.CacheListener;
import com.valmerex.driver.zlibs.listener.LoadCallback;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.ResponseHandlerInterface;

import org.json.JSONException;

public class DataLoader {
    protected static final String tag = DataLoader.class.getSimpleName();
    private BaseApiRequest currentApi;
    private String host;
    private boolean needToCancelPreviousRequest = false;//每次请求的时候,是否需要cancel之前正在执行的网络请求,默认为false

    private CacheListener cacheListener;
    private HttpClientManager apiClient;

    private RequestHandle requestHandle;

    private RequestHandleManager requestHandleManager;

    public DataLoader() {
        this(null);
    }

    public DataLoader(RequestHandleManager requestHandleManager) {
        this.requestHandleManager = requestHandleManager;
        apiClient = HttpClientManager.getInstence();
    }

    private RequestHandle sendRequest(HttpMethod method, String host, String url, RequestParams params, ResponseHandlerInterface responseHandler) {
        if (!TextUtils.isEmpty(host)) {
            url = host + currentApi.getURL();
        }
        RequestHandle handle;
        if (method == HttpMethod.POST) {
            handle = apiClient.post(url, params, responseHandler);
        } else {
            handle = apiClient.get(url, params, responseHandler);
        }
        return handle;
    }

    public BaseApiRequest getCurrentApi() {
        return currentApi;
    }

    public CacheListener getOnLoadCacheListener() {
        return cacheListener;
    }

    /**
     * Throws NullPointerException if called before any loadData with a non-null request.
     */
    public boolean isDownloaded() {
        return currentApi.isLoaded();
    }

    public boolean isNeedToCancelPreviousRequest() {
        return needToCancelPreviousRequest;
    }

    public void loadData(final BaseApiRequest request, final LoadCallback listener) {
        if (request == null) {
            return;
        }
        currentApi = request;
        host = request.getHost();
        // currentApi and host are replaced before this check, so after a throw here the loader
        // still points at the rejected request.
        if (TextUtils.isEmpty(request.getURL())) {
            throw new WrappedRuntimeException("Illegal URL,should not be empty");
        }
        if (!request.isCanLoadData()) {
            return;
        }

        if (listener != null) {
            listener.onLoadStart(request);
        }

        String cache = null;
        final RequestParams params = request.getParams();
        // A parseable cache is delivered through the cache listener before the network call. The
        // same text is passed to the response handler, so an identical network reply is not
        // delivered a second time.
        if (request.isCachable()) {
            cache = request.getCache();
            if (cache != null) {
                try {
                    request.parse(cache);
                    if (cacheListener != null) {
                        cacheListener.onLoadCache(request);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    if (listener != null) {
                        listener.handleLoadFailure(e, request);
                    }
                }
            }
        }
        // 网络监测
        if (!NetworkUtils.isNetworkAvailable(DriverApplication.getApplication())) {
            // With no network, failure is reported through onLoadFailure rather than
            // handleLoadFailure as on the other paths, and nothing is sent.
            if (listener != null) {
                ErrorCode errorCode = ErrorCode.HTTP_STATUS_CODE_NO_NETWORK;
                request.setResponseRet(errorCode.getCode());
                request.setResponseStatus(errorCode.getMessage());
                listener.onLoadFailure(new WrappedException(errorCode.getMessage()), request);
            }
            return;
        }
        if (needToCancelPreviousRequest && requestHandle != null) {
            requestHandle.cancel(true);
            requestHandle = null;
        }

        ApiResponseHandler responseHandler = new ApiResponseHandler(this,request);
        responseHandler.setCache(cache);
        responseHandler.setListener(listener);
        responseHandler.setParams(params);
        // Headers on the client are cleared first so that headers from an earlier request do not
        // carry over into this one.
        apiClient.removeAllHeaders();
        if(request.getHeader()!=null) {
            apiClient.addHeaders(request.getHeader());
        }
        requestHandle = sendRequest(request.getMethod(), host, request.getURL(), params, responseHandler);
        if (requestHandleManager != null) {
            requestHandleManager.addRequestHandle(requestHandle);

        }
    }

    public void setNeedToCancelPreviousRequest(boolean needToCancelPreviousRequest) {
        this.needToCancelPreviousRequest = needToCancelPreviousRequest;
    }

    public void setOnLoadCacheListener(CacheListener cacheListener) {
        this.cacheListener = cacheListener;
    }
}
