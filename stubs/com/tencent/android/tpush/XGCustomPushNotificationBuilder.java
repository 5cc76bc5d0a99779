/*
 * Stand-in for the XG push SDK (com.tencent.xinge), which no registry serves, and for its remote
 * push service. Registration hands out a token kept on the device; notifications reach the app
 * as broadcasts to its XGPushBaseReceiver.
 */
package com.tencent.android.tpush;

import android.net.Uri;

/**
 * How the push service shows a notification: its sound, flags, layout and the ids in that
 * layout. The stand-in shows none, so it only keeps them.
 */
public class XGCustomPushNotificationBuilder {

	private Uri sound;
	private int defaults;
	private int flags;
	private int layoutId;
	private int layoutTextId;
	private int layoutTitleId;
	private int layoutIconId;
	private int layoutIconDrawableId;
	private int layoutTimeId;
	private int icon;

	public XGCustomPushNotificationBuilder setSound(Uri sound) {
		this.sound = sound;
		return this;
	}

	public XGCustomPushNotificationBuilder setDefaults(int defaults) {
		this.defaults = defaults;
		return this;
	}

	public XGCustomPushNotificationBuilder setFlags(int flags) {
		this.flags = flags;
		return this;
	}

	public void setLayoutId(int layoutId) {
		this.layoutId = layoutId;
	}

	public void setLayoutTextId(int layoutTextId) {
		this.layoutTextId = layoutTextId;
	}

	public void setLayoutTitleId(int layoutTitleId) {
		this.layoutTitleId = layoutTitleId;
	}

	public void setLayoutIconId(int layoutIconId) {
		this.layoutIconId = layoutIconId;
	}

	public void setLayoutIconDrawableId(int layoutIconDrawableId) {
		this.layoutIconDrawableId = layoutIconDrawableId;
	}

	public void setLayoutTimeId(int layoutTimeId) {
		this.layoutTimeId = layoutTimeId;
	}

	public void setIcon(int icon) {
		this.icon = icon;
	}
}
