/*
 * Binds Register1Activity's views from a source. Each required view is looked up by id, cast and
 * stored in the target's field. The send-captcha and register buttons get debounced click
 * listeners that call the target's sendCaptcha and register. reset nulls the three view fields
 * again, but the click listeners stay on their views.
 */
package com.valmerex.driver.activity.user;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;
import com.valmerex.driver.R;

public class Register1Activity$$ViewInjector<T extends com.valmerex.driver.activity.user.Register1Activity> implements Injector<T> {
    @Override public void inject(final Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted description when the id is not found in the
        // source, so a layout without one of these ids fails here.
        view = finder.findRequiredView(source, R.id.reg_phone, "field 'mPhoneEdt'");
        target.mPhoneEdt = finder.castView(view, R.id.reg_phone, "field 'mPhoneEdt'");
        view = finder.findRequiredView(source, R.id.reg_captcha, "field 'mCaptchaEdt'");
        target.mCaptchaEdt = finder.castView(view, R.id.reg_captcha, "field 'mCaptchaEdt'");
        // The send-captcha view is both a field and a click target, so one lookup serves the cast
        // and the listener.
        view = finder.findRequiredView(source, R.id.reg_send_captcha_btn, "field 'mSendCaptchaTv' and method 'sendCaptcha'");
        target.mSendCaptchaTv = finder.castView(view, R.id.reg_send_captcha_btn, "field 'mSendCaptchaTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.sendCaptcha();
            }
        });
        // The register button is looked up only to attach its listener and is never stored on the
        // target, so reset has nothing to clear for it.
        view = finder.findRequiredView(source, R.id.reg_btn, "method 'register'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.register();
            }
        });
    }

    @Override public void reset(T target) {
        target.mPhoneEdt = null;
        target.mCaptchaEdt = null;
        target.mSendCaptchaTv = null;
    }
}
