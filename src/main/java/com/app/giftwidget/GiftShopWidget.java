/*
 * Lists the shop's gifts, each as a row whose button sends that gift to the uid in the host's
 * parameter form. The presenter is made lazily by getPresenter; loadData, which uses the field
 * directly, must come after it. addRow is static and shared with the received-gifts list, which
 * inflates the same row layout into its own container.
 */
package com.app.giftwidget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.app.activity.presenter.BasePresenter;
import com.app.model.form.DetailsRequest;
import com.app.model.protocol.bean.GiftB;
import com.app.ui.BaseWidget;
import com.app.ui.WidgetView;
import com.calvirio.main.R;

import java.util.List;

/**
 * The gifts of the shop; each one is sent to the user the page is about.
 */
public class GiftShopWidget extends BaseWidget {

	private GiftShopView view;
	private GiftShopPresenter presenter;
	private ViewGroup listLayout;

	public GiftShopWidget(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void initView() {
		setLayoutById(R.layout.gift_list);
		listLayout = (ViewGroup) findViewById(R.id.layout_gifts);
	}

	@Override
	public BasePresenter getPresenter() {
		if (presenter == null) {
			presenter = new GiftShopPresenter(this);
		}
		return presenter;
	}

	@Override
	public void setWidgetView(WidgetView view) {
		this.view = (GiftShopView) view;
	}

	public void loadData() {
		presenter.loadGifts();
	}

	void showGifts(List<GiftB> gifts) {
		for (final GiftB gift : gifts) {
			// The row text is a string resource formatted with the gift's name and price as its
			// two arguments.
			addRow(listLayout, getResources().getString(R.string.gift_shop_row, gift.getName(),
					gift.getPrice()), R.string.gift_send, new OnClickListener() {
				@Override
				public void onClick(View v) {
					// The form is read at click time rather than when rows are built, so the click
					// uses the host's current target; with no form the click does nothing.
					DetailsRequest form = view.getParamForm();
					if (form != null) {
						presenter.sendGift(form.getUid(), gift.getId());
					}
				}
			});
		}
	}

	/**
	 * Adds a gift row: its text and an action button.
	 */
	public static void addRow(ViewGroup list, String text, int actionId, OnClickListener action) {
		// Inflating with attachToRoot false gives the row the list's layout params without
		// attaching it, and addView then attaches it exactly once.
		View row = LayoutInflater.from(list.getContext()).inflate(R.layout.gift_item, list, false);
		((TextView) row.findViewById(R.id.txt_gift)).setText(text);
		Button button = (Button) row.findViewById(R.id.btn_gift);
		// The int overload takes a string resource id, not literal text.
		button.setText(actionId);
		button.setOnClickListener(action);
		list.addView(row);
	}

	void onGiftSent() {
		showToast(getString(R.string.gift_sent));
	}

	@Override
	public void onNetworkUnavailable() {
		view.onNetworkUnavailable();
	}

	@Override
	public void requestDataFail(String msg) {
		view.requestDataFail(msg);
	}
}
