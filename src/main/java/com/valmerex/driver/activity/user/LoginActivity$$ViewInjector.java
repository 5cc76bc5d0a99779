package com.valmerex.driver.activity.user;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import com.valmerex.driver.R;

/**
 * Binds the username and password fields and wires the recovery, login and register clicks; each
 * lookup throws if its view is missing.
 */
public class LoginActivity$$ViewInjector<T extends LoginActivity>
  implements Injector<T>
{
  @Override
  public void inject(Finder finder, T activity, Object source)
  {
    activity.mUserNameEdt = ((EditText)finder.castView((View)finder.findRequiredView(source, R.id.activity_login_username, "field 'mUserNameEdt'"), R.id.activity_login_username, "field 'mUserNameEdt'"));
    activity.mPwdEdt = ((EditText)finder.castView((View)finder.findRequiredView(source, R.id.activity_login_pwd, "field 'mPwdEdt'"), R.id.activity_login_pwd, "field 'mPwdEdt'"));
    ((View)finder.findRequiredView(source, R.id.activity_login_findpwd, "method 'findPwd'")).setOnClickListener(new LoginActivity$$ViewInjector$1(this, activity));
    ((View)finder.findRequiredView(source, R.id.activity_login_login, "method 'login'")).setOnClickListener(new LoginActivity$$ViewInjector$2(this, activity));
    ((View)finder.findRequiredView(source, R.id.activity_login_register, "method 'go2Register'")).setOnClickListener(new LoginActivity$$ViewInjector$3(this, activity));
  }
  
  @Override
  public void reset(T activity)
  {
    // Only the two fields are nulled; the three click listeners remain attached to their views.
    activity.mUserNameEdt = null;
    activity.mPwdEdt = null;
  }
}
