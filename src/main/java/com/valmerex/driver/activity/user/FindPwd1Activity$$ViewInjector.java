package com.valmerex.driver.activity.user;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.valmerex.driver.R;
import com.valmerex.driver.ui.CountdownTextView;

/**
 * Binds the phone and captcha fields and the send-captcha view, and wires the send and next
 * clicks.
 */
public class FindPwd1Activity$$ViewInjector<T extends FindPwd1Activity>
  implements Injector<T>
{
  @Override
  public void inject(Finder finder, T activity, Object source)
  {
    activity.mPhoneEdt = ((EditText)finder.castView((View)finder.findRequiredView(source, R.id.activity_find_pwd1_phone, "field 'mPhoneEdt'"), R.id.activity_find_pwd1_phone, "field 'mPhoneEdt'"));
    activity.mCaptchaEdt = ((EditText)finder.castView((View)finder.findRequiredView(source, R.id.activity_find_pwd1_captcha, "field 'mCaptchaEdt'"), R.id.activity_find_pwd1_captcha, "field 'mCaptchaEdt'"));
    // One lookup serves both the field and its click handler, so the description names both.
    View view = (View)finder.findRequiredView(source, R.id.activity_find_pwd1_sendCaptcha, "field 'mSendCaptchaTv' and method 'sendCaptcha'");
    activity.mSendCaptchaTv = ((CountdownTextView)finder.castView(view, R.id.activity_find_pwd1_sendCaptcha, "field 'mSendCaptchaTv'"));
    view.setOnClickListener(new FindPwd1Activity$$ViewInjector$1(this, activity));
    ((View)finder.findRequiredView(source, R.id.activity_find_pwd1_next, "method 'next'")).setOnClickListener(new FindPwd1Activity$$ViewInjector$2(this, activity));
  }
  
  @Override
  public void reset(T activity)
  {
    // Clearing these fields leaves the click listeners attached to their views.
    activity.mPhoneEdt = null;
    activity.mCaptchaEdt = null;
    activity.mSendCaptchaTv = null;
  }
}
