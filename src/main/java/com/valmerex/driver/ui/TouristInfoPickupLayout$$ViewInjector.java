package com.valmerex.driver.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

/**
 * Binds the four text views by id. A missing id, or a view that is not a TextView, makes injection
 * fail with the field's name.
 */
public class TouristInfoPickupLayout$$ViewInjector<T extends TouristInfoPickupLayout> implements Injector<T> {
    @Override
    public void inject(Finder finder, T target, Object source) {
      target.mNameTv = (TextView) finder.castView((View) finder.findRequiredView(source, 2131362019, "field 'mNameTv'"), 2131362019, "field 'mNameTv'");
      target.mNumberTv = (TextView) finder.castView((View) finder.findRequiredView(source, 2131362022, "field 'mNumberTv'"), 2131362022, "field 'mNumberTv'");
      target.mPeopleTotalTv = (TextView) finder.castView((View) finder.findRequiredView(source, 2131362020, "field 'mPeopleTotalTv'"), 2131362020, "field 'mPeopleTotalTv'");
      target.mTransportationTv = (TextView) finder.castView((View) finder.findRequiredView(source, 2131362021, "field 'mTransportationTv'"), 2131362021, "field 'mTransportationTv'");
    }

    @Override
    public void reset(T target) {
      // Clears all four references.
      target.mNameTv = null;
      target.mNumberTv = null;
      target.mPeopleTotalTv = null;
      target.mTransportationTv = null;
    }
}
