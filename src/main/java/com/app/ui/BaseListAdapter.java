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

	public void updateBeans(List<T> list, int maxCount) {
	}

	public void clearBeans() {
		beans.clear();
	}

	public void refresh() {
	}

	public void loadMore() {
	}

	protected abstract void onRefreshStart();

	protected abstract void onRefreshEnd();
}
