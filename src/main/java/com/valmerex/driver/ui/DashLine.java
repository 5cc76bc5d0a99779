/*
 * Draws one horizontal dashed line across the full width at the vertical middle, using a paint set
 * up once in init with the dash colour, a 1dp stroke and a dash pattern.
 */
package com.valmerex.driver.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;

import com.valmerex.driver.R;
import com.valmerex.driver.util.DensityUtils;

public class DashLine extends View {

	private Paint paint;

	public DashLine(Context context) {
		super(context);
		init(context);
	}

	public DashLine(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		paint = new Paint();
		paint.setStyle(Paint.Style.FILL);

		paint.setColor(context.getResources().getColor(R.color.dash_line));
		int strokeWidth = DensityUtils.dip2px(context, 1);
		paint.setStrokeWidth(strokeWidth);

		// Intervals are in pixels: 4 drawn, 2 skipped, with the pattern started 1 pixel in.
		DashPathEffect pathEffect = new DashPathEffect(new float[] { 4, 2 }, 1);
		paint.setPathEffect(pathEffect);
		//support pathEffect
		ViewCompat.setLayerType(this, ViewCompat.LAYER_TYPE_SOFTWARE, paint);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// getHeight() / 2 is integer division, so a height of 3 puts the line at y 1.
		canvas.drawLine(0, getHeight() / 2, getWidth(), getHeight() / 2, paint);
	}
}
