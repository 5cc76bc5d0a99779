/*
 * Binds UserInfoActivity's four text fields, its sex radio group and its two radio buttons by id
 * into the target, and gives the save button a debounced click listener that calls saveInfo. reset
 * nulls those seven fields. The save button is never stored, so only its listener remains on the
 * view.
 */
package com.valmerex.driver.activity.user;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;
import com.valmerex.driver.R;

public class UserInfoActivity$$ViewInjector<T extends com.valmerex.driver.activity.user.UserInfoActivity> implements Injector<T> {
    @Override public void inject(final Finder finder, final T target, Object source) {
        View view;
        // Each lookup fails with its quoted description when the id is missing from the source.
        view = finder.findRequiredView(source, R.id.user_info_email, "field 'mEmailEdt'");
        target.mEmailEdt = finder.castView(view, R.id.user_info_email, "field 'mEmailEdt'");
        view = finder.findRequiredView(source, R.id.user_info_name, "field 'mNameEdt'");
        target.mNameEdt = finder.castView(view, R.id.user_info_name, "field 'mNameEdt'");
        view = finder.findRequiredView(source, R.id.user_info_license, "field 'mLicenseEdt'");
        target.mLicenseEdt = finder.castView(view, R.id.user_info_license, "field 'mLicenseEdt'");
        view = finder.findRequiredView(source, R.id.user_info_phone, "field 'mPhoneEdt'");
        target.mPhoneEdt = finder.castView(view, R.id.user_info_phone, "field 'mPhoneEdt'");
        // The group and both buttons are bound separately because the activity compares checked
        // ids against the buttons' ids and checks the buttons directly.
        view = finder.findRequiredView(source, R.id.user_info_sex_rg, "field 'mSexRg'");
        target.mSexRg = finder.castView(view, R.id.user_info_sex_rg, "field 'mSexRg'");
        view = finder.findRequiredView(source, R.id.user_info_rb_male, "field 'mSexMaleRb'");
        target.mSexMaleRb = finder.castView(view, R.id.user_info_rb_male, "field 'mSexMaleRb'");
        view = finder.findRequiredView(source, R.id.user_info_rb_female, "field 'mSexFemaleRb'");
        target.mSexFemaleRb = finder.castView(view, R.id.user_info_rb_female, "field 'mSexFemaleRb'");
        view = finder.findRequiredView(source, R.id.user_info_save_btn, "method 'saveInfo'");
        // The debouncing listener ignores rapid repeat clicks, so a quick double tap does not call
        // saveInfo twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.saveInfo();
            }
        });
    }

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
