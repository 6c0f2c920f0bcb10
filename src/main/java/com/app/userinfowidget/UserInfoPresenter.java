package com.app.userinfowidget;

import com.app.activity.presenter.BasePresenter;
import com.app.data.RepositoryFactory;
import com.app.data.ResponseCallback;
import com.app.data.UserRepository;
import com.app.model.protocol.BaseProtocol;
import com.app.model.protocol.UserDetailP;
import com.app.ui.WidgetView;

import java.util.Calendar;

/**
 * Holds the repository's current user object. The setters only change this object; submitUserData
 * is what sends it.
 */
public class UserInfoPresenter extends BasePresenter {
	private UserInfoView view;
	private UserRepository repository=null;
	private UserDetailP userDetail;
	/**
	 * Set by MultiChoiceAdapter on any tick change and through setChanged. submitUserData sends a
	 * request only while it is true.
	 */
	boolean changed=false;
	public UserInfoPresenter(UserInfoView userInfoView) {
		view = userInfoView;
		repository = RepositoryFactory.getUserRepository();
		userDetail = repository.getCurrentUser();
	}

	@Override
	public void start() {

	}

	@Override
	public WidgetView getView() {
		return view;
	}

	/**
	 * 设置身高信息
	 * 
	 * @param height
	 *            身高数据
	 */
	public void setHeight(String height) {
		userDetail.setHeight(height);
	}

	/**
	 * 设置血型信息
	 * 
	 * @param bloodType
	 *            血型数据
	 */
	public void setBloodType(String bloodType) {
		userDetail.setBlood_type(bloodType);
	}

	/**
	 * 设置体重信息
	 * 
	 * @param weight
	 *            体重数据
	 */
	public void setWeight(String weight) {
		userDetail.setWeight(weight);
	}

	/**
	 * 设置学历信息
	 * 
	 * @param education
	 *            学历数据
	 */
	public void setEducation(String education) {
		userDetail.setEducation(education);
	}

	/**
	 * 设置职业信息
	 * 
	 * @param occupation
	 *            职业数据
	 */
	public void setOccupation(String occupation) {
		userDetail.setOccupation(occupation);
	}

	/**
	 * 设置收入信息
	 * 
	 * @param income
	 *            收入数据
	 */
	public void setIncome(String income) {
		userDetail.setIncome(income);
	}

	/**
	 * 设置车辆信息
	 * 
	 * @param car
	 *            车辆数据
	 */
	public void setCar(String car) {
		userDetail.setCar(car);
	}

	/**
	 * 设置住房信息
	 * 
	 * @param house
	 *            住房数据
	 */
	public void setHouse(String house) {
		userDetail.setHouse(house);
	}

	/**
	 * 设置婚姻信息
	 * 
	 * @param marriage
	 *            婚姻数据
	 */
	public void setMarriage(String marriage) {
		userDetail.setMarriage(marriage);
	}

	/**
	 * 设置是否生子
	 * 
	 * @param willChild
	 *            是否生子数据
	 */
	public void setWillChild(String willChild) {
		userDetail.setWill_child(willChild);
	}

	/**
	 * 设置能否接受异地恋
	 * 
	 * @param willLongDistance
	 *            是否接受异地恋数据
	 */
	public void setWillLongDistance(String willLongDistance) {
		userDetail.setWill_long_distance(willLongDistance);
	}

	/**
	 * 设置恋爱类型
	 * 
	 * @param loveType
	 *            恋爱类型数据
	 */
	public void setLoveType(String loveType) {
		userDetail.setLove_type(loveType);
	}

	/**
	 * 设置是否可以婚前性行为
	 * 
	 * @param willPremaritalSex
	 *            是否可以婚前性行为数据
	 */
	public void setWillPremaritalSex(String willPremaritalSex) {
		userDetail.setWill_premarital_sex(willPremaritalSex);
	}

	/**
	 * 设置是否和父母住么
	 * 
	 * @param willParent
	 *            是否和父母一起住
	 */
	public void setWillParent(String willParent) {
		userDetail.setWill_parent(willParent);
	}

	/**
	 * 设置魅力部位
	 * 
	 * @param charmPosition
	 *            魅力部位数据
	 */
	public void setCharmPosition(String charmPosition) {
		userDetail.setCharm_position(charmPosition);
	}

	/**
	 * 设置个性
	 * 
	 * @param personalities
	 *            个性数据
	 */
	public void setPersonalities(String personalities) {
		userDetail.setPersonalities(personalities);
	}

	/**
	 * 设置兴趣爱好
	 * 
	 * @param interests
	 *            兴趣爱好数据
	 */
	public void setInterests(String interests) {
		userDetail.setInterests(interests);
	}

	/**
	 * 设置个性独白
	 * 
	 * @param monologue
	 *            个性独白数据
	 */
	public void setMonologue(String monologue) {
		userDetail.setMonologue(monologue);
	}

	/**
	 * 把当前用户信息交给视图
	 */
	public void saveUserData() {
		view.setCurrUserData(userDetail);
		// Filling the page from the user changes nothing.
		changed = false;
	}

	/**
	 * 显示昵称页面保存的昵称
	 */
	public void refreshNickname() {
		userDetail.setNickname(repository.getCurrentUser().getNickname());
		view.showNickname(userDetail.getNickname());
	}

	/**
	 * 设置是否允许显示手机号码
	 */
	public void setAllowMobileShow(boolean isOpen) {
		userDetail.setAllow_mobile_show(isOpen);
	}

	public boolean isYearValid(int year) {
		return Calendar.getInstance().get(Calendar.YEAR) - year >= 18;
	}

	/**
	 * 返回当前用户的性别是否为男性
	 */
	public boolean isMale() {
		// Sex code 1 counts as male. Any other value returns false.
		return userDetail.getSex() == 1;
	}

	public void openSelector(int item){
		view.showSelector(item,userDetail);
	}

	public void submitUserData() {
		// With nothing changed, no request is sent and only the progress indicator is hidden.
		if(changed){
			view.showInputError();
			// Phone, QQ and monologue are read from the view at submit time. This overwrites any
			// monologue passed earlier to setMonologue.
			userDetail.setMobile(view.getPhone());
			userDetail.setQq(view.getQQ());
			userDetail.setMonologue(view.getMonologue());
			view.showProgress();
			repository.updateUserDetail(userDetail,
					new ResponseCallback<UserDetailP>() {

						@Override
						public void onResponse(UserDetailP model) {
							if (!checkResult(model,false)) {
								return;
							}
							if (model.getError() == BaseProtocol.Error.ErrorNone
									.getValue()) {// 判断请求是否成功
								// The server's reply is stored and shown, so the next edit
								// starts from the returned data.
								userDetail = model;
								repository.setCurrentUser(userDetail);
								view.setCurrUserData(userDetail);
								view.hideProgress();
								view.showUpdateSuccess(""+model.getIntegrity());
							} else {
								view.hideProgress();
								view.showToast(model
										.getError_reason());
							}

						}
					});
		}else{
			view.hideProgress();
		}
		
	}
	public void setChanged(boolean ischange){
		changed=ischange;
	}

}
