/*
 * Sizes a text view as a square derived from its text, so the badge drawable set by both
 * constructors reads as a circle; onMeasure gives width and height the same side length, taken
 * from the width spec.
 */
package com.valmerex.driver.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.valmerex.driver.R;

public class CircleTextView extends TextView {
	public CircleTextView(Context context) {
		super(context);
		setCircleBackground(context);
	}

	public CircleTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setCircleBackground(context);
	}

	/**
	 * Side length from the width spec: EXACTLY uses the given size; the other modes use text width
	 * plus left and right padding, capped by the limit only under AT_MOST. Example: text 14px with
	 * padding 4 and 4 under AT_MOST 30 gives 22.
	 */
	private int measureDimension(int measureSpec) {
		int mode = MeasureSpec.getMode(measureSpec);
		int size = MeasureSpec.getSize(measureSpec);
		int result = 0;
		switch (mode) {
			case MeasureSpec.EXACTLY:
				result = size;
				break;
			case MeasureSpec.AT_MOST:
				result = (int) getPaint().measureText(getText().toString()) + getPaddingLeft() + getPaddingRight();
				result = Math.min(result, size);
				break;
			case MeasureSpec.UNSPECIFIED:
				result = (int) getPaint().measureText(getText().toString()) + getPaddingLeft() + getPaddingRight();
				break;
		}
		return result;
	}

	private void setCircleBackground(Context context) {
		setBackgroundResource(R.drawable.shape_circle_badgetip);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// super runs first so the text is measured; the height spec is then ignored and the
		// diameter is used for both sides.
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		int diameter = measureDimension(widthMeasureSpec);
		setMeasuredDimension(diameter, diameter);
	}


}
