/*
 * Stand-in for the XG push SDK (com.tencent.xinge), which no registry serves, and for its remote
 * push service. Registration hands out a token kept on the device; notifications reach the app
 * as broadcasts to its XGPushBaseReceiver.
 */
package com.tencent.android.tpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Turns the push service's broadcasts into calls: a registration, or a tapped notification.
 */
public abstract class XGPushBaseReceiver extends BroadcastReceiver {

	public static final String ACTION_REGISTER = "com.tencent.android.tpush.action.REGISTER";
	public static final String ACTION_CLICK = "com.tencent.android.tpush.action.CLICK";
	public static final String EXTRA_TOKEN = "token";
	public static final String EXTRA_TITLE = "title";
	public static final String EXTRA_CONTENT = "content";
	public static final String EXTRA_CUSTOM_CONTENT = "custom_content";

	public abstract void onRegisterResult(Context context, String token);

	public abstract void onNotificationClicked(Context context, String title, String content, String customContent);

	@Override
	public final void onReceive(Context context, Intent intent) {
		if (ACTION_REGISTER.equals(intent.getAction())) {
			onRegisterResult(context, intent.getStringExtra(EXTRA_TOKEN));
		} else if (ACTION_CLICK.equals(intent.getAction())) {
			onNotificationClicked(context, intent.getStringExtra(EXTRA_TITLE),
					intent.getStringExtra(EXTRA_CONTENT), intent.getStringExtra(EXTRA_CUSTOM_CONTENT));
		}
	}
}
