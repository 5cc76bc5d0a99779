package com.valmerex.driver.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

/**
 * Binds the five text views by id. Injection fails, naming the field, when an id is missing from
 * the inflated layout or the view is not a TextView.
 */
public class TouristInfoLinearLayout$$ViewInjector<T extends TouristInfoLinearLayout> implements Injector<T> {
    @Override
    public void inject(Finder finder, T target, Object source) {
      target.mTouristNumTv = (TextView) finder.castView((View) finder.findRequiredView(source, 2131361980, "field 'mTouristNumTv'"), 2131361980, "field 'mTouristNumTv'");
      target.mNameTv = (TextView) finder.castView((View) finder.findRequiredView(source, 2131361981, "field 'mNameTv'"), 2131361981, "field 'mNameTv'");
      target.mPhoneTv = (TextView) finder.castView((View) finder.findRequiredView(source, 2131361982, "field 'mPhoneTv'"), 2131361982, "field 'mPhoneTv'");
      target.mPeopleTotalTv = (TextView) finder.castView((View) finder.findRequiredView(source, 2131361983, "field 'mPeopleTotalTv'"), 2131361983, "field 'mPeopleTotalTv'");
      target.mEmailTv = (TextView) finder.castView((View) finder.findRequiredView(source, 2131361984, "field 'mEmailTv'"), 2131361984, "field 'mEmailTv'");
    }

    @Override
    public void reset(T target) {
      // Clears all five references.
      target.mTouristNumTv = null;
      target.mNameTv = null;
      target.mPhoneTv = null;
      target.mPeopleTotalTv = null;
      target.mEmailTv = null;
    }
}
