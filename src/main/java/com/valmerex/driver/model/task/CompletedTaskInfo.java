/*
 * Plain bean for one completed task. All four fields are strings that start as null until set, and
 * no field is checked or converted.
 */
package com.valmerex.driver.model.task;

/**
 * One row of getDriverTaskStatusList. finishtime is a unix time string.
 */
public class CompletedTaskInfo {
	private String taskid;
	private String type;
	private String status;
	/**
	 * Kept as text. A caller must parse it before comparing or formatting it as a time.
	 */
	private String finishtime;

	public String getTaskid() {
		return taskid;
	}

	public void setTaskid(String taskid) {
		this.taskid = taskid;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getFinishtime() {
		return finishtime;
	}

	public void setFinishtime(String finishtime) {
		this.finishtime = finishtime;
	}
}
