/*
 * Runs once a location session has been created, hands the new session id on, and starts the first
 * query of shared locations.
 */
package com.valmerex.driver.activity.map;

import com.valmerex.driver.zlibs.listener.LoadCallback;
import com.valmerex.driver.zlibs.network.api.BaseApiRequest;

class SessionLoadCallback extends LoadCallback {

	final TaskMapActivity activity;
	SessionLoadCallback(TaskMapActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLoadSuccess(BaseApiRequest request) {
		// Share the new session with the query and exit requests
		String id = activity.createSessionRequest.getSessionId();
		activity.locationInfoRequest.setSessionId(id);
		activity.exitSessionRequest.setSessionId(id);
		// The query is sent only after its session id has been set.
		activity.executeRequest(activity.locationInfoRequest, activity.locationCallback);
	}

}
