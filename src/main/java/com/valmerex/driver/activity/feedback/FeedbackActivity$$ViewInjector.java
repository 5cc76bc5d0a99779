package com.valmerex.driver.activity.feedback;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import com.valmerex.driver.R;

public class FeedbackActivity$$ViewInjector<T extends FeedbackActivity> implements Injector<T> {
  @Override public void inject(Finder finder, T target, Object source) {
    View view;
    // One lookup serves both the field and the text listener, and a missing view fails here.
    view = (View) finder.findRequiredView(source, R.id.feedback_edit, "field 'feedbackEdit' and method 'afterTextChanged'");
    target.feedbackEdit = finder.castView(view, R.id.feedback_edit, "field 'feedbackEdit'");
    ((TextView) view).addTextChangedListener(new FeedbackActivity$$ViewInjector$1(this, target, finder));
    view = (View) finder.findRequiredView(source, R.id.feedback_text_limit, "field 'numTextView'");
    target.numTextView = finder.castView(view, R.id.feedback_text_limit, "field 'numTextView'");
    view = (View) finder.findRequiredView(source, R.id.feedback_submit, "method 'submit'");
    view.setOnClickListener(new FeedbackActivity$$ViewInjector$2(this, target));
  }

  /**
   * Only the fields are cleared; the listeners stay attached to their views.
   */
  @Override public void reset(T target) {
    target.feedbackEdit = null;
    target.numTextView = null;
  }
}
