package com.valmerex.driver.activity.update;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener for the cancel button; DebouncingOnClickListener drops rapid repeat taps, so
 * onCancel runs once per burst.
 */
class UpdateActivity$$ViewInjector$1
  extends DebouncingOnClickListener
{
  final UpdateActivity$$ViewInjector injector;
  final UpdateActivity activity;

  UpdateActivity$$ViewInjector$1(UpdateActivity$$ViewInjector injector, UpdateActivity activity)
  {
    this.injector = injector;
    this.activity = activity;
  }

  @Override
  public void doClick(View view)
  {
    this.activity.onCancel();
  }
}
