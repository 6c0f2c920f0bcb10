/*
 * Saves the monologue text: it writes the text into the user object taken from the repository at
 * construction, sends it for update, and on a successful reply closes the page and stores that
 * object as the current user.
 */
package com.app.userinfowidget.monologue;

import com.app.activity.presenter.BasePresenter;
import com.app.data.RepositoryFactory;
import com.app.data.ResponseCallback;
import com.app.data.UserRepository;
import com.app.model.protocol.BaseProtocol;
import com.app.model.protocol.UserDetailP;
import com.app.ui.WidgetView;

/**
 * 用户中心-更新信息-主页-个性独白
 */
public class MonologuePresenter extends BasePresenter {

	private MonologueView view;
	private UserRepository repository;
	private UserDetailP userDetail;

	public MonologuePresenter(MonologueView view) {
		this.view = view;
		this.repository = RepositoryFactory.getUserRepository();
		userDetail = repository.getCurrentUser();
	}

	@Override
	public WidgetView getView() {
		return view;
	}

	@Override
	public void start() {
	}
	
	/**
	 * 保存输入的个性独白
	 * @param content
	 */
	public void saveMonologue(String content) {
		userDetail.setMonologue(content);
		view.showProgress();
		repository.updateUserDetail(userDetail,
				new ResponseCallback<UserDetailP>() {

					@Override
					public void onResponse(UserDetailP result) {
						// Progress is hidden before any check, so it goes away on every reply,
						// failed or not.
						view.hideProgress();
						if (checkResult(result,false)) {
							if (result.getError() == BaseProtocol.Error.ErrorNone.getValue()) {
								view.finish();
								// Stores the locally edited object rather than the returned
								// result.
								repository.setCurrentUser(userDetail);
							} else {
								view.showToast(result.getError_reason());
							}
						}
					}
				});
	}

}
