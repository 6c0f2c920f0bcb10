/*
 * Feeds yuanfen search results into a ListView as two kinds of row. Ad rows show a clickable
 * image. User rows show the name, an age/height/income line, the monologue, the avatar, a VIP
 * badge, and greet and follow buttons. Data comes from the presenter's search result through
 * refreshData, and the refresh hooks send paging requests back to the presenter. Each click on a
 * user row, greet button or follow button lands in this adapter's onClick, which reads the uid or
 * bean stored in the view tags during binding and calls the presenter.
 */
package com.app.yuanfen;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.activity.image.ImageLoader;
import com.app.model.ViewUtils;
import com.app.model.protocol.bean.UserSimpleB;
import com.app.ui.BaseListAdapter;
import com.app.ui.ImageUtils;
import com.app.widget.CircleImageView;

public class YuanfenAdapter extends BaseListAdapter<UserSimpleB> implements
		OnClickListener {

	/**
	 * Source of search results and target of greet, follow, detail and ad actions; it is
	 * dereferenced without a check, so it must be non-null before any row is bound or refreshData
	 * runs.
	 */
	private YuanfenPresenter presenter = null;
	private ImageLoader imageLoader = null;
	private Context context = null;
	private LayoutInflater inflater = null;
	/**
	 * Shared scratch buffer for the age/height/income line, rebuilt by buildInfoText for each user
	 * row; this sharing is why getItemView is synchronized.
	 */
	private StringBuffer infoBuffer = new StringBuffer();

	public YuanfenAdapter(Context ctx, YuanfenPresenter presenter,
			ListView listView) {
		super(listView);
		this.context = ctx;
		this.inflater = LayoutInflater.from(ctx);
		this.imageLoader = new ImageLoader(R.drawable.avatar_default);
		this.imageLoader.bindListView(listView);
		this.presenter = presenter;
	}


	/**
	 * Pushes the presenter's current result list into the adapter, passing twice its per_page
	 * value as the second argument (per_page 20 gives 40). An empty list clears the rows and
	 * notifies the list directly, so stale users disappear when a search returns nothing.
	 */
	public void refreshData() {
		if (this.presenter.getSearchResult().getList().size() > 0) {
			updateBeans(this.presenter.getSearchResult().getList(), this.presenter
					.getSearchResult().getPer_page() * 2);
		} else {
			clearBeans();
			notifyDataSetChanged();
		}
	}

	/**
	 * Two layouts are recycled separately: ad rows are type 0 and every other row is type 1, so a
	 * convertView handed to getAdView or getItemView was built by that same method.
	 */
	@Override
	public int getViewTypeCount() {
		return 2;
	}

	@Override
	public int getItemViewType(int position) {
		UserSimpleB simpleB = getBean(position);
		return simpleB.infoType == UserSimpleB.SearchInfoType.ADV ? 0 : 1;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		UserSimpleB simpleB = getBean(position);
		return simpleB.infoType == UserSimpleB.SearchInfoType.ADV ? this.getAdView(position,
				convertView, parent) : this.getItemView(position, convertView,
				parent);
	}

	private View getAdView(int position, View convertView, ViewGroup parent) {
		final UserSimpleB simpleB = getBean(position);
		if (convertView == null)
			convertView = inflater.inflate(R.layout.yf_item_adv, parent, false);

		ImageView ad = (ImageView) ViewUtils.getView(convertView, R.id.img_ad);
		// Reset to the placeholder and no click so a recycled row does not show or open the
		// previous ad.
		ad.setImageResource(R.drawable.item_adv_bg);
		ad.setOnClickListener(null);
		// Only rows with an image URL get the remote image and a click handler; the bean is
		// captured as final, so the click reports the ad bound at that time.
		if (!TextUtils.isEmpty(simpleB.getImage_url())) {
			imageLoader.displayImage(simpleB.getImage_url(), ad);
			ad.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					YuanfenAdapter.this.presenter.onAdClick(simpleB);
				}
			});
		}
		return convertView;
	}

	/**
	 * Binds a user row. A new row looks up its views once into a ViewHolder stored as the touch
	 * layout's tag; a recycled row gets that holder back from the same tag. Synchronized because
	 * the shared infoBuffer is rebuilt on every call.
	 */
	public synchronized View getItemView(int position, View convertView,
			ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			convertView = inflater
					.inflate(R.layout.yuanfen_item, parent, false);
			holder = new ViewHolder();
			holder.infoText = (TextView) convertView
					.findViewById(R.id.txt_souyuan_info);
			holder.nameText = (TextView) convertView.findViewById(R.id.txt_username);
			holder.avatar = (CircleImageView) convertView
					.findViewById(R.id.img_souyuan_avatar);
			ImageUtils.initAvatar(holder.avatar);

			/** 是否是VIPle **/
			holder.vipImage = (ImageView) convertView.findViewById(R.id.img_souyuan_vip);

			/** 招呼 **/
			holder.greetButton = (RelativeLayout) convertView
					.findViewById(R.id.btn_greet);
			/** 爱慕 **/
			holder.followButton = (RelativeLayout) convertView
					.findViewById(R.id.btn_fource);

			holder.monologueText = (TextView) convertView.findViewById(R.id.txt_molog);

			holder.touchLayout = convertView
					.findViewById(R.id.layout_souyuan_item_touch);

			// One listener for the whole row opens the user's detail; onClick finds the uid
			// through this holder's greetButton tag.
			holder.touchLayout.setOnClickListener(this);
			holder.touchLayout.setTag(holder);

		} else {
			holder = (ViewHolder) convertView.findViewById(
					R.id.layout_souyuan_item_touch).getTag();
		}
		holder.avatar.setBorder(0, 10);
		final UserSimpleB user = getBean(position);

		// Name markup is built per call in a local buffer, while the info line goes into the
		// shared infoBuffer.
		StringBuffer buf = new StringBuffer();
		buildNameText(buf, user);
		buildInfoText(user);

		Spanned sp = Html.fromHtml(infoBuffer.toString(), imageGetter, null);

		holder.infoText.setText(sp);
		sp = Html.fromHtml(buf.toString());
		holder.nameText.setText(sp);
		StringBuffer sb = new StringBuffer();
		sb.append("<font color='"	+ context.getResources().getColor(R.color.mainColor) + "'>");
		sb.append("内心独白:");
		sb.append("</font>");
		// The monologue is HTML-escaped so its text cannot add markup; only the label before it
		// carries the main color.
		sb.append(TextUtils.htmlEncode(String.valueOf(user.getMonologue())));
		Spanned span = Html.fromHtml(sb.toString());
		holder.monologueText.setText(span);
		imageLoader.displayAvatar(user.getSmall_avatar(), holder.avatar);
		if (user.isVip()) {
			holder.vipImage.setVisibility(View.VISIBLE);
		} else {
			holder.vipImage.setVisibility(View.GONE);
		}
		// Both button states are redrawn on every bind so a recycled row never keeps the previous
		// user's look; the greeted state comes from the presenter by uid, the followed state from
		// the bean.
		setGreetState(this.presenter.isGreeted(user.getUid()), holder.greetButton);
		setFollowState(user.isFollowed(), holder.followButton);

		// Tags read back by onClick: greetButton carries the uid, followButton the whole bean.
		holder.greetButton.setTag(user.getUid());
		holder.followButton.setTag(user);
		holder.avatar.setTag(Integer.valueOf(position));
		return convertView;
	}

	/**
	 * Nickname is HTML-escaped and wrapped in a big font, in the VIP color for VIP users and black
	 * otherwise; a VIP named A&B yields <big><font color='#e61785'>A&amp;B</font></big>.
	 */
	private void buildNameText(StringBuffer buf, UserSimpleB user) {
		buf.setLength(0);
		buf.append("<big><font color='");
		if (user.isVip())
			buf.append("#e61785");
		else
			buf.append("black");
		buf.append("'>");
		buf.append(TextUtils.htmlEncode(String.valueOf(user.getNickname())));
		buf.append("</font></big>");
	}

	/**
	 * Writes age, height and income into infoBuffer joined by 岁/ and cm/, so 25, 170 and 5000 give
	 * 25岁/170cm/5000; the values are appended unescaped.
	 */
	private void buildInfoText(UserSimpleB user) {
		infoBuffer.setLength(0);
		infoBuffer.append(user.getAge());
		infoBuffer.append("岁/");
		infoBuffer.append(user.getHeight());
		infoBuffer.append("cm/");
		infoBuffer.append(user.getIncome());
	}

	/**
	 * Dispatches by view id. Follow and greet call the presenter and then switch the button to its
	 * done state at once, without waiting for a result; a tap on the row body opens detail for the
	 * uid stored on the greet button.
	 */
	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.btn_fource) {
			UserSimpleB user = (UserSimpleB) v.getTag();
			presenter.follow(user.getUid(), user);
			setFollowState(true, (RelativeLayout) v);
		} else if (v.getId() == R.id.btn_greet) {
			String uid = v.getTag().toString();
			presenter.greet(uid, v);
			setGreetState(true, (RelativeLayout) v);
		} else if (v.getId() == R.id.layout_souyuan_item_touch) {
			ViewHolder holder = (ViewHolder) v.getTag();
			String uid = holder.greetButton.getTag().toString();
			presenter.showUserDetail(uid);
		}

	}

	/**
	 * Caches a user row's child views so that rebinding skips findViewById.
	 */
	private class ViewHolder {
		TextView nameText = null, monologueText = null;

		RelativeLayout greetButton, followButton;

		/*** 年龄/身高/收入 **/
		TextView infoText = null;

		/*** 设置头像 **/
		CircleImageView avatar = null;
		/*** 查看用户详情信息 **/
		View touchLayout = null;

		ImageView vipImage;
	}

	/**
	 * Relies on the button layout having a TextView at child 0 and an ImageView at child 1; any
	 * other order fails on the casts. Both branches reattach this adapter as the click listener.
	 */
	public void setGreetState(boolean isGreet, RelativeLayout btn) {
		if (isGreet) {
			TextView text = ((TextView) btn.getChildAt(0));
			ImageView img = ((ImageView) btn.getChildAt(1));
			text.setText(R.string.souyuan_greeted);
			img.setImageResource(R.drawable.say_hello);
		} else {
			TextView text = ((TextView) btn.getChildAt(0));
			ImageView img = ((ImageView) btn.getChildAt(1));
			text.setText(R.string.souyuan_greet);
			img.setImageResource(R.drawable.unsay_hello);
		}
		btn.setOnClickListener(this);
	}

	/**
	 * Same child-layout contract as setGreetState; switches the text and icon between the followed
	 * and not-followed resources.
	 */
	public void setFollowState(boolean isFollowed, RelativeLayout btn) {
		if (isFollowed) {
			TextView text = ((TextView) btn.getChildAt(0));
			ImageView img = ((ImageView) btn.getChildAt(1));
			text.setText(R.string.souyuan_fourced);
			img.setImageResource(R.drawable.fource_heart);
		} else {
			TextView text = ((TextView) btn.getChildAt(0));
			ImageView img = ((ImageView) btn.getChildAt(1));
			text.setText(R.string.souyuan_fource);
			img.setImageResource(R.drawable.unfource_heart);
		}
		btn.setOnClickListener(this);
	}

	/**
	 * Resolves img sources passed to Html.fromHtml as drawable resource ids.
	 */
	Html.ImageGetter imageGetter = new Html.ImageGetter() {
		@Override
		public Drawable getDrawable(String source) {
			// The source must be a decimal resource id; any other text throws
			// NumberFormatException.
			int rId = Integer.parseInt(source);
			Drawable drawable = context.getResources().getDrawable(rId);
			// 这一步必须要做,否则不会显示.
			drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable
					.getIntrinsicHeight());
			return drawable;
		}
	};

	/**
	 * Pull-down hook that asks the presenter for the first page; the widget's getDataSuccess later
	 * calls refreshData with the result.
	 */
	@Override
	protected void onRefreshStart() {
		this.presenter.getFirstPage();
	}

	/**
	 * Load-more hook that asks the presenter for the next page of results.
	 */
	@Override
	protected void onRefreshEnd() {
		this.presenter.getNextPage();
	}

}
