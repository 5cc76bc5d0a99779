/*
 * Connects FindPwd1Activity to its layout. The phone and captcha edit texts and the countdown
 * send-code view are cast into the activity's fields. A click on the send-code view calls
 * sendCaptcha and a click on the next button calls next, each through a debouncing listener. reset
 * clears the three view fields.
 */
package com.valmerex.driver.activity.user;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

import com.valmerex.driver.R;

public class FindPwd1Activity$$ViewInjector<T extends FindPwd1Activity>
  implements Injector<T>
{
  @Override
  public void inject(Finder finder, T activity, Object source)
  {
    activity.mPhoneEdt = finder.castView(finder.findRequiredView(source, R.id.activity_find_pwd1_phone, "field 'mPhoneEdt'"), R.id.activity_find_pwd1_phone, "field 'mPhoneEdt'");
    activity.mCaptchaEdt = finder.castView(finder.findRequiredView(source, R.id.activity_find_pwd1_captcha, "field 'mCaptchaEdt'"), R.id.activity_find_pwd1_captcha, "field 'mCaptchaEdt'");
    // One lookup serves both bindings: the same view becomes mSendCaptchaTv and the click target.
    // That is why the description names both the field and the method in any lookup error.
    View view = finder.findRequiredView(source, R.id.activity_find_pwd1_sendCaptcha, "field 'mSendCaptchaTv' and method 'sendCaptcha'");
    activity.mSendCaptchaTv = finder.castView(view, R.id.activity_find_pwd1_sendCaptcha, "field 'mSendCaptchaTv'");
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View view)
      {
        activity.sendCaptcha();
      }
    });
    ((View)finder.findRequiredView(source, R.id.activity_find_pwd1_next, "method 'next'")).setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View view)
      {
        activity.next();
      }
    });
  }
  
  @Override
  public void reset(T activity)
  {
    activity.mPhoneEdt = null;
    activity.mCaptchaEdt = null;
    activity.mSendCaptchaTv = null;
  }
}
