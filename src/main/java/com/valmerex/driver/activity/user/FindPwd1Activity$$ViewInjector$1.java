package com.valmerex.driver.activity.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener for the send-captcha view; debouncing keeps a double tap from issuing two captcha
 * requests.
 */
class FindPwd1Activity$$ViewInjector$1
  extends DebouncingOnClickListener
{
  final FindPwd1Activity$$ViewInjector injector;
  final FindPwd1Activity activity;

  FindPwd1Activity$$ViewInjector$1(FindPwd1Activity$$ViewInjector injector, FindPwd1Activity activity)
  {
    this.injector = injector;
    this.activity = activity;
  }

  @Override
  public void doClick(View view)
  {
    this.activity.sendCaptcha();
  }
}
