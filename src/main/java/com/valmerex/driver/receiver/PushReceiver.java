/*
 * Bridges push service callbacks into the app. A new registration token goes to PushHelper for
 * binding. On a tap, the custom content is turned into a Message, the notification's title and
 * text are set on it, and it is handed to PushHelper.
 */
package com.valmerex.driver.receiver;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.tencent.android.tpush.XGPushBaseReceiver;
import com.valmerex.driver.model.message.Message;
import com.valmerex.driver.util.PushHelper;

/**
 * Hands push events on: the registration token is bound with the server, and a tapped
 * notification's message goes to PushHelper.dealPushResult.
 */
public class PushReceiver extends XGPushBaseReceiver {

    @Override
    public void onRegisterResult(Context context, String token) {
        // A null or empty token is dropped, not bound.
        if (!TextUtils.isEmpty(token)) {
            PushHelper.bindChannelId(token);
        }
    }

    /**
     * The custom content carries the message's action and actionContent as JSON.
     */
    @Override
    public void onNotificationClicked(Context context, String title, String content, String customContent) {
        // With no custom content an empty Message is used. Either way the notification's title and
        // content overwrite whatever the JSON held.
        Message message = TextUtils.isEmpty(customContent) ? new Message()
                : JSON.parseObject(customContent, Message.class);
        message.setTitle(title);
        message.setContent(content);
        // Only a message with an action is passed on, so tapping one without an action does
        // nothing.
        if (message.getAction() != null) {
            PushHelper.dealPushResult(context, message);
        }
    }
}
