/*
 * Turns the text result of one HTTP call into LoadCallback calls, after storing the outcome code
 * and message on the request object. Transport failures map the HTTP status to an ErrorCode. A
 * successful response is parsed by the request; a ret value other than its success code, or a JSON
 * error, is still reported as a failure. The setters must be called before the request is sent,
 * because the callbacks read cache, listener and params.
 */
package com.valmerex.driver.zlibs.network;

import com.valmerex.driver.zlibs.log.Logger;
import com.valmerex.driver.zlibs.network.api.BaseApiRequest;
import com.valmerex.driver.zlibs.exception.NestedRuntimeException;
import com.valmerex.driver.zlibs.listener.LoadCallback;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONException;

class ApiResponseHandler extends TextHttpResponseHandler {
    private String cache;
    private LoadCallback listener;
    final DataLoader loader;
    private BaseApiRequest api;
    private RequestParams params;

    public ApiResponseHandler(DataLoader loader,BaseApiRequest api){
        this.loader = loader;
        this.api = api;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        // Statuses without a matching constant become UNKNOWN; for example, 403 gives code -1.
        ErrorCode errorCode = ErrorCode.valueOf(statusCode);
        Logger.i(DataLoader.tag, api.getURL() + ",params=" + params + ":" + errorCode);
        throwable.printStackTrace();
        if (listener != null) {
            api.setResponseRet(errorCode.getCode());
            api.setResponseStatus(errorCode.getMessage());
            listener.handleLoadFailure(throwable, api);
        }
    }

    @Override
    public void onProgress(long bytesWritten, long totalSize) {
        if (listener != null) {
            // The byte counts are cast to int, so values beyond Integer.MAX_VALUE wrap.
            listener.onLoading(api, (int) bytesWritten, (int) totalSize);
        }
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString) {
        Logger.i(DataLoader.tag, api.getURL() + ",params=" + params + ":" + responseString);
        // Comparing against a null cache is always false, so uncached requests always go on to
        // parsing.
        if (responseString.equals(cache)) {//在loadCache的时候已经处理完了,这里不用再处理了
            return;
        }
        try {
            api.parse(responseString);
            // parse has already stored ret on the request; here it is compared with the success
            // code the subclass defines.
            if (api.getResponseRet() == api.getSuccessCode()) {
                if (listener != null) {
                    listener.onLoadSuccess(api);
                }
            } else {
                if (listener != null) {
                    listener.handleLoadFailure(new NestedRuntimeException(api.getResponseStatus()), api);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            if (listener != null) {
                // The ret and status left by the failed parse are overwritten with INVALID_JSON's
                // code -2 and its message before reporting.
                ErrorCode errorCode = ErrorCode.INVALID_JSON;
                Logger.i(DataLoader.tag, api.getURL() + ",params=" + params + ":" + errorCode);
                api.setResponseRet(errorCode.getCode());
                api.setResponseStatus(errorCode.getMessage());
                listener.handleLoadFailure(e, api);
            }
        }
    }

    public void setCache(String cache) {
        this.cache = cache;
    }

    public void setListener(LoadCallback listener) {
        this.listener = listener;
    }

    public void setParams(RequestParams params) {
        this.params = params;
    }
}
