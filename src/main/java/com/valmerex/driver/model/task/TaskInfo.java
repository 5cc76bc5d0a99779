/*
 * Models a task as fastjson fills it from lowercase JSON keys such as "taskid" and "startaddr",
 * and lets it travel between Android components as a Parcelable. writeToParcel writes eleven
 * scalar fields followed by the tourists list. The Parcel constructor, reached through CREATOR,
 * reads them back in exactly that order and rebuilds each TouristInfo through its own CREATOR.
 * status, type and tourists carry no annotation, so fastjson uses names taken from their getters.
 */
package com.valmerex.driver.model.task;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;

public class TaskInfo implements Parcelable {

	private String taskId;
	private String taskName;
	private String startTime;
	private String endTime;
	private String startAddr;
	private String endAddr;
	private String memo;
	private int totalAdultCount;
	private int totalChildCount;
	private String type;
	private String status;
	/**
	 * Left null by the no-argument constructor until setTourists or JSON fills it; getTourists
	 * hands out this same list, so a caller's edits change the task.
	 */
	private ArrayList<TouristInfo> tourists;

	public TaskInfo() {

	}

	/**
	 * Each read must match the type and position of the corresponding write in writeToParcel;
	 * swapping two strings would silently swap their values, and mixing up a string and an int
	 * shifts every later field.
	 */
	TaskInfo(Parcel in) {

		this.taskId = in.readString();
		this.taskName = in.readString();
		this.startTime = in.readString();
		this.endTime = in.readString();
		this.startAddr = in.readString();
		this.endAddr = in.readString();
		this.memo = in.readString();
		this.totalAdultCount = in.readInt();
		this.totalChildCount = in.readInt();
		this.type = in.readString();
		this.status = in.readString();
		// readTypedList fills an existing list rather than returning one, so a fresh list is made
		// first; a parcelled task therefore always arrives with a non-null tourists list.
		tourists = new ArrayList<TouristInfo>();
		in.readTypedList(tourists, TouristInfo.CREATOR);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * The annotation on each getter and setter pair sets the JSON key; keep both identical, since
	 * fastjson uses the getter for output and the setter for input.
	 */
	@JSONField(name = "endaddr")
	public String getEndAddr() {
		return endAddr;
	}

	@JSONField(name = "endtime")
	public String getEndTime() {
		return endTime;
	}

	@JSONField(name = "memo")
	public String getMemo() {
		return memo;
	}

	@JSONField(name = "startaddr")
	public String getStartAddr() {
		return startAddr;
	}

	@JSONField(name = "starttime")
	public String getStartTime() {
		return startTime;
	}

	public String getStatus() {
		return status;
	}

	@JSONField(name = "taskid")
	public String getTaskId() {
		return taskId;
	}

	@JSONField(name = "taskname")
	public String getTaskName() {
		return taskName;
	}

	@JSONField(name = "totaladultcount")
	public int getTotalAdultCount() {
		return totalAdultCount;
	}

	@JSONField(name = "totalchildcount")
	public int getTotalChildCount() {
		return totalChildCount;
	}

	public ArrayList<TouristInfo> getTourists() {
		return tourists;
	}

	public String getType() {
		return type;
	}

	@JSONField(name = "endaddr")
	public void setEndAddr(String endAddr) {
		this.endAddr = endAddr;
	}

	@JSONField(name = "endtime")
	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	@JSONField(name = "memo")
	public void setMemo(String memo) {
		this.memo = memo;
	}

	@JSONField(name = "startaddr")
	public void setStartAddr(String startAddr) {
		this.startAddr = startAddr;
	}

	@JSONField(name = "starttime")
	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	@JSONField(name = "taskid")
	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}

	@JSONField(name = "taskname")
	public void setTaskName(String taskName) {
		this.taskName = taskName;
	}

	@JSONField(name = "totaladultcount")
	public void setTotalAdultCount(int totalAdultCount) {
		this.totalAdultCount = totalAdultCount;
	}

	@JSONField(name = "totalchildcount")
	public void setTotalChildCount(int totalChildCount) {
		this.totalChildCount = totalChildCount;
	}

	public void setTourists(ArrayList<TouristInfo> tourists) {
		this.tourists = tourists;
	}

	public void setType(String type) {
		this.type = type;
	}

	@Override
	public String toString() {
		return "TaskInfo [taskId=" + taskId + ", taskName=" + taskName
				+ ", startTime=" + startTime + ", endTime=" + endTime
				+ ", startAddr=" + startAddr + ", endAddr=" + endAddr
				+ ", memo=" + memo + ", totalAdultCount=" + totalAdultCount
				+ ", totalChildCount=" + totalChildCount + ", type=" + type
				+ ", status=" + status + ", tourists=" + tourists + "]";
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.taskId);
		dest.writeString(this.taskName);
		dest.writeString(this.startTime);
		dest.writeString(this.endTime);
		dest.writeString(this.startAddr);
		dest.writeString(this.endAddr);
		dest.writeString(this.memo);
		dest.writeInt(this.totalAdultCount);
		dest.writeInt(this.totalChildCount);
		dest.writeString(this.type);
		dest.writeString(this.status);
		// Written last, so it must also be read last; each element is flattened by
		// TouristInfo.writeToParcel.
		dest.writeTypedList(this.tourists);
	}

	public static Parcelable.Creator<TaskInfo> CREATOR = new Parcelable.Creator<TaskInfo>() {
		@Override
		public TaskInfo createFromParcel(Parcel source) {
			return new TaskInfo(source);
		}

		@Override
		public TaskInfo[] newArray(int size) {
			return new TaskInfo[size];
		}
	};


}
