package com.valmerex.driver.activity.map;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Binds TaskMapActivity's views and click handlers; findRequiredView throws if the layout lacks
 * any of these views
 */
public class TaskMapActivity$$ViewInjector<T extends TaskMapActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131361921, "field 'mapView'");
    target.mapView = finder.castView(view, 2131361921, "field 'mapView'");
    view = finder.findRequiredView(source, 2131361924, "field 'mListView'");
    target.mListView = finder.castView(view, 2131361924, "field 'mListView'");
    view = finder.findRequiredView(source, 2131361919, "field 'mSlidingUpPanelLayout'");
    target.mSlidingUpPanelLayout = finder.castView(view, 2131361919, "field 'mSlidingUpPanelLayout'");
    view = finder.findRequiredView(source, 2131361925, "field 'mHandleImv' and method 'onHandlerClick'");
    target.mHandleImv = finder.castView(view, 2131361925, "field 'mHandleImv'");
    // The debouncing listener drops a click that comes before the previous click's frame is done,
    // so a fast double tap runs the handler once
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clicked
        ) {
          target.onHandlerClick();
        }
      });
    view = finder.findRequiredView(source, 2131361922, "field 'mReceivedBtn' and method 'passengersReceived'");
    target.mReceivedBtn = finder.castView(view, 2131361922, "field 'mReceivedBtn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clicked
        ) {
          target.passengersReceived();
        }
      });
    view = finder.findRequiredView(source, 2131361923, "method 'locate'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clicked
        ) {
          target.locate();
        }
      });
  }

  /**
   * Clears the field references only; click listeners stay on the views
   */
  @Override public void reset(T target) {
    target.mapView = null;
    target.mListView = null;
    target.mSlidingUpPanelLayout = null;
    target.mHandleImv = null;
    target.mReceivedBtn = null;
  }
}
