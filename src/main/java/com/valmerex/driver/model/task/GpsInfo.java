/*
 * Carries a coordinate pair and a scale value, bound to JSON through fastjson annotations and to
 * Android Parcels through writeToParcel, the Parcel constructor and CREATOR. The three doubles
 * travel as latitude, longitude, scale, and both sides must keep that order.
 */
package com.valmerex.driver.model.task;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class GpsInfo implements Parcelable {
	private double latitude;
	private double longitude;
	private double scale;

	public GpsInfo() {

	}

	GpsInfo(Parcel in) {
		this.latitude = in.readDouble();
		this.longitude = in.readDouble();
		this.scale = in.readDouble();

	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * fastjson maps the JSON key "y" to latitude and "x" to longitude, so {"x":120.1,"y":30.2}
	 * sets longitude 120.1 and latitude 30.2; the getter and setter annotations must agree.
	 */
	@JSONField(name = "y")
	public double getLatitude() {
		return latitude;
	}

	@JSONField(name = "x")
	public double getLongitude() {
		return longitude;
	}

	public double getScale() {
		return scale;
	}

	@JSONField(name = "y")
	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}

	@JSONField(name = "x")
	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}

	public void setScale(double scale) {
		this.scale = scale;
	}

	@Override
	public String toString() {
		return "GpsInfo [latitude=" + latitude + ", longitude=" + longitude
				+ ", scale=" + scale + "]";
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeDouble(this.latitude);
		dest.writeDouble(this.longitude);
		dest.writeDouble(this.scale);
	}

	public static Parcelable.Creator<GpsInfo> CREATOR = new Parcelable.Creator<GpsInfo>() {
		@Override
		public GpsInfo createFromParcel(Parcel source) {
			return new GpsInfo(source);
		}

		@Override
		public GpsInfo[] newArray(int size) {
			return new GpsInfo[size];
		}
	};
}
