package com.app.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.app.controller.AppHolder;
import com.app.model.form.DetailsRequest;
import com.app.model.protocol.GreetP;
import com.app.model.protocol.UserDetailP;

/**
 * The signed-in user: fetched from the server, kept on the device, and updated on the server.
 */
public class UserRepository extends HttpRepository {

	private static final String PREFS = "user";
	private static final String KEY_CURRENT = "current_user";
	private UserDetailP currentUser;

	public synchronized UserDetailP getCurrentUser() {
		if (currentUser == null) {
			String json = prefs().getString(KEY_CURRENT, null);
			if (json != null) {
				currentUser = gson.fromJson(json, UserDetailP.class);
			}
		}
		return currentUser;
	}

	public synchronized void setCurrentUser(UserDetailP user) {
		currentUser = user;
		saveCurrentUser();
	}

	/**
	 * Keeps the current user on the device.
	 */
	public synchronized void saveCurrentUser() {
		prefs().edit().putString(KEY_CURRENT, gson.toJson(currentUser)).commit();
	}

	/**
	 * Fetches the signed-in user's detail from the server.
	 */
	public void getUserDetail(ResponseCallback<UserDetailP> callback) {
		post("user/detail", null, UserDetailP.class, callback);
	}

	public void updateUserDetail(UserDetailP user, ResponseCallback<UserDetailP> callback) {
		post("user/update", user, UserDetailP.class, callback);
	}

	public void bindPhone(String mobile, ResponseCallback<UserDetailP> callback) {
		post("user/bind_phone", java.util.Collections.singletonMap("mobile", mobile), UserDetailP.class, callback);
	}

	/**
	 * Greets a user; a refusal comes back with its reason.
	 */
	public void greet(String uid, ResponseCallback<GreetP> callback) {
		DetailsRequest form = new DetailsRequest();
		form.setUid(uid);
		post("user/greet", form, GreetP.class, callback);
	}

	private SharedPreferences prefs() {
		return AppHolder.getInstance().getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
	}
}
