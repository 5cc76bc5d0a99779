package com.valmerex.driver.activity.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener for the find-password link; debouncing stops a double tap from opening recovery
 * twice.
 */
class LoginActivity$$ViewInjector$1
  extends DebouncingOnClickListener
{
  final LoginActivity$$ViewInjector injector;
  final LoginActivity activity;

  LoginActivity$$ViewInjector$1(LoginActivity$$ViewInjector injector, LoginActivity activity)
  {
    this.injector = injector;
    this.activity = activity;
  }

  @Override
  public void doClick(View view)
  {
    this.activity.findPwd();
  }
}
