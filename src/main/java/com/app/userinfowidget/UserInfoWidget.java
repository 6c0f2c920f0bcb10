/*
 * Shows a user's profile and lets the user edit it inside a page. It loads values into labels,
 * edit boxes, a checkbox and two checkable grids. A field row or label click sends the row's view
 * id to the presenter, and showSelector opens the list, date, place or multi-choice dialog that
 * matches an id. List picks go through ChoiceListener, which maps a numeric type code back to the
 * same string array, sends the chosen text to the presenter and shows it. The two checked arrays
 * are handed both to the grids' adapters and to the multi-choice dialogs, and parseChecked and
 * joinChecked convert them to and from comma-joined strings.
 */
package com.app.userinfowidget;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.activity.presenter.BasePresenter;
import com.app.model.protocol.UserDetailP;
import com.app.resources.ResourceIds;
import com.app.ui.BaseWidget;
import com.app.ui.WidgetView;

/**
 *  个人信息编辑控件
 */
public class UserInfoWidget extends BaseWidget implements
		View.OnClickListener,  CompoundButton.OnCheckedChangeListener,UserInfoView {
	
	private TextView charmText;
	private NoScrollGridView pointGrid;
	private NoScrollGridView hobbyGrid;
	private MultiChoiceAdapter pointAdapter;
	private MultiChoiceAdapter hobbyAdapter;
	/**
	 * Clickable rows; showSelector tells them apart only by their view id.
	 */
	private RelativeLayout nicknameLayout;
	private RelativeLayout birthdayLayout;
	private RelativeLayout placeLayout;
	private RelativeLayout heightLayout;
	private RelativeLayout bloodLayout;
	private RelativeLayout weightLayout;
	private RelativeLayout educationLayout;
	private RelativeLayout jobLayout;
	private RelativeLayout incomeLayout;
	private RelativeLayout carLayout;
	private RelativeLayout houseLayout;
	private RelativeLayout weddingLayout;
	private RelativeLayout kidsLayout;
	private RelativeLayout otherSideLayout;
	private RelativeLayout loveTypeLayout;
	private RelativeLayout sexLayout;
	private RelativeLayout parentsLayout;
	private RelativeLayout charmLayout;
	private Button bindPhoneButton;
	private TextView pointLabel;
	private TextView hobbyLabel;
	
	private EditText phoneEdit;
	private EditText qqEdit;
	private EditText monologueEdit;
	private CheckBox publicCheckBox;
	
	/**
	 * Checked flags for pointItems and hobbyItems, by index. initView sizes them, and
	 * setCurrUserData replaces both with new arrays, so code must read the fields rather than keep
	 * an older reference.
	 */
	private boolean[] pointChecked;
	private boolean[] hobbyChecked;

	
	private TextView monologueText;
	private TextView idText;
	private TextView nicknameText;
	private TextView birthdayText;
	private TextView placeText;
	private TextView heightText;
	private TextView bloodText;
	private TextView weightText;
	private TextView educationText;
	private TextView jobText;
	private TextView incomeText;
	private TextView carText;
	private TextView houseText;
	private TextView weddingText;
	private TextView kidsText;
	private TextView otherSideText;
	private TextView loveTypeText;
	private TextView sexText;
	private TextView parentsText;
	
	/**
	 * Set by setWidgetView; lifecycle, toast, back, finish and update-success calls go through it,
	 * so it must be set before any of them runs.
	 */
	private UserInfoPage view = null;
	/**
	 * Starts null and is created by getPresenter; listeners and callbacks use it without a check,
	 * so getPresenter must have run before the widget takes input or data.
	 */
	private UserInfoPresenter presenter=null;
	private Resources resources =null;



	/**
	 * Plain option values: parseChecked matches stored strings against them and joinChecked builds
	 * the strings sent to the presenter, and their order fixes what each index of pointChecked and
	 * hobbyChecked means. They are read while the instance's fields initialize, after the
	 * superclass constructor returns.
	 */
	private String[] pointItems=getResources().getStringArray(ResourceIds.ArrayIds.array_user_info_point);;
	private String[] hobbyItems=getResources().getStringArray(ResourceIds.ArrayIds.array_user_info_hobby);;
	
	
	public UserInfoWidget(Context context) {
		// The constructors only defer to BaseWidget; the child views are looked up later, in
		// initView.
		super(context);
	}

	public UserInfoWidget(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public UserInfoWidget(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	@Override
	public void onResume() {
		// Lifecycle and toast calls are forwarded to the page with no work done here.
		view.onResume();
	}

	@Override
	public void onPause() {
		view.onPause();
	}
	
	@Override
	public void showToast(String msg) {
		view.showToast(msg);
	}

	@Override
	public void onBack() {
		// The page gets onBack first and then finish, which this class also routes to the page, so
		// the page sees both calls in that order.
		view.onBack();
		finish();
	}

	@Override
	public void onDestroy() {
		view.onDestroy();
	}
	@Override
	protected void initView() {
		// The layout must be set first because every findViewById below searches inside it; each
		// cast assumes the layout uses that widget type for the id.
		setLayoutById(ResourceIds.LayoutIds.user_info_layout);
		monologueText = (TextView) findViewById(ResourceIds.WidgetIds.txt_user_info_monologue);
		idText = (TextView) findViewById(ResourceIds.WidgetIds.txt_user_info_id);
		nicknameText = (TextView) findViewById(ResourceIds.WidgetIds.txt_user_info_nickname);
		birthdayText = (TextView) findViewById(ResourceIds.WidgetIds.txt_user_info_birthday);
		placeText = (TextView) findViewById(ResourceIds.WidgetIds.txt_user_info_place);
		heightText = (TextView) findViewById(ResourceIds.WidgetIds.txt_user_info_high);
		bloodText = (TextView) findViewById(ResourceIds.WidgetIds.txt_user_info_blood);
		weightText = (TextView) findViewById(ResourceIds.WidgetIds.txt_user_info_weight);
		educationText = (TextView) findViewById(ResourceIds.WidgetIds.txt_user_info_xueli);
		jobText = (TextView) findViewById(ResourceIds.WidgetIds.txt_user_info_job);
		incomeText = (TextView) findViewById(ResourceIds.WidgetIds.txt_user_info_income);
		carText = (TextView) findViewById(ResourceIds.WidgetIds.txt_user_info_car);
		houseText = (TextView) findViewById(ResourceIds.WidgetIds.txt_user_info_house);
		weddingText = (TextView) findViewById(ResourceIds.WidgetIds.txt_user_info_wedding);
		kidsText = (TextView) findViewById(ResourceIds.WidgetIds.txt_user_info_kids);
		otherSideText = (TextView) findViewById(ResourceIds.WidgetIds.txt_user_info_other_side);
		loveTypeText = (TextView) findViewById(ResourceIds.WidgetIds.txt_user_info_type);
		sexText = (TextView) findViewById(ResourceIds.WidgetIds.txt_user_info_sex);
		parentsText = (TextView) findViewById(ResourceIds.WidgetIds.txt_user_info_with_parents);
		charmText = (TextView) findViewById(ResourceIds.WidgetIds.txt_user_info_charm);
		hobbyGrid = (NoScrollGridView) findViewById(ResourceIds.WidgetIds.gridView_hobby);
		pointGrid = (NoScrollGridView) findViewById(ResourceIds.WidgetIds.gridView_point);
		nicknameLayout = (RelativeLayout) findViewById(ResourceIds.WidgetIds.click_user_info_nickname);
		birthdayLayout = (RelativeLayout) findViewById(ResourceIds.WidgetIds.click_user_info_birthday);
		placeLayout = (RelativeLayout) findViewById(ResourceIds.WidgetIds.click_user_info_place);
		heightLayout = (RelativeLayout) findViewById(ResourceIds.WidgetIds.click_user_info_high);
		bloodLayout = (RelativeLayout) findViewById(ResourceIds.WidgetIds.click_user_info_blood);
		weightLayout = (RelativeLayout) findViewById(ResourceIds.WidgetIds.click_user_info_weight);
		educationLayout = (RelativeLayout) findViewById(ResourceIds.WidgetIds.click_user_info_xueli);
		jobLayout = (RelativeLayout) findViewById(ResourceIds.WidgetIds.click_user_info_job);
		incomeLayout = (RelativeLayout) findViewById(ResourceIds.WidgetIds.click_user_info_income);
		carLayout = (RelativeLayout) findViewById(ResourceIds.WidgetIds.click_user_info_car);
		houseLayout = (RelativeLayout) findViewById(ResourceIds.WidgetIds.click_user_info_house);
		weddingLayout = (RelativeLayout) findViewById(ResourceIds.WidgetIds.click_user_info_weeding);
		kidsLayout = (RelativeLayout) findViewById(ResourceIds.WidgetIds.click_user_info_kid);
		otherSideLayout = (RelativeLayout) findViewById(ResourceIds.WidgetIds.click_user_info_other_side);
		loveTypeLayout = (RelativeLayout) findViewById(ResourceIds.WidgetIds.click_user_info_type);
		sexLayout = (RelativeLayout) findViewById(ResourceIds.WidgetIds.click_user_info_sex);
		parentsLayout = (RelativeLayout) findViewById(ResourceIds.WidgetIds.click_user_info_parents);
		charmLayout = (RelativeLayout) findViewById(ResourceIds.WidgetIds.click_user_info_charm);
		bindPhoneButton = (Button) findViewById(ResourceIds.WidgetIds.btn_user_info_bind_phone);
		pointLabel = (TextView) findViewById(ResourceIds.WidgetIds.btn_user_info_point);
		hobbyLabel = (TextView) findViewById(ResourceIds.WidgetIds.btn_user_info_hobby);

		
		phoneEdit = (EditText) findViewById(ResourceIds.WidgetIds.edttxt_user_info_phone);
		qqEdit = (EditText) findViewById(ResourceIds.WidgetIds.edttxt_user_info_qq);
		monologueEdit = (EditText) findViewById(ResourceIds.WidgetIds.edtTxt_user_info_monologue);
		publicCheckBox = (CheckBox) findViewById(ResourceIds.WidgetIds.chk_user_info_is_public);
		
		// Start all false until setCurrUserData fills them from the loaded user, so a dialog
		// opened before that shows nothing ticked.
		pointChecked = new boolean[pointItems.length];
		hobbyChecked = new boolean[hobbyItems.length];
		
		// valueOrDefault and ChoiceListener read this field, so initView has to run before any
		// data is shown or any dialog is clicked.
		resources = getResources();
	}

	 	
	/**
	 * Flags each entry of items that appears exactly, case and spaces included, among the
	 * comma-separated tokens of joined. For example, "a,c," against {a,b,c} gives
	 * {true,false,true}, because split drops the trailing empty token that joinChecked leaves. An
	 * empty string yields all false. joined must not be null.
	 */
	private boolean[] parseChecked(String joined,String[] items){
			boolean[] checked = new boolean[items.length];
			String[] tokens = joined.split(",");
			for (int i = 0; i < items.length; i++) {
				for (int j = 0; j < tokens.length; j++) {
					if(items[i].equals(tokens[j])){
						checked[i] = true;
						break;
					}
				}	
			}
			return checked;
	 }
	

	@Override
	protected void initData() {

	}
	@Override
	public void onShow(){
		super.onShow();
		// Runs each time the widget is shown, after the base class has handled the show.
		presenter.saveUserData();
	}
	
	@Override
	protected void addListeners() {
		// Every row, the bind button and both labels share this class's onClick.
		nicknameLayout.setOnClickListener(this);
		birthdayLayout.setOnClickListener(this);
		placeLayout.setOnClickListener(this);
		heightLayout.setOnClickListener(this);
		bloodLayout.setOnClickListener(this);
		weightLayout.setOnClickListener(this);
		educationLayout.setOnClickListener(this);
		jobLayout.setOnClickListener(this);
		incomeLayout.setOnClickListener(this);
		carLayout.setOnClickListener(this);
		houseLayout.setOnClickListener(this);
		weddingLayout.setOnClickListener(this);
		kidsLayout.setOnClickListener(this);
		otherSideLayout.setOnClickListener(this);
		loveTypeLayout.setOnClickListener(this);
		sexLayout.setOnClickListener(this);
		parentsLayout.setOnClickListener(this);
		charmLayout.setOnClickListener(this);
		bindPhoneButton.setOnClickListener(this);
		pointLabel.setOnClickListener(this);
		hobbyLabel.setOnClickListener(this);
		// Fires on every state change, including the one setChecked makes in setCurrUserData when
		// the loaded value differs from the current state.
		publicCheckBox.setOnCheckedChangeListener(this);
		phoneEdit.addTextChangedListener(new TextWatcher() {
			
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Only marks a change when the text is longer than one character. Typing the first
				// character or clearing the field does not mark it. The mark that setText with a
				// loaded value of two or more characters gives is cleared by saveUserData.
				if(s.length()>1){
					presenter.setChanged(true);
				}
			}
			
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				
			}
			
			public void afterTextChanged(Editable s) {
				
			}
		});
		
		// Same rule as the phone box: only text longer than one character marks a change, and the
		// monologue box below works the same way.
		qqEdit.addTextChangedListener(new TextWatcher() {
			
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				if(s.length()>1){
					presenter.setChanged(true);
				}
			}
			
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}
			
			public void afterTextChanged(Editable s) {
			}
		});
		
		monologueEdit.addTextChangedListener(new TextWatcher() {
			
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				if(s.length()>1){
					presenter.setChanged(true);
				}
			}
			
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}
			
			public void afterTextChanged(Editable s) {
				
			}
		});
	}

	@Override
	public BasePresenter getPresenter() {
		// The first call creates the presenter with this widget as its view, and later calls
		// return that same instance.
		if(presenter==null){
			presenter = new UserInfoPresenter(this);
		}
		return presenter;
	}
	
	@Override
	public void setWidgetView(WidgetView widgetView) {
		// The cast throws ClassCastException for any WidgetView that is not a UserInfoPage.
		view = (UserInfoPage) widgetView;
	}

	

	public void onClick(View v) {
		int viewId = v.getId();
		// The change mark is set before any dialog opens, so it stays set even if the user then
		// cancels or picks nothing.
		presenter.setChanged(true);
		presenter.openSelector(viewId);
	}

	@Override
	public void showSelector(int viewId,final UserDetailP currUser) {
		if (viewId==ResourceIds.WidgetIds.btn_user_info_bind_phone) {
			bindPhone();								// 绑定手机
		}else if(viewId == ResourceIds.WidgetIds.click_user_info_nickname){
			editNickname();								// 修改别名
		}else if(viewId == ResourceIds.WidgetIds.click_user_info_high){
			showChoiceDialog(resources.getStringArray(ResourceIds.ArrayIds.array_user_info_height), 5);
		}  else if (viewId == ResourceIds.WidgetIds.click_user_info_job) {
			showChoiceDialog(resources.getStringArray(ResourceIds.ArrayIds.array_user_info_job), 9);
		} else if (viewId == ResourceIds.WidgetIds.click_user_info_blood) {
			showChoiceDialog(resources.getStringArray(ResourceIds.ArrayIds.array_user_info_blood), 6);
		} else if (viewId == ResourceIds.WidgetIds.click_user_info_weight) {
			showChoiceDialog(resources.getStringArray(ResourceIds.ArrayIds.array_user_info_weight), 7);
		} else if (viewId == ResourceIds.WidgetIds.click_user_info_xueli) {
			showChoiceDialog(resources.getStringArray(ResourceIds.ArrayIds.array_user_info_edu), 8);
		} else if (viewId == ResourceIds.WidgetIds.click_user_info_income) {
			showChoiceDialog(resources.getStringArray(ResourceIds.ArrayIds.array_user_info_income), 10);
		} else if (viewId == ResourceIds.WidgetIds.click_user_info_car) {
			showChoiceDialog(resources.getStringArray(ResourceIds.ArrayIds.array_user_info_car), 11);
		} else if (viewId == ResourceIds.WidgetIds.click_user_info_house) {
			showChoiceDialog(resources.getStringArray(ResourceIds.ArrayIds.array_user_info_house), 12);
		} else if (viewId == ResourceIds.WidgetIds.click_user_info_weeding) {
			showChoiceDialog(resources.getStringArray(ResourceIds.ArrayIds.array_user_info_weeding_state), 13);
		} else if (viewId == ResourceIds.WidgetIds.click_user_info_kid) {
			showChoiceDialog(resources.getStringArray(ResourceIds.ArrayIds.array_user_info_kid), 14);
		} else if (viewId == ResourceIds.WidgetIds.click_user_info_other_side) {
			showChoiceDialog(resources.getStringArray(ResourceIds.ArrayIds.array_user_info_other_side), 15);
		} else if (viewId == ResourceIds.WidgetIds.click_user_info_type) {
			// ChoiceListener calls isMale again when an item is tapped, so both calls must give
			// the same answer for the index to name the item that was shown.
			if (presenter.isMale()) {
				showChoiceDialog(resources.getStringArray(ResourceIds.ArrayIds.array_user_info_love_type_man), 16);
			} else {
				showChoiceDialog(resources.getStringArray(ResourceIds.ArrayIds.array_user_info_love_type_woman), 16);
			}
		} else if (viewId == ResourceIds.WidgetIds.click_user_info_sex) {
			showChoiceDialog(resources.getStringArray(ResourceIds.ArrayIds.array_user_info_sex), 17);
		} else if (viewId == ResourceIds.WidgetIds.click_user_info_parents) {
			showChoiceDialog(resources.getStringArray(ResourceIds.ArrayIds.array_user_info_live_with_parents), 18);
		} else if (viewId == ResourceIds.WidgetIds.click_user_info_charm) {
			showChoiceDialog(resources.getStringArray(ResourceIds.ArrayIds.array_user_info_charm), 19);
		}else if(viewId == ResourceIds.WidgetIds.click_user_info_birthday){
			// The picker opens on year 1993, month index 1 and day 1, which is 1 February because
			// DatePickerDialog counts months from 0.
			new DatePickerDialog(getContext(),new DatePickerDialog.OnDateSetListener() {
						@Override
						public void onDateSet(DatePicker view,int year, int monthOfYear,int dayOfMonth) {	
							
							// The month gets +1 because it counts from 0, so picking 5 March 1990
							// stores and shows "1990-3-5" with no zero padding. A year that
							// isYearValid rejects leaves the user and the label unchanged and only
							// shows a toast. The date is set directly on currUser, not through a
							// presenter setter.
							if(presenter.isYearValid(year)){
								currUser.setBirthday(year+"-"+(monthOfYear+1)+"-"+dayOfMonth);
								birthdayText.setText(year+"-"+(monthOfYear+1)+"-"+dayOfMonth);
							}else{
								showToast(getResources().getString(ResourceIds.StringIds.string_user_info_not_old_enough));
							}
							
						}
					}, 1993, 1, 1).show();
		}else if (viewId == ResourceIds.WidgetIds.btn_user_info_point) {
			// The dialog starts from pointChecked, and each tap writes straight into that array.
			// Closing without the positive button keeps the ticks, but the presenter only gets the
			// joined string when ChoiceListener(20) runs.
			new AlertDialog.Builder(getContext()).setMultiChoiceItems(ResourceIds.ArrayIds.array_user_info_point, pointChecked, new DialogInterface.OnMultiChoiceClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which,boolean isChecked) {
					pointChecked[which] = isChecked;
				}
			}).setPositiveButton(ResourceIds.StringIds.string_btn_user_center_info_nickname_center, new ChoiceListener(20)).create().show();
		}else if(viewId == ResourceIds.WidgetIds.btn_user_info_hobby){
			// Works the same as the point dialog, on hobbyChecked, with type code 21 on the
			// positive button.
			new AlertDialog.Builder(getContext()).setMultiChoiceItems(ResourceIds.ArrayIds.array_user_info_hobby, hobbyChecked, new DialogInterface.OnMultiChoiceClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which,boolean isChecked) {
					hobbyChecked[which] = isChecked;
				}
			}).setPositiveButton(ResourceIds.StringIds.string_btn_user_center_info_nickname_center, new ChoiceListener(21)).create().show();
		}else if(viewId==ResourceIds.WidgetIds.click_user_info_place){
			new PlaceDialog().create(getContext(), new PlaceDialog.PlaceSelectListener() {
				@Override
				public void onPlaceSelected(String province, String city) {
					// The place is shown as "province-city" and set directly on currUser.
					placeText.setText(province+"-"+city);
					currUser.setProvince(province);
					currUser.setCity(city);
				}
			}, getResources().getString(ResourceIds.StringIds.string_user_info_city), ProvinceDefaults.defaultProvince, ProvinceDefaults.defaultCity).show();

		}
	}
	

	private void showChoiceDialog(String[] array, int type) {
		// A plain item list with no buttons; tapping an item calls ChoiceListener with that item's
		// index.
		new AlertDialog.Builder(getContext()).setItems(array, new ChoiceListener(type)).create()
				.show();
	}

	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			// Every state change reaches the presenter, whether it comes from the user or from
			// setChecked; this listener does not set the change mark.
			presenter.setAllowMobileShow(isChecked);	
	}
	
	/**
	 * 展示当前用户资料信息
	 */
	@Override
	public void setCurrUserData(UserDetailP curruser) {
			// The adapters show the "_for_show" labels, but their checked flags come from the
			// plain arrays. Both arrays must have the same length and order. The labels' dialogs
			// tick the same flags.
			pointChecked = parseChecked(curruser.getPersonalities(), pointItems);
			hobbyChecked = parseChecked(curruser.getInterests(), hobbyItems);
			// Each adapter also gets the presenter and the new arrays from parseChecked, and
			// replaces any adapter from an earlier load.
			pointAdapter = new MultiChoiceAdapter(getContext(),getContext().getResources().getStringArray(ResourceIds.ArrayIds.array_user_info_point_for_show), pointChecked,presenter);
			hobbyAdapter = new MultiChoiceAdapter(getContext(),getContext().getResources().getStringArray(ResourceIds.ArrayIds.array_user_info_hobby_for_show), hobbyChecked,presenter);
			pointGrid.setAdapter(pointAdapter);
			hobbyGrid.setAdapter(hobbyAdapter);
			monologueEdit.setText(curruser.getMonologue());
			// Only a bound user changes the button text; otherwise the button keeps whatever text
			// it already had.
			if(curruser.getMobile_auth_status()){
				bindPhoneButton.setText(ResourceIds.StringIds.user_info_binded_phone);
			}
			idText.setText(curruser.getUid());
			nicknameText.setText(curruser.getNickname());
			birthdayText.setText(valueOrDefault(curruser.getBirthday()));
			String place = curruser.getProvince();
			// A null or empty province is passed on as it is, so valueOrDefault shows the default
			// text; otherwise province "P" and city "C" show as "P-C".
			placeText.setText(valueOrDefault(place==null||place.equals("")?place:place+"-"+curruser.getCity()));
			heightText.setText(valueOrDefault(curruser.getHeight()));
			bloodText.setText(valueOrDefault(curruser.getBlood_type()));
			weightText.setText(valueOrDefault(curruser.getWeight()));
			educationText.setText(valueOrDefault(curruser.getEducation()));
			jobText.setText(valueOrDefault(curruser.getOccupation()));
			incomeText.setText(valueOrDefault(curruser.getIncome()));
			carText.setText(valueOrDefault(curruser.getCar() ));
			houseText.setText(valueOrDefault(curruser.getHouse()));
			weddingText.setText(valueOrDefault(curruser.getMarriage()));
			kidsText.setText(valueOrDefault(curruser.getWill_child()));
			otherSideText.setText(valueOrDefault(curruser.getWill_long_distance()));
			loveTypeText.setText(valueOrDefault(curruser.getLove_type()));
			sexText.setText(valueOrDefault(curruser.getWill_premarital_sex()));
			parentsText.setText(valueOrDefault(curruser.getWill_parent()));
			charmText.setText(valueOrDefault(curruser.getCharm_position()));
			phoneEdit.setText(curruser.getMobile());
			qqEdit.setText(curruser.getQq());
			// onCheckedChanged, and through it setAllowMobileShow, runs only when this value
			// differs from the box's current state.
			publicCheckBox.setChecked(curruser.getAllow_mobile_show());
	}
	
	private String valueOrDefault(String value) {
		// Both null and "" give the default string; any other value, even one that is only spaces,
		// is shown as given.
		return value==null || value.equals("")?resources.getString(ResourceIds.StringIds.string_user_info_default):value;
	}

	/**
	 * 从boolean数组提取出选中项集合的String格式
	 * 
	 * @param checked
	 *            选中状态数组
	 * @param items
	 *            选项数组
	 * @return 选中项集合（String格式,分隔符为逗号）
	 */
	private String joinChecked(boolean[] checked, String[] items) {
		// Every selected item is followed by a comma. For example, {true,false,true} over {a,b,c}
		// gives "a,c,", and no selection gives "". checked must be at least as long as
		// items.
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < items.length; i++) {
			if (checked[i]) {
				sb.append(items[i] + ",");
			}
		}
		return sb.toString();
	}
	
	/**
	 * 选择dialog的选择监听器
	 */
	private class ChoiceListener implements DialogInterface.OnClickListener {
		/**
		 * Code set by showSelector: 5 to 19 name the single-choice lists, and 20 and 21 the
		 * positive buttons of the point and hobby dialogs.
		 */
		int type = 0;
		/**
		 * Scratch array, loaded again on each click from the array that matches type.
		 */
		String[] items = null;

		public ChoiceListener(int type) {
			this.type = type;
		}

		/**
		 * For list types, which is the tapped index into the array read again from resources, and
		 * the text at that index goes both to the presenter and to the label; tapping index 2 of
		 * the blood list sends and shows its third entry. Types 20 and 21 ignore which, join the
		 * checked array and redraw the grid. A type with no branch does nothing.
		 */
		public void onClick(DialogInterface dialog, int which) {
			if (type == 5) {
				items = resources.getStringArray(ResourceIds.ArrayIds.array_user_info_height);
				presenter.setHeight(items[which]);
				heightText.setText(items[which]);
			} else if (type == 6) {
				items = resources.getStringArray(ResourceIds.ArrayIds.array_user_info_blood);
				presenter.setBloodType(items[which]);
				bloodText.setText(items[which]);
			} else if (type == 7) {
				items = resources.getStringArray(ResourceIds.ArrayIds.array_user_info_weight);
				presenter.setWeight(items[which]);
				weightText.setText(items[which]);
			} else if (type == 8) {
				items = resources.getStringArray(ResourceIds.ArrayIds.array_user_info_edu);
				presenter.setEducation(items[which]);
				educationText.setText(items[which]);
			} else if (type == 9) {
				items = resources.getStringArray(ResourceIds.ArrayIds.array_user_info_job);
				presenter.setOccupation(items[which]);
				jobText.setText(items[which]);
			} else if (type == 10) {
				items = resources.getStringArray(ResourceIds.ArrayIds.array_user_info_income);
				presenter.setIncome(items[which]);
				incomeText.setText(items[which]);
			} else if (type == 11) {
				items = resources.getStringArray(ResourceIds.ArrayIds.array_user_info_car);
				presenter.setCar(items[which]);
				carText.setText(items[which]);
			} else if (type == 12) {
				items = resources.getStringArray(ResourceIds.ArrayIds.array_user_info_house);
				presenter.setHouse(items[which]);
				houseText.setText(items[which]);
			} else if (type == 13) {
				items = resources.getStringArray(ResourceIds.ArrayIds.array_user_info_weeding_state);
				presenter.setMarriage(items[which]);
				weddingText.setText(items[which]);
			} else if (type == 14) {
				items = resources.getStringArray(ResourceIds.ArrayIds.array_user_info_kid);
				presenter.setWillChild(items[which]);
				kidsText.setText(items[which]);
			} else if (type == 15) {
				items = resources.getStringArray(ResourceIds.ArrayIds.array_user_info_other_side);
				presenter.setWillLongDistance(items[which]);
				otherSideText.setText(items[which]);
			} else if (type == 16) {
				if (presenter.isMale()) {
					items = resources.getStringArray(ResourceIds.ArrayIds.array_user_info_love_type_man);
				} else {
					items = resources.getStringArray(ResourceIds.ArrayIds.array_user_info_love_type_woman);
				}
				presenter.setLoveType(items[which]);
				loveTypeText.setText(items[which]);
			} else if (type == 17) {
				items = resources.getStringArray(ResourceIds.ArrayIds.array_user_info_sex);
				presenter.setWillPremaritalSex(items[which]);
				sexText.setText(items[which]);
			} else if (type == 18) {
				items = resources.getStringArray(ResourceIds.ArrayIds.array_user_info_live_with_parents);
				presenter.setWillParent(items[which]);
				parentsText.setText(items[which]);
			} else if (type == 19) {
				items = resources.getStringArray(ResourceIds.ArrayIds.array_user_info_charm);
				presenter.setCharmPosition(items[which]);
				charmText.setText(items[which]);
			} else if (type == 21) {
				// hobbyAdapter and pointAdapter are built in setCurrUserData, so these branches
				// need user data to have been loaded first.
				presenter.setInterests(joinChecked(hobbyChecked, hobbyItems));
				hobbyAdapter.notifyDataSetChanged();
			} else if (type == 20) {
				presenter.setPersonalities(joinChecked(pointChecked, pointItems));
				pointAdapter.notifyDataSetChanged();
			}
		}
	}

	@Override
	public String getPhone() {
		// Returns the text as typed, without trimming; getQQ and getMonologue do the same for
		// their boxes.
		return phoneEdit.getText().toString();
	}

	@Override
	public String getQQ() {
		return qqEdit.getText().toString();
	}

	@Override
	public String getMonologue() {
		return monologueEdit.getText().toString();
	}
	@Override
	public void showUpdateSuccess(String message) {
			// The presenter's message sits between the success prefix and a percent sign, so a
			// message of "80" shows the prefix followed by "80%".
			view.showUpdateSuccess(getResources().getString(ResourceIds.StringIds.string_user_info_update_success)+message+"%");
	}

	@Override
	public void showPhoneBound() {
		// Uses the same text that setCurrUserData sets for a user whose phone is already bound.
		bindPhoneButton.setText(ResourceIds.StringIds.user_info_binded_phone);
	}

	@Override
	public void showNickname(String nickname) {
		nicknameText.setText(nickname);
	}

	/**
	 * 用户点击“绑定手机”
	 */
	public void bindPhone(){
		// Phone binding and nickname editing both go through the account's phone binder, as bind
		// and edit.
		presenter.getAccount().getPhoneBinder().bind();
	}
	
	/**
	 * 用户点击“修改别名”
	 */
	public void editNickname(){
		presenter.getAccount().getPhoneBinder().edit();
	}
	@Override
	public void onDetach() {
		// The account is detached before the base class runs its own detach.
		presenter.getAccount().onDetach();
		super.onDetach();
	}

	@Override
	public void finish() {
		view.finish();
	}

	@Override
	public void showInputError() {
		// Reads the adapters' checked state, which the labels' dialogs tick too. It stores values
		// from the plain item arrays, not the display labels.
		presenter.setInterests(hobbyAdapter.joinCheckedTitles(hobbyItems));
		presenter.setPersonalities(pointAdapter.joinCheckedTitles(pointItems));
		// The monologue is pushed along with the two joined lists; phone and QQ are not set here.
		presenter.setMonologue(monologueEdit.getText().toString());
	}


}
