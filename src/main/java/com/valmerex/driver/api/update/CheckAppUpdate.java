/*
 * Asks whether a newer app build exists. It sends the installed versionCode as "vcode", and if the
 * reply has a "codeinfo" object it parses that into an UpdateInfo.
 */
package com.valmerex.driver.api.update;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.alibaba.fastjson.JSON;
import com.valmerex.driver.model.update.UpdateInfo;
import com.valmerex.driver.zlibs.network.api.BaseFormApiRequest;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * 检查应用更新
 */
public class CheckAppUpdate extends BaseFormApiRequest {
    private UpdateInfo updateInfo;
    /**
     * Kept so the version code is read when the form is built, not when the request is
     * constructed.
     */
    private Context context;

    public CheckAppUpdate(Context context) {
        this.context = context;
        this.updateInfo = null;
    }

    @Override
    protected void fillFormFields(HashMap<String, Object> fields) {
        PackageManager manager = context.getPackageManager();
        try {
            // Looks up this app's own package; flags 0 asks for no extra package details.
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            int versionCode = info.versionCode;
            putIfNotNull(fields, "vcode", versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            // In this case the "vcode" field is left out of the request.
            e.printStackTrace();
        }
    }

    @Override
    protected void parseData(JSONObject data) {
        JSONObject object = data.optJSONObject("codeinfo");
        if (object != null) {
            // updateInfo stays null when "codeinfo" is missing, so getUpdateInfo can return null
            // even after a successful call.
            updateInfo = JSON.parseObject(object.toString(), UpdateInfo.class);
        }
    }


    @Override
    public int getSuccessCode() {
        return 10200;
    }

    @Override
    public String getURL() {
        return "checkAndroidAppUpdate";
    }

    public UpdateInfo getUpdateInfo() {
        return this.updateInfo;
    }
}
