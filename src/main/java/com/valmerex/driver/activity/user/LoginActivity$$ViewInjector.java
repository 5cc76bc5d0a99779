/*
 * Binds LoginActivity's username and password fields and attaches debouncing click listeners.
 * These send the find-password, login and register buttons to findPwd, login and go2Register.
 * reset clears only the two edit-text fields and leaves the listeners attached.
 */
package com.valmerex.driver.activity.user;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;
import com.valmerex.driver.R;

public class LoginActivity$$ViewInjector<T extends LoginActivity>
  implements Injector<T>
{
  @Override
  public void inject(Finder finder, T activity, Object source)
  {
    activity.mUserNameEdt = finder.castView(finder.findRequiredView(source, R.id.activity_login_username, "field 'mUserNameEdt'"), R.id.activity_login_username, "field 'mUserNameEdt'");
    activity.mPwdEdt = finder.castView(finder.findRequiredView(source, R.id.activity_login_pwd, "field 'mPwdEdt'"), R.id.activity_login_pwd, "field 'mPwdEdt'");
    ((View)finder.findRequiredView(source, R.id.activity_login_findpwd, "method 'findPwd'")).setOnClickListener(new DebouncingOnClickListener()
    {
      // Each listener captures the activity passed to inject, so a click always calls back into
      // that same instance.
      @Override
      public void doClick(View view)
      {
        activity.findPwd();
      }
    });
    ((View)finder.findRequiredView(source, R.id.activity_login_login, "method 'login'")).setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View view)
      {
        activity.login();
      }
    });
    ((View)finder.findRequiredView(source, R.id.activity_login_register, "method 'go2Register'")).setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View view)
      {
        activity.go2Register();
      }
    });
  }
  
  @Override
  public void reset(T activity)
  {
    activity.mUserNameEdt = null;
    activity.mPwdEdt = null;
  }
}
