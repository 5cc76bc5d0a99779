/*
 * Margin layout params whose no-argument form fills the parent in both directions; the other
 * constructors pass sizes, XML attributes or an existing params object to the superclass.
 */
package com.valmerex.driver.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class WeightLayoutParams extends ViewGroup.MarginLayoutParams {
	public WeightLayoutParams() {
		super(FILL_PARENT, FILL_PARENT);
	}

	public WeightLayoutParams(int width, int height) {
		super(width, height);
	}

	public WeightLayoutParams(Context c, AttributeSet attrs) {
		super(c, attrs);
		// The array obtained for layout_weight is recycled right away, as every TypedArray must
		// be.
		TypedArray a = c.obtainStyledAttributes(attrs, WEIGHT_ATTRS);
		a.recycle();
	}

	public WeightLayoutParams(ViewGroup.LayoutParams source) {
		super(source);
	}

	public WeightLayoutParams(ViewGroup.MarginLayoutParams source) {
		super(source);
	}

	public WeightLayoutParams(WeightLayoutParams source) {
		super(source);
	}


	/**
	 * One-entry attribute set holding the framework's layout_weight.
	 */
	private static final int[] WEIGHT_ATTRS = {android.R.attr.layout_weight};


}
