/*
 * Compound view that inflates its designator layout into itself, binds its name, phone and mobile
 * text views, and fills them from a Designator.
 */
package com.valmerex.driver.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.valmerex.driver.R;
import com.valmerex.driver.model.task.Designator;

public class DesignatorInfoLayout extends LinearLayout {

	@InjectView(R.id.designator_name)
	TextView mNameTv;
	@InjectView(R.id.designator_phone)
	TextView mPhoneTv;
	@InjectView(R.id.tv_mobile)
	TextView mMoileTv;

	private Designator designator;

	public DesignatorInfoLayout(Context context) {
		super(context);
		init(context);
	}

	public DesignatorInfoLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}


	private void init(Context context) {
		// Inflation must come before inject, because binding looks up the views among the children
		// this adds.
		inflate(context, R.layout.designator_info_layout, this);
		ButterKnife.inject(this);
	}

	public Designator getDesignatorInfo() {
		return designator ;
	}

	/**
	 * designator must be non-null, since its getters are called directly; the object is kept for
	 * getDesignatorInfo.
	 */
	public void setDesignatorInfo(Designator designator ) {
		this.designator= designator;
		mNameTv.setText(designator.getName());
		mMoileTv.setText(designator.getMobile());
		mPhoneTv.setText(designator.getPhone());
	}
}
