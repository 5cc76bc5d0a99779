/*
 * Drives a SlidingUpPanelLayout from its ViewDragHelper. Only the panel's slideable view can be
 * caught, and only while unlocked; moves are clamped between the tops for offsets 0 and 1 and
 * forwarded to the panel. On release the view settles at the expanded, anchored or collapsed
 * position. When dragging comes to rest, the final offset is mapped to a PanelState and the
 * matching listener dispatch runs, with all state read and written directly on the panel's fields.
 */
package com.valmerex.driver.ui;

import android.support.v4.widget.ViewDragHelper;
import android.view.View;

/**
 * This class defines the drag behavior of the panel's drag helper.
 */
class DragHelperCallback extends ViewDragHelper.Callback {

	final SlidingUpPanelLayout panel;

	DragHelperCallback(SlidingUpPanelLayout panel) {
		this.panel = panel;
	}

	@Override
	public boolean tryCaptureView(View child, int pointerId) {
		return !panel.locked && child == panel.slideableView;
	}

	@Override
	public void onViewCaptured(View capturedChild, int activePointerId) {
		// preparePanel runs before any movement of the caught view.
		panel.preparePanel();
	}

	@Override
	public void onViewDragStateChanged(int state) {
		// Reads the helper's own state rather than the argument, and acts only once dragging has
		// come to rest.
		if (panel.dragHelper.getViewDragState() == ViewDragHelper.STATE_IDLE) {
			// Offsets map to states: exactly 1 is expanded, exactly 0 collapsed, below 0 hidden,
			// anything between anchored. Expanded, collapsed and anchored dispatch only on a
			// change of state.
			panel.slideOffset = panel.computeSlideOffset(panel.slideableView.getTop());
			if (panel.slideOffset == 1) {
				if (panel.state != PanelState.EXPANDED) {
					panel.onPanelOpened();
					panel.state = PanelState.EXPANDED;
					panel.dispatchPanelExpanded(panel.slideableView);
				}
			} else if (panel.slideOffset == 0) {
				if (panel.state != PanelState.COLLAPSED) {
					panel.state = PanelState.COLLAPSED;
					panel.dispatchPanelCollapsed(panel.slideableView);
				}
			} else if (panel.slideOffset < 0) {
				panel.state = PanelState.HIDDEN;
				panel.slideableView.setVisibility(View.INVISIBLE);
				panel.dispatchPanelHidden(panel.slideableView);
			} else if (panel.state != PanelState.ANCHORED) {
				panel.onPanelOpened();
				panel.state = PanelState.ANCHORED;
				panel.dispatchPanelAnchored(panel.slideableView);
			}
		}
	}

	@Override
	public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
		panel.onPanelDragged(top);
		panel.invalidate();
	}

	@Override
	public void onViewReleased(View releasedChild, float xvel, float yvel) {
		// Flipping the velocity in reversed layouts lets the branches below treat positive as
		// toward expanded.
		if (panel.reversed) {
			yvel = -yvel;
		}

		int target;
		// direction is always positive if we are sliding in the expanded
		// direction
		float direction = yvel;
		if (direction > 0) {
			target = panel.computePanelTopPosition(1.f);
		} else if (direction < 0) {
			target = panel.computePanelTopPosition(0.f);
		} else if (panel.anchorPoint != 1 && panel.slideOffset >= (1.f + panel.anchorPoint) / 2) {
			target = panel.computePanelTopPosition(1.f);
		} else if (panel.anchorPoint == 1 && panel.slideOffset >= 0.5f) {
			target = panel.computePanelTopPosition(1.f);
		} else if (panel.anchorPoint != 1 && panel.slideOffset >= panel.anchorPoint) {
			target = panel.computePanelTopPosition(panel.anchorPoint);
		} else if (panel.anchorPoint != 1 && panel.slideOffset >= panel.anchorPoint / 2) {
			target = panel.computePanelTopPosition(panel.anchorPoint);
		} else {
			target = panel.computePanelTopPosition(0.f);
		}

		// Keeps the view's current left; invalidate requests a redraw once the settle target is
		// set.
		panel.dragHelper.settleCapturedViewAt(releasedChild.getLeft(), target);
		panel.invalidate();
	}

	@Override
	public int getViewVerticalDragRange(View child) {
		return panel.dragRange;
	}

	@Override
	public int clampViewPositionVertical(View child, int top, int dy) {
		// The bounds are the tops at offsets 0 and 1; which one is smaller depends on reversed, so
		// the clamp swaps them.
		final int topBound = panel.computePanelTopPosition(0);
		final int bottomBound = panel.computePanelTopPosition(1);

		final int newTop;
		if (panel.reversed) {
			newTop = Math.min(Math.max(top, bottomBound), topBound);
		} else {
			newTop = Math.min(Math.max(top, topBound), bottomBound);
		}

		return newTop;
	}
}
