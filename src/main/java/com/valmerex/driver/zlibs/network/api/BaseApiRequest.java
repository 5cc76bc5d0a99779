/*
 * Describes one API call for DataLoader. Subclasses supply the host, path, method, form params and
 * the parsing of the data part, while the base class holds the shared response state. parse reads
 * the top-level ret and status fields, hands the whole object to parseData, and marks the request
 * loaded when ret matches the success code. Caching is off by default: getCache returns null and
 * saveCache does nothing.
 */
package com.valmerex.driver.zlibs.network.api;

import com.valmerex.driver.zlibs.network.HttpMethod;
import com.loopj.android.http.RequestParams;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseApiRequest {

    private int responseRet;
    private String responseStatus;
    private String responseText;
    private HashMap<String, String> headers;

    private boolean cachable;
    private boolean loaded;
    private RequestParams params;

    protected abstract void fillParams(RequestParams params);

    public abstract String getHost();

    public abstract HttpMethod getMethod();

    public abstract String getURL();

    protected abstract void parseData(JSONObject json);

    public abstract int getSuccessCode();

    public boolean isRefreshing() {
        return true;
    }

    public boolean isCachable() {
        return cachable;
    }

    public void setCacheable(boolean cache) {
        this.cachable = cache;
    }

    public String getResponseText() {
        return responseText;
    }

    public void parse(String response) throws JSONException {
        responseText = response;
        // JSON to java bean
        JSONObject json = new JSONObject(response);
        // Missing fields default to ret 0 and an empty status, so a subclass whose success code is
        // 0 treats a body without ret as a success.
        setResponseRet(json.optInt("ret", 0));
        setResponseStatus(json.optString("status", ""));
        parseData(json);
        if (getResponseRet() == getSuccessCode()) {
            setLoaded(true);
        }
    }

    /**
     * Each call builds a fresh RequestParams, so fillParams runs again and the stored params are
     * replaced.
     */
    public RequestParams getParams() {
        params = new RequestParams();
        fillParams(params);
        return params;
    }

    public int getResponseRet() {
        return responseRet;
    }

    public void setResponseRet(int responseRet) {
        this.responseRet = responseRet;
    }

    public String getResponseStatus() {
        return responseStatus;
    }

    public void setResponseStatus(String responseStatus) {
        this.responseStatus = responseStatus;
    }

    public boolean isCanLoadData() {
        return true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    protected void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    public String getCache() {
        return null;
    }

    public void saveCache() {
    }

    /**
     * The same map is reused across calls and makeHeader writes into it again, so keys set earlier
     * persist unless they are overwritten.
     */
    public HashMap<String, String> getHeader() {
        if (this.headers == null) this.headers = new HashMap<String, String>();
        makeHeader(this.headers);
        return this.headers;
    }

    public void makeHeader(HashMap<String, String> headers) {
    }
}
