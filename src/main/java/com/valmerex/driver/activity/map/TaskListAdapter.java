/*
 * Fills one list row per tourist with a 1-based number, the name and a phone button. One adapter
 * instance is the click listener for every row's button and opens the dialer with the number
 * stored on that button.
 */
package com.valmerex.driver.activity.map;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;

import com.common.adapter.CommonListAdapter;
import com.common.adapter.ItemViewHelper;
import com.valmerex.driver.R;
import com.valmerex.driver.model.task.TouristInfo;

import java.util.List;

class TaskListAdapter extends CommonListAdapter<TouristInfo> implements
		OnClickListener {

	final TaskMapActivity activity;
	public TaskListAdapter(TaskMapActivity activity, Context context,
			List<TouristInfo> list) {
		super(context, R.layout.item_tourist, list);
		this.activity = activity;
	}

	@Override
	protected void convert(ItemViewHelper helper, TouristInfo item) {
		// Row position 0 is shown as "1", the same number that tourist's map marker shows.
		helper.setText(R.id.index, Integer.toString(helper.getPosition() + 1));
		helper.setText(R.id.tourist_name, item.getName());
		helper.setOnClickListener(R.id.tourist_tel, this);
		// The phone button keeps the number to dial as its tag
		helper.setTag(R.id.tourist_tel, item.getMobile());
	}

	@Override
	public void onClick(View v) {
		String tel = v.getTag().toString();
		// An empty number opens nothing. ACTION_DIAL only fills in the dialer, and the user still
		// places the call.
		if (!TextUtils.isEmpty(tel)) {
			Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"
					+ tel));
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			activity.startActivity(intent);
		}
	}
}
