/*
 * Binds FindPwd2Activity's two password fields and sends clicks on the activity_find_pwd1_next id
 * in this layout to submit through a debouncing listener; reset clears just the two field
 * references.
 */
package com.valmerex.driver.activity.user;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;
import com.valmerex.driver.R;

public class FindPwd2Activity$$ViewInjector<T extends FindPwd2Activity>
  implements Injector<T>
{
  @Override
  public void inject(Finder finder, T activity, Object source)
  {
    // The submit button is looked up by the id name used on the first recovery screen, so this
    // layout must also contain a view with that id.
    activity.mPwd1Edt = finder.castView(finder.findRequiredView(source, R.id.activity_find_pwd2_pwd1, "field 'mPwd1Edt'"), R.id.activity_find_pwd2_pwd1, "field 'mPwd1Edt'");
    activity.mPwd2Edt = finder.castView(finder.findRequiredView(source, R.id.activity_find_pwd2_pwd2, "field 'mPwd2Edt'"), R.id.activity_find_pwd2_pwd2, "field 'mPwd2Edt'");
    ((View)finder.findRequiredView(source, R.id.activity_find_pwd1_next, "method 'submit'")).setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View view)
      {
        activity.submit();
      }
    });
  }
  
  @Override
  public void reset(T activity)
  {
    activity.mPwd1Edt = null;
    activity.mPwd2Edt = null;
  }
}
