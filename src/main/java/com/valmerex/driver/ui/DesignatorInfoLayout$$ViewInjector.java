/*
 * Binds DesignatorInfoLayout's three text fields to views found by id in source, and nulls them
 * again in reset.
 */
package com.valmerex.driver.ui;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import com.valmerex.driver.R;

public class DesignatorInfoLayout$$ViewInjector<T extends DesignatorInfoLayout> implements Injector<T> {
    @Override
    public void inject(Finder finder, T target, Object source) {
      // findRequiredView fails, naming the field in its message, when the id is absent; castView
      // converts the view to the field's type.
      target.mNameTv = finder.castView(finder.findRequiredView(source, R.id.designator_name, "field 'mNameTv'"), R.id.designator_name, "field 'mNameTv'");
      target.mPhoneTv = finder.castView(finder.findRequiredView(source, R.id.designator_phone, "field 'mPhoneTv'"), R.id.designator_phone, "field 'mPhoneTv'");
      target.mMoileTv = finder.castView(finder.findRequiredView(source, R.id.tv_mobile, "field 'mMoileTv'"), R.id.tv_mobile, "field 'mMoileTv'");
    }

    @Override
    public void reset(T target) {
      target.mNameTv = null;
      target.mPhoneTv = null;
      target.mMoileTv = null;
    }
}
