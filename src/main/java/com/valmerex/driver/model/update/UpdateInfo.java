/*
 * Carries a newer version's details between components as a Parcelable. writeToParcel and the
 * Parcel constructor must walk the same four fields in the same order, and CREATOR rebuilds
 * instances through that constructor.
 */
package com.valmerex.driver.model.update;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A newer app version, from the "codeinfo" object of checkAndroidAppUpdate. size is in bytes.
 */
public class UpdateInfo implements Parcelable {
	/**
	 * A long, so sizes past the int range are kept whole.
	 */
	private long size;
	private String vname;
	private String content;
	private String downloadurl;

	public UpdateInfo() {

	}

	/**
	 * Order matters: the long comes first, then the three strings. Reading a string where the long
	 * was written would misread every later field.
	 */
	UpdateInfo(Parcel in) {
		this.size = in.readLong();
		this.vname = in.readString();
		this.content = in.readString();
		this.downloadurl = in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public long getSize() {
		return size;
	}

	public void setSize(long size) {
		this.size = size;
	}

	public String getVname() {
		return vname;
	}

	public void setVname(String vname) {
		this.vname = vname;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getDownloadurl() {
		return downloadurl;
	}

	public void setDownloadurl(String downloadurl) {
		this.downloadurl = downloadurl;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeLong(this.size);
		dest.writeString(this.vname);
		dest.writeString(this.content);
		dest.writeString(this.downloadurl);
	}

	/**
	 * Looked up by its name CREATOR when the Parcel is read back.
	 */
	public static Parcelable.Creator<UpdateInfo> CREATOR = new Parcelable.Creator<UpdateInfo>() {
		@Override
		public UpdateInfo createFromParcel(Parcel source) {
			return new UpdateInfo(source);
		}

		@Override
		public UpdateInfo[] newArray(int size) {
			return new UpdateInfo[size];
		}
	};
}
