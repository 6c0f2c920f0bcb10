package com.app.ui;

import android.widget.BaseAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter<T> extends BaseAdapter {

	private final List<T> beans = new ArrayList<T>();

	public BaseListAdapter(ListView listView) {
	}

	public T getBean(int position) {
		return beans.get(position);
	}

	@Override
	public int getCount() {
		return beans.size();
	}

	@Override
	public Object getItem(int position) {
		return beans.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * The rows become the list's, all of them: maxCount caps nothing.
	 */
	public void updateBeans(List<T> list, int maxCount) {
		beans.clear();
		beans.addAll(list);
		notifyDataSetChanged();
	}

	public void clearBeans() {
		beans.clear();
	}

	/**
	 * Reloads from the start (a pull down).
	 */
	public void refresh() {
		onRefreshStart();
	}

	/**
	 * Loads what follows (a pull up).
	 */
	public void loadMore() {
		onRefreshEnd();
	}

	protected abstract void onRefreshStart();

	protected abstract void onRefreshEnd();
}
