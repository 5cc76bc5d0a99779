/*
 * Holds a location string plus an optional GpsInfo and moves both across Android Parcels:
 * writeToParcel writes the string and then the nested GpsInfo, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same order.
 */
package com.valmerex.driver.model.task;

import android.os.Parcel;
import android.os.Parcelable;

public class AddressInfo implements Parcelable {

	private String location;
	private GpsInfo gps;



	public AddressInfo() {

	}

	/**
	 * Reads must mirror the order in writeToParcel; a null gps written there comes back null here.
	 */
	AddressInfo(Parcel in) {
		this.location = in.readString();
		this.gps = in.readParcelable(GpsInfo.class.getClassLoader());
	}

	public GpsInfo getGps() {
		return gps;
	}

	public String getLocation() {
		return location;
	}



	public void setGps(GpsInfo gps) {
		this.gps = gps;
	}

	public void setLocation(String location) {
		this.location = location;
	}



	@Override
	public String toString() {
		return "AddressInfo [location=" + location + ", gps=" + gps + "]";
	}



	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.location);
		dest.writeParcelable(this.gps, flags);
	}

	public static Parcelable.Creator<AddressInfo> CREATOR = new Parcelable.Creator<AddressInfo>() {
		@Override
		public AddressInfo createFromParcel(Parcel source) {
			return new AddressInfo(source);
		}

		@Override
		public AddressInfo[] newArray(int size) {
			return new AddressInfo[size];
		}
	};


}
