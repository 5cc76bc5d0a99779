package com.valmerex.driver.activity.about;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class AboutUsActivity$$ViewInjector<T extends AboutUsActivity> implements Injector<T> {
  @Override public void inject(Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails when the view is absent, so the layout must contain it.
    view = (View) finder.findRequiredView(source, 2131361867, "field 'mVersion'");
    target.mVersion = finder.castView(view, 2131361867, "field 'mVersion'");
  }

  /**
   * Clears the view reference on reset.
   */
  @Override public void reset(T target) {
    target.mVersion = null;
  }
}
