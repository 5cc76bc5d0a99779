package com.valmerex.driver.activity.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener for the login button; debouncing keeps a double tap from sending two login
 * requests.
 */
class LoginActivity$$ViewInjector$2
  extends DebouncingOnClickListener
{
  final LoginActivity$$ViewInjector injector;
  final LoginActivity activity;

  LoginActivity$$ViewInjector$2(LoginActivity$$ViewInjector injector, LoginActivity activity)
  {
    this.injector = injector;
    this.activity = activity;
  }

  @Override
  public void doClick(View view)
  {
    this.activity.login();
  }
}
