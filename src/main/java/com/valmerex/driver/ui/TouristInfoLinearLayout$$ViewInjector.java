/*
 * Binds TouristInfoLinearLayout's five text views to their ids in source and nulls them all in
 * reset.
 */
package com.valmerex.driver.ui;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import com.valmerex.driver.R;

public class TouristInfoLinearLayout$$ViewInjector<T extends TouristInfoLinearLayout> implements Injector<T> {
    @Override
    public void inject(Finder finder, T target, Object source) {
      // Each field's description string appears in the error that findRequiredView raises when the
      // id is absent from source; castView converts the found view to the field's TextView type.
      target.mTouristNumTv = finder.castView(finder.findRequiredView(source, R.id.tv_tourist_order, "field 'mTouristNumTv'"), R.id.tv_tourist_order, "field 'mTouristNumTv'");
      target.mNameTv = finder.castView(finder.findRequiredView(source, R.id.tourist_info_name, "field 'mNameTv'"), R.id.tourist_info_name, "field 'mNameTv'");
      target.mPhoneTv = finder.castView(finder.findRequiredView(source, R.id.tourist_info_phone, "field 'mPhoneTv'"), R.id.tourist_info_phone, "field 'mPhoneTv'");
      target.mPeopleTotalTv = finder.castView(finder.findRequiredView(source, R.id.tourist_info_people_total, "field 'mPeopleTotalTv'"), R.id.tourist_info_people_total, "field 'mPeopleTotalTv'");
      target.mEmailTv = finder.castView(finder.findRequiredView(source, R.id.tv_email, "field 'mEmailTv'"), R.id.tv_email, "field 'mEmailTv'");
    }

    @Override
    public void reset(T target) {
      target.mTouristNumTv = null;
      target.mNameTv = null;
      target.mPhoneTv = null;
      target.mPeopleTotalTv = null;
      target.mEmailTv = null;
    }
}
