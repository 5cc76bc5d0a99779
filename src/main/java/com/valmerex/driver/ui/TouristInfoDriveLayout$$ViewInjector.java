package com.valmerex.driver.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import com.valmerex.driver.R;

/**
 * Binds the name and head-count views by id. A missing id, or a view that is not a TextView, makes
 * injection fail.
 */
public class TouristInfoDriveLayout$$ViewInjector<T extends TouristInfoDriveLayout> implements Injector<T> {
    @Override
    public void inject(Finder finder, T target, Object source) {
      target.mNameTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.drive_name, "field 'mNameTv'"), R.id.drive_name, "field 'mNameTv'");
      target.mPeopleTotalTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.drive_people_total, "field 'mPeopleTotalTv'"), R.id.drive_people_total, "field 'mPeopleTotalTv'");
    }

    @Override
    public void reset(T target) {
      // Drops both view references.
      target.mNameTv = null;
      target.mPeopleTotalTv = null;
    }
}
