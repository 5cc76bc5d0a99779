/*
 * Stand-in for the XG push SDK (com.tencent.xinge), which no registry serves, and for its remote
 * push service. Registration hands out a token kept on the device; notifications reach the app
 * as broadcasts to its XGPushBaseReceiver.
 */
package com.tencent.android.tpush;

import android.net.Uri;

/**
 * How the push service shows a notification: its sound, flags, layout and the ids in that
 * layout. The stand-in shows no notification, so it takes them and keeps none.
 */
public class XGCustomPushNotificationBuilder {

	public XGCustomPushNotificationBuilder setSound(Uri sound) {
		return this;
	}

	public XGCustomPushNotificationBuilder setDefaults(int defaults) {
		return this;
	}

	public XGCustomPushNotificationBuilder setFlags(int flags) {
		return this;
	}

	public void setLayoutId(int layoutId) {
	}

	public void setLayoutTextId(int layoutTextId) {
	}

	public void setLayoutTitleId(int layoutTitleId) {
	}

	public void setLayoutIconId(int layoutIconId) {
	}

	public void setLayoutIconDrawableId(int layoutIconDrawableId) {
	}

	public void setLayoutTimeId(int layoutTimeId) {
	}

	public void setIcon(int icon) {
	}
}
