package com.welnotro.xingjiankang;

public final class R {

	public static final class anim {
		public static final int abc_fade_in = 2131034112;
		public static final int abc_fade_out = 2131034113;
		public static final int abc_grow_fade_in_from_bottom = 2131034114;
		public static final int abc_popup_enter = 2131034115;
		public static final int abc_popup_exit = 2131034116;
		public static final int abc_shrink_fade_out_from_bottom = 2131034117;
		public static final int abc_slide_in_bottom = 2131034118;
		public static final int abc_slide_in_top = 2131034119;
		public static final int abc_slide_out_bottom = 2131034120;
		public static final int abc_slide_out_top = 2131034121;
		public static final int fab_in = 2131034122;
		public static final int fab_out = 2131034123;
		public static final int grow_from_right_to_left = 2131034124;
		public static final int interpolator_cycle = 2131034125;
		public static final int loading = 2131034126;
		public static final int pop_in3 = 2131034127;
		public static final int pop_out3 = 2131034128;
		public static final int shake_x = 2131034129;
		public static final int shrink_from_left_to_right = 2131034130;
		public static final int slide_in_from_bottom = 2131034131;
		public static final int slide_in_from_top = 2131034132;
		public static final int slide_out_to_bottom = 2131034133;
		public static final int slide_out_to_top = 2131034134;
		public static final int snackbar_in = 2131034135;
		public static final int snackbar_out = 2131034136;
		public static final int translate_alpha_in = 2131034137;
		public static final int translate_alpha_out = 2131034138;
		public static final int translate_horizontal_finish_in = 2131034139;
		public static final int translate_horizontal_finish_out = 2131034140;
		public static final int translate_horizontal_start_in = 2131034141;
		public static final int translate_horizontal_start_out = 2131034142;
		public static final int umeng_fb_audio_play_anim = 2131034143;
		public static final int umeng_socialize_fade_in = 2131034144;
		public static final int umeng_socialize_fade_out = 2131034145;
		public static final int umeng_socialize_shareboard_animation_in = 2131034146;
		public static final int umeng_socialize_shareboard_animation_out = 2131034147;
		public static final int umeng_socialize_slide_in_from_bottom = 2131034148;
		public static final int umeng_socialize_slide_out_from_bottom = 2131034149;
		public static final int xjk_check_list_loading = 2131034150;
		public static final int xjk_dialog_enter = 2131034151;
		public static final int xjk_dialog_exit = 2131034152;
		public static final int xjk_fade_in = 2131034153;
		public static final int xjk_fade_out = 2131034154;
		public static final int xjk_no_anim = 2131034155;
		public static final int xjk_photo_checked = 2131034156;
		public static final int xjk_photo_checked_big = 2131034157;
		public static final int xjk_push_bottom_alpha_in = 2131034158;
		public static final int xjk_push_bottom_in = 2131034159;
		public static final int xjk_push_bottom_out = 2131034160;
		public static final int xjk_push_left_in = 2131034161;
		public static final int xjk_push_left_long_in = 2131034162;
		public static final int xjk_push_left_out = 2131034163;
		public static final int xjk_push_right_in = 2131034164;
		public static final int xjk_push_right_out = 2131034165;
		public static final int xjk_push_top_in = 2131034166;
		public static final int xjk_push_top_out = 2131034167;
		public static final int xjk_slide_left_in = 2131034168;
		public static final int xjk_slide_left_out = 2131034169;
		public static final int xjk_slide_right_in = 2131034170;
		public static final int xjk_slide_right_out = 2131034171;
	}

	public static final class array {
		public static final int chinese_list = 2131492866;
		public static final int commed_list = 2131492867;
		public static final int english_key = 2131492868;
		public static final int english_value = 2131492869;
		public static final int jazzy_effects = 2131492870;
		public static final int pugnotification_reply_choices = 2131492871;
		public static final int scient_list = 2131492872;
		public static final int time_array = 2131492873;
		public static final int umeng_fb_contact_key_array = 2131492864;
		public static final int umeng_fb_contact_type_array = 2131492865;
	}

	public static final class bool {
		public static final int abc_action_bar_embed_tabs = 2131361794;
		public static final int abc_action_bar_embed_tabs_pre_jb = 2131361792;
		public static final int abc_action_bar_expanded_action_views_exclusive = 2131361795;
		public static final int abc_config_actionMenuItemAllCaps = 2131361796;
		public static final int abc_config_allowActionMenuItemTextWithIcon = 2131361793;
		public static final int abc_config_closeDialogWhenTouchOutside = 2131361797;
		public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 2131361798;
		public static final int default_circle_indicator_centered = 2131361799;
		public static final int default_circle_indicator_snap = 2131361800;
		public static final int default_line_indicator_centered = 2131361801;
		public static final int default_title_indicator_selected_bold = 2131361802;
		public static final int default_underline_indicator_fades = 2131361803;
	}
}
