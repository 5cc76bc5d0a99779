/*
 * Plain bean for the driver's profile, filled through setters and read through getters. Nothing
 * here checks or converts a value.
 */
package com.valmerex.driver.model.user;

/**
 * The driver's profile, from the "driver" object of getDriverInformation. sex is a Gender
 * ordinal.
 */
public class DriverInfo {
	private String userid;
	private String name;
	/**
	 * Stored as a raw int with no range check. A value outside Gender's ordinals is kept as is, so
	 * code that turns it into a Gender must handle that case.
	 */
	private int sex;
	private String email;
	private String mobile;
	private String driverlicense;
	private String photo;

	public String getUserid() {
		return userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getSex() {
		return sex;
	}

	public void setSex(int sex) {
		this.sex = sex;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getDriverlicense() {
		return driverlicense;
	}

	public void setDriverlicense(String driverlicense) {
		this.driverlicense = driverlicense;
	}

	public String getPhoto() {
		return photo;
	}

	public void setPhoto(String photo) {
		this.photo = photo;
	}
}
