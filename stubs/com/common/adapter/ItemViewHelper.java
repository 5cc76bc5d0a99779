/*
 * Stand-in: part of the list-adapter library that no registry serves (see CommonListAdapter).
 */
package com.common.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Holds one row's views by id, so a recycled row is not searched again.
 */
public class ItemViewHelper {

	private final SparseArray<View> views = new SparseArray<View>();
	private final View convertView;
	private int position;

	private ItemViewHelper(View convertView) {
		this.convertView = convertView;
		convertView.setTag(this);
	}

	static ItemViewHelper get(Context context, View convertView, ViewGroup parent, int layoutId, int position) {
		ItemViewHelper helper;
		if (convertView == null) {
			helper = new ItemViewHelper(LayoutInflater.from(context).inflate(layoutId, parent, false));
		} else {
			helper = (ItemViewHelper) convertView.getTag();
		}
		helper.position = position;
		return helper;
	}

	View getConvertView() {
		return convertView;
	}

	public int getPosition() {
		return position;
	}

	public View getView(int viewId) {
		View view = views.get(viewId);
		if (view == null) {
			view = convertView.findViewById(viewId);
			views.put(viewId, view);
		}
		return view;
	}

	public ItemViewHelper setText(int viewId, CharSequence text) {
		((TextView) getView(viewId)).setText(text);
		return this;
	}

	public ItemViewHelper setText(int viewId, int textResId) {
		((TextView) getView(viewId)).setText(textResId);
		return this;
	}

	public ItemViewHelper setVisible(int viewId, boolean visible) {
		getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
		return this;
	}

	public ItemViewHelper setTag(int viewId, Object tag) {
		getView(viewId).setTag(tag);
		return this;
	}

	public ItemViewHelper setOnClickListener(int viewId, View.OnClickListener listener) {
		getView(viewId).setOnClickListener(listener);
		return this;
	}
}
