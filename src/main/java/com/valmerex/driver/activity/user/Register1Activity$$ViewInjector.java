package com.valmerex.driver.activity.user;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Every view here is looked up as required, so a layout without one of these ids makes inject
 * fail.
 */
public class Register1Activity$$ViewInjector<T extends com.valmerex.driver.activity.user.Register1Activity> implements Injector<T> {
    @Override public void inject(final Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, 2131361880, "field 'mPhoneEdt'");
        target.mPhoneEdt = finder.castView(view, 2131361880, "field 'mPhoneEdt'");
        view = finder.findRequiredView(source, 2131361881, "field 'mCaptchaEdt'");
        target.mCaptchaEdt = finder.castView(view, 2131361881, "field 'mCaptchaEdt'");
        // The send-captcha view is looked up once and serves as both the field and the click
        // target.
        view = finder.findRequiredView(source, 2131361882, "field 'mSendCaptchaTv' and method 'sendCaptcha'");
        target.mSendCaptchaTv = finder.castView(view, 2131361882, "field 'mSendCaptchaTv'");
        // The debouncing listener drops a second tap that arrives before the first has been
        // handled, so a double tap sends one request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.sendCaptcha();
            }
        });
        view = finder.findRequiredView(source, 2131361883, "method 'register'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.register();
            }
        });
    }

    /**
     * Only the fields are nulled. The click listeners stay attached to the views.
     */
    @Override public void reset(T target) {
        target.mPhoneEdt = null;
        target.mCaptchaEdt = null;
        target.mSendCaptchaTv = null;
    }
}
