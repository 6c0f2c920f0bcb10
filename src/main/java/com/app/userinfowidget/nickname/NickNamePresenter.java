/*
 * Saves a new nickname: the text goes into the repository's current user object, is sent for
 * update, and a successful reply stores the user, records the edit time on a background thread and
 * ends the process. Ending either finishes the view or, when the app controller holds a
 * WidgetProcess, reports a result to it: the user's sex on success, -1 on cancel.
 */
package com.app.userinfowidget.nickname;

import com.app.activity.presenter.BasePresenter;
import com.app.data.RepositoryFactory;
import com.app.data.ResponseCallback;
import com.app.data.UserRepository;
import com.app.model.WidgetProcess;
import com.app.model.protocol.BaseProtocol;
import com.app.model.protocol.UserDetailP;
import com.app.ui.WidgetView;

public class NickNamePresenter extends BasePresenter {

	private NickNameView view;
	private UserRepository repository;
	private UserDetailP userDetail;

	public NickNamePresenter(NickNameView view) {
		this.view = view;
		this.repository = RepositoryFactory.getUserRepository();
		userDetail = repository.getCurrentUser();
	}

	@Override
	public void start() {
	}

	@Override
	public WidgetView getView() {
		return this.view;
	}

	public void saveNickname(String nickname) {
		// Only the exact empty string is rejected; a nickname of spaces alone passes and is sent.
		if (nickname.equals("")) { // 未输入昵称
			view.showInputError();
		} else {
			userDetail.setNickname(nickname);
			view.showProgress();
			repository.updateUserDetail(userDetail,
					new ResponseCallback<UserDetailP>() {

						@Override
						public void onResponse(UserDetailP result) {
							view.hideProgress();
							if (checkResult(result,false)) {
								if (result.getError() == BaseProtocol.Error.ErrorNone.getValue()) {
									repository.setCurrentUser(userDetail);
									updateLastEditTime();
									// Runs without waiting for the edit-time thread to finish.
									notifyProcessSuccess();
								} else {
									view.showToast(result.getError_reason());
								}
							}
						}
			
					});
		}
	}

	public void notifyProcessSuccess() {
		WidgetProcess process=this.getAppController().getWidgetProcess();
		if(process==null){
			view.finish();
		}else{
			process.onProcessResult(repository.getCurrentUser().getSex());
		}
	}
	public void notifyProcessCancel() {
		WidgetProcess process=this.getAppController().getWidgetProcess();
		if(process==null){
			view.finish();
		}else{
			process.onProcessResult(-1);
		}
	}

	/**
	 * 记录修改名称的时间
	 */
	private void updateLastEditTime() {
		new Thread() {
			public void run() {
				super.run();
				// Reads the current user again on this thread and saves it after stamping the
				// time.
				repository.getCurrentUser().setLastEditNickNameTime(System.currentTimeMillis());
				repository.saveCurrentUser();
			};
		}.start();
	}

}
