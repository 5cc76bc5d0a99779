/*
 * Binds TouristInfoDriveLayout's name and people-total text views by id from source, and reset
 * clears both. A missing id makes findRequiredView fail with the field named in its message.
 */
package com.valmerex.driver.ui;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import com.valmerex.driver.R;

public class TouristInfoDriveLayout$$ViewInjector<T extends TouristInfoDriveLayout> implements Injector<T> {
    @Override
    public void inject(Finder finder, T target, Object source) {
      target.mNameTv = finder.castView(finder.findRequiredView(source, R.id.drive_name, "field 'mNameTv'"), R.id.drive_name, "field 'mNameTv'");
      target.mPeopleTotalTv = finder.castView(finder.findRequiredView(source, R.id.drive_people_total, "field 'mPeopleTotalTv'"), R.id.drive_people_total, "field 'mPeopleTotalTv'");
    }

    @Override
    public void reset(T target) {
      target.mNameTv = null;
      target.mPeopleTotalTv = null;
    }
}
