/*
 * Holds fixed integer ids for Android resource lookups, split by resource type into nested classes
 * for views, strings, layouts, string arrays and styles, so callers can pass them to calls such as
 * findViewById, getString, LayoutInflater.inflate or getStringArray. Every field is a public
 * static final int with a literal value, which makes it a compile-time constant: the compiler
 * copies the number into each class that uses it, so a changed value here only takes effect once
 * those classes are recompiled. No state is held and no code runs. Each value has to equal the id
 * the packaged resource table gives that resource, or a lookup reaches another resource or finds
 * nothing.
 */
package com.app.resources;

/**
 * Android resource ids, grouped by resource type.
 */
public final class ResourceIds {
	/**
	 * Ids for views inside inflated layouts. Android packs a resource id as one byte of package,
	 * one byte of type and a 16-bit entry index, and every value here shares the upper half
	 * 0x7f0b, so only the last four hex digits differ; widget_photo_pager, 0x7f0b0041, is entry
	 * 0x41, or 65. findViewById returns null when no view in the current hierarchy carries the id.
	 * Fields are not kept in numeric order: btn_pay_cancel, 0x3f, is declared after 0x41.
	 */
	public static final class WidgetIds {

		/**
		 * widget_photo_pager (0x41) sits far from the other photo pager view ids declared near the
		 * end of the class (0x1d6 to 0x1d8), so closeness of names here says nothing about
		 * closeness of values.
		 */
		public static final int widget_photo_pager = 0x7f0b0041;
		public static final int btn_pay_cancel = 0x7f0b003f;
		public static final int btn_pay_ok = 0x7f0b0040;

		public static final int tv_load_content = 0x7f0b016c;

		/**
		 * These three take the consecutive entries 0x1d, 0x1e and 0x1f.
		 */
		public static final int src_pic = 0x7f0b001d;
		public static final int clipview = 0x7f0b001e;
		public static final int category_header = 0x7f0b001f;

		/**
		 * The progress ids 0x81 to 0x83 come just after download_name, 0x80, which is declared
		 * below them; the value, not the line position, decides which view is found, so reordering
		 * these lines changes nothing at runtime.
		 */
		public static final int update_notification_progresstext = 0x7f0b0081;
		public static final int update_notification_progressblock = 0x7f0b0082;
		public static final int update_notification_progressbar = 0x7f0b0083;
		public static final int download_name = 0x7f0b0080;
		public static final int click_down = 0x7f0b0117;
		public static final int click_down_img = 0x7f0b0118;
		public static final int click_upload = 0x7f0b010c;
		public static final int upload_status = 0x7f0b010d;
		/**
		 * This id belongs to a single unbroken run of entries from 0x103 to 0x133 that is declared
		 * in several places in this class.
		 */
		public static final int down_click_linearLayout = 0x7f0b0112;
		public static final int manage_app = 0x7f0b0114;
		public static final int wifi_download = 0x7f0b0115;
		public static final int next_time = 0x7f0b0116;
		public static final int other_operation = 0x7f0b0113;
		/**
		 * The four recommend slots follow a stride of 6 entries: slot n has its lin id at 0x11b +
		 * 6 × (n − 1), then logo, rec_install, pro, status and recommend at offsets 1 to 5. For
		 * slot 3 that gives lin 0x127, logo 0x128 and recommend 0x12c, matching the fields.
		 * Nothing here enforces the pattern; each field is a separate literal.
		 */
		public static final int recommend_lin1 = 0x7f0b011b;
		public static final int recommend_lin2 = 0x7f0b0121;
		public static final int recommend_lin3 = 0x7f0b0127;
		public static final int recommend_lin4 = 0x7f0b012d;
		public static final int maybe = 0x7f0b0119;
		public static final int maybe_list = 0x7f0b011a;
		public static final int recommend_logo1 = 0x7f0b011c;
		public static final int recommend_logo2 = 0x7f0b0122;
		public static final int recommend_logo3 = 0x7f0b0128;
		public static final int recommend_logo4 = 0x7f0b012e;
		public static final int recommend_pro1 = 0x7f0b011e;
		public static final int recommend_pro2 = 0x7f0b0124;
		public static final int recommend_pro3 = 0x7f0b012a;
		public static final int recommend_pro4 = 0x7f0b0130;
		/**
		 * status, status_img and status_txt (0x1bc to 0x1be) are unrelated in value to status1
		 * through status4, which sit in the recommend slots at 0x11f plus multiples of 6.
		 */
		public static final int status = 0x7f0b01bc;
		public static final int status_img = 0x7f0b01bd;
		public static final int status_txt = 0x7f0b01be;
		public static final int status1 = 0x7f0b011f;
		public static final int status2 = 0x7f0b0125;
		public static final int status3 = 0x7f0b012b;
		public static final int status4 = 0x7f0b0131;
		public static final int recommend1 = 0x7f0b0120;
		public static final int recommend2 = 0x7f0b0126;
		public static final int recommend3 = 0x7f0b012c;
		public static final int recommend4 = 0x7f0b0132;
		public static final int rec_install1 = 0x7f0b011d;
		public static final int rec_install2 = 0x7f0b0123;
		public static final int rec_install3 = 0x7f0b0129;
		public static final int rec_install4 = 0x7f0b012f;
		public static final int update_msg2 = 0x7f0b0111;
		/**
		 * close, 0x133, is the last entry of the run that starts at m_background, 0x103.
		 */
		public static final int close = 0x7f0b0133;
		/**
		 * The setup ids take 0x1c2 to 0x1c7 and continue the run that starts at download_layout,
		 * 0x1bb, passes through status at 0x1bc and download_app_name at 0x1bf.
		 */
		public static final int setup_layout = 0x7f0b01c2;
		public static final int setup_app_name = 0x7f0b01c3;
		public static final int setup_app_version = 0x7f0b01c4;
		public static final int setup_message = 0x7f0b01c5;
		public static final int setup_icon = 0x7f0b01c6;
		public static final int setup_text = 0x7f0b01c7;
		/**
		 * friend_icon, 0x1f3, falls between the push notification ids (0x1f0 to 0x1f2) and the
		 * table view ids (0x1f4 and 0x1f5).
		 */
		public static final int friend_icon = 0x7f0b01f3;

		public static final int img_push_notify_avatar = 0x7f0b01f0;
		public static final int txt_push_notify_title = 0x7f0b01f1;
		public static final int txt_push_notify_desc = 0x7f0b01f2;
		public static final int tableview_title = 0x7f0b01f4;
		public static final int tableview_content = 0x7f0b01f5;

		/**
		 * Declared in descending order of value: the button is 0x1e8, the info text 0x1e7 and the
		 * close image 0x1e6.
		 */
		public static final int btn_present_vip = 0x7f0b01e8;
		public static final int txt_present_vip_info = 0x7f0b01e7;
		public static final int img_present_vip_close = 0x7f0b01e6;

		public static final int txt_yfzs_send_dialog_title = 0x7f0b01ef;

		public static final int txt_vipserver_power = 0x7f0b01ee;

		public static final int update = 0x7f0b010e;

		public static final int update_msg = 0x7f0b010f;
		public static final int update_msg1 = 0x7f0b0110;

		/**
		 * StringIds holds fields with nearly the same names at 0x7f080000 to 0x7f080002. A view id
		 * and a string id never clash even when their last digits match, since the type byte (0b
		 * against 08) differs.
		 */
		public static final int btn_camera_pop_camera = 0x7f0b009c;
		public static final int btn_camera_pop_album = 0x7f0b009d;
		public static final int btn_camera_pop_cancel = 0x7f0b009e;

		/**
		 * tv_cancle and tv_auther (0xb0, 0xb1) are followed in value by the wheel dialog ids 0xb2
		 * to 0xb7 declared further down.
		 */
		public static final int tv_cancle = 0x7f0b00b0;
		public static final int tv_auther = 0x7f0b00b1;

		/**
		 * img_icon, 0x1ad, lies inside the notification run 0x1a8 to 0x1ba, not next to the user
		 * info ids that follow it here.
		 */
		public static final int img_icon = 0x7f0b01ad;
		/**
		 * The charm, point, hobby, contact, public and monologue ids fill 0x2fe to 0x30a without
		 * gaps, and with the item, bind-phone, id and field triples below they form one run from
		 * 0x2c7 to 0x30a.
		 */
		public static final int gridView_point = 0x7f0b0302;
		public static final int btn_user_info_point = 0x7f0b0301;
		public static final int img_charm = 0x7f0b02ff;
		public static final int txt_user_info_charm = 0x7f0b0300;
		public static final int click_user_info_charm = 0x7f0b02fe;
		/**
		 * This save button id, 0x2b1, belongs with the monologue editing ids 0x2af to 0x2b3
		 * declared further down.
		 */
		public static final int btn_user_info_monologue_save = 0x7f0b02b1;
		public static final int btn_user_info_hobby = 0x7f0b0303;
		public static final int gridView_hobby = 0x7f0b0304;
		public static final int btn_user_info_bind_phone = 0x7f0b02c9;
		public static final int edttxt_user_info_phone = 0x7f0b0305;
		public static final int edttxt_user_info_qq = 0x7f0b0306;
		public static final int edtTxt_user_info_monologue = 0x7f0b030a;
		public static final int txt_user_info_monologue = 0x7f0b0309;
		public static final int click_user_info_monologue = 0x7f0b0308;
		public static final int chk_user_info_is_public = 0x7f0b0307;
		public static final int chkBox_info_btn = 0x7f0b02c8;
		public static final int textView_item_title = 0x7f0b02c7;
		public static final int txt_user_info_id = 0x7f0b02ca;
		/**
		 * Each profile field has a click, image and text id in consecutive entries, in that order,
		 * for every field but nickname; sex, for example, is 0x2f8, 0x2f9 and 0x2fa. Nickname
		 * breaks the order: click 0x2cb, text 0x2cc, image 0x2cd.
		 */
		public static final int click_user_info_nickname = 0x7f0b02cb;
		public static final int img_nickname = 0x7f0b02cd;
		public static final int txt_user_info_nickname = 0x7f0b02cc;
		public static final int click_user_info_sex = 0x7f0b02f8;
		public static final int img_sex = 0x7f0b02f9;
		public static final int txt_user_info_sex = 0x7f0b02fa;
		public static final int click_user_info_type = 0x7f0b02f5;
		public static final int img_type = 0x7f0b02f6;
		public static final int txt_user_info_type = 0x7f0b02f7;
		public static final int click_user_info_other_side = 0x7f0b02f2;
		public static final int img_out_other_side = 0x7f0b02f3;
		public static final int txt_user_info_other_side = 0x7f0b02f4;
		public static final int click_user_info_kid = 0x7f0b02ef;
		public static final int img_kids = 0x7f0b02f0;
		public static final int txt_user_info_kids = 0x7f0b02f1;
		public static final int click_user_info_parents = 0x7f0b02fb;
		public static final int img_live_with_parents = 0x7f0b02fc;
		public static final int txt_user_info_with_parents = 0x7f0b02fd;
		public static final int click_user_info_place = 0x7f0b02d1;
		public static final int img_place = 0x7f0b02d2;
		public static final int txt_user_info_place = 0x7f0b02d3;
		public static final int click_user_info_birthday = 0x7f0b02ce;
		public static final int img_datepicker = 0x7f0b02cf;
		public static final int txt_user_info_birthday = 0x7f0b02d0;
		public static final int click_user_info_high = 0x7f0b02d4;
		public static final int img_high = 0x7f0b02d5;
		public static final int txt_user_info_high = 0x7f0b02d6;
		public static final int click_user_info_weight = 0x7f0b02da;
		public static final int img_weight = 0x7f0b02db;
		public static final int txt_user_info_weight = 0x7f0b02dc;
		public static final int click_user_info_blood = 0x7f0b02d7;
		public static final int img_blood = 0x7f0b02d8;
		public static final int txt_user_info_blood = 0x7f0b02d9;
		public static final int click_user_info_xueli = 0x7f0b02dd;
		public static final int img_xueli = 0x7f0b02de;
		public static final int txt_user_info_xueli = 0x7f0b02df;
		public static final int click_user_info_job = 0x7f0b02e0;
		public static final int img_job = 0x7f0b02e1;
		public static final int txt_user_info_job = 0x7f0b02e2;
		public static final int click_user_info_income = 0x7f0b02e3;
		public static final int img_income = 0x7f0b02e4;
		public static final int txt_user_info_income = 0x7f0b02e5;
		public static final int click_user_info_car = 0x7f0b02e6;
		public static final int img_car = 0x7f0b02e7;
		public static final int txt_user_info_car = 0x7f0b02e8;
		public static final int click_user_info_house = 0x7f0b02e9;
		public static final int img_house = 0x7f0b02ea;
		public static final int txt_user_info_house = 0x7f0b02eb;
		public static final int click_user_info_weeding = 0x7f0b02ec;
		public static final int img_wedding = 0x7f0b02ed;
		public static final int txt_user_info_wedding = 0x7f0b02ee;

		/**
		 * The nickname editor takes 0x26a and 0x26b, apart from the profile run; the monologue ids
		 * that follow take 0x2af to 0x2b3.
		 */
		public static final int btn_user_center_info_nickname = 0x7f0b026b;
		public static final int edittxt_user_info_new_nickname = 0x7f0b026a;
		public static final int edittxt_user_info_monologue = 0x7f0b02b0;
		public static final int txt_user_info_monologue_reminder = 0x7f0b02b2;
		public static final int usercenter_update_linearlayout_provincecity = 0x7f0b02af;
		public static final int wheelview_itemname = 0x7f0b02b3;
		/**
		 * The wheel dialog ids run from 0xb2 to 0xb7, directly after tv_auther at 0xb1.
		 */
		public static final int fragment_wheelview_linearlayout = 0x7f0b00b2;
		public static final int wheelview_title = 0x7f0b00b3;
		public static final int wheelview_first = 0x7f0b00b4;
		public static final int wheelview_second = 0x7f0b00b5;
		public static final int linear_actionsheet_dialog_ok = 0x7f0b00b6;
		public static final int dialog_wheelview_ok = 0x7f0b00b7;

		/**
		 * app_logo_province (0x106) and app_progress (0x10b) belong to the 0x103 run. The title
		 * bar, toast, update download and update tip ids after them fill 0x249 to 0x25b;
		 * btn_top_right, 0x24d, is declared after view_top_right, 0x24e.
		 */
		public static final int app_logo_province = 0x7f0b0106;
		public static final int layout_title = 0x7f0b0249;
		public static final int btn_top_left = 0x7f0b024a;
		public static final int view_top_left = 0x7f0b024b;
		public static final int txt_top_center = 0x7f0b024c;
		public static final int view_top_right = 0x7f0b024e;
		public static final int btn_top_right = 0x7f0b024d;
		public static final int layout_custom_toast = 0x7f0b024f;
		public static final int txt_toast_message = 0x7f0b0250;
		public static final int upate_state = 0x7f0b0252;
		public static final int txt_update_down_title = 0x7f0b0251;
		public static final int pgb_update_down = 0x7f0b0253;
		public static final int btn_update_down_install = 0x7f0b0257;
		public static final int txt_update_down_time = 0x7f0b0254;
		public static final int txt_update_down_speed = 0x7f0b0255;
		public static final int upate_operator = 0x7f0b0256;
		public static final int app_progress = 0x7f0b010b;
		public static final int txt_update_tip_title = 0x7f0b0258;
		public static final int txt_update_tip_feature = 0x7f0b0259;
		public static final int btn_update_tip_ignore = 0x7f0b025a;
		public static final int btn_update_tip_update = 0x7f0b025b;

		/**
		 * From here to app_need_size the values cover 0x103 to 0x10a; together with app_progress,
		 * the update and upload ids and the recommend block, they make 41 consecutive entries from
		 * 0x103 to 0x133.
		 */
		public static final int m_background = 0x7f0b0103;
		public static final int app_name_title = 0x7f0b0104;
		public static final int app_logo = 0x7f0b0105;
		public static final int app_size = 0x7f0b0109;
		public static final int app_name = 0x7f0b0107;
		public static final int app_version = 0x7f0b0108;
		public static final int app_need_size = 0x7f0b010a;

		/**
		 * The download ids 0x1bb, 0x1bf, 0x1c0 and 0x1c1 share a run with the status ids (0x1bc to
		 * 0x1be) and the setup ids (0x1c2 to 0x1c7).
		 */
		public static final int download_app_version = 0x7f0b01c0;
		public static final int download_app_name = 0x7f0b01bf;
		public static final int download_layout = 0x7f0b01bb;
		public static final int downlaod_progress_horizontal = 0x7f0b01c1;

		/**
		 * The notification ids, with img_icon and the four update notification ids at the end of
		 * the class, fill every entry from 0x1a8 to 0x1ba.
		 */
		public static final int notification_layout = 0x7f0b01a9;
		public static final int notification_icon = 0x7f0b01aa;
		public static final int notification_fullsize = 0x7f0b01b7;
		public static final int notification_right = 0x7f0b01b2;
		public static final int notification_right_left = 0x7f0b01b3;
		public static final int notification_right_top_left = 0x7f0b01b4;
		public static final int notification_right_under_left = 0x7f0b01b6;
		public static final int notification_version = 0x7f0b01b5;
		public static final int notification_update_icon = 0x7f0b01b9;
		public static final int notification_update_text = 0x7f0b01ba;

		/**
		 * download_icon, 0x7f, sits just before download_name, 0x80, declared near the top of the
		 * class.
		 */
		public static final int download_icon = 0x7f0b007f;
		/**
		 * The three photo page ids are consecutive, 0x1d6 to 0x1d8.
		 */
		public static final int img_widget_photo_page = 0x7f0b01d6;
		public static final int pgb_widget_photo_loading = 0x7f0b01d7;
		public static final int vp_wdiget_photo_page = 0x7f0b01d8;

		public static final int btn_desk_push = 0x7f0b01f6;

		public static final int notification_name = 0x7f0b01ac;

		public static final int notification_title = 0x7f0b01ab;

		public static final int notification_background = 0x7f0b01a8;
		public static final int notification_diffsize = 0x7f0b01b8;

		/**
		 * These four take 0x1ae to 0x1b1, inside the notification run, between img_icon at 0x1ad
		 * and notification_right at 0x1b2.
		 */
		public static final int txt_download_name = 0x7f0b01ae;
		public static final int pgb_update_notification = 0x7f0b01af;
		public static final int txt_update_notification_remaining_time = 0x7f0b01b0;
		public static final int txt_update_notification_speed = 0x7f0b01b1;

	}

	/**
	 * Ids for string resources, all sharing the upper half 0x7f08, for calls such as getString or
	 * setText that take a string id. The values form two runs: 0x00 to 0x22 for the dialog, crop,
	 * notification, network, update and button texts, and 0x9b to 0xc1 for the profile texts.
	 */
	public static final class StringIds {
		public static final int btn_open_net_cancel = 0x7f080011;

		/**
		 * camera_pop_camera is entry 0 of the string type; its whole id, 0x7f080000, is still
		 * nonzero because of the package and type bytes, so it is never mistaken for the value 0
		 * that Android treats as no resource.
		 */
		public static final int camera_pop_camera = 0x7f080000;

		public static final int camera_pop_album = 0x7f080001;
		public static final int camera_pop_cancel = 0x7f080002;

		public static final int crop_title = 0x7f080003;
		public static final int crop_submit = 0x7f080004;
		public static final int crop_cancel = 0x7f080005;
		public static final int crop_loding = 0x7f080006;

		/**
		 * The six notify strings take consecutive entries 0x07 to 0x0c.
		 */
		public static final int notify_time_minute = 0x7f080007;
		public static final int notify_time_second = 0x7f080008;
		public static final int notify_down = 0x7f080009;
		public static final int notify_down_fail = 0x7f08000a;
		public static final int notify_down_success = 0x7f08000b;
		public static final int notify_down_install = 0x7f08000c;

		/**
		 * btn_open_net, 0x10, is one below btn_open_net_cancel, 0x11, which is declared first in
		 * this class.
		 */
		public static final int btn_open_net = 0x7f080010;

		public static final int error_request_fail = 0x7f08000d;

		public static final int dialog_title_err_net = 0x7f08000f;
		public static final int net_unable = 0x7f08000e;
		public static final int net_unable_prompt = 0x7f080012;
		public static final int net_unable_opening_net = 0x7f080013;
		public static final int net_unable_open_net_success = 0x7f080014;
		public static final int net_unable_open_netsetting = 0x7f080015;
		public static final int net_unable_open_netsetting_onpage = 0x7f080016;

		/**
		 * update_title, 0x18, lies numerically between update_title_default (0x17) and
		 * update_title_down (0x19) even though it is declared after both.
		 */
		public static final int update_title_default = 0x7f080017;
		public static final int update_title_down = 0x7f080019;
		public static final int update_title = 0x7f080018;
		public static final int update_fail = 0x7f08001a;
		public static final int update_install = 0x7f08001b;
		public static final int update_now = 0x7f08001c;
		public static final int update_down_success = 0x7f08001d;
		public static final int update_ignore = 0x7f08001e;

		/**
		 * txt_vipServer_power here and txt_vipserver_power in WidgetIds are different fields with
		 * different values, 0x7f080020 and 0x7f0b01ee; one names a string, the other a view.
		 */
		public static final int txt_vipServer_power = 0x7f080020;
		public static final int txt_buy_vip = 0x7f08001f;

		/** 上下文确定取消 **/
		public static final int text_ok = 0x7f080021;
		public static final int text_cancle = 0x7f080022;

		/**个人中心资料字符串信息**/
		public static final int string_user_info_default = 0x7f0800a1;
		/**
		 * The profile strings fill 0x9b to 0xc1, but their declaration order differs from their
		 * value order; string_user_info_id, 0xa5, is declared before user_info_binded_phone, 0xa3.
		 */
		public static final int string_img_content_description = 0x7f0800a2;
		public static final int string_user_info_id = 0x7f0800a5;
		public static final int user_info_binded_phone = 0x7f0800a3;
		public static final int string_user_info_monologue = 0x7f0800a4;
		public static final int string_user_info_nickname = 0x7f0800a6;
		public static final int string_user_info_place = 0x7f0800a8;
		public static final int string_user_info_birthday = 0x7f0800a7;
		public static final int string_user_info_heigh = 0x7f0800a9;
		public static final int string_user_info_blood = 0x7f0800aa;
		public static final int string_user_info_weight = 0x7f0800ab;
		public static final int string_user_info_xueli = 0x7f0800ac;
		public static final int string_user_info_jod = 0x7f0800ad;
		public static final int string_user_info_income = 0x7f0800ae;
		public static final int string_user_info_car = 0x7f0800af;
		public static final int string_user_info_house = 0x7f0800b0;
		public static final int string_user_info_wedding_state = 0x7f0800b1;
		public static final int string_user_info_kid = 0x7f0800b2;
		public static final int string_user_info_other_side = 0x7f0800b3;
		public static final int string_user_info_type = 0x7f0800b4;
		public static final int string_user_info_sex = 0x7f0800b5;
		public static final int string_user_info_with_parents = 0x7f0800b6;
		public static final int string_user_info_charm = 0x7f0800b7;
		public static final int string_user_info_pserson_point = 0x7f0800b9;
		public static final int string_user_info_pserson_hobby = 0x7f0800ba;
		public static final int string_user_info_phone_num = 0x7f0800bb;
		public static final int string_user_info_qq_num = 0x7f0800bc;
		public static final int string_user_info_is_public = 0x7f0800be;
		public static final int string_user_info_explain = 0x7f0800bf;
		public static final int string_user_info_update_success = 0x7f0800c0;
		public static final int string_user_info_not_old_enough = 0x7f0800c1;
		/**
		 * The three monologue and nickname editor strings declared last start the run, 0x9b to
		 * 0xa0, before string_user_info_default at 0xa1.
		 */
		public static final int string_txt_user_info_monologue_reminder = 0x7f08009c;
		public static final int string_btn_user_info_monologue_save = 0x7f08009b;
		public static final int string_btn_user_center_info_nickname_center = 0x7f0800a0;
		public static final int string_txt_user_center_info_nickname_title1 = 0x7f08009d;
		public static final int string_txt_user_center_info_nickname_title2 = 0x7f08009e;
		public static final int string_txt_user_center_info_nickname_title3 = 0x7f08009f;
		public static final int string_user_info_bind_phone = 0x7f0800b8;
		public static final int string_user_info_city = 0x7f0800bd;

	}

	/**
	 * Ids for layout files, all sharing the upper half 0x7f03, for setContentView or
	 * LayoutInflater.inflate. View ids in WidgetIds are only found in a hierarchy inflated from a
	 * layout that contains them.
	 */
	public static final class LayoutIds {

		/**
		 * The pager item layout, 0x8c, is one entry below the widget layout, 0x8d.
		 */
		public static final int photo_pager_widget = 0x7f03008d;
		public static final int photo_pager_item = 0x7f03008c;

		/** 摄像头弹出框 * */
		public static final int camera_pop_menu = 0x7f030040;

		public static final int activity_crop = 0x7f030007;

		/** *通知 * */
		public static final int notification = 0x7f030085;
		/**
		 * The three notification layouts take 0x85 to 0x87.
		 */
		public static final int notification_down = 0x7f030086;
		public static final int notification_inc = 0x7f030087;

		public static final int increment_popup_dialog = 0x7f030059;

		public static final int activity_photo = 0x7f03001a;
		/***加载进度对话框**/
		public static final int loadding_progressdialog = 0x7f030068;

		/**
		 * The update dialog layouts 0xaa and 0xab sit next to toast_msg, 0xa9, and title_top,
		 * 0xa8, giving a run 0xa8 to 0xab.
		 */
		public static final int app_download_notification = 0x7f03003a;
		public static final int update_dialog_tip = 0x7f0300ab;
		public static final int update_dialog_down = 0x7f0300aa;

		public static final int toast_msg = 0x7f0300a9;
		/***标题**/
		public static final int title_top = 0x7f0300a8;
		public static final int dialog_moblie_number_auther = 0x7f030045;

		public static final int purchase_vip_dialog_tip = 0x7f030097;

		public static final int present_vip_dialog = 0x7f030093;
		public static final int push_notify = 0x7f030098;
		public static final int push_service_tableview = 0x7f030099;

		/**
		 * The three user info layout parts take 0xba to 0xbc, with the adapter item layout just
		 * below at 0xb9.
		 */
		public static final int user_info_layout = 0x7f0300ba;
		public static final int user_info_layout_part2 = 0x7f0300bb;
		public static final int user_info_layout_part3 = 0x7f0300bc;
		public static final int user_info_adapter_item = 0x7f0300b9;
		public static final int user_center_info_nickname = 0x7f0300ae;

		public static final int user_center_update_monologue = 0x7f0300b5;
		/**
		 * dialog_wheel, 0x46, is one above dialog_moblie_number_auther, 0x45.
		 */
		public static final int dialog_wheel = 0x7f030046;
		public static final int user_center_wheelitem = 0x7f0300b6;

	}

	/**
	 * Ids for string array resources, sharing the upper half 0x7f09, for calls such as
	 * getStringArray. The 21 fields fill every entry from 0x00 to 0x14.
	 */
	public static final class ArrayIds {

		public static final int array_user_info_charm = 0x7f090010;
		public static final int array_user_info_point = 0x7f090011;
		/**
		 * Each _for_show array is a separate resource from its plain counterpart (point 0x11
		 * against 0x13, hobby 0x12 against 0x14); nothing here ties their lengths or item order
		 * together.
		 */
		public static final int array_user_info_point_for_show = 0x7f090013;
		public static final int array_user_info_hobby = 0x7f090012;
		public static final int array_user_info_hobby_for_show = 0x7f090014;

		/**个人中心资料数组信息**/
		public static final int array_user_info_height = 0x7f090001;
		public static final int array_user_info_blood = 0x7f090002;
		public static final int array_user_info_edu = 0x7f090004;
		public static final int array_user_info_job = 0x7f090005;
		public static final int array_user_info_weight = 0x7f090003;
		public static final int array_user_info_weeding_state = 0x7f090009;
		public static final int array_user_info_house = 0x7f090008;
		public static final int array_user_info_car = 0x7f090007;
		public static final int array_user_info_income = 0x7f090006;
		public static final int array_user_info_kid = 0x7f09000a;
		public static final int array_user_info_other_side = 0x7f09000b;
		/**
		 * Love type is split into two arrays with different ids, 0x0c and 0x0d, so a caller picks
		 * one; the sex array itself is 0x0e.
		 */
		public static final int array_user_info_love_type_man = 0x7f09000c;
		public static final int array_user_info_love_type_woman = 0x7f09000d;
		public static final int array_user_info_sex = 0x7f09000e;
		public static final int array_user_info_live_with_parents = 0x7f09000f;
		/**
		 * array_takepic is entry 0 of the array type, 0x7f090000.
		 */
		public static final int array_takepic = 0x7f090000;

	}

	/**
	 * Ids for styles and themes, sharing the upper half 0x7f0a, for calls that take a style or
	 * theme id. Values cover every entry from 0x00 to 0x16, plus 0x1d (BButton_WhiteGray) and 0x21
	 * (BButton_RoundedGray).
	 */
	public static final class StyleIds {
		public static final int dialog = 0x7f0a000f;
		public static final int BButton = 0x7f0a0000;
		public static final int NormalButton = 0x7f0a0001;
		public static final int BButton_White = 0x7f0a0003;
		public static final int BButton_Red = 0x7f0a0004;
		public static final int BButton_Main = 0x7f0a0005;
		public static final int BButton_MainRound4 = 0x7f0a0006;
		public static final int BButton_LightBlue = 0x7f0a0007;
		public static final int BButton_RoundedPurple = 0x7f0a0008;
		public static final int BButton_RoundedGray = 0x7f0a0021;
		public static final int BButton_WhiteGray = 0x7f0a001d;
		/**
		 * Java names are case-sensitive, and dialog (0x0f), MyDialogStyle (0x10) and myDialogTheme
		 * (0x02) are three separate styles with their own ids.
		 */
		public static final int MyDialogStyle = 0x7f0a0010;
		public static final int NotificationTitle = 0x7f0a0012;
		public static final int NotificationText = 0x7f0a0011;
		public static final int BButton_Left = 0x7f0a000a;
		public static final int BButton_Right = 0x7f0a000b;
		public static final int BButton_CustomLine = 0x7f0a0009;
		public static final int myDialogTheme = 0x7f0a0002;
		public static final int BButton_WhiteGrayRectangle = 0x7f0a000c;
		public static final int animation_camera_pop_menu = 0x7f0a000d;
		public static final int txt_camera_pop_menu = 0x7f0a000e;
		/**
		 * The TTEXT styles take 0x13 to 0x16; TTEXT_CustomFull, 0x16, is declared before
		 * TTEXT_CustomWrap, 0x15.
		 */
		public static final int TTEXT = 0x7f0a0013;
		public static final int TTEXT_WihteWrap = 0x7f0a0014;
		public static final int TTEXT_CustomFull = 0x7f0a0016;
		public static final int TTEXT_CustomWrap = 0x7f0a0015;

	}
}
