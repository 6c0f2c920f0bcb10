/*
 * Binds each NotifiesItemB of the caller's list to a row and routes the row's taps to
 * RollCallbacks. The list is kept by reference, not copied, so getCount follows whatever the
 * caller's list holds at the time.
 */
package com.app.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.activity.image.ImageLoader;
import com.app.model.form.DetailsRequest;
import com.app.model.protocol.bean.NotifiesItemB;

import java.util.List;

/**
 * The roll list's rows: the avatar opens its user's details; the row opens its link, else the
 * details of its user, else the notifications page.
 */
public class RollAdapter extends BaseAdapter {

	private final List<NotifiesItemB> items;
	private final Context context;
	private final RollCallbacks callbacks;
	private final ImageLoader imageLoader = new ImageLoader(R.drawable.avatar_default);

	public RollAdapter(List<NotifiesItemB> items, Context context, RollCallbacks callbacks) {
		this.items = items;
		this.context = context;
		this.callbacks = callbacks;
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
		// A recycled row keeps the listeners from its earlier item until they are replaced below.
		// That is why both listeners are set again on every call.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.layout_roll_item, parent, false);
		}
		final NotifiesItemB item = items.get(position);
		// One form per bind carries this row's uid and is shared by both listeners. The avatar
		// passes it on even when the uid is empty.
		final DetailsRequest form = new DetailsRequest();
		form.setUid(item.getUid());
		ImageView avatar = (ImageView) convertView.findViewById(R.id.img_roll_avatar);
		imageLoader.displayAvatar(item.getAvatar(), avatar);
		avatar.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				callbacks.toUserDetails(form);
			}
		});
		((TextView) convertView.findViewById(R.id.txt_roll_text)).setText(item.getText());
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The URL wins over the uid: a row with both opens its URL. Only a row with
				// neither falls back to openNotifies.
				if (!TextUtils.isEmpty(item.getUrl())) {
					callbacks.openUrl(item.getUrl());
				} else if (!TextUtils.isEmpty(item.getUid())) {
					callbacks.toDetails(form);
				} else {
					callbacks.openNotifies();
				}
			}
		});
		return convertView;
	}
}
