/*
 * Plain bean for three task counts. The fields are ints, so a count whose setter is never called
 * reads as 0, not null.
 */
package com.valmerex.driver.model.user;

/**
 * Task counts from the "attachinfo" object of getDriverAttachInfo.
 */
public class DriverAttachInfo {
	private int monthcount;
	private int totalcount;
	private int appointcount;

	public int getMonthcount() {
		return monthcount;
	}

	public void setMonthcount(int monthcount) {
		this.monthcount = monthcount;
	}

	public int getTotalcount() {
		return totalcount;
	}

	public void setTotalcount(int totalcount) {
		this.totalcount = totalcount;
	}

	public int getAppointcount() {
		return appointcount;
	}

	public void setAppointcount(int appointcount) {
		this.appointcount = appointcount;
	}
}
