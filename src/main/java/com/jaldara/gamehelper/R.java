package com.jaldara.gamehelper;

public final class R {
	public static final class anim {
		/** 滑入
		 */
		public static final int slide_in_right = 0x7f040001;
		public static final int mzw_rotate_progress = 0x7f040000;
	}
	public static final class array {
		public static final int UMageList = 0x7f0c0000;
		public static final int UMgenderList = 0x7f0c0001;
	}
	/**
	 * 自定义样式属性
	 */
	public static final class attr {
		public static final int animationDuration = 0x7f010000;
		public static final int position = 0x7f010001;
		public static final int handle = 0x7f010002;
		public static final int content = 0x7f010003;
		public static final int linearFlying = 0x7f010004;
		public static final int weight = 0x7f010005;
		public static final int openedHandle = 0x7f010006;
		public static final int closedHandle = 0x7f010007;
		public static final int transitionDrawable = 0x7f010008;
		public static final int transitionDrawableLength = 0x7f010009;
		public static final int transitionTextColorUp = 0x7f01000a;
		public static final int transitionTextColorDown = 0x7f01000b;
		public static final int idleTimeout = 0x7f01000c;
		public static final int decreaseButton = 0x7f01000d;
		public static final int increaseButton = 0x7f01000e;
		public static final int circlePageIndicatorStyle = 0x7f01000f;
		public static final int titlePageIndicatorStyle = 0x7f010010;
		public static final int centered = 0x7f010011;
		public static final int fillColor = 0x7f010012;
		public static final int orientation = 0x7f010013;
		public static final int radius = 0x7f010014;
		public static final int snap = 0x7f010015;
		public static final int strokeColor = 0x7f010016;
		public static final int strokeWidth = 0x7f010017;
		public static final int clipPadding = 0x7f010018;
		public static final int footerColor = 0x7f010019;
		public static final int footerLineHeight = 0x7f01001a;
		public static final int footerIndicatorStyle = 0x7f01001b;
		public static final int footerIndicatorHeight = 0x7f01001c;
		public static final int footerIndicatorUnderlinePadding = 0x7f01001d;
		public static final int footerPadding = 0x7f01001e;
		public static final int selectedColor = 0x7f01001f;
		public static final int selectedBold = 0x7f010020;
		public static final int textColor = 0x7f010021;
		public static final int textSize = 0x7f010022;
		public static final int titlePadding = 0x7f010023;
		public static final int topPadding = 0x7f010024;
	}
	public static final class bool {
		public static final int default_circle_indicator_centered = 0x7f060000;
		public static final int default_circle_indicator_snap = 0x7f060001;
		public static final int default_title_indicator_selected_bold = 0x7f060002;
	}
	public static final class color {
		public static final int default_circle_indicator_fill_color = 0x7f070000;
		public static final int default_circle_indicator_stroke_color = 0x7f070001;
		public static final int default_title_indicator_footer_color = 0x7f070002;
		public static final int default_title_indicator_selected_color = 0x7f070003;
		public static final int default_title_indicator_text_color = 0x7f070004;
		
		public static final int mzw_gh_white = 0x7f070005;
		public static final int mzw_gh_black = 0x7f070008;
		public static final int mzw_gh_gray = 0x7f070006;
		public static final int mzw_gh_white_btn_stroke = 0x7f070007;
		public static final int mzw_gh_dotted_line = 0x7f070009;
		public static final int mzw_gh_transparent = 0x7f07000b;
		public static final int mzw_gh_list_dotted_line = 0x7f07000a;
		public static final int mzw_gh_space_background = 0x7f07000c;
		public static final int mzw_gh_space_stroke = 0x7f07000d;
		public static final int mzw_gh_space_progressbar_background = 0x7f07000e;
		public static final int mzw_gh_space_progressbar_stroke = 0x7f07000f;
		public static final int mzw_gh_space_progressbar_progress_left = 0x7f070010;
		public static final int mzw_gh_space_progressbar_progress_left_text = 0x7f070011;
		public static final int mzw_gh_space_progressbar_progress_right = 0x7f070012;
		public static final int mzw_gh_space_progressbar_progress_right_text = 0x7f070013;
		public static final int mzw_gh_btn_green = 0x7f070014;
		public static final int mzw_gh_btn_orange = 0x7f070015;
		public static final int mzw_gh_item_title = 0x7f070016;
		public static final int mzw_gh_data_loading_text = 0x7f070017;
		public static final int mzw_gh_data_error_text = 0x7f070018;
		public static final int mzw_gh_item_attr_text = 0x7f070019;
		public static final int mzw_gh_common_scaning_text = 0x7f07001a;
		public static final int mzw_gh_common_scaning_count = 0x7f07001b;
		public static final int mzw_gh_common_tag_text_normal = 0x7f07001c;
		public static final int mzw_gh_list_title_count = 0x7f07001d;
		public static final int mzw_gh_multi_unpressed_btn_solid = 0x7f07001e;
		public static final int mzw_gh_multi_unpressed_btn_stroke = 0x7f07001f;
		public static final int mzw_gh_multi_pressed_btn_solid = 0x7f070020;
		public static final int mzw_gh_multi_pressed_btn_stroke = 0x7f070021;
		
		public static final int mzw_content_color = 0x7f070022;
		public static final int help_texthintcolor = 0x7f070024;
		public static final int mzw_title_color_front = 0x7f070023;
		public static final int transparent = 0x7f070025;
	}
	public static final class dimen {
		public static final int default_circle_indicator_radius = 0x7f090000;
		public static final int default_circle_indicator_stroke_width = 0x7f090001;
		public static final int default_title_indicator_clip_padding = 0x7f090002;
		public static final int default_title_indicator_footer_line_height = 0x7f090003;
		public static final int default_title_indicator_footer_indicator_height = 0x7f090004;
		public static final int default_title_indicator_footer_indicator_underline_padding = 0x7f090005;
		public static final int default_title_indicator_footer_padding = 0x7f090006;
		public static final int default_title_indicator_text_size = 0x7f090007;
		public static final int default_title_indicator_title_padding = 0x7f090008;
		public static final int default_title_indicator_top_padding = 0x7f090009;
		
		public static final int mzw_settings_toggle_height = 0x7f09000b;
		public static final int mzw_settings_toggle_width = 0x7f09000a;
		public static final int mzw_gh_common_dialog_width = 0x7f09000c;
		public static final int mzw_gh_common_dialog_height = 0x7f09000d;
		public static final int mzw_gh_common_space_width = 0x7f09000e;
		public static final int mzw_gh_common_space_height = 0x7f09000f;
		public static final int mzw_gh_common_tag_width = 0x7f090010;
		public static final int mzw_gh_common_tag_height = 0x7f090011;
		public static final int mzw_gh_common_tag_magin_left = 0x7f090012;
		public static final int mzw_gh_common_tag_magin_top = 0x7f090013;
		public static final int mzw_gh_common_scan_pb_text_maxwidth = 0x7f090014;
		public static final int mzw_gh_common_scan_pb_text_margintop = 0x7f090015;
		public static final int mzw_gh_common_tag_btn_size = 0x7f090017;
		public static final int mzw_gh_common_tag_btn_margin_top = 0x7f090018;
		public static final int mzw_gh_common_btn_width = 0x7f090019;
		public static final int mzw_gh_common_btn_height = 0x7f09001a;
		public static final int mzw_gh_common_tag_text_size = 0x7f090016;
		public static final int mzw_gh_common_content_padding = 0x7f09001b;
		public static final int mzw_gh_common_scaning_pb_height = 0x7f09001e;
		public static final int mzw_gh_common_scaning_pb_width = 0x7f09001d;
		public static final int mzw_gh_common_scaning_pb_margin_top = 0x7f09001c;
		public static final int image_thumbnail_size = 0x7f09001f;
		public static final int mzw_gh_error_height = 0x7f090032;
		public static final int mzw_gh_error_width = 0x7f090031;
		public static final int mzw_gh_error_margin_top = 0x7f090034;
		public static final int mzw_gh_loading_margin_top = 0x7f090033;
		public static final int mzw_gh_loading_progress_width = 0x7f09002e;
		public static final int mzw_gh_loading_progress_height = 0x7f09002f;
		public static final int mzw_gh_loading_text_size = 0x7f090030;
		public static final int mzw_gh_space_all_width = 0x7f090029;
		public static final int mzw_gh_icon_width = 0x7f09002b;
		public static final int mzw_gh_icon_height = 0x7f09002c;
		public static final int mzw_gh_title_size = 0x7f09002d;
		public static final int mzw_gh_space_padding = 0x7f090028;
		public static final int mzw_gh_space_background_padding = 0x7f090023;
		public static final int mzw_gh_space_progressbar_width = 0x7f090024;
		public static final int mzw_gh_space_progressbar_text = 0x7f090025;
		public static final int mzw_gh_space_progressbar_margin = 0x7f090026;
		public static final int mzw_gh_space_progressbar_margin_left = 0x7f090027;
		public static final int mzw_gh_space_usage_width = 0x7f09002a;
		public static final int mzw_gh_titlebar_multi_margin_right = 0x7f090022;
		public static final int mzw_gh_titlebar_text_size = 0x7f090020;
		public static final int mzw_gh_titlebar_add_margin_left = 0x7f090021;
		public static final int mzw_gh_add_item_margin = 0x7f09003f;
		public static final int mzw_gh_add_item_text_size = 0x7f090040;
		public static final int mzw_gh_add_item_icon_margin_left = 0x7f090041;
		public static final int mzw_gh_add_item_btn_margin_right = 0x7f090042;
		public static final int mzw_gh_add_item_text_margin_left = 0x7f090043;
		public static final int mzw_gh_add_item_margin_top = 0x7f090044;
		public static final int mzw_gh_detail_title_margin_top = 0x7f090035;
		public static final int mzw_gh_detail_attr_margin_top = 0x7f090036;
		public static final int mzw_gh_detail_attr_margin_right = 0x7f090037;
		public static final int mzw_gh_detail_attr_margin_left = 0x7f090038;
		public static final int mzw_gh_detail_attr_item_margin_top = 0x7f090039;
		public static final int mzw_gh_detail_attr_item_location_height = 0x7f09003a;
		public static final int mzw_gh_detail_attr_item_divider_margin = 0x7f09003b;
		public static final int mzw_gh_detail_attr_item_title_size = 0x7f09003c;
		public static final int mzw_gh_detail_attr_item_detail_size = 0x7f09003d;
		public static final int mzw_gh_detail_attr_item_detail_margin_left = 0x7f09003e;
		public static final int mzw_gh_detail_content_height = 0x7f090045;
		public static final int mzw_title_icon_margin_left = 0x7f090046;
		public static final int mzw_title_text_margin_left = 0x7f090047;
	}
	public static final class drawable {
		public static final int ic_action_search = 0x7f020000;
		public static final int ic_launcher = 0x7f020001;
		public static final int lock = 0x7f020002;
		public static final int memory_alert_btn_cancel = 0x7f020003;
		public static final int memory_alert_btn_h = 0x7f020004;
		public static final int memory_alert_btn_n = 0x7f020005;
		public static final int memory_alert_btn_refresh = 0x7f020006;
		public static final int memory_alert_btn_search = 0x7f020007;
		public static final int memory_alert_btn_set = 0x7f020008;
		public static final int memory_alert_btn_tonext = 0x7f020009;
		public static final int memory_alert_cancel_h = 0x7f02000a;
		public static final int memory_alert_cancel_n = 0x7f02000b;
		public static final int memory_alert_et = 0x7f02000c;
		public static final int memory_alert_refresh_h = 0x7f02000d;
		public static final int memory_alert_refresh_n = 0x7f02000e;
		public static final int memory_alert_search_h = 0x7f02000f;
		public static final int memory_alert_search_n = 0x7f020010;
		public static final int memory_alert_setbtn_h = 0x7f020011;
		public static final int memory_alert_setbtn_n = 0x7f020012;
		public static final int memory_help_frist = 0x7f020013;
		public static final int memory_help_second = 0x7f020014;
		public static final int memory_help_third = 0x7f020015;
		public static final int memory_help_tonext = 0x7f020016;
		public static final int memory_help_tonext_h = 0x7f020017;
		public static final int memory_helper_btn_h = 0x7f020018;
		public static final int memory_helper_btn_n = 0x7f020019;
		public static final int memory_helper_hide = 0x7f02001a;
		public static final int memory_helper_longclick = 0x7f02001b;
		public static final int memory_overlaybtn = 0x7f02001c;
		public static final int mzw_cheater = 0x7f02001d;
		public static final int mzw_general_list_selector = 0x7f02001e;
		public static final int mzw_icon_background = 0x7f02006b;
		public static final int mzw_icon_round_cover = 0x7f02006c;
		public static final int mzw_settings_close = 0x7f02006f;
		public static final int mzw_settings_open = 0x7f020070;
		public static final int testicon1 = 0x7f020073;
		public static final int unlock = 0x7f02008a;
		public static final int transparent = 0x7f02008b;
		
		public static final int umeng_fb_bar_bg = 0x7f020074;
		public static final int umeng_fb_blank_selector = 0x7f020075;
		public static final int umeng_fb_bottom_banner = 0x7f020076;
		public static final int umeng_fb_dev_bubble = 0x7f020077;
		public static final int umeng_fb_gradient_green = 0x7f020078;
		public static final int umeng_fb_gradient_orange = 0x7f020079;
		public static final int umeng_fb_gray_frame = 0x7f02007a;
		public static final int umeng_fb_list_item = 0x7f02007b;
		public static final int umeng_fb_list_item_pressed = 0x7f02007c;
		public static final int umeng_fb_list_item_selector = 0x7f02007d;
		public static final int umeng_fb_point_new = 0x7f02007e;
		public static final int umeng_fb_point_normal = 0x7f02007f;
		public static final int umeng_fb_see_list_normal = 0x7f020080;
		public static final int umeng_fb_see_list_pressed = 0x7f020081;
		public static final int umeng_fb_see_list_selector = 0x7f020082;
		public static final int umeng_fb_statusbar_icon = 0x7f020083;
		public static final int umeng_fb_submit_selector = 0x7f020084;
		public static final int umeng_fb_top_banner = 0x7f020085;
		public static final int umeng_fb_user_bubble = 0x7f020086;
		public static final int umeng_fb_write_normal = 0x7f020087;
		public static final int umeng_fb_write_pressed = 0x7f020088;
		public static final int umeng_fb_write_selector = 0x7f020089;
		
		public static final int mzw_gh_back = 0x7f02002b;
		public static final int mzw_gh_back_pressed = 0x7f02002c;
		public static final int mzw_gh_back_unpressed = 0x7f02002d;
		public static final int mzw_gh_background = 0x7f02002e;
		public static final int mzw_gh_add = 0x7f02001f;
		public static final int mzw_gh_add_background = 0x7f020020;
		public static final int mzw_gh_add_background_pressed = 0x7f020021;
		public static final int mzw_gh_add_background_unpressed = 0x7f020022;
		public static final int mzw_gh_add_btn = 0x7f020023;
		public static final int mzw_gh_add_btn_pressed = 0x7f020024;
		public static final int mzw_gh_add_btn_unpressed = 0x7f020025;
		public static final int mzw_gh_add_open = 0x7f020026;
		public static final int mzw_gh_add_open_pressed = 0x7f020027;
		public static final int mzw_gh_add_open_unpressed = 0x7f020028;
		public static final int mzw_gh_add_pressed = 0x7f020029;
		public static final int mzw_gh_add_unpressed = 0x7f02002a;
		public static final int mzw_gh_btn_green_orange = 0x7f02002f;
		public static final int mzw_gh_btn_multi_operation_pressed = 0x7f020030;
		public static final int mzw_gh_btn_multi_operation_unpressed = 0x7f020031;
		public static final int mzw_gh_btn_orange_green = 0x7f020032;
		public static final int mzw_gh_btn_white_orange = 0x7f020033;
		public static final int mzw_gh_checkbox = 0x7f020034;
		public static final int mzw_gh_checkbox_checked = 0x7f020035;
		public static final int mzw_gh_checkbox_unchecked = 0x7f020036;
		public static final int mzw_gh_close = 0x7f020037;
		public static final int mzw_gh_close_pressed = 0x7f020038;
		public static final int mzw_gh_close_unpressed = 0x7f020039;
		public static final int mzw_gh_collapse = 0x7f02003a;
		public static final int mzw_gh_delete = 0x7f02003b;
		public static final int mzw_gh_delete_pressed = 0x7f02003c;
		public static final int mzw_gh_delete_unpressed = 0x7f02003d;
		public static final int mzw_gh_dialog_background = 0x7f02003e;
		public static final int mzw_gh_dialog_close = 0x7f02003f;
		public static final int mzw_gh_dialog_close_pressed = 0x7f020040;
		public static final int mzw_gh_dialog_close_unpressed = 0x7f020041;
		public static final int mzw_gh_dotted_line = 0x7f020042;
		public static final int mzw_gh_error_icon = 0x7f020043;
		public static final int mzw_gh_expand = 0x7f020044;
		public static final int mzw_gh_gray_btn = 0x7f020045;
		public static final int mzw_gh_green_btn = 0x7f020046;
		public static final int mzw_gh_icon_autorun = 0x7f020047;
		public static final int mzw_gh_icon_category = 0x7f020048;
		public static final int mzw_gh_icon_cheater = 0x7f020049;
		public static final int mzw_gh_icon_datapack = 0x7f02004a;
		public static final int mzw_gh_icon_installer = 0x7f02004b;
		public static final int mzw_gh_install = 0x7f02004c;
		public static final int mzw_gh_install_pressed = 0x7f02004d;
		public static final int mzw_gh_install_unpressed = 0x7f02004e;
		public static final int mzw_gh_list_divider1 = 0x7f02004f;
		public static final int mzw_gh_list_titlebar = 0x7f020050;
		public static final int mzw_gh_loading = 0x7f020051;
		public static final int mzw_gh_loading_progress = 0x7f020052;
		public static final int mzw_gh_multi = 0x7f020053;
		public static final int mzw_gh_multi_btn = 0x7f020054;
		public static final int mzw_gh_multi_checkbox = 0x7f020055;
		public static final int mzw_gh_multi_checkbox_checked = 0x7f020056;
		public static final int mzw_gh_multi_checkbox_unchecked = 0x7f020057;
		public static final int mzw_gh_multi_pressed = 0x7f020058;
		public static final int mzw_gh_multi_unpressed = 0x7f020059;
		public static final int mzw_gh_orange_btn = 0x7f02005a;
		public static final int mzw_gh_scan_background = 0x7f02005b;
		public static final int mzw_gh_scan_loading_frame = 0x7f02005c;
		public static final int mzw_gh_scan_pb_background = 0x7f02005d;
		public static final int mzw_gh_scan_pb_progress = 0x7f02005e;
		public static final int mzw_gh_scan_progressbar = 0x7f02005f;
		public static final int mzw_gh_space_background = 0x7f020060;
		public static final int mzw_gh_space_progressbar_left = 0x7f020061;
		public static final int mzw_gh_space_progressbar_right = 0x7f020062;
		public static final int mzw_gh_stroke_orange_btn = 0x7f020063;
		public static final int mzw_gh_tag_bottom = 0x7f020064;
		public static final int mzw_gh_tag_center = 0x7f020065;
		public static final int mzw_gh_tag_top = 0x7f020066;
		public static final int mzw_gh_tear = 0x7f020067;
		public static final int mzw_gh_titlebar = 0x7f020068;
		public static final int mzw_gh_top_expand = 0x7f020069;
		public static final int mzw_gh_white_btn = 0x7f02006a;
		public static final int mzw_memory_alert_bg = 0x7f02006d;
		public static final int mzw_memory_searching = 0x7f02006e;
		public static final int mzw_title_arrow = 0x7f020071;
		public static final int mzw_title_background = 0x7f020072;
	}
	/**
	 * 控件id
	 */
	public static final class id {
		public static final int bottom = 0x7f050001;
		public static final int left = 0x7f050002;
		public static final int right = 0x7f050003;
		public static final int top = 0x7f050000;
		public static final int horizontal = 0x7f050004;
		public static final int vertical = 0x7f050005;
		public static final int none = 0x7f050006;
		public static final int triangle = 0x7f050007;
		public static final int underline = 0x7f050008;
		
		public static final int mzw_add_autostart_layout = 0x7f050009;
		public static final int mzw_add_datapack_layout = 0x7f05000a;
		public static final int mzw_add_cheater_layout = 0x7f05000b;
		public static final int mzw_add_category_layout = 0x7f05000c;
		public static final int mzw_add_installer_layout = 0x7f05000d;
		public static final int mzw_settings_item_toggle = 0x7f05000e;
		public static final int mzw_settings_item_title = 0x7f05000f;
		public static final int mzw_settings_item_message = 0x7f050010;
		public static final int mzw_gh_loading_img = 0x7f050011;
		public static final int mzw_gh_common_tag_top = 0x7f05001e;
		public static final int mzw_gh_common_tag_bottom = 0x7f05001f;
		public static final int mzw_gh_common_space = 0x7f050017;
		public static final int mzw_gh_tear = 0x7f050018;
		public static final int mzw_gh_common_tag = 0x7f050019;
		public static final int mzw_gh_common_tag_content = 0x7f05001a;
		public static final int mzw_gh_common_tag_start_btn = 0x7f05001b;
		public static final int mzw_gh_common_tag_scaning_text = 0x7f050016;
		public static final int mzw_gh_common_tag_restart_btn = 0x7f05001c;
		public static final int mzw_gh_common_tag_stop_btn = 0x7f05001d;
		public static final int mzw_gh_common_collapse = 0x7f050012;
		public static final int mzw_gh_common_scaned_first_text = 0x7f050013;
		public static final int mzw_gh_common_scaned_second_text = 0x7f050014;
		public static final int mzw_gh_common_tag_unscan_text = 0x7f050015;
		public static final int mzw_gh_common_tag_start = 0x7f050020;
		public static final int mzw_gh_common_tag_scaning = 0x7f050021;
		public static final int mzw_gh_common_tag_restart = 0x7f050022;
		public static final int mzw_gh_common_expand = 0x7f050023;
		public static final int mzw_gh_common_scan_result_count = 0x7f050024;
		public static final int mzw_gh_common_scan_result_size = 0x7f050025;
		public static final int mzw_gh_common_scaning_count = 0x7f050026;
		public static final int mzw_gh_common_scaning_pb = 0x7f050027;
		public static final int mzw_gh_common_tag_scan_pb_text = 0x7f050028;
		public static final int mzw_gh_dialog_close = 0x7f050058;
		public static final int mzw_add_datapack_btn = 0x7f050048;
		public static final int mzw_add_autostart_btn = 0x7f050043;
		public static final int mzw_add_autostart_icon = 0x7f050044;
		public static final int mzw_add_category_btn = 0x7f050046;
		public static final int mzw_add_category_icon = 0x7f050045;
		public static final int mzw_add_datapack_icon = 0x7f050047;
		public static final int mzw_add_cheater_btn = 0x7f05004a;
		public static final int mzw_add_cheater_icon = 0x7f050049;
		public static final int mzw_add_installer_btn = 0x7f05004c;
		public static final int mzw_add_installer_icon = 0x7f05004b;
		public static final int mzw_gh_titlebar_text = 0x7f05004d;
		public static final int mzw_gh_titlebar_add = 0x7f05004e;
		public static final int mzw_gh_titlebar_multi = 0x7f05004f;
		public static final int mzw_gh_space_left_type = 0x7f050052;
		public static final int mzw_gh_space_left_usage = 0x7f050051;
		public static final int mzw_gh_space_left_all = 0x7f050050;
		public static final int mzw_gh_space_right_type = 0x7f050055;
		public static final int mzw_gh_space_right_usage = 0x7f050054;
		public static final int mzw_gh_space_right_all = 0x7f050053;
		public static final int mzw_gh_space_left_progressbar = 0x7f050056;
		public static final int mzw_gh_space_right_progressbar = 0x7f050057;
		public static final int mzw_gh_list_divider = 0x7f05003d;
		public static final int mzw_data_loading_text = 0x7f05003c;
		public static final int mzw_data_empty = 0x7f05002c;
		public static final int mzw_data_content = 0x7f05002a;
		public static final int mzw_data_error = 0x7f050029;
		public static final int mzw_data_loading = 0x7f05002b;
		public static final int mzw_data_item_error = 0x7f05002d;
		public static final int mzw_data_item_loading = 0x7f05002e;
		public static final int mzw_loading_progress = 0x7f05002f;
		public static final int mzw_error_retrybtn = 0x7f050030;
		public static final int mzw_item_error_retrybtn = 0x7f050031;
		public static final int mzw_item_icon = 0x7f050032;
		public static final int mzw_item_operation = 0x7f050033;
		public static final int mzw_item_title = 0x7f050034;
		public static final int mzw_item_version = 0x7f050035;
		public static final int mzw_item_size = 0x7f050036;
		public static final int mzw_image_width = 0x7f050037;
		public static final int mzw_image_height = 0x7f050038;
		public static final int mzw_item_location = 0x7f050041;
		public static final int mzw_item_checkbox = 0x7f050042;
		public static final int mzw_item_size_detail = 0x7f05003f;
		public static final int mzw_item_tag = 0x7f050040;
		public static final int mzw_item_percent = 0x7f05003e;
		public static final int mzw_image_adjust_tag = 0x7f050039;
		public static final int mzw_imageview_rotate = 0x7f05003a;
		public static final int mzw_image_tag_background = 0x7f05003b;
		
		public static final int memory_title = 0x7f05006e;
		public static final int alert_cancel = 0x7f050059;
		public static final int memory_title_app_iv = 0x7f05005a;
		public static final int memory_title_app_tv = 0x7f05005b;
		public static final int memory_title_app_refresh = 0x7f05005c;
		public static final int alert_init_tv = 0x7f05005d;
		public static final int alert_return_ll = 0x7f05005e;
		public static final int alert_return_tv = 0x7f05005f;
		public static final int alert_return_et = 0x7f050060;
		public static final int alert_return_lock = 0x7f050061;
		public static final int alert_return_btn = 0x7f050062;
		public static final int alert_set_btn = 0x7f050063;
		public static final int alert_changeover = 0x7f050064;
		public static final int alert_progress_ll = 0x7f050065;
		public static final int alert_bar_tv = 0x7f050066;
		public static final int alert_set_ll = 0x7f050067;
		public static final int alert_set_tv = 0x7f050069;
		public static final int alert_set_et = 0x7f050068;
		public static final int alert_ll_below = 0x7f05006a;
		public static final int alert_et = 0x7f05006b;
		public static final int alert_btn = 0x7f05006c;
		public static final int alert_app_list = 0x7f05006d;
		
		public static final int memory_help_tv = 0x7f05006f;
		public static final int memory_help_btn = 0x7f050070;
		public static final int memory_help_next_iv = 0x7f050071;
		
		public static final int memory_helper_second_title = 0x7f050072;
		
		public static final int umeng_common_app = 0x7f050073;
		public static final int umeng_common_appIcon = 0x7f050074;
		public static final int umeng_common_progress_text = 0x7f050075;
		public static final int umeng_common_notification = 0x7f050076;
		public static final int umeng_common_title = 0x7f050077;
		public static final int umeng_common_description = 0x7f050078;
		public static final int umeng_common_progress_bar = 0x7f050079;
		
		public static final int umeng_fb_atomLinearLayout = 0x7f05007a;
		public static final int umeng_fb_atom_left_margin = 0x7f05007b;
		public static final int umeng_fb_bubble = 0x7f05007c;
		public static final int umeng_fb_atomtxt = 0x7f05007d;
		public static final int umeng_fb_stateOrTime = 0x7f05007e;
		public static final int umeng_fb_atom_right_margin = 0x7f05007f;
		public static final int umeng_fb_conversation_title = 0x7f050080;
		public static final int umeng_fb_bottom_sub = 0x7f050081;
		public static final int umeng_fb_editTxtFb = 0x7f050082;
		public static final int umeng_fb_btnSendFb = 0x7f050083;
		public static final int umeng_fb_imgBtn_submitFb = 0x7f050084;
		public static final int umeng_fb_new_reply_notifier = 0x7f050085;
		public static final int umeng_fb_feedbackpreview = 0x7f050086;
		public static final int umeng_fb_dev_reply = 0x7f050087;
		public static final int umeng_fb_state_or_date = 0x7f050088;
		public static final int umeng_fb_new_reply_alert_title = 0x7f050089;
		public static final int umeng_fb_new_dev_reply_box = 0x7f05008a;
		public static final int umeng_fb_exitBtn = 0x7f05008b;
		public static final int umeng_fb_rootId = 0x7f05008d;
		public static final int umeng_fb_see_detail_btn = 0x7f05008c;
		public static final int umeng_fb_goback_btn = 0x7f05008e;
		public static final int umeng_fb_see_list_btn = 0x7f05008f;
		public static final int umeng_fb_content = 0x7f050090;
		public static final int umeng_fb_age_spinner = 0x7f050091;
		public static final int umeng_fb_gender_spinner = 0x7f050092;
		public static final int umeng_fb_submit = 0x7f050093;
	}
	public static final class integer {
		public static final int default_circle_indicator_orientation = 0x7f080000;
		public static final int default_title_indicator_footer_indicator_style = 0x7f080001;
	}
	public static final class layout {
		
		// UMeng
		public static final int umeng_common_download_notification = 0x7f03000d;
		public static final int umeng_fb_atom = 0x7f03000e;
		public static final int umeng_fb_conversation = 0x7f03000f;
		public static final int umeng_fb_conversation_item = 0x7f030010;
		public static final int umeng_fb_conversations = 0x7f030011;
		public static final int umeng_fb_conversations_item = 0x7f030012;
		public static final int umeng_fb_list_item = 0x7f030013;
		public static final int umeng_fb_new_reply_alert_dialog = 0x7f030014;
		public static final int umeng_fb_send_feedback = 0x7f030015;
		
		public static final int memory_alert_dialog = 0x7f030000;
		public static final int memory_helper_second = 0x7f030002;
		public static final int memory_helper_main = 0x7f030001;
		
		public static final int mzw_gh_add = 0x7f030004;
		public static final int mzw_gh_common_titlebar = 0x7f03000a;
		public static final int mzw_gh_common_space = 0x7f030005;
		public static final int mzw_gh_common_tag = 0x7f030006;
		public static final int mzw_gh_common_tag_start = 0x7f030009;
		public static final int mzw_gh_common_tag_restart = 0x7f030007;
		public static final int mzw_gh_list_divider = 0x7f03000b;
		public static final int mzw_loading = 0x7f03000c;
		public static final int mzw_error = 0x7f030003;
		public static final int mzw_gh_common_tag_scaning = 0x7f030008;
	}
	public static final class string {
		public static final int app_name = 0x7f0a0003;
		public static final int mzw_gh_space_progress_text_left = 0x7f0a0004;
		public static final int mzw_gh_space_progress_text_right = 0x7f0a0005;
		public static final int mzw_query_update = 0x7f0a0000;
		public static final int mzw_no_update = 0x7f0a0001;
		public static final int mzw_query_update_error = 0x7f0a0002;
		
		public static final int mzw_common_retry_text = 0x7f0a0008;
		
		public static final int mzw_error_msg = 0x7f0a0007;
		public static final int mzw_loading_msg = 0x7f0a0006;
		
		public static final int mzw_item_size = 0x7f0a0009;
		public static final int mzw_item_location = 0x7f0a000a;
		public static final int mzw_item_version = 0x7f0a000b;
		
		public static final int mzw_add_autostart = 0x7f0a000c;
		public static final int mzw_add_datapack = 0x7f0a000d;
		public static final int mzw_add_cheater = 0x7f0a000e;
		public static final int mzw_add_category = 0x7f0a000f;
		public static final int mzw_add_installer = 0x7f0a0010;
		public static final int mzw_add_title = 0x7f0a0011;

		public static final int mzw_gh_menu_feedback = 0x7f0a0012;
		public static final int mzw_gh_menu_checkforupdates = 0x7f0a0013;
		
		public static final int mzw_gh_add_download_title = 0x7f0a0014;
		public static final int mzw_gh_add_download_message = 0x7f0a0015;
		public static final int mzw_gh_add_download_cancel = 0x7f0a0016;
		
		public static final int UMEmptyFbNotAllowed = 0x7f0a0017;
		public static final int UMContentTooLong = 0x7f0a0018;
		public static final int UMFbList_ListItem_State_ReSend = 0x7f0a0019;
		public static final int UMFbList_ListItem_State_Sending = 0x7f0a001a;
		public static final int UMFbList_ListItem_State_Fail = 0x7f0a001b;
		public static final int UMFb_Atom_State_Fail = 0x7f0a001c;
		public static final int UMFb_Atom_State_Resend = 0x7f0a001e;
		public static final int UMFb_Atom_State_Sending = 0x7f0a001d;
		public static final int UMFbList_ListItem_State_Resending = 0x7f0a001f;
		public static final int UMFeedbackUmengTitle = 0x7f0a0020;
		public static final int UMFeedbackListTitle = 0x7f0a0021;
		public static final int UMFeedbackConversationTitle = 0x7f0a0022;
		public static final int UMFeedbackTitle = 0x7f0a0023;
		public static final int UMFeedbackContent = 0x7f0a0024;
		public static final int UMFeedbackSummit = 0x7f0a0025;
		public static final int UMFeedbackGoBack = 0x7f0a0026;
		public static final int UMFeedbackGotIt = 0x7f0a0027;
		public static final int UMFeedbackSeeDetail = 0x7f0a0028;
		public static final int UMViewThread = 0x7f0a0029;
		public static final int UMNewReplyAlertTitle = 0x7f0a002a;
		public static final int UMDeleteThread = 0x7f0a002b;
		public static final int UMViewFeedback = 0x7f0a002c;
		public static final int UMDeleteFeedback = 0x7f0a002d;
		public static final int UMResendFeedback = 0x7f0a002e;
		public static final int UMNewReplyFlick = 0x7f0a0030;
		public static final int UMDeleteMsg = 0x7f0a002f;
		public static final int UMNewReplyTitle = 0x7f0a0031;
		public static final int UMNewReplyHint = 0x7f0a0032;
		public static final int UMBreak_Network = 0x7f0a0033;
		public static final int UMUpdateTitle = 0x7f0a0034;
		public static final int UMGprsCondition = 0x7f0a0036;
		public static final int UMNewVersion = 0x7f0a0035;
		public static final int UMUpdateNow = 0x7f0a0037;
		public static final int UMNotNow = 0x7f0a0039;
		public static final int UMToast_IsUpdating = 0x7f0a003a;
		public static final int UMDialog_InstallAPK = 0x7f0a003b;
		public static final int UMAppUpdate = 0x7f0a0038;
		public static final int memory_helper_textview = 0x7f0a003d;
		public static final int memory_helper_textview_open = 0x7f0a003e;
		public static final int memory_helper_tv1 = 0x7f0a003f;
		public static final int memory_helper_tv2 = 0x7f0a0040;
		public static final int memory_alert_tv__pro_search = 0x7f0a0041;
		
		public static final int memory_alert_content_frist = 0x7f0a0042;
		public static final int mzw_helper_need_root = 0x7f0a0044;
		public static final int mzw_helper_second_title = 0x7f0a0043;
		public static final int mzw_helper_main_memorychanger = 0x7f0a003c;
		
		public static final int memory_helper_frist = 0x7f0a0045;
		public static final int memory_helper_second = 0x7f0a0046;
		public static final int memory_helper_third = 0x7f0a0047;
		public static final int memory_helper_fourth = 0x7f0a0048;
		
		public static final int memory_alert_searchnum = 0x7f0a0049;
		public static final int memory_alert_confirm = 0x7f0a004a;
		public static final int memory_alert_set_int = 0x7f0a004b;
		public static final int memory_alert_change = 0x7f0a004c;
		public static final int memory_alert_changesuccess = 0x7f0a004d;
		public static final int mzw_helper_next = 0x7f0a004e;
		public static final int mzw_game_none= 0x7f0a0051;
		public static final int notification_contant= 0x7f0a0052;
		public static final int mzw_menu_feedback= 0x7f0a004f;
		public static final int mzw_menu_update= 0x7f0a0050;
		
		public static final int memory_alert_editor_your_num= 0x7f0a0053;
		public static final int memory_helper_course = 0x7f0a0054;

		public static final int memory_alert_return_num = 0x7f0a0055;
		public static final int memory_alert_return_num_goon = 0x7f0a0056;
		public static final int memory_alert_return_num_zero = 0x7f0a0057;
		public static final int memory_alert_set_num = 0x7f0a0058;
	}
	/**
	 * 自定义样式
	 */
	public static final class style {
		public static final int Widget_CirclePageIndicator = 0x7f0b0001;
		public static final int Widget_TitlePageIndicator = 0x7f0b0002;
		
		public static final int AppTheme = 0x7f0b0000;
		/** Dialog样式
		 */
		public static final int dialog = 0x7f0b0004;
		
		public static final int FullHeightDialog = 0x7f0b0003;
	}
	
	public static final class styleable {
		public static final int[] CirclePageIndicator = {
			com.jaldara.gamehelper.R.attr.centered, com.jaldara.gamehelper.R.attr.fillColor, 
			com.jaldara.gamehelper.R.attr.orientation, com.jaldara.gamehelper.R.attr.radius, 
			com.jaldara.gamehelper.R.attr.snap, com.jaldara.gamehelper.R.attr.strokeColor, 
			com.jaldara.gamehelper.R.attr.strokeWidth
		};
		
		public static final int CirclePageIndicator_centered = 0;
		public static final int CirclePageIndicator_fillColor = 1;
		public static final int CirclePageIndicator_orientation = 2;
		public static final int CirclePageIndicator_radius = 3;
		public static final int CirclePageIndicator_snap = 4;
		public static final int CirclePageIndicator_strokeColor = 5;
		public static final int CirclePageIndicator_strokeWidth = 6;
		
		public static final int[] Panel = {
			com.jaldara.gamehelper.R.attr.animationDuration, com.jaldara.gamehelper.R.attr.position, 
			com.jaldara.gamehelper.R.attr.handle, com.jaldara.gamehelper.R.attr.content, 
			com.jaldara.gamehelper.R.attr.linearFlying, com.jaldara.gamehelper.R.attr.weight, 
			com.jaldara.gamehelper.R.attr.openedHandle, com.jaldara.gamehelper.R.attr.closedHandle
		};		
		
		public static final int Panel_animationDuration = 0;
		public static final int Panel_position = 1;
		public static final int Panel_handle = 2;
		public static final int Panel_content = 3;
		public static final int Panel_linearFlying = 4;
		public static final int Panel_weight = 5;
		public static final int Panel_openedHandle = 6;
		public static final int Panel_closedHandle = 7;
		
		public static final int[] SmoothButton = {
			com.jaldara.gamehelper.R.attr.transitionDrawable, com.jaldara.gamehelper.R.attr.transitionDrawableLength,
			com.jaldara.gamehelper.R.attr.transitionTextColorUp, com.jaldara.gamehelper.R.attr.transitionTextColorDown
		};
		
		public static final int SmoothButton_transitionDrawable = 0;
		public static final int SmoothButton_transitionDrawableLength = 1;
		public static final int SmoothButton_transitionTextColorUp = 2;
		public static final int SmoothButton_transitionTextColorDown = 3;
		
		public static final int[] Switcher = {
			com.jaldara.gamehelper.R.attr.animationDuration, com.jaldara.gamehelper.R.attr.idleTimeout,
			com.jaldara.gamehelper.R.attr.decreaseButton, com.jaldara.gamehelper.R.attr.increaseButton
		};
		
		public static final int Switcher_animationDuration = 0;
		public static final int Switcher_idleTimeout = 1;
		public static final int Switcher_decreaseButton = 2;
		public static final int Switcher_increaseButton = 3;
		
		public static final int[] TitlePageIndicator =  {
			com.jaldara.gamehelper.R.attr.clipPadding, com.jaldara.gamehelper.R.attr.footerColor, 
			com.jaldara.gamehelper.R.attr.footerLineHeight, com.jaldara.gamehelper.R.attr.footerIndicatorStyle, 
			com.jaldara.gamehelper.R.attr.footerIndicatorHeight, com.jaldara.gamehelper.R.attr.footerIndicatorUnderlinePadding, 
			com.jaldara.gamehelper.R.attr.footerPadding, com.jaldara.gamehelper.R.attr.selectedColor, 
			com.jaldara.gamehelper.R.attr.selectedBold, com.jaldara.gamehelper.R.attr.textColor, 
			com.jaldara.gamehelper.R.attr.textSize, com.jaldara.gamehelper.R.attr.titlePadding, 
			com.jaldara.gamehelper.R.attr.topPadding
		};
		
		public static final int TitlePageIndicator_clipPadding = 0;
		public static final int TitlePageIndicator_footerColor = 1;
		public static final int TitlePageIndicator_footerLineHeight = 2;
		public static final int TitlePageIndicator_footerIndicatorStyle = 3;
		public static final int TitlePageIndicator_footerIndicatorHeight = 4;
		public static final int TitlePageIndicator_footerIndicatorUnderlinePadding = 5;
		public static final int TitlePageIndicator_footerPadding = 6;
		public static final int TitlePageIndicator_selectedColor = 7;
		public static final int TitlePageIndicator_selectedBold = 8;
		public static final int TitlePageIndicator_textColor = 9;
		public static final int TitlePageIndicator_textSize = 10;
		public static final int TitlePageIndicator_titlePadding = 11;
		public static final int TitlePageIndicator_topPadding = 12;
		
		public static final int[] ViewPagerIndicator = {
			com.jaldara.gamehelper.R.attr.circlePageIndicatorStyle,
			com.jaldara.gamehelper.R.attr.titlePageIndicatorStyle
		};
		
		public static final int ViewPagerIndicator_circlePageIndicatorStyle = 0;
	    public static final int ViewPagerIndicator_titlePageIndicatorStyle= 1;
	}
	
}
