/*
 * Tab indicator that also paints a bar under the current tab, moving with the pager's scroll,
 * draws vertical dividers between tabs, and can pin a numeric badge to any tab. onPageScrolled
 * stores the page and fraction and invalidates; dispatchDraw then paints the bar and dividers over
 * the tab views from those values. setViewPager keeps the pager so drawing can read the page
 * count.
 */
package com.valmerex.driver.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.valmerex.driver.R;
import com.valmerex.driver.util.DensityUtils;
import com.viewpagerindicator.TabPageIndicator;

public class MyTabPagerIndicator extends TabPageIndicator {

	private int indicatorHeight;
	private int dividerPadding;
	/**
	 * The divider paint is 1px wide; dividers are inset by dividerPadding from the top and the
	 * bottom.
	 */
	private Paint indicatorPaint, dividerPaint;
	private RectF indicatorRect;

	private int scrollPosition;
	private float positionOffset;

	private ViewPager viewPager;

	public MyTabPagerIndicator(Context context) {
		super(context);
		init(context);
	}

	public MyTabPagerIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		indicatorHeight = DensityUtils.dip2px(context, 2);

		Resources re = context.getResources();

		dividerPadding = DensityUtils.dip2px(context, 8);
		int indicatorColor = re.getColor(R.color.text_green);

		indicatorPaint = new Paint();
		indicatorPaint.setColor(indicatorColor);
		indicatorPaint.setStrokeWidth(10);
		indicatorRect = new RectF();

		dividerPaint = new Paint();
		dividerPaint.setColor(re.getColor(R.color.divider_gray));
		dividerPaint.setStrokeWidth(1);

	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		// The pager and its adapter must be set before the first draw, because the count comes
		// from them.
		int count = getViewPager().getAdapter().getCount();
		int w = getWidth(), h = getHeight();
		// Tabs are treated as equal widths. Example: width 720 with 3 pages gives 240, and page 1
		// at offset 0.5 puts the bar from 360 to 600.
		int itemWidth = (int) (w * 1.0f / count);

		indicatorRect.left = (scrollPosition + positionOffset) * itemWidth;
		indicatorRect.right = indicatorRect.left + itemWidth;
		indicatorRect.bottom = h;
		indicatorRect.top = indicatorRect.bottom - indicatorHeight;
		// The bar is indicatorHeight tall at the bottom edge and is skipped if that height is not
		// positive.
		if (indicatorRect.height() > 0) {
			canvas.drawRect(indicatorRect, indicatorPaint);
		}

		if (count > 1) {
			for (int i = 1; i < count; i++) {
				// Divider i sits on the boundary between tab i-1 and tab i, at x = itemWidth * i.
				canvas.drawLine(itemWidth * i, dividerPadding, itemWidth * i, h - dividerPadding, dividerPaint);
			}
		}
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		super.onPageScrolled(position, positionOffset, positionOffsetPixels);
		scrollPosition = position;
		this.positionOffset = positionOffset;
		invalidate();
	}

	@Override
	public void setViewPager(ViewPager view) {
		super.setViewPager(view);
		viewPager = view;
	}

	public ViewPager getViewPager() {
		return viewPager;
	}

	/**
	 * Shows num in a round badge at the tab's top right corner; 0 or less hides it.
	 */
	public void setTabviewNotifyNum(int tab, int num) {
		// Child 0 is the row of tab views, indexed by tab.
		ViewGroup tabLayout = (ViewGroup) getChildAt(0);
		View tabView = tabLayout.getChildAt(tab);
		CircleTextView badge;
		// A FrameLayout tab is taken as already wrapped, with its badge as the frame's second
		// child.
		if (tabView instanceof FrameLayout) {
			badge = (CircleTextView) ((FrameLayout) tabView).getChildAt(1);
		} else {
			// the tab moves into a frame that also holds its badge
			FrameLayout frame = new FrameLayout(getContext());
			// The tab's own layout params are saved before removal and reused for the frame at the
			// same index, so its size and place in the row stay the same.
			ViewGroup.LayoutParams tabParams = tabView.getLayoutParams();
			tabLayout.removeViewAt(tab);
			frame.addView(tabView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
					FrameLayout.LayoutParams.MATCH_PARENT));
			badge = new CircleTextView(getContext());
			badge.setGravity(Gravity.CENTER);
			badge.setTextColor(Color.WHITE);
			badge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
			// the circle is the text's width plus this padding, so one digit fits whole
			int padding = DensityUtils.dip2px(getContext(), 4);
			badge.setPadding(padding, 0, padding, 0);
			frame.addView(badge, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
					FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.RIGHT));
			tabLayout.addView(frame, tab, tabParams);
		}
		// The text is set even when the badge is hidden; num of 0 or less gives GONE, so the badge
		// takes no space.
		badge.setText(Integer.toString(num));
		badge.setVisibility(num > 0 ? View.VISIBLE : View.GONE);
	}
}
