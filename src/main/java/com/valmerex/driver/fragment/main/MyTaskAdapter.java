/*
 * Binds assigned TaskInfo items into listitem_task rows: shared address, memo and begin/cancel
 * buttons first, then a type-specific binder that fills times, tourists and a state-dependent
 * footer. Driving tasks use a short-date range with drive tourist views. Plain pickup tasks use a
 * long start date but still use drive tourist views, while station and airport pickups use pickup
 * tourist views that get the task type. In each binder the status decides which one of the operate
 * buttons, the group_start label or the canceling label is visible.
 */
package com.valmerex.driver.fragment.main;

import android.content.Context;
import android.widget.LinearLayout;

import com.common.adapter.CommonListAdapter;
import com.common.adapter.ItemViewHelper;
import com.valmerex.driver.R;
import com.valmerex.driver.common.TaskState;
import com.valmerex.driver.common.TaskType;
import com.valmerex.driver.util.TimeUtil;
import com.valmerex.driver.model.task.TaskInfo;
import com.valmerex.driver.model.task.TouristInfo;
import com.valmerex.driver.ui.TouristInfoDriveLayout;
import com.valmerex.driver.ui.TouristInfoPickupLayout;

import java.util.ArrayList;
import java.util.List;

class MyTaskAdapter extends CommonListAdapter<TaskInfo> {

	/**
	 * Owning fragment: click target for begin and cancel, and source of the formatted duration
	 * string.
	 */
	final MyTaskFragment fragment;

	public MyTaskAdapter(MyTaskFragment fragment, Context context, List<TaskInfo> taskInfos) {
		super(context, R.layout.listitem_task, taskInfos);
		this.fragment = fragment;
	}

	@Override
	protected void convert(final ItemViewHelper holder, final TaskInfo info) {
		this.bindCommonViews(holder, info);
		// No status filter comes before this switch, unlike the appointment adapter, so every task
		// reaches a type binder; a type string naming no TaskType constant makes valueOf throw.
		TaskType type = TaskType.valueOf(info.getType());
		switch (type) {
		case driving:
			holder.setText(R.id.normal_title, R.string.order_approve_cate_drive);
			bindDrivingViews(holder, info);
			break;
		case pickup:
			holder.setText(R.id.normal_title, R.string.order_approve_cate_pickup);
			bindPickupViews(holder, info);
			break;
		case pickupstation:
			holder.setText(R.id.normal_title, R.string.order_approve_cate_pickupstation);
			bindPickupTypeViews(holder, info);
			break;
		case pickupairport:
			holder.setText(R.id.normal_title, R.string.order_approve_cate_pickupairport);
			bindPickupTypeViews(holder, info);
			break;
		}
	}

	private void bindCommonViews(ItemViewHelper holder, final TaskInfo info) {
		holder.setText(R.id.task_start_addr, info.getStartAddr());
		holder.setText(R.id.task_memo, info.getMemo());
		// The row's TaskInfo rides on both buttons as a tag so the fragment can look up which task
		// to begin or cancel.
		holder.setTag(R.id.begin, info);
		holder.setTag(R.id.cancel, info);
		holder.setOnClickListener(R.id.begin, fragment);
		holder.setOnClickListener(R.id.cancel, fragment);
	}

	private void bindDrivingViews(ItemViewHelper holder, final TaskInfo info) {
		holder.setVisible(R.id.pickup_end_addr, false);
		holder.setVisible(R.id.task_duration, true);
		String startDate = TimeUtil.getShortDate(info.getStartTime());
		String endDate = TimeUtil.getShortDate(info.getEndTime());
		String duration = fragment.getString(R.string.item_duration, startDate, endDate);
		holder.setText(R.id.normal_title, R.string.order_approve_cate_drive);
		holder.setText(R.id.task_start_time, duration);
		holder.setText(R.id.task_duration, info.getTaskName());
		// group_start wording depends on the kind: the tourist text for driving, the task text for
		// the pickup binders.
		holder.setText(R.id.group_start, R.string.group_start_tourist);
		LinearLayout layout = (LinearLayout) holder.getView(R.id.tourists);
		layout.removeAllViews();
		ArrayList<TouristInfo> touristInfos = info.getTourists();
		// The size is read once; with 0 tourists the container simply stays empty after clearing.
		int len = touristInfos.size();
		for (int i = 0; i < len; ++i) {
			TouristInfoDriveLayout driveLayout = new TouristInfoDriveLayout(context);
			driveLayout.setTouristInfo(touristInfos.get(i));
			layout.addView(driveLayout);
		}
		// Driving rows treat indriving and pickuped as started, noallot shows the operate buttons,
		// and canceling shows only its label; every case sets all three views so exactly one is
		// visible.
		TaskState state = TaskState.valueOf(info.getStatus());
		switch (state) {
		case indriving:
		case pickuped:
			holder.setVisible(R.id.task_operate, false);
			holder.setVisible(R.id.group_start, true);
			holder.setVisible(R.id.canceling, false);
			break;
		case noallot:
			holder.setVisible(R.id.task_operate, true);
			holder.setVisible(R.id.group_start, false);
			holder.setVisible(R.id.canceling, false);
			break;
		case canceling:
			holder.setVisible(R.id.task_operate, false);
			holder.setVisible(R.id.group_start, false);
			holder.setVisible(R.id.canceling, true);
			break;
		}
	}

	private void bindPickupViews(ItemViewHelper holder, final TaskInfo info) {
		holder.setVisible(R.id.task_duration, false);
		holder.setVisible(R.id.pickup_end_addr, true);
		holder.setText(R.id.task_start_time, TimeUtil.getLongDate(info.getStartTime()));
		holder.setText(R.id.task_duration, info.getTaskName());
		holder.setText(R.id.pickup_end_addr, info.getEndAddr());
		holder.setText(R.id.group_start, R.string.group_start_task);
		LinearLayout layout = (LinearLayout) holder.getView(R.id.tourists);
		layout.removeAllViews();
		ArrayList<TouristInfo> touristInfos = info.getTourists();
		int len = touristInfos.size();
		for (int i = 0; i < len; ++i) {
			// Plain pickup tasks reuse the driving tourist view and pass no type, unlike
			// bindPickupTypeViews.
			TouristInfoDriveLayout driveLayout = new TouristInfoDriveLayout(context);
			driveLayout.setTouristInfo(touristInfos.get(i));
			layout.addView(driveLayout);
		}
		// Pickup rows count inpickup rather than indriving as started; the other cases match the
		// driving binder.
		TaskState state = TaskState.valueOf(info.getStatus());
		switch (state) {
		case inpickup:
		case pickuped:
			holder.setVisible(R.id.task_operate, false);
			holder.setVisible(R.id.group_start, true);
			holder.setVisible(R.id.canceling, false);
			break;
		case noallot:
			holder.setVisible(R.id.task_operate, true);
			holder.setVisible(R.id.group_start, false);
			holder.setVisible(R.id.canceling, false);
			break;
		case canceling:
			holder.setVisible(R.id.task_operate, false);
			holder.setVisible(R.id.group_start, false);
			holder.setVisible(R.id.canceling, true);
			break;
		}
	}

	/**
	 * Used for pickupstation and pickupairport; it matches bindPickupViews except for the tourist
	 * view class and the type it receives.
	 */
	private void bindPickupTypeViews(ItemViewHelper holder, final TaskInfo info) {
		holder.setVisible(R.id.task_duration, false);
		holder.setVisible(R.id.pickup_end_addr, true);
		holder.setText(R.id.task_start_time, TimeUtil.getLongDate(info.getStartTime()));
		holder.setText(R.id.task_duration, info.getTaskName());
		holder.setText(R.id.pickup_end_addr, info.getEndAddr());
		holder.setText(R.id.group_start, R.string.group_start_task);
		LinearLayout layout = (LinearLayout) holder.getView(R.id.tourists);
		layout.removeAllViews();
		ArrayList<TouristInfo> touristInfos = info.getTourists();
		int len = touristInfos.size();
		for (int i = 0; i < len; ++i) {
			TouristInfoPickupLayout pickupLayout = new TouristInfoPickupLayout(context);
			pickupLayout.setType(info.getType());
			pickupLayout.setTouristInfo(touristInfos.get(i));
			layout.addView(pickupLayout);
		}
		TaskState state = TaskState.valueOf(info.getStatus());
		switch (state) {
		case inpickup:
		case pickuped:
			holder.setVisible(R.id.task_operate, false);
			holder.setVisible(R.id.group_start, true);
			holder.setVisible(R.id.canceling, false);
			break;
		case noallot:
			holder.setVisible(R.id.task_operate, true);
			holder.setVisible(R.id.group_start, false);
			holder.setVisible(R.id.canceling, false);
			break;
		case canceling:
			holder.setVisible(R.id.task_operate, false);
			holder.setVisible(R.id.group_start, false);
			holder.setVisible(R.id.canceling, true);
			break;
		}
	}
}
