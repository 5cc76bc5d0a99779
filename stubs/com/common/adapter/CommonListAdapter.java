/*
 * Stand-in: the list-adapter library the app was written against is not served by any registry.
 * This is a plain adapter with just the members the app's adapters use.
 */
package com.common.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * Rows are inflated from one layout and recycled; convert fills a row through its helper.
 */
public abstract class CommonListAdapter<T> extends BaseAdapter {

	protected final Context context;
	private final int layoutId;
	private final List<T> list;

	public CommonListAdapter(Context context, int layoutId, List<T> list) {
		this.context = context;
		this.layoutId = layoutId;
		this.list = list;
	}

	protected abstract void convert(ItemViewHelper helper, T item);

	@Override
	public int getCount() {
		return list == null ? 0 : list.size();
	}

	@Override
	public T getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ItemViewHelper helper = ItemViewHelper.get(context, convertView, parent, layoutId, position);
		convert(helper, getItem(position));
		return helper.getConvertView();
	}
}
