package com.valmerex.driver.activity.user;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Binds the seven input views and the save button. Each must exist in the layout, or inject fails.
 */
public class UserInfoActivity$$ViewInjector<T extends com.valmerex.driver.activity.user.UserInfoActivity> implements Injector<T> {
    @Override public void inject(final Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, 2131361941, "field 'mEmailEdt'");
        target.mEmailEdt = finder.castView(view, 2131361941, "field 'mEmailEdt'");
        view = finder.findRequiredView(source, 2131361935, "field 'mNameEdt'");
        target.mNameEdt = finder.castView(view, 2131361935, "field 'mNameEdt'");
        view = finder.findRequiredView(source, 2131361940, "field 'mLicenseEdt'");
        target.mLicenseEdt = finder.castView(view, 2131361940, "field 'mLicenseEdt'");
        view = finder.findRequiredView(source, 2131361939, "field 'mPhoneEdt'");
        target.mPhoneEdt = finder.castView(view, 2131361939, "field 'mPhoneEdt'");
        // The group and both buttons are bound separately because the activity compares the
        // checked id against each button's id.
        view = finder.findRequiredView(source, 2131361936, "field 'mSexRg'");
        target.mSexRg = finder.castView(view, 2131361936, "field 'mSexRg'");
        view = finder.findRequiredView(source, 2131361937, "field 'mSexMaleRb'");
        target.mSexMaleRb = finder.castView(view, 2131361937, "field 'mSexMaleRb'");
        view = finder.findRequiredView(source, 2131361938, "field 'mSexFemaleRb'");
        target.mSexFemaleRb = finder.castView(view, 2131361938, "field 'mSexFemaleRb'");
        // The save button is only a click target and has no field.
        view = finder.findRequiredView(source, 2131361942, "method 'saveInfo'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.saveInfo();
            }
        });
    }

    /**
     * Nulls every bound view field. The save button keeps its listener.
     */
    @Override public void reset(T target) {
        target.mEmailEdt = null;
        target.mNameEdt = null;
        target.mLicenseEdt = null;
        target.mPhoneEdt = null;
        target.mSexRg = null;
        target.mSexMaleRb = null;
        target.mSexFemaleRb = null;
    }
}
