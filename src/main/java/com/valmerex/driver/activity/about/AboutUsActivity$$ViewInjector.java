/*
 * Looks up the version label in the activity's view, failing if it is missing, and stores it in
 * mVersion; reset clears that field so the view is no longer held.
 */
package com.valmerex.driver.activity.about;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import com.valmerex.driver.R;

public class AboutUsActivity$$ViewInjector<T extends AboutUsActivity> implements Injector<T> {
  @Override public void inject(Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.about_version, "field 'mVersion'");
    target.mVersion = finder.castView(view, R.id.about_version, "field 'mVersion'");
  }

  @Override public void reset(T target) {
    target.mVersion = null;
  }
}
