/*
 * ButterKnife injector for SplashActivity: inject finds the R.id.version view in the source and
 * assigns it to mVersion, and reset sets that field back to null.
 */
package com.valmerex.driver.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import com.valmerex.driver.R;

public class SplashActivity$$ViewInjector<T extends com.valmerex.driver.activity.SplashActivity> implements Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    // A required lookup: ButterKnife fails with the given field description if the layout has no
    // view with this id.
    view = finder.findRequiredView(source, R.id.version, "field 'mVersion'");
    target.mVersion = finder.castView(view, R.id.version, "field 'mVersion'");
  }

  @Override public void reset(T target) {
    target.mVersion = null;
  }
}
