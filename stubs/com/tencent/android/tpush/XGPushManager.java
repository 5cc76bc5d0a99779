/*
 * Stand-in for the XG push SDK (com.tencent.xinge), which no registry serves, and for its remote
 * push service. Registration hands out a token kept on the device; notifications reach the app
 * as broadcasts to its XGPushBaseReceiver.
 */
package com.tencent.android.tpush;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Gives each install one random token, kept in the "xg_push" preferences, and broadcasts it to the
 * app's own package on every registration.
 */
public class XGPushManager {

	/**
	 * Registers this device and tells the app's receiver its token, the same one on every call.
	 */
	public static void registerPush(Context context) {
		SharedPreferences prefs = context.getSharedPreferences("xg_push", Context.MODE_PRIVATE);
		String token = prefs.getString("token", null);
		if (token == null) {
			token = UUID.randomUUID().toString().replace("-", "");
			prefs.edit().putString("token", token).commit();
		}
		Intent intent = new Intent(XGPushBaseReceiver.ACTION_REGISTER);
		intent.setPackage(context.getPackageName());
		intent.putExtra(XGPushBaseReceiver.EXTRA_TOKEN, token);
		context.sendBroadcast(intent);
	}

	/**
	 * The builder the push service shows notifications with; the stand-in shows none, so it keeps
	 * nothing.
	 */
	public static void setDefaultNotificationBuilder(Context context, XGCustomPushNotificationBuilder builder) {
	}
}
