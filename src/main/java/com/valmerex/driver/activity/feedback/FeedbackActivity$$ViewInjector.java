/*
 * Binds the feedback screen's views and events. It finds the text box, the remaining-characters
 * label and the submit button, stores the first two on the activity, and forwards text edits and
 * submit clicks to the activity's methods. Each findRequiredView fails if its id is absent from
 * the layout.
 */
package com.valmerex.driver.activity.feedback;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;
import com.valmerex.driver.R;

public class FeedbackActivity$$ViewInjector<T extends FeedbackActivity> implements Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.feedback_edit, "field 'feedbackEdit' and method 'afterTextChanged'");
    target.feedbackEdit = finder.castView(view, R.id.feedback_edit, "field 'feedbackEdit'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void afterTextChanged(Editable editable) {
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
        // Every change lands here, not in the empty afterTextChanged above, so the activity's
        // counter follows the current text. The CharSequence is cast to the Editable that the
        // activity method takes.
        target.afterTextChanged(finder.castParam(text, "onTextChanged", 0, "afterTextChanged", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.feedback_text_limit, "field 'numTextView'");
    target.numTextView = finder.castView(view, R.id.feedback_text_limit, "field 'numTextView'");
    view = finder.findRequiredView(source, R.id.feedback_submit, "method 'submit'");
    // The debouncing listener ignores a click that arrives right after one it has just handled, so
    // a quick double tap sends one submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.submit();
      }
    });
  }

  /**
   * Only the fields are cleared; the text watcher and click listener stay attached to the views.
   */
  @Override public void reset(T target) {
    target.feedbackEdit = null;
    target.numTextView = null;
  }
}
