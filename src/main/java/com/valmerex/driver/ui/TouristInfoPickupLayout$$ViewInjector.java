/*
 * Binds TouristInfoPickupLayout's four text views by id from source and nulls them in reset.
 */
package com.valmerex.driver.ui;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import com.valmerex.driver.R;

public class TouristInfoPickupLayout$$ViewInjector<T extends TouristInfoPickupLayout> implements Injector<T> {
    @Override
    public void inject(Finder finder, T target, Object source) {
      target.mNameTv = finder.castView(finder.findRequiredView(source, R.id.pickup_name, "field 'mNameTv'"), R.id.pickup_name, "field 'mNameTv'");
      // mNumberTv binds to order_user_type and mTransportationTv to tv_tourist_type, so layout
      // changes must keep these id pairings.
      target.mNumberTv = finder.castView(finder.findRequiredView(source, R.id.order_user_type, "field 'mNumberTv'"), R.id.order_user_type, "field 'mNumberTv'");
      target.mPeopleTotalTv = finder.castView(finder.findRequiredView(source, R.id.pickup_people_total, "field 'mPeopleTotalTv'"), R.id.pickup_people_total, "field 'mPeopleTotalTv'");
      target.mTransportationTv = finder.castView(finder.findRequiredView(source, R.id.tv_tourist_type, "field 'mTransportationTv'"), R.id.tv_tourist_type, "field 'mTransportationTv'");
    }

    @Override
    public void reset(T target) {
      target.mNameTv = null;
      target.mNumberTv = null;
      target.mPeopleTotalTv = null;
      target.mTransportationTv = null;
    }
}
