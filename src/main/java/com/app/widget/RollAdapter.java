package com.app.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.app.model.protocol.bean.NotifiesItemB;

import java.util.List;

public class RollAdapter extends BaseAdapter {

	private final List<NotifiesItemB> items;

	public RollAdapter(List<NotifiesItemB> items, Context context, RollCallbacks callbacks) {
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return null;
	}
}
