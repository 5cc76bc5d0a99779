/*
 * Turns the request's lifecycle events into feedback on the screen: a progress dialog while the
 * request runs, then a toast with the response status. It holds the activity it was built with and
 * reaches into its text box.
 */
package com.valmerex.driver.activity.feedback;

import com.valmerex.driver.R;
import com.valmerex.driver.util.ToastUtils;
import com.valmerex.driver.zlibs.listener.LoadCallback;
import com.valmerex.driver.zlibs.network.api.BaseApiRequest;

class FeedbackLoadCallback extends LoadCallback {

	final FeedbackActivity activity;

	FeedbackLoadCallback(FeedbackActivity activity) {
		this.activity = activity;
	}

	@Override public void onLoadStart(BaseApiRequest request) {
		activity.showProgressDialog(R.string.hint_submit_load);
	}

	@Override
	public void onLoadSuccess(BaseApiRequest request) {
		activity.hideProgressDialog();

		ToastUtils.show(request.getResponseStatus());
		// Clearing the box also fires the text watcher, so the counter resets to 300 remaining.
		activity.feedbackEdit.setText("");
	}

	@Override
	public void onLoadFailure(Throwable throwable, BaseApiRequest request) {
		activity.hideProgressDialog();

		ToastUtils.show(request.getResponseStatus());
	}

	/**
	 * Upload progress is not shown.
	 */
	@Override public void onLoading(BaseApiRequest request, int bytesWritten, int totalSize) {

	}

}
