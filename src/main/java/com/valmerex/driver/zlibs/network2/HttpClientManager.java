package com.valmerex.driver.zlibs.network2;

import com.valmerex.driver.DriverApplication;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.PersistentCookieStore;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.ResponseHandlerInterface;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import org.apache.http.Header;
import org.apache.http.cookie.Cookie;
import org.apache.http.message.BasicHeader;

/**
 * Process-wide singleton. Every request shares one client, one header set and one cookie store.
 * The header set goes with each request as it is sent: the client's own header map is read on
 * its worker thread while the next request's headers are being set here.
 */
public class HttpClientManager {

    private static HttpClientManager instance;

    private AsyncHttpClient client = null;

    private PersistentCookieStore cookieStore;

    private final HashMap<String, String> headers = new HashMap<String, String>();

    private HttpClientManager() {
        client = new AsyncHttpClient();
        // One request at a time: the client's shared HTTP context is not safe for requests that
        // run at once.
        client.setThreadPool(Executors.newSingleThreadExecutor());
        // The cookie store is persisted through the application context, so session cookies
        // survive app restarts.
        cookieStore = new PersistentCookieStore(DriverApplication.getApplication());
        client.setCookieStore(cookieStore);
        // Encoding is off, so callers must pass URLs that are already encoded.
        client.setURLEncodingEnabled(false);
        // Applies to every request made through this client: 10 * 1000 = 10000 ms.
        client.setTimeout(10 * 1000);
    }

    /**
     * Synchronized, so concurrent first callers still create only one instance.
     */
    public static synchronized HttpClientManager getInstence() {
        if (instance == null) {
            instance = new HttpClientManager();
        }
        return instance;
    }

    public void addHeader(String header, String value) {
        headers.put(header, value);
    }

    /**
     * Replaces the current headers rather than adding to them, unlike addHeader.
     */
    public void addHeaders(HashMap<String, String> headerMap) {
        headers.clear();
        Iterator iterator = headerMap.entrySet().iterator();
        String key;
        String value;
        Map.Entry entry;
        while (iterator.hasNext()) {
            entry = (Map.Entry) iterator.next();
            value = (String) entry.getValue();
            key = (String) entry.getKey();
            headers.put(key, value);
        }
    }

    /**
     * Clears cookies for every request, which ends any cookie-based session.
     */
    public void clearCookies() {
        cookieStore.clear();
    }

    public RequestHandle get(String url,
                             RequestParams params,
                             ResponseHandlerInterface responseHandler) {
        return client.get(null, url, currentHeaders(), params, responseHandler);
    }

    public List<Cookie> getCookies() {
        return cookieStore.getCookies();
    }

    public RequestHandle post(String url,
                              RequestParams params,
                              ResponseHandlerInterface responseHandler) {
        return client.post(null, url, currentHeaders(), params, null, responseHandler);
    }

    public void removeAllHeaders() {
        headers.clear();
    }

    private Header[] currentHeaders() {
        Header[] result = new Header[headers.size()];
        int i = 0;
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            result[i++] = new BasicHeader(entry.getKey(), entry.getValue());
        }
        return result;
    }
}
