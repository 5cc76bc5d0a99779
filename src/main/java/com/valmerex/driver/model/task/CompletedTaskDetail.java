/*
 * Holds the details of a finished task, including counts, addresses, a tourist list and a
 * Designator, and moves them across Android Parcels. writeToParcel writes twelve scalar fields,
 * then the tourists list and finally the Designator. The Parcel constructor, reached through
 * CREATOR, reads them back in the same sequence, which differs from the field declaration order.
 * With no JSON annotations, fastjson takes property names from the getters, such as "taskid" and
 * "peopleTotal".
 */
package com.valmerex.driver.model.task;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class CompletedTaskDetail implements Parcelable {
	private Designator designator;
	private String endaddr;
	private String endtime;
	private String memo;
	/**
	 * Stored apart from the adult and child counts and never summed here, so a value of 3
	 * alongside 2 adults and 2 children stays as given.
	 */
	private int peopleTotal;
	private String startaddr;
	private String starttime;
	private String status;
	private String taskid;
	private String taskname;
	private int totaladultcount;
	private int totalchildcount;
	/**
	 * Initialized here so the Parcel constructor has a list for readTypedList to fill; the full
	 * constructor and setTourists replace it with the caller's list, which is kept rather than
	 * copied.
	 */
	private List<TouristInfo> tourists = new ArrayList<TouristInfo>();
	private String type;

	public CompletedTaskDetail() {

	}

	/**
	 * The read order follows writeToParcel, not field order: taskid, type, memo, taskname, the two
	 * times, the three counts, status, both addresses, tourists, then designator; any added field
	 * must go in the same slot on both sides.
	 */
	CompletedTaskDetail(Parcel in) {
		this.taskid = in.readString();
		this.type = in.readString();
		this.memo = in.readString();
		this.taskname = in.readString();
		this.starttime = in.readString();
		this.endtime = in.readString();
		this.totaladultcount = in.readInt();
		this.totalchildcount = in.readInt();
		this.peopleTotal = in.readInt();
		this.status = in.readString();
		this.startaddr = in.readString();
		this.endaddr = in.readString();
		// Fills the list created by the field initializer, which runs before this constructor
		// body.
		in.readTypedList(this.tourists, TouristInfo.CREATOR);
		// readParcelable uses Designator's class loader to find its CREATOR; a null designator
		// written by writeToParcel comes back null.
		this.designator = in.readParcelable(Designator.class.getClassLoader());
	}

	public CompletedTaskDetail(String taskid, String type, String memo,
			String taskname, String starttime, String endtime,
			int totaladultcount, int totalchildcount, int peopleTotal,
			String status, String startaddr, String endaddr,
			List<TouristInfo> tourists, Designator designator) {
		this.taskid = taskid;
		this.type = type;
		this.memo = memo;
		this.taskname = taskname;
		this.starttime = starttime;
		this.endtime = endtime;
		this.totaladultcount = totaladultcount;
		this.totalchildcount = totalchildcount;
		this.peopleTotal = peopleTotal;
		this.status = status;
		this.startaddr = startaddr;
		this.endaddr = endaddr;
		this.tourists = tourists;
		this.designator = designator;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public Designator getDesignator() {
		return designator;
	}

	public String getEndaddr() {
		return endaddr;
	}

	public String getEndtime() {
		return endtime;
	}

	public String getMemo() {
		return memo;
	}

	public int getPeopleTotal() {
		return peopleTotal;
	}

	public String getStartaddr() {
		return startaddr;
	}

	public String getStarttime() {
		return starttime;
	}

	public String getStatus() {
		return status;
	}

	public String getTaskid() {
		return taskid;
	}

	public String getTaskname() {
		return taskname;
	}

	public int getTotaladultcount() {
		return totaladultcount;
	}

	public int getTotalchildcount() {
		return totalchildcount;
	}

	/**
	 * Returns the live list, so changes made by a caller show up in this object and in the next
	 * writeToParcel.
	 */
	public List<TouristInfo> getTourists() {
		return tourists;
	}

	public String getType() {
		return type;
	}

	public void setDesignator(Designator designator) {
		this.designator = designator;
	}

	public void setEndaddr(String endaddr) {
		this.endaddr = endaddr;
	}

	public void setEndtime(String endtime) {
		this.endtime = endtime;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public void setPeopleTotal(int peopleTotal) {
		this.peopleTotal = peopleTotal;
	}

	public void setStartaddr(String startaddr) {
		this.startaddr = startaddr;
	}

	public void setStarttime(String starttime) {
		this.starttime = starttime;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setTaskid(String taskid) {
		this.taskid = taskid;
	}

	public void setTaskname(String taskname) {
		this.taskname = taskname;
	}

	public void setTotaladultcount(int totaladultcount) {
		this.totaladultcount = totaladultcount;
	}

	public void setTotalchildcount(int totalchildcount) {
		this.totalchildcount = totalchildcount;
	}

	public void setTourists(List<TouristInfo> tourists) {
		this.tourists = tourists;
	}

	public void setType(String type) {
		this.type = type;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.taskid);
		dest.writeString(this.type);
		dest.writeString(this.memo);
		dest.writeString(this.taskname);
		dest.writeString(this.starttime);
		dest.writeString(this.endtime);
		dest.writeInt(this.totaladultcount);
		dest.writeInt(this.totalchildcount);
		dest.writeInt(this.peopleTotal);
		dest.writeString(this.status);
		dest.writeString(this.startaddr);
		dest.writeString(this.endaddr);
		dest.writeTypedList(this.tourists);
		dest.writeParcelable(this.designator, flags);
	}

	public static Parcelable.Creator<CompletedTaskDetail> CREATOR = new Parcelable.Creator<CompletedTaskDetail>() {
		@Override
		public CompletedTaskDetail createFromParcel(Parcel source) {
			return new CompletedTaskDetail(source);
		}

		@Override
		public CompletedTaskDetail[] newArray(int size) {
			return new CompletedTaskDetail[size];
		}
	};
}
