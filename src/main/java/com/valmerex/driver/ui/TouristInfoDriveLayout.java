/*
 * Horizontal compound view that inflates its layout, binds a name view and a people-total view,
 * and shows one TouristInfo's name and head count.
 */
package com.valmerex.driver.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.valmerex.driver.R;
import com.valmerex.driver.model.task.TouristInfo;

public class TouristInfoDriveLayout extends LinearLayout {

	@InjectView(R.id.drive_name)
	TextView mNameTv;
	@InjectView(R.id.drive_people_total)
	TextView mPeopleTotalTv;

	private TouristInfo touristInfo;

	public TouristInfoDriveLayout(Context context) {
		super(context);
		init(context);
	}

	public TouristInfoDriveLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}


	private void init(Context context) {
		setOrientation(LinearLayout.HORIZONTAL);
		inflate(context, R.layout.tourist_info_drive_layout, this);

		ButterKnife.inject(this);
	}

	public TouristInfo getTouristInfo() {
		return touristInfo;
	}

	public void setTouristInfo(TouristInfo touristInfo) {
		this.touristInfo = touristInfo;
		mNameTv.setText(touristInfo.getName());
		// Integer.toString matters, because setText with a bare int would look the number up as a
		// string resource. Example: 2 adults and 1 child show 3.
		mPeopleTotalTv.setText(Integer.toString(touristInfo.getAdultCount() + touristInfo.getChildCount()));
	}
}
