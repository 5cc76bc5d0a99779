/*
 * Vertical compound view with 5dp side padding that shows a pickup tourist's name, number, head
 * count and a transportation label chosen by task type. setType must be called before
 * setTouristInfo, which reads it.
 */
package com.valmerex.driver.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.valmerex.driver.R;
import com.valmerex.driver.common.TaskType;
import com.valmerex.driver.util.DensityUtils;
import com.valmerex.driver.model.task.TouristInfo;

public class TouristInfoPickupLayout extends LinearLayout {

	@InjectView(R.id.pickup_name)
	TextView mNameTv;
	@InjectView(R.id.pickup_people_total)
	TextView mPeopleTotalTv;
	@InjectView(R.id.tv_tourist_type)
	TextView mTransportationTv;

	@InjectView(R.id.order_user_type)
	TextView mNumberTv;

	private TouristInfo touristInfo;
	private String type;

	public TouristInfoPickupLayout(Context context) {
		super(context);
		init(context);
	}

	public TouristInfoPickupLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		setOrientation(VERTICAL);
		int padding = DensityUtils.dip2px(context, 5);
		setPadding(padding,0,padding,0);
		inflate(context, R.layout.tourist_info_pickup_layout, this);
		ButterKnife.inject(this);
	}

	public TouristInfo getTouristInfo() {
		return touristInfo;
	}

	public void setTouristInfo(TouristInfo touristInfo) {
		this.touristInfo = touristInfo;

		// valueOf throws if type is null or names no TaskType constant.
		TaskType taskType = TaskType.valueOf(type);
		switch (taskType) {
		case pickupairport:
			mTransportationTv.setText(R.string.order_user_transportation_airport);
			break;
		case pickupstation:
			mTransportationTv.setText(R.string.order_user_transportation_station);
			break;
		// Other task types leave the transportation text as it was.
		default:
		}

		mNameTv.setText(touristInfo.getName());
		mNumberTv.setText(touristInfo.getNumber());
		// Adults plus children, passed as a string so setText does not treat the sum as a resource
		// id.
		mPeopleTotalTv.setText(Integer.toString(touristInfo.getAdultCount() + touristInfo.getChildCount()));

	}

	public void setType(String type) {
		this.type = type;
	}
}
