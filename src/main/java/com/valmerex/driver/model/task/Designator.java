/*
 * Carries a designator between Android components as a Parcelable. writeToParcel writes name,
 * mobile and phone in that order, the Parcel constructor reads them back in the same order, and
 * CREATOR calls that constructor to rebuild each instance.
 */
package com.valmerex.driver.model.task;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The person who assigned a task: name, mobile and phone.
 */
public class Designator implements Parcelable {
	private String name;
	private String mobile;
	private String phone;

	public Designator() {

	}

	/**
	 * The reads must keep the exact order of writeToParcel. A field added to one method must go at
	 * the same position in the other, or values land in the wrong fields.
	 */
	Designator(Parcel in) {
		this.name = in.readString();
		this.mobile = in.readString();
		this.phone = in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.name);
		dest.writeString(this.mobile);
		dest.writeString(this.phone);
	}

	/**
	 * Android finds this public static field by the name CREATOR when it unparcels the class.
	 */
	public static Parcelable.Creator<Designator> CREATOR = new Parcelable.Creator<Designator>() {
		@Override
		public Designator createFromParcel(Parcel source) {
			return new Designator(source);
		}

		@Override
		public Designator[] newArray(int size) {
			return new Designator[size];
		}
	};
}
