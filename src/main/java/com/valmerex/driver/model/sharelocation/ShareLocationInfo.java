/*
 * Carries one shared-location entry (name, mobile, an int type and a GpsInfo) and makes it
 * Parcelable so it can pass between Android components. It is built empty and filled by setters,
 * or rebuilt from a Parcel through CREATOR.
 */
package com.valmerex.driver.model.sharelocation;

import android.os.Parcel;
import android.os.Parcelable;

import com.valmerex.driver.model.task.GpsInfo;

public class ShareLocationInfo implements Parcelable {
	private String name;
	private String mobile;
	private int type;
	private GpsInfo gps;

	public ShareLocationInfo() {

	}

	/**
	 * Reads fields in the exact order writeToParcel writes them; swapping any two would assign
	 * data to the wrong fields.
	 */
	ShareLocationInfo(Parcel in) {
		this.name = in.readString();
		this.mobile = in.readString();
		this.type = in.readInt();
		// GpsInfo's own class loader is passed so the nested Parcelable can be instantiated.
		this.gps = in.readParcelable(GpsInfo.class.getClassLoader());
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public GpsInfo getGps() {
		return gps;
	}

	public String getMobile() {
		return mobile;
	}

	public String getName() {
		return name;
	}

	public int getType() {
		return type;
	}

	public void setGps(GpsInfo gps) {
		this.gps = gps;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setType(int type) {
		this.type = type;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.name);
		dest.writeString(this.mobile);
		dest.writeInt(this.type);
		dest.writeParcelable(this.gps, flags);
	}

	public static Parcelable.Creator<ShareLocationInfo> CREATOR = new Parcelable.Creator<ShareLocationInfo>() {

		@Override
		public ShareLocationInfo createFromParcel(Parcel in) {
			return new ShareLocationInfo(in);
		}

		@Override
		public ShareLocationInfo[] newArray(int size) {
			return new ShareLocationInfo[size];
		}
	};

}
