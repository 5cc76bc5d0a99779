package com.valmerex.driver.activity.update;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener for the accept button; debouncing stops a double tap from opening the download
 * link twice.
 */
class UpdateActivity$$ViewInjector$2
  extends DebouncingOnClickListener
{
  final UpdateActivity$$ViewInjector injector;
  final UpdateActivity activity;

  UpdateActivity$$ViewInjector$2(UpdateActivity$$ViewInjector injector, UpdateActivity activity)
  {
    this.injector = injector;
    this.activity = activity;
  }

  @Override
  public void doClick(View view)
  {
    this.activity.onAccept();
  }
}
