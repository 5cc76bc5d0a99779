/*
 * Screen that shows the app version: the layout comes from getLayoutId, and initViews fills the
 * injected version label with the string from AppInfoUtil.
 */
package com.valmerex.driver.activity.about;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.InjectView;

import com.valmerex.driver.R;
import com.valmerex.driver.util.AppInfoUtil;
import com.valmerex.driver.zlibs.activity.BaseNetWorkActivity;

public class AboutUsActivity extends BaseNetWorkActivity {

	@InjectView(R.id.about_version) TextView mVersion;

	@Override protected int getLayoutId() {
		return R.layout.activity_about;
	}

	@Override protected void initViews(Bundle bundle) {
		super.initViews(bundle);

		mVersion.setText(AppInfoUtil.getVersion(this));
	}

	/**
	 * No data to load, since the version text is set entirely in initViews.
	 */
	@Override protected void initData(Bundle bundle) { }

}
