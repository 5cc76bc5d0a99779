/*
 * Positions a sliding panel by one number, slideOffset. onMeasure sets dragRange, the pixels the
 * panel can travel. computePanelTopPosition and computeSlideOffset convert between offset and top
 * pixel, and onLayout places the panel from the current offset. setPanelState jumps to a settled
 * offset, while drags through ViewDragHelper feed tops into onPanelDragged. Child 1 is the panel,
 * so child order in the layout file matters.
 */
package com.valmerex.driver.ui;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

/**
 * Two children: the main view, and a panel that slides up over it. Collapsed, panelHeight of the
 * panel shows at the bottom; expanded, the whole panel shows. DragHelperCallback drives drags.
 */
public class SlidingUpPanelLayout extends ViewGroup {

	/**
	 * Offset 1 is expanded and 0 collapsed.
	 */
	float slideOffset;
	/**
	 * DRAGGING is only ever set by onPanelDragged, since setPanelState refuses it.
	 */
	PanelState state = PanelState.COLLAPSED;
	View slideableView;
	/**
	 * Sensitivity 0.5, with a callback that calls back into this layout.
	 */
	final ViewDragHelper dragHelper;
	/**
	 * When true, touches are neither intercepted nor handed to the drag helper, so the panel
	 * cannot be dragged.
	 */
	boolean locked;
	/**
	 * True for a panel that slides down from the top.
	 */
	boolean reversed;
	/**
	 * The offset ANCHORED moves to. At 1, anchoring puts the panel where expanding does.
	 */
	float anchorPoint = 1.f;
	/**
	 * Pixels between collapsed and expanded tops. It is never negative, and stays 0 until the
	 * first measure.
	 */
	int dragRange;

	private int panelHeight;
	private PanelSlideListener panelSlideListener;

	public SlidingUpPanelLayout(Context context) {
		this(context, null);
	}

	public SlidingUpPanelLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		dragHelper = ViewDragHelper.create(this, 0.5f, new DragHelperCallback(this));
	}

	public void setPanelHeight(int panelHeight) {
		this.panelHeight = panelHeight;
		requestLayout();
	}

	public void setPanelSlideListener(PanelSlideListener listener) {
		panelSlideListener = listener;
	}

	public PanelState getPanelState() {
		return state;
	}

	/**
	 * Moves the panel straight to the state's position and tells the listener.
	 */
	public void setPanelState(PanelState newState) {
		// Null, DRAGGING and the current state are all ignored, so listeners are never told of the
		// same state twice in a row.
		if (newState == null || newState == PanelState.DRAGGING || newState == state) {
			return;
		}
		// Makes the panel visible first, so leaving HIDDEN shows it again.
		preparePanel();
		switch (newState) {
		case EXPANDED:
			slideOffset = 1.f;
			onPanelOpened();
			state = newState;
			dispatchPanelExpanded(slideableView);
			break;
		case ANCHORED:
			slideOffset = anchorPoint;
			onPanelOpened();
			state = newState;
			dispatchPanelAnchored(slideableView);
			break;
		case HIDDEN:
			// Hidden sits one panelHeight below collapsed. With panelHeight 100 and dragRange 400
			// the offset is -0.25, and computePanelTopPosition shifts the top by (int)(-0.25*400)
			// = -100, which puts it at the bottom edge. With dragRange 0 the -1 multiplies out to
			// 0, so the panel stays at the collapsed top but invisible.
			slideOffset = dragRange == 0 ? -1.f : -(float) panelHeight / dragRange;
			state = newState;
			slideableView.setVisibility(View.INVISIBLE);
			dispatchPanelHidden(slideableView);
			break;
		// COLLAPSED is the only other state that reaches here.
		default:
			slideOffset = 0.f;
			state = newState;
			dispatchPanelCollapsed(slideableView);
			break;
		}
		// Nothing moves until the relayout, where onLayout reads the new slideOffset. The jump is
		// not animated.
		requestLayout();
	}

	void preparePanel() {
		if (slideableView != null) {
			slideableView.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * The panel's top for an offset: computePanelTopPosition(0) is collapsed, (1) expanded.
	 */
	int computePanelTopPosition(float offset) {
		// Truncated to int. Example: height 1000, no padding, panelHeight 100, dragRange 400.
		// Offset 0 gives 900, 0.5 gives 700, and 1 gives 500.
		int slidePixelOffset = (int) (offset * dragRange);
		if (reversed) {
			// Reversed, the panel hangs from the top: with a 500 pixel panel and strip 100, offset
			// 0 gives -400, so only its bottom 100 pixels show, and offset 1 gives 0.
			return getPaddingTop() - getSlideableHeight() + panelHeight + slidePixelOffset;
		}
		return getMeasuredHeight() - getPaddingBottom() - panelHeight - slidePixelOffset;
	}

	float computeSlideOffset(int topPosition) {
		// Avoids dividing by zero before measure, or when the panel is no taller than its strip.
		if (dragRange == 0) {
			return 0;
		}
		int collapsedTop = computePanelTopPosition(0);
		// Inverse of computePanelTopPosition. With the numbers above, a top of 700 gives
		// (900-700)/400 = 0.5. Tops past the collapsed position give negative offsets, and nothing
		// clamps the result.
		return (reversed ? topPosition - collapsedTop : collapsedTop - topPosition) / (float) dragRange;
	}

	void onPanelDragged(int newTop) {
		// Every drag movement marks DRAGGING. The state stays so until a settled state is set
		// again.
		state = PanelState.DRAGGING;
		slideOffset = computeSlideOffset(newTop);
		if (panelSlideListener != null) {
			panelSlideListener.onPanelSlide(slideableView, slideOffset);
		}
	}

	void onPanelOpened() {
		// Tells accessibility services the panel opened, on expanding and on anchoring.
		sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
	}

	void dispatchPanelExpanded(View panel) {
		if (panelSlideListener != null) {
			panelSlideListener.onPanelExpanded(panel);
		}
	}

	void dispatchPanelCollapsed(View panel) {
		if (panelSlideListener != null) {
			panelSlideListener.onPanelCollapsed(panel);
		}
	}

	void dispatchPanelAnchored(View panel) {
		if (panelSlideListener != null) {
			panelSlideListener.onPanelAnchored(panel);
		}
	}

	void dispatchPanelHidden(View panel) {
		if (panelSlideListener != null) {
			panelSlideListener.onPanelHidden(panel);
		}
	}

	private int getSlideableHeight() {
		// 0 before inflation or measure, which makes dragRange 0.
		return slideableView == null ? 0 : slideableView.getMeasuredHeight();
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// getChildAt returns null when there is no second child, and the panel reference then
		// stays null.
		slideableView = getChildAt(1);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = MeasureSpec.getSize(widthMeasureSpec);
		int height = MeasureSpec.getSize(heightMeasureSpec);
		// Takes the full size offered whatever the spec mode, so this layout never wraps its
		// content.
		setMeasuredDimension(width, height);
		int childWidth = width - getPaddingLeft() - getPaddingRight();
		int childHeight = height - getPaddingTop() - getPaddingBottom();
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			// The panel may use up to the whole inner height. Other children get exactly the inner
			// height minus the strip, so they end where the collapsed panel begins.
			int heightSpec = child == slideableView
					? MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.AT_MOST)
					: MeasureSpec.makeMeasureSpec(childHeight - panelHeight, MeasureSpec.EXACTLY);
			child.measure(MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY), heightSpec);
		}
		// Needs the panel's measured height, so it runs after the loop: a 500 pixel panel with a
		// 100 pixel strip gives 400.
		dragRange = Math.max(0, getSlideableHeight() - panelHeight);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			// In a reversed layout the main view moves down by the strip, so the collapsed panel's
			// visible part sits above it.
			int top = child == slideableView ? computePanelTopPosition(slideOffset)
					: (reversed ? getPaddingTop() + panelHeight : getPaddingTop());
			child.layout(getPaddingLeft(), top, getPaddingLeft() + child.getMeasuredWidth(),
					top + child.getMeasuredHeight());
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// The drag helper decides when a gesture becomes a drag. While locked, children keep every
		// touch.
		return !locked && dragHelper.shouldInterceptTouchEvent(ev);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (locked) {
			return super.onTouchEvent(ev);
		}
		dragHelper.processTouchEvent(ev);
		// Returning true consumes the stream, so the helper goes on receiving the moves that
		// follow a down event.
		return true;
	}

	@Override
	public void computeScroll() {
		// Keeps a settle animation going frame by frame until the helper reports it has come to
		// rest.
		if (dragHelper.continueSettling(true)) {
			ViewCompat.postInvalidateOnAnimation(this);
		}
	}

	@Override
	protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
		return new WeightLayoutParams();
	}

	@Override
	public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
		return new WeightLayoutParams(getContext(), attrs);
	}

	@Override
	protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
		return p instanceof MarginLayoutParams ? new WeightLayoutParams((MarginLayoutParams) p)
				: new WeightLayoutParams(p);
	}

	@Override
	protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
		// Params of any other type fail this check, so ViewGroup converts them through
		// generateLayoutParams when a child is added.
		return p instanceof WeightLayoutParams && super.checkLayoutParams(p);
	}
}
