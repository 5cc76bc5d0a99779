/*
 * Plain holder for the session's user id and token. Both are null until set.
 */
package com.valmerex.driver.model.user;

/**
 * The login session, from the "logininformation" object of driverLogin: sent back as the User-Id
 * and Token headers.
 */
public class DriverSafeInfo {
	private String userId;
	private String token;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}
}
