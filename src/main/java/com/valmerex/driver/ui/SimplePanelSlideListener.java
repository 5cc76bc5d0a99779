/*
 * PanelSlideListener whose callbacks all do nothing, so a subclass overrides only the panel events
 * it needs.
 */
package com.valmerex.driver.ui;

import android.view.View;

public class SimplePanelSlideListener implements PanelSlideListener {
    @Override
    public void onPanelSlide(View panel, float slideOffset) {
    }

    @Override
    public void onPanelAnchored(View panel) {
    }

    @Override
    public void onPanelCollapsed(View panel) {
    }

    @Override
    public void onPanelExpanded(View panel) {
    }

    @Override
    public void onPanelHidden(View panel) {
    }
}
