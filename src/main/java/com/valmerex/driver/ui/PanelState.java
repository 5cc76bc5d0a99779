package com.valmerex.driver.ui;

/**
 * Represents the current state of the SlidingUpPanelLayout
 */
public enum PanelState {
    /**
     * Expanded state of the panel. This is a terminal state - no additional scrolling involved.
     */
    EXPANDED,
    /**
     * Collapsed state of the panel. This is a terminal state - no additional scrolling involved.
     */
    COLLAPSED,
    /**
     * Anchored state of the panel. This is a terminal state - no additional scrolling involved.
     */
    ANCHORED,
    /**
     * Hidden state of the panel. This is a terminal state that represents when the panel is
     * completely invisible to the user.
     */
    HIDDEN,
    /**
     * Dragging state of the panel. This is a transient state - the user is actively dragging the
     * panel.
     */
    DRAGGING,
}
