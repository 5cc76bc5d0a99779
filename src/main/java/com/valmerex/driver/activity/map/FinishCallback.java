/*
 * Ends the map screen once the request it is attached to succeeds; on failure it keeps the screen
 * open and shows the response status as a toast.
 */
package com.valmerex.driver.activity.map;

import com.valmerex.driver.util.ToastUtils;
import com.valmerex.driver.zlibs.listener.LoadCallback;
import com.valmerex.driver.zlibs.network.api.BaseApiRequest;

class FinishCallback extends LoadCallback {

	final TaskMapActivity activity;
	FinishCallback(TaskMapActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLoadSuccess(BaseApiRequest request) {
		activity.finish();
	}

	@Override
	public void onLoadFailure(Throwable error, BaseApiRequest request) {
		ToastUtils.show(request.getResponseStatus());
	}
}
