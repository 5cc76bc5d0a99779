package com.valmerex.driver.activity.feedback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced so a quick double tap does not send the feedback twice.
 */
class FeedbackActivity$$ViewInjector$2 extends DebouncingOnClickListener {
  final FeedbackActivity$$ViewInjector injector;

  final FeedbackActivity target;

  FeedbackActivity$$ViewInjector$2(FeedbackActivity$$ViewInjector injector, FeedbackActivity target) {
    this.injector = injector;

    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.submit();
  }
}
