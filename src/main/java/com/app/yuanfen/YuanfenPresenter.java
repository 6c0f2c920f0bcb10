/*
 * Builds a search form from the setters and pages through search results, merging them into one
 * UserSearchP; it also handles greet and follow for a YuanfenListView. The form map lives across
 * searches, so a condition stays until it is overwritten, and each request gets its own copy with
 * the page number added. The searching flag allows one search at a time and is cleared when the
 * response arrives. page records the last page that returned rows.
 */
package com.app.yuanfen;

import android.view.View;

import com.app.activity.presenter.BasePresenter;
import com.app.controller.AppHolder;
import com.app.data.RepositoryFactory;
import com.app.data.ResponseCallback;
import com.app.model.protocol.BaseProtocol;
import com.app.model.protocol.GreetP;
import com.app.model.protocol.UserDetailP;
import com.app.model.protocol.UserSearchP;
import com.app.model.protocol.bean.UserSimpleB;
import com.app.ui.WidgetView;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Searches page by page with the chosen conditions (sent as the widget gives them); greets and
 * follows.
 */
public class YuanfenPresenter extends BasePresenter {

	private final YuanfenListView view;
	/** All pages loaded since the first. */
	private UserSearchP searchResult = new UserSearchP();
	/**
	 * Keys sent with every search: age, height, income, province and page. A key stays once it has
	 * been set.
	 */
	private final Map<String, Object> form = new HashMap<String, Object>();
	/**
	 * Uids greeted successfully while this presenter lives; isGreeted reads it.
	 */
	private final Set<String> greeted = new HashSet<String>();
	private int page;
	/** A search is on its way: no other starts. */
	private boolean searching;

	public YuanfenPresenter(YuanfenListView view) {
		this.view = view;
	}

	@Override
	public void start() {
	}

	@Override
	public WidgetView getView() {
		return view;
	}

	public boolean isSearchGirl() {
		UserDetailP user = AppHolder.getInstance().getCurrentUser();
		// With no current user, the search counts as being for girls; otherwise only sex 1 does.
		return user == null || user.getSex() == 1;
	}

	/**
	 * The users (ads aside) that the search has loaded.
	 */
	public int getOnlineNum() {
		int num = 0;
		for (UserSimpleB user : searchResult.getList()) {
			if (user.infoType != UserSimpleB.SearchInfoType.ADV)
				num++;
		}
		return num;
	}

	public void setAge(String age) {
		form.put("age", age);
	}

	public void setHeight(String height) {
		form.put("height", height);
	}

	public void setIncome(int income) {
		form.put("income", income);
	}

	public void setProvince(String province) {
		form.put("province", province);
	}

	public void setSearchState(boolean state) {
		searching = state;
	}

	public UserSearchP getSearchResult() {
		return searchResult;
	}

	public void getFirstPage() {
		search(1);
	}

	public void getNextPage() {
		search(page + 1);
	}

	private void search(final int p) {
		if (searching)
			return;
		searching = true;
		view.onRequestStart();
		form.put("page", p);
		// Passing a copy keeps later setter calls from changing the map of a request already sent.
		RepositoryFactory.getSearchRepository().search(new HashMap<String, Object>(form),
				new ResponseCallback<UserSearchP>() {
					@Override
					public void onResponse(UserSearchP result) {
						searching = false;
						view.onRequestEnd();
						// searching and onRequestEnd are reset before any check, so a failed or
						// rejected response does not block the next search.
						if (!checkResult(result, false))
							return;
						if (result.getError() != BaseProtocol.Error.ErrorNone.getValue()) {
							view.onError(result.getError_reason());
							return;
						}
						boolean empty = result.getList().isEmpty();
						if (p == 1)
							searchResult = result;
						else
							searchResult.getList().addAll(result.getList());
						// page advances only when rows arrive. If page 3 comes back empty, page
						// stays 2 and the next getNextPage asks for 3 again. Page 1 always
						// replaces the list, even when it is empty.
						if (p == 1 || !empty) {
							page = p;
							view.getDataSuccess();
						}
						if (empty && p == 1)
							view.showNoData();
						else if (empty)
							view.onNoMoreData();
					}
				});
	}

	public boolean isGreeted(String uid) {
		return greeted.contains(uid);
	}

	/**
	 * The main screen shows a greet's success or missing answer; a refusal comes back here, one
	 * naming VIP as an error (the pay dialog).
	 */
	public void greet(final String uid, final View v) {
		RepositoryFactory.getUserRepository().greet(uid, new ResponseCallback<GreetP>() {
			@Override
			public void onResponse(GreetP result) {
				if (result == null) {
					getAppController().notifyGreetResult(false, null);
				} else if (result.getError() == BaseProtocol.Error.ErrorNone.getValue()) {
					// Only a success adds the uid to greeted, so after a refusal or a null result
					// isGreeted stays false.
					greeted.add(uid);
					getAppController().notifyGreetResult(true, result.getMessage());
				} else if (result.getError_reason().contains("VIP")) {
					view.onError(result.getError_reason());
				} else {
					view.onGreetFailed(result.getError_reason(), uid, v);
				}
			}
		});
	}

	public void follow(String uid, final UserSimpleB user) {
		RepositoryFactory.getSearchRepository().follow(uid, new ResponseCallback<BaseProtocol>() {
			@Override
			public void onResponse(BaseProtocol result) {
				// The user is marked as followed only when checkResult passes; on failure nothing
				// changes.
				if (checkResult(result, true))
					user.setFollowed(true);
			}
		});
	}

	public void showUserDetail(String uid) {
		view.onUidAction(uid);
	}

	public void onAdClick(UserSimpleB ad) {
		getAppController().getRouter().openUrl(ad.getLink());
	}
}
