package com.valmerex.driver.activity.feedback;

import android.text.Editable;
import android.text.TextWatcher;

import butterknife.ButterKnife;

class FeedbackActivity$$ViewInjector$1 implements TextWatcher {
  final FeedbackActivity$$ViewInjector injector;

  final FeedbackActivity target;

  final ButterKnife.Finder finder;

  FeedbackActivity$$ViewInjector$1(FeedbackActivity$$ViewInjector injector, FeedbackActivity target, ButterKnife.Finder finder) {
    this.injector = injector;

    this.target = target;
    this.finder = finder;
  }

  @Override
  public void afterTextChanged(Editable editable) {
  }

  @Override
  public void beforeTextChanged(CharSequence text, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence text, int start, int before, int count) {
    target.afterTextChanged((Editable) finder.castParam(text, "onTextChanged", 0, "afterTextChanged", 0));
  }
}
