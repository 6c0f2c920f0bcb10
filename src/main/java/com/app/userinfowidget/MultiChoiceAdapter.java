/*
 * Shows one checkbox row per title and writes each tick into the checked array passed in, the same
 * array object the caller holds. Each toggle sets the presenter's changed flag, which
 * submitUserData needs before it sends anything.
 */
package com.app.userinfowidget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.app.resources.ResourceIds;

public class MultiChoiceAdapter extends BaseAdapter implements CompoundButton.OnCheckedChangeListener {
	private Context context;
	private String[] titles;
	private boolean[] checked;
	private UserInfoPresenter presenter;

	public MultiChoiceAdapter(Context context, String[] titles,
			boolean[] checked, UserInfoPresenter userInfoPresenter) {
		this.context = context;
		this.titles = titles;
		this.checked = checked;
		this.presenter = userInfoPresenter;
	}

	@Override
	public int getCount() {
		return titles.length;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View container = LayoutInflater.from(context).inflate(
				ResourceIds.LayoutIds.user_info_adapter_item, null);
		TextView title = (TextView) container
				.findViewById(ResourceIds.WidgetIds.textView_item_title);
		CheckBox chx = (CheckBox) container
				.findViewById(ResourceIds.WidgetIds.chkBox_info_btn);
		title.setText(titles[position]);
		// The row index rides in the tag so onCheckedChanged knows which slot of checked to write.
		chx.setTag(position);
		if (checked[position]) {
			chx.setChecked(true);
		}
		// Attached after the initial setChecked, so restoring a saved tick doesn't mark the
		// presenter as changed.
		chx.setOnCheckedChangeListener(this);

		return container;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		checked[(Integer) buttonView.getTag()] = isChecked;
		presenter.changed = true;
	}

	/**
	 * 获取选中选项的标题，并用逗号分隔
	 */
	public String joinCheckedTitles(String[] titleData) {
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < checked.length; i++) {
			if (checked[i]) {
				// Each ticked title gets a trailing comma: ticks {true,false,true} over titles A,
				// B, C give "A,C,", and no ticks give an empty string; titleData must be at least
				// as long as checked.
				sb.append(titleData[i] + ",");
			}
		}
		return sb.toString();
	}

}
