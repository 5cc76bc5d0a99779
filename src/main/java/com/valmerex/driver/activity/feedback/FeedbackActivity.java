/*
 * Feedback form. The user types into a text box, a label shows how many of 300 characters remain,
 * and submit checks the text before sending it through the inherited dataLoader. A
 * FeedbackLoadCallback then reports the outcome.
 */
package com.valmerex.driver.activity.feedback;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.valmerex.driver.R;
import com.valmerex.driver.api.feedback.SubmitFeedbackRequest;
import com.valmerex.driver.util.ToastUtils;
import com.valmerex.driver.zlibs.activity.BaseNetWorkActivity;

public class FeedbackActivity extends BaseNetWorkActivity {

	@InjectView(R.id.feedback_edit) EditText feedbackEdit;
	@InjectView(R.id.feedback_text_limit) TextView numTextView;

	/**
	 * One request object is reused for every submit, and only its feedback text is replaced.
	 */
	private SubmitFeedbackRequest feedbackRequest = new SubmitFeedbackRequest();
	private FeedbackLoadCallback loadCallback = new FeedbackLoadCallback(this);

	@Override protected int getLayoutId() {
		return R.layout.activity_feedback;
	}

	@Override protected void initData(Bundle bundle) {
		// The counter starts at the full 300 before anything is typed.
		numTextView.setText(getString(R.string.hint_feedback_limit, 6, 300));
	}

	@OnTextChanged(R.id.feedback_edit)
	public void afterTextChanged(Editable editable) {
		int length = editable.length();

		// For example, 120 typed characters leave 180.
		int lastNum = 300 - length;

		numTextView.setText(getString(R.string.hint_feedback_limit, 6, lastNum));
	}

	@OnClick(R.id.feedback_submit)
	void submit() {
		String feedback = feedbackEdit.getText().toString();

		// Empty text and text under 6 characters get different toasts; for example, a 5-character
		// entry shows the limit message and nothing is sent.
		if (TextUtils.isEmpty(feedback)) {
			ToastUtils.show(R.string.error_feedback_empty);
		} else if (feedback.length() < 6) {
			ToastUtils.show(R.string.error_feedback_limit);
		} else {
			feedbackRequest.setFeedback(feedback);
			this.dataLoader.loadData(feedbackRequest, loadCallback);
		}
	}

}
