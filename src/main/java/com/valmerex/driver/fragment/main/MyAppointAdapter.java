/*
 * Binds appointment TaskInfo items into listitem_schedule rows. convert first fills the address,
 * memo, status label and allow/refuse buttons that every row has. Then, unless the task is
 * cancelled or completed, it picks a title and a driving or pickup binder from the task's type
 * string. Driving rows show a short-date range and hide the end address, while the three pickup
 * kinds show one long start date and the end address.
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

class MyAppointAdapter extends CommonListAdapter<TaskInfo> {

	/**
	 * Owning fragment: it is the click target for the allow and refuse buttons and formats the
	 * duration string resource.
	 */
	final MyAppointFragment fragment;

	public MyAppointAdapter(MyAppointFragment fragment, Context context, List<TaskInfo> taskInfos) {
		super(context, R.layout.listitem_schedule, taskInfos);
		this.fragment = fragment;
	}

	@Override
	protected void convert(final ItemViewHelper holder, final TaskInfo info) {
		this.bindCommonViews(holder, info);
		// cancelled and completed tasks only show the common views, so a recycled row's other
		// views are emptied
		if ("canceled".equals(info.getStatus()) || "completed".equals(info.getStatus())) {
			holder.setText(R.id.title, "");
			holder.setText(R.id.start_time, "");
			holder.setText(R.id.duration, "");
			holder.setText(R.id.end_addr, "");
			((LinearLayout) holder.getView(R.id.tourist_list)).removeAllViews();
			return;
		}
		// TaskType.valueOf needs the type string to match a constant name exactly, or it throws
		// IllegalArgumentException; the three pickup kinds share one binder and differ only in
		// title.
		TaskType type = TaskType.valueOf(info.getType());
		switch (type) {
		case driving:
			holder.setText(R.id.title, R.string.order_approve_cate_drive);
			bindDrivingViews(holder, info);
			break;
		case pickup:
			holder.setText(R.id.title, R.string.order_approve_cate_pickup);
			bindPickupViews(holder, info);
			break;
		case pickupstation:
			holder.setText(R.id.title, R.string.order_approve_cate_pickupstation);
			bindPickupViews(holder, info);
			break;
		case pickupairport:
			holder.setText(R.id.title, R.string.order_approve_cate_pickupairport);
			bindPickupViews(holder, info);
			break;
		}
	}

	private void bindCommonViews(ItemViewHelper holder, final TaskInfo info) {
		holder.setText(R.id.start_addr, info.getStartAddr());
		holder.setText(R.id.memo, info.getMemo());
		// The status string is parsed the same way, and each case sets both the operate buttons
		// and the state label, because a recycled row may still carry another state's visibility.
		TaskState state = TaskState.valueOf(info.getStatus());
		switch (state) {
		case reserved:
			holder.setVisible(R.id.appoint_operate, false);
			holder.setVisible(R.id.state, true);
			holder.setText(R.id.state, R.string.item_state_reserved);
			break;
		case noreserve:
			holder.setVisible(R.id.appoint_operate, true);
			holder.setVisible(R.id.state, false);
			break;
		case canceling:
			holder.setVisible(R.id.appoint_operate, false);
			holder.setVisible(R.id.state, true);
			holder.setText(R.id.state, R.string.item_state_canceling);
			break;
		case canceled:
		case completed:
			holder.setVisible(R.id.appoint_operate, false);
			holder.setVisible(R.id.state, false);
			break;
		}
		// Each button carries this row's TaskInfo as its tag, so the fragment's click handler can
		// tell which task was allowed or refused.
		holder.setTag(R.id.allow, info);
		holder.setTag(R.id.refuse, info);
		holder.setOnClickListener(R.id.allow, fragment);
		holder.setOnClickListener(R.id.refuse, fragment);
	}

	private void bindDrivingViews(ItemViewHelper holder, final TaskInfo info) {
		holder.setVisible(R.id.end_addr, false);
		holder.setVisible(R.id.duration, true);
		// Both ends become short dates passed as the two arguments of item_duration; that text
		// goes in start_time, while the duration view shows the task name.
		String startDate = TimeUtil.getShortDate(info.getStartTime());
		String endDate = TimeUtil.getShortDate(info.getEndTime());
		String duration = fragment.getString(R.string.item_duration, startDate, endDate);
		holder.setText(R.id.title, R.string.order_approve_cate_drive);
		holder.setText(R.id.start_time, duration);
		holder.setText(R.id.duration, info.getTaskName());
		LinearLayout layout = (LinearLayout) holder.getView(R.id.tourist_list);
		// Old tourist views are removed first; otherwise a recycled row that held 2 tourists,
		// bound to a task with 3, would list 5.
		layout.removeAllViews();
		ArrayList<TouristInfo> touristInfos = info.getTourists();
		int len = touristInfos.size();
		for (int i = 0; i < len; ++i) {
			TouristInfoDriveLayout driveLayout = new TouristInfoDriveLayout(context);
			driveLayout.setTouristInfo(touristInfos.get(i));
			layout.addView(driveLayout);
		}
	}

	private void bindPickupViews(ItemViewHelper holder, final TaskInfo info) {
		// Pickup rows swap which of duration and end_addr is visible compared with driving rows.
		holder.setVisible(R.id.duration, false);
		holder.setVisible(R.id.end_addr, true);
		holder.setText(R.id.start_time, TimeUtil.getLongDate(info.getStartTime()));
		holder.setText(R.id.duration, info.getTaskName());
		holder.setText(R.id.end_addr, info.getEndAddr());
		LinearLayout layout = (LinearLayout) holder.getView(R.id.tourist_list);
		layout.removeAllViews();
		ArrayList<TouristInfo> touristInfos = info.getTourists();
		int len = touristInfos.size();
		for (int i = 0; i < len; ++i) {
			TouristInfoPickupLayout pickupLayout = new TouristInfoPickupLayout(context);
			// Unlike the driving layout, each pickup tourist view also receives the task's type
			// string before its tourist data.
			pickupLayout.setType(info.getType());
			pickupLayout.setTouristInfo(touristInfos.get(i));
			layout.addView(pickupLayout);
		}
	}
}
