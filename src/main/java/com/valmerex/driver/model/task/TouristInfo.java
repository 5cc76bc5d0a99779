/*
 * Describes one tourist party: contact strings, adult and child counts and an AddressInfo.
 * fastjson reads the counts from the lowercase keys "adultcount" and "childcount", while the other
 * properties use names taken from their getters. For Parcels, writeToParcel emits the four
 * strings, the two ints and then the nested address, and the Parcel constructor reads the same
 * sequence. TaskInfo and CompletedTaskDetail rebuild lists of these through CREATOR.
 */
package com.valmerex.driver.model.task;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class TouristInfo implements Parcelable {

	private String name;
	private String mobile;
	private String email;
	private String number;
	private int adultCount;
	private int childCount;
	private AddressInfo address;


	public TouristInfo() {

	}

	/**
	 * The order here must mirror writeToParcel; AddressInfo is located by class loader so that its
	 * own CREATOR, and in turn GpsInfo's, can rebuild the nested objects.
	 */
	TouristInfo(Parcel in) {
		this.name = in.readString();
		this.mobile = in.readString();
		this.email = in.readString();
		this.number = in.readString();
		this.adultCount = in.readInt();
		this.childCount = in.readInt();
		this.address = in.readParcelable(AddressInfo.class.getClassLoader());
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public AddressInfo getAddress() {
		return address;
	}

	@JSONField(name = "adultcount")
	public int getAdultCount() {
		return adultCount;
	}

	@JSONField(name = "childcount")
	public int getChildCount() {
		return childCount;
	}

	public String getEmail() {
		return email;
	}

	public String getMobile() {
		return mobile;
	}


	public String getName() {
		return name;
	}

	public String getNumber() {
		return number;
	}

	public void setAddress(AddressInfo address) {
		this.address = address;
	}

	@JSONField(name = "adultcount")
	public void setAdultCount(int adultCount) {
		this.adultCount = adultCount;
	}

	@JSONField(name = "childcount")
	public void setChildCount(int childCount) {
		this.childCount = childCount;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}


	public void setName(String name) {
		this.name = name;
	}

	public void setNumber(String number) {
		this.number = number;
	}

	@Override
	public String toString() {
		return "TouristInfo [name=" + name + ", mobile=" + mobile + ", email="
				+ email + ", number=" + number + ", adultCount=" + adultCount
				+ ", childCount=" + childCount + ", address=" + address + "]";
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.name);
		dest.writeString(this.mobile);
		dest.writeString(this.email);
		dest.writeString(this.number);
		dest.writeInt(this.adultCount);
		dest.writeInt(this.childCount);
		// Written last and may be null; readParcelable returns null when no address was attached.
		dest.writeParcelable(this.address, flags);
	}

	/**
	 * Parcelable requires this static field to be named CREATOR; the list readers in TaskInfo and
	 * CompletedTaskDetail call it for each element.
	 */
	public static Parcelable.Creator<TouristInfo> CREATOR =new Parcelable.Creator<TouristInfo>() {
		@Override
		public TouristInfo createFromParcel(Parcel source) {
			return new TouristInfo(source);
		}

		@Override
		public TouristInfo[] newArray(int size) {
			return new TouristInfo[size];
		}
	};


}
