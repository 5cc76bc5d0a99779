/*
 * Binds TaskMapActivity's views from its layout into its fields and connects clicks on the handle,
 * received and locate views to the activity's methods. inject needs the layout to be in place, and
 * reset later drops the five field references.
 */
package com.valmerex.driver.activity.map;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;
import com.valmerex.driver.R;

public class TaskMapActivity$$ViewInjector<T extends TaskMapActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description when the id is absent from the layout, so every
    // bound view must exist there.
    view = finder.findRequiredView(source, R.id.map, "field 'mapView'");
    target.mapView = finder.castView(view, R.id.map, "field 'mapView'");
    view = finder.findRequiredView(source, R.id.map_list, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.map_list, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.sliding_layout, "field 'mSlidingUpPanelLayout'");
    target.mSlidingUpPanelLayout = finder.castView(view, R.id.sliding_layout, "field 'mSlidingUpPanelLayout'");
    view = finder.findRequiredView(source, R.id.handler, "field 'mHandleImv' and method 'onHandlerClick'");
    target.mHandleImv = finder.castView(view, R.id.handler, "field 'mHandleImv'");
    // DebouncingOnClickListener ignores further clicks that arrive right after one, so a double
    // tap reaches the activity method once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clicked
        ) {
          target.onHandlerClick();
        }
      });
    view = finder.findRequiredView(source, R.id.received, "field 'mReceivedBtn' and method 'passengersReceived'");
    target.mReceivedBtn = finder.castView(view, R.id.received, "field 'mReceivedBtn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clicked
        ) {
          target.passengersReceived();
        }
      });
    // The locate view only gets a listener and is not stored, so reset has nothing of it to clear.
    view = finder.findRequiredView(source, R.id.locate, "method 'locate'");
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
   * Nulls the view fields but leaves the click listeners attached to the views.
   */
  @Override public void reset(T target) {
    target.mapView = null;
    target.mListView = null;
    target.mSlidingUpPanelLayout = null;
    target.mHandleImv = null;
    target.mReceivedBtn = null;
  }
}
