package com.valmerex.driver.ui;

import android.view.View;

/**
 * Panel movement callbacks. DragHelperCallback dispatches the anchored, collapsed, expanded and
 * hidden states once the drag helper is idle. Extend SimplePanelSlideListener to override only
 * some of them.
 */
public interface PanelSlideListener {
    /**
     * Called when a sliding pane's position changes.
     *
     * @param panel       The child view that was moved
     * @param slideOffset The new offset of this sliding pane within its range
     */

    public void onPanelSlide(View panel, float slideOffset);

    /**
     * Called when a sliding panel becomes anchored
     *
     * @param panel The child view that was moved
     */
    public void onPanelAnchored(View panel);

    /**
     * Called when a sliding panel becomes slid completely collapsed.
     *
     * @param panel The child view that was slid to a collapsed position
     */
    public void onPanelCollapsed(View panel);

    /**
     * Called when a sliding panel becomes slid completely expanded.
     *
     * @param panel The child view that was slid to an expanded position.
     */
    public void onPanelExpanded(View panel);

    /**
     * Called when a sliding panel becomes completely hidden
     *
     * @param panel The child view that was slid to a hidden position
     */
    public void onPanelHidden(View panel);
}
