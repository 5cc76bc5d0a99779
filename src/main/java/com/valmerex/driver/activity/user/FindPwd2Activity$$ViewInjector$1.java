package com.valmerex.driver.activity.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener for the submit button; debouncing keeps a double tap from sending two reset
 * requests.
 */
class FindPwd2Activity$$ViewInjector$1
  extends DebouncingOnClickListener
{
  final FindPwd2Activity$$ViewInjector injector;
  final FindPwd2Activity activity;

  FindPwd2Activity$$ViewInjector$1(FindPwd2Activity$$ViewInjector injector, FindPwd2Activity activity)
  {
    this.injector = injector;
    this.activity = activity;
  }

  @Override
  public void doClick(View view)
  {
    this.activity.Submit();
  }
}
