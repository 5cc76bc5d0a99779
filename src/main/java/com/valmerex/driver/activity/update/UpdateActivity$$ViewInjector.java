/*
 * Binds UpdateActivity's three text views and its cancel and accept buttons to the inflated
 * layout. inject looks up each required id under source, casts the view and stores it in the
 * activity's package-visible field. It then attaches click listeners that call onCancel and
 * onAccept. reset nulls only the three stored view fields; the listeners stay on their views.
 */
package com.valmerex.driver.activity.update;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;
import com.valmerex.driver.R;

public class UpdateActivity$$ViewInjector<T extends UpdateActivity>
  implements Injector<T>
{
  @Override
  public void inject(Finder finder, T activity, Object source)
  {
    activity.mSizeTv = finder.castView(finder.findRequiredView(source, R.id.activity_update_size, "field 'mSizeTv'"), R.id.activity_update_size, "field 'mSizeTv'");
    activity.mVersionTv = finder.castView(finder.findRequiredView(source, R.id.activity_update_version, "field 'mVersionTv'"), R.id.activity_update_version, "field 'mVersionTv'");
    activity.mDiscTv = finder.castView(finder.findRequiredView(source, R.id.activity_update_disc, "field 'mDiscTv'"), R.id.activity_update_disc, "field 'mDiscTv'");
    ((View)finder.findRequiredView(source, R.id.activity_update_cancel, "method 'onCancel'")).setOnClickListener(new DebouncingOnClickListener()
    {
      // DebouncingOnClickListener ignores clicks that come right after one it has handled, so a
      // quick double tap runs the handler once.
      @Override
      public void doClick(View view)
      {
        activity.onCancel();
      }
    });
    ((View)finder.findRequiredView(source, R.id.activity_update_accept, "method 'onAccept'")).setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View view)
      {
        activity.onAccept();
      }
    });
  }
  
  @Override
  public void reset(T activity)
  {
    activity.mSizeTv = null;
    activity.mVersionTv = null;
    activity.mDiscTv = null;
  }
}
