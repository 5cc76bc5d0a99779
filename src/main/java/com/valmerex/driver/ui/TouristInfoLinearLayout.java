/*
 * Compound view showing one tourist's numbered heading, name, mobile, party size and email. It
 * inflates its layout and binds the views, and setTourists fills them.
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

public class TouristInfoLinearLayout extends LinearLayout {

	@InjectView(R.id.tv_tourist_order)
	TextView mTouristNumTv;
	@InjectView(R.id.tourist_info_name)
	TextView mNameTv;
	@InjectView(R.id.tourist_info_phone)
	TextView mPhoneTv;
	@InjectView(R.id.tourist_info_people_total)
	TextView mPeopleTotalTv;
	@InjectView(R.id.tv_email)
	TextView mEmailTv;

	private TouristInfo tourists;
	/**
	 * Set only by the two-argument constructor; the attribute constructor leaves it at 0.
	 */
	private int touristOrder;

	public TouristInfoLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public TouristInfoLinearLayout(Context context , int touristOrder ) {
		super(context);
		init(context);
		// Assigned after init; setTourists reads it when it builds the heading.
		this.touristOrder = touristOrder ;
	}


	private void init(Context context) {
		inflate(context, R.layout.order_user_info_layout, this);
		ButterKnife.inject(this);
	}

	/**
	 * 获取游客信息
	 */
	public TouristInfo getTourists() {
		return tourists;
	}

	/**
	 * 设置游客信息
	 */
	public void setTourists(TouristInfo tourists) {
		this.tourists = tourists;
		mTouristNumTv.setText("客户" + touristOrder + "信息");
		mNameTv.setText(tourists.getName());
		mPhoneTv.setText(tourists.getMobile());
		// Concatenating with an empty string passes text, not an int, to setText, so the sum is
		// not read as a resource id.
		mPeopleTotalTv.setText(""+(tourists.getAdultCount()+tourists.getChildCount()));
		mEmailTv.setText(tourists.getEmail());

	}

}
