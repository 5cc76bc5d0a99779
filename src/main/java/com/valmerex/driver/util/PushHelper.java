/*
 * Links the push service to the server and to the app's navigation. Channel ids are cached in
 * DriverCache and sent through BindChannelRequest or RemoveChannelRequest, with a null callback so
 * no result is observed. Incoming messages are routed to a MainActivity tab. registerXGPush
 * registers with the push service and sets a default notification style.
 */
package com.valmerex.driver.util;

import android.app.Notification;
import android.content.Context;
import android.media.RingtoneManager;
import android.text.TextUtils;

import com.valmerex.driver.DriverApplication;
import com.valmerex.driver.R;
import com.valmerex.driver.api.push.BindChannelRequest;
import com.valmerex.driver.api.push.RemoveChannelRequest;
import com.valmerex.driver.cache.DriverCache;
import com.valmerex.driver.model.message.Message;
import com.valmerex.driver.zlibs.network.DataLoader;
import com.tencent.android.tpush.XGCustomPushNotificationBuilder;
import com.tencent.android.tpush.XGPushManager;

public class PushHelper {

    public static void bindChannelId() {
        String channelid = DriverCache.getInstance().getPushChannelID();
        // Sends nothing when no non-empty channel id is cached.
        if (!TextUtils.isEmpty(channelid)) {
            new DataLoader().loadData(new BindChannelRequest(channelid), null);
        }
    }

    public static void bindChannelId(String channelId) {
        // The id is cached before sending, so the no-argument overload can rebind it later without
        // the push service.
        DriverCache.getInstance().setPushChannelID(channelId);
        new DataLoader().loadData(new BindChannelRequest(channelId), null);
    }

    public static void dealPushResult(Context ctx, Message msg) {
        // Only task and appoint actions navigate, to tabs 0 and 1; any other action does nothing.
        // A null action throws NullPointerException at the switch.
        switch (msg.getAction()) {
        case task:
            IntentLauncher.go2MainActivity(ctx, 0, true);
            break;
        case appoint:
            IntentLauncher.go2MainActivity(ctx, 1, true);
            break;
        }
    }

    public static void registerXGPush(Context ctx) {
        XGPushManager.registerPush(DriverApplication.getApplication());

        XGCustomPushNotificationBuilder builder = new XGCustomPushNotificationBuilder();
        // Push notifications use the default alarm sound and default vibration, and FLAG_NO_CLEAR
        // keeps them from being removed by clear-all.
        builder.setSound(
                RingtoneManager.getActualDefaultRingtoneUri(DriverApplication.getApplication(),
                        RingtoneManager.TYPE_ALARM))
                .setDefaults(Notification.DEFAULT_VIBRATE)
                .setFlags(Notification.FLAG_NO_CLEAR);

        // The layout, text, title, icon and time ids must all exist in layout_xgpush for the
        // custom view to fill in.
        builder.setLayoutId(R.layout.layout_xgpush);
        builder.setLayoutTextId(R.id.content);
        builder.setLayoutTitleId(R.id.title);
        builder.setLayoutIconId(R.id.icon);
        builder.setLayoutIconDrawableId(R.drawable.thumb_bg);

        builder.setIcon(R.drawable.push_icon);

        builder.setLayoutTimeId(R.id.time);
        XGPushManager.setDefaultNotificationBuilder(DriverApplication.getApplication(), builder);
    }

    public static void unBindChannelId() {
        String channelid = DriverCache.getInstance().getPushChannelID();
        // The cached id is sent as stored, which is null when none was ever saved.
        new DataLoader().loadData(new RemoveChannelRequest(channelid), null);// 解绑
    }
}
