/*
 * Binds Register2Activity's license, name and password fields by id and gives the register button
 * a debounced click listener that calls the target's register. reset nulls the three fields.
 */
package com.valmerex.driver.activity.user;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;
import com.valmerex.driver.R;

public class Register2Activity$$ViewInjector<T extends com.valmerex.driver.activity.user.Register2Activity> implements Injector<T> {
    @Override public void inject(final Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted description if the id is absent, so a layout
        // change shows up at binding time.
        view = finder.findRequiredView(source, R.id.register_license, "field 'mLicenseEdt'");
        target.mLicenseEdt = finder.castView(view, R.id.register_license, "field 'mLicenseEdt'");
        view = finder.findRequiredView(source, R.id.register_name, "field 'mNameEdt'");
        target.mNameEdt = finder.castView(view, R.id.register_name, "field 'mNameEdt'");
        view = finder.findRequiredView(source, R.id.register_pwd, "field 'mPwdEdt'");
        target.mPwdEdt = finder.castView(view, R.id.register_pwd, "field 'mPwdEdt'");
        // The button is found only for its listener and is not stored, so reset leaves it
        // untouched.
        view = finder.findRequiredView(source, R.id.register_btn, "method 'register'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.register();
            }
        });
    }

    @Override public void reset(T target) {
        target.mLicenseEdt = null;
        target.mNameEdt = null;
        target.mPwdEdt = null;
    }
}
