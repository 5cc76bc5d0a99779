package com.valmerex.driver.zlibs.network.api;

import com.valmerex.driver.cache.DriverCache;
import com.valmerex.driver.model.user.DriverSafeInfo;
import com.valmerex.driver.zlibs.network.HttpMethod;
import com.loopj.android.http.RequestParams;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

public abstract class BaseFormApiRequest extends BaseApiRequest {

    @Override
    protected final void fillParams(RequestParams params) {
        params.setUseJsonStreamer(true);
        HashMap<String, Object> formFields = new HashMap<String, Object>();
        fillFormFields(formFields);
        for (Map.Entry<String, Object> entry : formFields.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            // A file that cannot be found is skipped with only a stack trace, so the request goes
            // out without that field.
            if (value instanceof File) {
                try {
                    params.put(key, (File) value);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            } else if (value instanceof InputStream) {
                // Auto-closing is switched on for the whole params object as soon as any stream
                // field is seen.
                params.setAutoCloseInputStreams(true);
                params.put(key, ((InputStream) value));
            } else {
                params.put(key, value);
            }
        }

    }

    @Override
    public void makeHeader(HashMap<String, String> headers) {
        super.makeHeader(headers);
        DriverSafeInfo driverSafeInfo = DriverCache.getInstance().getDriverSafeInfo();
        if (driverSafeInfo != null) {
            headers.put("Token", driverSafeInfo.getToken());
            headers.put("User-Id", driverSafeInfo.getUserId());
        }
        // Device-Id is always sent; Token and User-Id are sent only when safe info is cached.
        headers.put("Device-Id",DriverCache.getInstance().getDeviceGUID());
    }

    protected abstract void fillFormFields(HashMap<String, Object> formFields);

    protected void putIfNotNull(HashMap<String, Object> formFields, String key, Object value) {
        if (value != null) {
            formFields.put(key, value);
        }
    }

    @Override
    public String getHost() {
        String url = getURL();
        if (url.startsWith("http://")) {
            return "";
        }
        // the setting "driver.api.base" points the app at another server
        return System.getProperty("driver.api.base", "http://api.example/driver/v1/");
    }

    @Override
    public HttpMethod getMethod() {
        return HttpMethod.POST;
    }
}
