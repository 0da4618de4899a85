/*
 * Maps each drawable resource name of the app to the integer id Android uses to load it, as one
 * public static final int per drawable and nothing else. Every value shares the upper half 0x7f02,
 * and the lower half is an index that rises by one per entry in name order, starting at 0x0000.
 * The one exception is notification_template_icon_bg, which sits among the names by spelling but
 * holds the top index 0x025e. There are no methods and no instance state, so callers simply read a
 * field, for example to hand it to a resource lookup such as getDrawable.
 */
package com.welnotro.xingjiankang;

/**
 * Declared final so no subclass can add or shadow ids. With no constructor written, Java supplies
 * a default one, but no instance is needed because every field is static. Each field is a
 * compile-time constant, so Java copies its value into any class that uses it. A class compiled
 * against an older copy of this file keeps the old numbers until it is recompiled, which can pair
 * a name with the wrong drawable.
 */
public final class R$drawable {
    /**
     * First entry, index 0. In Android's id layout, 0x7f is the application package byte, 0x02 is
     * the type byte shared by this whole class, and the last two bytes are the entry index. So
     * 0x7f020000 splits into package 0x7f, type 0x02 and entry 0x0000, and the next line's
     * 0x7f020001 is entry 1.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f020000;
    public static final int abc_btn_borderless_material = 0x7f020001;
    public static final int abc_btn_check_material = 0x7f020002;
    /**
     * The trailing _000 and _015 are just part of the names. They have no arithmetic link to the
     * ids: the two entries take the adjacent indices 0x0003 and 0x0004 only because they sort next
     * to each other.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f020003;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f020004;
    public static final int abc_btn_default_mtrl_shape = 0x7f020005;
    public static final int abc_btn_radio_material = 0x7f020006;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f020007;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f020008;
    /**
     * Worked example of the index step: star_off is 0x7f020009 and star_on is 0x7f02000a, because
     * "off" sorts before "on" and the index rises by one. Decimal 10 shows up as hex a here, which
     * matters if ids are compared or logged in one base and read in the other.
     */
    public static final int abc_btn_rating_star_off_mtrl_alpha = 0x7f020009;
    public static final int abc_btn_rating_star_on_mtrl_alpha = 0x7f02000a;
    /**
     * Like the _000/_015 pair above, the digits _00001 and _00012 are part of the names. The ids
     * are simply the next two indices, 0x000b and 0x000c.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f02000b;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f02000c;
    public static final int abc_cab_background_internal_bg = 0x7f02000d;
    public static final int abc_cab_background_top_material = 0x7f02000e;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f02000f;
    public static final int abc_dialog_material_background_dark = 0x7f020010;
    public static final int abc_dialog_material_background_light = 0x7f020011;
    public static final int abc_edit_text_material = 0x7f020012;
    /**
     * The abc_ic_ entries hold the contiguous indices 0x0013 through 0x001e, twelve values in name
     * order. Inserting a name inside this run would put the new id in the middle of it.
     */
    public static final int abc_ic_ab_back_mtrl_am_alpha = 0x7f020013;
    public static final int abc_ic_clear_mtrl_alpha = 0x7f020014;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f020015;
    public static final int abc_ic_go_search_api_mtrl_alpha = 0x7f020016;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f020017;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f020018;
    public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 0x7f020019;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f02001a;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f02001b;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f02001c;
    public static final int abc_ic_search_api_mtrl_alpha = 0x7f02001d;
    public static final int abc_ic_voice_search_api_mtrl_alpha = 0x7f02001e;
    /**
     * Each dark/light pair here sits side by side, with dark one below light (0x001f then 0x0020),
     * because "dark" sorts before "light". That offset comes only from spelling and is not a
     * guaranteed rule to compute one id from the other.
     */
    public static final int abc_item_background_holo_dark = 0x7f02001f;
    public static final int abc_item_background_holo_light = 0x7f020020;
    public static final int abc_list_divider_mtrl_alpha = 0x7f020021;
    public static final int abc_list_focused_holo = 0x7f020022;
    public static final int abc_list_longpressed_holo = 0x7f020023;
    public static final int abc_list_pressed_holo_dark = 0x7f020024;
    public static final int abc_list_pressed_holo_light = 0x7f020025;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f020026;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f020027;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f020028;
    public static final int abc_list_selector_disabled_holo_light = 0x7f020029;
    public static final int abc_list_selector_holo_dark = 0x7f02002a;
    public static final int abc_list_selector_holo_light = 0x7f02002b;
    /**
     * The abc_ prefix covers indices 0x0000 through 0x003a, which is 59 entries. The next prefix
     * picks up at 0x003b with no gap.
     */
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f02002c;
    public static final int abc_popup_background_mtrl_mult = 0x7f02002d;
    public static final int abc_ratingbar_full_material = 0x7f02002e;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f02002f;
    public static final int abc_spinner_textfield_background_material = 0x7f020030;
    public static final int abc_switch_thumb_material = 0x7f020031;
    public static final int abc_switch_track_mtrl_alpha = 0x7f020032;
    public static final int abc_tab_indicator_material = 0x7f020033;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f020034;
    public static final int abc_text_cursor_mtrl_alpha = 0x7f020035;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f020036;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f020037;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f020038;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f020039;
    public static final int abc_textfield_search_material = 0x7f02003a;
    /**
     * First name outside the abc_ prefix. Its index 0x003b carries straight on from the last abc_
     * entry, which shows the index is one running count for the whole class and does not restart
     * for each prefix.
     */
    public static final int application_bg_welcome = 0x7f02003b;
    public static final int auth_follow_cb_chd = 0x7f02003c;
    public static final int auth_follow_cb_unc = 0x7f02003d;
    public static final int auth_title_back = 0x7f02003e;
    public static final int bg_btn_back_wihte = 0x7f02003f;
    public static final int bg_enter_app = 0x7f020040;
    public static final int bg_loding_circle = 0x7f020041;
    public static final int bg_me_top = 0x7f020042;
    public static final int bg_title_3 = 0x7f020043;
    public static final int blue_point = 0x7f020044;
    /**
     * Four bottom_menu_ selector entries at 0x0045 through 0x0048. They are separate ids from the
     * xjk_icon_*_n and xjk_icon_*_p entries further down, even where the name stems match.
     */
    public static final int bottom_menu_diagnosis_selector = 0x7f020045;
    public static final int bottom_menu_home_selector = 0x7f020046;
    public static final int bottom_menu_information_selector = 0x7f020047;
    public static final int bottom_menu_me_selector = 0x7f020048;
    public static final int btn_back_nor = 0x7f020049;
    /**
     * The btn_style_one_ run at 0x004a through 0x004f mixes colour suffixes (black, blue) with
     * state words. Because placement is purely by spelling, the single _blue entry lands between
     * two _black ones.
     */
    public static final int btn_style_one_black = 0x7f02004a;
    public static final int btn_style_one_disabled_black = 0x7f02004b;
    public static final int btn_style_one_disabled_blue = 0x7f02004c;
    public static final int btn_style_one_focused_black = 0x7f02004d;
    public static final int btn_style_one_normal_black = 0x7f02004e;
    public static final int btn_style_one_pressed_black = 0x7f02004f;
    public static final int btn_style_two_focused = 0x7f020050;
    public static final int btn_style_two_normal = 0x7f020051;
    public static final int btn_style_two_pressed = 0x7f020052;
    public static final int cb_selector_small = 0x7f020053;
    public static final int color_switch_dark = 0x7f020054;
    public static final int color_thumb_light = 0x7f020055;
    public static final int common_btn_green = 0x7f020056;
    public static final int common_btn_red = 0x7f020057;
    /**
     * Text order places _10 and _11 right after _1, so the frame numbers do not match id order.
     * common_loading_1 is 0x7f020059, _10 is 0x7f02005a and _2 is 0x7f02005c. Code that steps
     * through frames by adding to an id would reach _10 after _1, so each frame's constant needs
     * to be listed by name.
     */
    public static final int common_loading_0 = 0x7f020058;
    public static final int common_loading_1 = 0x7f020059;
    public static final int common_loading_10 = 0x7f02005a;
    public static final int common_loading_11 = 0x7f02005b;
    public static final int common_loading_2 = 0x7f02005c;
    public static final int common_loading_3 = 0x7f02005d;
    public static final int common_loading_4 = 0x7f02005e;
    public static final int common_loading_5 = 0x7f02005f;
    public static final int common_loading_6 = 0x7f020060;
    public static final int common_loading_7 = 0x7f020061;
    public static final int common_loading_8 = 0x7f020062;
    public static final int common_loading_9 = 0x7f020063;
    /**
     * The two default_ptr_ entries take 0x0064 and 0x0065. The names alone do not tie them to any
     * behaviour here.
     */
    public static final int default_ptr_flip = 0x7f020064;
    public static final int default_ptr_rotate = 0x7f020065;
    public static final int doctor_icon = 0x7f020066;
    public static final int drawable_menu_bbs_selector = 0x7f020067;
    public static final int drawable_menu_cart_selector = 0x7f020068;
    public static final int drawable_menu_category_selector = 0x7f020069;
    public static final int drawable_menu_center_selector = 0x7f02006a;
    public static final int drawable_menu_me_selector = 0x7f02006b;
    public static final int edittext_back = 0x7f02006c;
    public static final int et_input_register_bg = 0x7f02006d;
    public static final int fab_background = 0x7f02006e;
    public static final int fab_shadow = 0x7f02006f;
    public static final int fab_shadow_mini = 0x7f020070;
    /**
     * The friendactivity_comment_ group occupies 0x0071 through 0x007a. Each base name is followed
     * by its _normal and _pressed variants, since the shorter name sorts first.
     */
    public static final int friendactivity_comment_frame = 0x7f020071;
    public static final int friendactivity_comment_frame_bg = 0x7f020072;
    public static final int friendactivity_comment_frame_normal = 0x7f020073;
    public static final int friendactivity_comment_frame_pressed = 0x7f020074;
    public static final int friendactivity_comment_likeicon = 0x7f020075;
    public static final int friendactivity_comment_likeicon_normal = 0x7f020076;
    public static final int friendactivity_comment_likeicon_pressed = 0x7f020077;
    public static final int friendactivity_comment_writeicon = 0x7f020078;
    public static final int friendactivity_comment_writeicon_normal = 0x7f020079;
    public static final int friendactivity_comment_writeicon_pressed = 0x7f02007a;
    /**
     * Six gesture_ entries at 0x007b through 0x0080. Here _selected_wrong follows _selected
     * because it extends that name.
     */
    public static final int gesture_create_grid_bg = 0x7f02007b;
    public static final int gesture_create_grid_selected = 0x7f02007c;
    public static final int gesture_guide_pic = 0x7f02007d;
    public static final int gesture_pattern_item_bg = 0x7f02007e;
    public static final int gesture_pattern_selected = 0x7f02007f;
    public static final int gesture_pattern_selected_wrong = 0x7f020080;
    /**
     * guide_1 through guide_4 use single-digit suffixes, so text order and numeric order agree.
     * Their ids 0x0081 through 0x0084 rise in step, and guide_4 minus guide_1 is exactly 3.
     */
    public static final int guide_1 = 0x7f020081;
    public static final int guide_2 = 0x7f020082;
    public static final int guide_3 = 0x7f020083;
    public static final int guide_4 = 0x7f020084;
    public static final int half_border_selector = 0x7f020085;
    public static final int horizontal_bottom_left_bg_selector = 0x7f020086;
    public static final int horizontal_bottom_right_bg_selector = 0x7f020087;
    public static final int horizontal_mid_bg_selector = 0x7f020088;
    /**
     * The hx_ prefix spans 0x0089 through 0x009a, eighteen entries, including the chatfrom/chatto
     * triples where the bare _bg sorts before _bg_focused and _bg_normal.
     */
    public static final int hx_chat_image_pressed = 0x7f020089;
    public static final int hx_chat_takepic_pressed = 0x7f02008a;
    public static final int hx_chatfrom_bg = 0x7f02008b;
    public static final int hx_chatfrom_bg_focused = 0x7f02008c;
    public static final int hx_chatfrom_bg_normal = 0x7f02008d;
    public static final int hx_chatto_bg = 0x7f02008e;
    public static final int hx_chatto_bg_focused = 0x7f02008f;
    public static final int hx_chatto_bg_normal = 0x7f020090;
    public static final int hx_default_image = 0x7f020091;
    public static final int hx_input_bar_bg_active = 0x7f020092;
    public static final int hx_input_bar_bg_normal = 0x7f020093;
    public static final int hx_menu_msg_text_color = 0x7f020094;
    public static final int hx_mini_avatar_shadow = 0x7f020095;
    /**
     * fail_resend (0x0096), fail_resend_pressed (0x0097) and failed_resend (0x0098) are three
     * distinct names and three distinct ids. Mixing up the near-identical spellings still compiles
     * and loads a different drawable.
     */
    public static final int hx_msg_state_fail_resend = 0x7f020096;
    public static final int hx_msg_state_fail_resend_pressed = 0x7f020097;
    public static final int hx_msg_state_failed_resend = 0x7f020098;
    public static final int hx_timestampe_bg = 0x7f020099;
    public static final int hx_type_select_btn_nor = 0x7f02009a;
    /**
     * The ic_ group starts here at 0x009b. The collapse/expand entries come in three sizes each,
     * so collapse runs 0x009c through 0x009e and expand runs 0x009f through 0x00a1.
     */
    public static final int ic_assessment_black_18dp = 0x7f02009b;
    public static final int ic_collapse_holo_light = 0x7f02009c;
    public static final int ic_collapse_large_holo_light = 0x7f02009d;
    public static final int ic_collapse_small_holo_light = 0x7f02009e;
    public static final int ic_expand_holo_light = 0x7f02009f;
    public static final int ic_expand_large_holo_light = 0x7f0200a0;
    public static final int ic_expand_small_holo_light = 0x7f0200a1;
    public static final int ic_female = 0x7f0200a2;
    public static final int ic_highlight_remove_red_200_36dp = 0x7f0200a3;
    public static final int ic_history = 0x7f0200a4;
    public static final int ic_launcher = 0x7f0200a5;
    public static final int ic_male = 0x7f0200a6;
    /**
     * ic_order_pay_s_no and ic_order_pay_s_no1 are separate entries (0x00a7 and 0x00a8), as are
     * _yes and _yes1 (0x00a9 and 0x00aa). The trailing 1 names another resource, not an alias.
     */
    public static final int ic_order_pay_s_no = 0x7f0200a7;
    public static final int ic_order_pay_s_no1 = 0x7f0200a8;
    public static final int ic_order_pay_s_yes = 0x7f0200a9;
    public static final int ic_order_pay_s_yes1 = 0x7f0200aa;
    /**
     * Six icon_ entries, two login and four register, at 0x00ab through 0x00b0.
     */
    public static final int icon_login_psw = 0x7f0200ab;
    public static final int icon_login_user = 0x7f0200ac;
    public static final int icon_register_nickname = 0x7f0200ad;
    public static final int icon_register_psw = 0x7f0200ae;
    public static final int icon_register_username = 0x7f0200af;
    public static final int icon_register_vcode = 0x7f0200b0;
    public static final int image_loading = 0x7f0200b1;
    /**
     * img_1 through img_5 have single-digit suffixes, so they hold 0x00b2 through 0x00b6 in order.
     * Here img_n equals img_1 plus n minus 1.
     */
    public static final int img_1 = 0x7f0200b2;
    public static final int img_2 = 0x7f0200b3;
    public static final int img_3 = 0x7f0200b4;
    public static final int img_4 = 0x7f0200b5;
    public static final int img_5 = 0x7f0200b6;
    public static final int img_cancel = 0x7f0200b7;
    public static final int indicator_arrow = 0x7f0200b8;
    public static final int indicator_bg_bottom = 0x7f0200b9;
    public static final int indicator_bg_top = 0x7f0200ba;
    public static final int indicators_default = 0x7f0200bb;
    public static final int indicators_now = 0x7f0200bc;
    public static final int light_blue_point = 0x7f0200bd;
    public static final int line_solid = 0x7f0200be;
    /**
     * loading1 and loading2 (0x00bf, 0x00c0) have no separator before the digit. They are
     * unrelated to the common_loading_ ids earlier and sort after indicator_ and light_ names.
     */
    public static final int loading1 = 0x7f0200bf;
    public static final int loading2 = 0x7f0200c0;
    public static final int loading_progressbar = 0x7f0200c1;
    public static final int logo_alipay = 0x7f0200c2;
    public static final int met_ic_clear = 0x7f0200c3;
    /**
     * Placed here by spelling, but its value 0x7f02025e is one above the largest other index,
     * 0x7f02025d on xjk_zhuanlan. File order therefore does not imply id order for this entry, and
     * the entries on either side, met_ic_clear (0x00c3) and onloading (0x00c4), are consecutive
     * without it.
     */
    public static final int notification_template_icon_bg = 0x7f02025e;
    /**
     * Resumes the running index at 0x00c4, directly after met_ic_clear's 0x00c3.
     */
    public static final int onloading = 0x7f0200c4;
    public static final int pin = 0x7f0200c5;
    public static final int pugnotification_ic_launcher = 0x7f0200c6;
    public static final int pugnotification_ic_placeholder = 0x7f0200c7;
    public static final int push = 0x7f0200c8;
    public static final int shadow_bottom = 0x7f0200c9;
    public static final int shadow_left = 0x7f0200ca;
    public static final int shadow_right = 0x7f0200cb;
    /**
     * Seven skin_ entries at 0x00cc through 0x00d2. The red suffixes disabled, pressed and
     * unpressed differ in form from the green ones, disable, normal and pressed, and must be used
     * exactly as spelled.
     */
    public static final int skin_color_button = 0x7f0200cc;
    public static final int skin_common_btn_green_disable = 0x7f0200cd;
    public static final int skin_common_btn_green_normal = 0x7f0200ce;
    public static final int skin_common_btn_green_pressed = 0x7f0200cf;
    public static final int skin_common_btn_red_disabled = 0x7f0200d0;
    public static final int skin_common_btn_red_pressed = 0x7f0200d1;
    public static final int skin_common_btn_red_unpressed = 0x7f0200d2;
    /**
     * Eight skyblue_ entries at 0x00d3 through 0x00da.
     */
    public static final int skyblue_actionbar_back_btn = 0x7f0200d3;
    public static final int skyblue_actionbar_ok_btn = 0x7f0200d4;
    public static final int skyblue_editpage_bg = 0x7f0200d5;
    public static final int skyblue_editpage_close = 0x7f0200d6;
    public static final int skyblue_editpage_divider = 0x7f0200d7;
    public static final int skyblue_editpage_image_bg = 0x7f0200d8;
    public static final int skyblue_platform_checked = 0x7f0200d9;
    public static final int skyblue_platform_checked_disabled = 0x7f0200da;
    public static final int snackbar_background = 0x7f0200db;
    /**
     * The ssdk_ prefix holds 21 ids, 0x00dc through 0x00f0. Among them, ssdk_auth_title_back is a
     * different id from the plain auth_title_back at 0x003e.
     */
    public static final int ssdk_auth_title_back = 0x7f0200dc;
    public static final int ssdk_back_arr = 0x7f0200dd;
    public static final int ssdk_logo = 0x7f0200de;
    public static final int ssdk_oks_shake_to_share_back = 0x7f0200df;
    public static final int ssdk_oks_yaoyiyao = 0x7f0200e0;
    public static final int ssdk_recomm_back = 0x7f0200e1;
    public static final int ssdk_recomm_btn_bg = 0x7f0200e2;
    public static final int ssdk_recomm_def_ad_image = 0x7f0200e3;
    public static final int ssdk_recomm_def_app_logo = 0x7f0200e4;
    public static final int ssdk_recomm_def_avatar = 0x7f0200e5;
    public static final int ssdk_recomm_def_plat_logo = 0x7f0200e6;
    public static final int ssdk_recomm_download_app = 0x7f0200e7;
    public static final int ssdk_recomm_list_item_back = 0x7f0200e8;
    public static final int ssdk_recomm_list_item_back_bottom = 0x7f0200e9;
    public static final int ssdk_recomm_list_item_back_top = 0x7f0200ea;
    public static final int ssdk_recomm_list_item_mask = 0x7f0200eb;
    public static final int ssdk_recomm_plats_less = 0x7f0200ec;
    public static final int ssdk_recomm_plats_more = 0x7f0200ed;
    public static final int ssdk_recomm_result_back = 0x7f0200ee;
    public static final int ssdk_recomm_title_back = 0x7f0200ef;
    public static final int ssdk_title_div = 0x7f0200f0;
    public static final int tb_munion_icon = 0x7f0200f1;
    public static final int tb_munion_item_selector = 0x7f0200f2;
    /**
     * Four title_act_btn_ state entries at 0x00f3 through 0x00f6. The xjk_title_act_btn entry
     * further down is a separate id, 0x023c.
     */
    public static final int title_act_btn_disable = 0x7f0200f3;
    public static final int title_act_btn_focused = 0x7f0200f4;
    public static final int title_act_btn_normal = 0x7f0200f5;
    public static final int title_act_btn_pressed = 0x7f0200f6;
    public static final int title_back = 0x7f0200f7;
    public static final int title_shadow = 0x7f0200f8;
    public static final int txt_cursor_drawable = 0x7f0200f9;
    /**
     * The umeng_common_ entries start the umeng_ prefix at 0x00fa. That prefix runs unbroken to
     * 0x0169, the largest single block before the xjk_ names.
     */
    public static final int umeng_common_gradient_green = 0x7f0200fa;
    public static final int umeng_common_gradient_orange = 0x7f0200fb;
    public static final int umeng_common_gradient_red = 0x7f0200fc;
    public static final int umeng_fb_action_replay = 0x7f0200fd;
    public static final int umeng_fb_arrow_right = 0x7f0200fe;
    public static final int umeng_fb_audio_dialog_cancel = 0x7f0200ff;
    /**
     * Index 0x0100, decimal 256, is reached here. The entry field is 16 bits wide, so the index
     * keeps counting past 0xff without touching the type byte 0x02.
     */
    public static final int umeng_fb_audio_dialog_content = 0x7f020100;
    /**
     * The audio_play_01 through _03 suffixes are zero-padded, so text order matches numeric order
     * and the ids run 0x0101 through 0x0103.
     */
    public static final int umeng_fb_audio_play_01 = 0x7f020101;
    public static final int umeng_fb_audio_play_02 = 0x7f020102;
    public static final int umeng_fb_audio_play_03 = 0x7f020103;
    public static final int umeng_fb_audio_play_bg = 0x7f020104;
    public static final int umeng_fb_keyboard = 0x7f020105;
    public static final int umeng_fb_record = 0x7f020106;
    /**
     * The umeng_socialize_ run begins at 0x0107 and ends at 0x0154, 78 entries.
     */
    public static final int umeng_socialize_action_back = 0x7f020107;
    public static final int umeng_socialize_action_back_normal = 0x7f020108;
    public static final int umeng_socialize_action_back_selected = 0x7f020109;
    public static final int umeng_socialize_at_button = 0x7f02010a;
    public static final int umeng_socialize_at_normal = 0x7f02010b;
    public static final int umeng_socialize_at_selected = 0x7f02010c;
    public static final int umeng_socialize_bind_bg = 0x7f02010d;
    public static final int umeng_socialize_button_blue = 0x7f02010e;
    public static final int umeng_socialize_button_grey = 0x7f02010f;
    public static final int umeng_socialize_button_grey_blue = 0x7f020110;
    public static final int umeng_socialize_button_login = 0x7f020111;
    public static final int umeng_socialize_button_login_normal = 0x7f020112;
    public static final int umeng_socialize_button_login_pressed = 0x7f020113;
    public static final int umeng_socialize_button_red = 0x7f020114;
    public static final int umeng_socialize_button_red_blue = 0x7f020115;
    public static final int umeng_socialize_button_white = 0x7f020116;
    public static final int umeng_socialize_button_white_blue = 0x7f020117;
    public static final int umeng_socialize_default_avatar = 0x7f020118;
    /**
     * In each socialize off/on pair shown, such as douban, follow, location, qq, qzone, renren,
     * sina and tx, off sorts first, so on is off plus one (douban 0x0119 and 0x011a). This holds
     * only because of the spellings.
     */
    public static final int umeng_socialize_douban_off = 0x7f020119;
    public static final int umeng_socialize_douban_on = 0x7f02011a;
    public static final int umeng_socialize_facebook = 0x7f02011b;
    public static final int umeng_socialize_fetch_image = 0x7f02011c;
    public static final int umeng_socialize_follow_check = 0x7f02011d;
    public static final int umeng_socialize_follow_off = 0x7f02011e;
    public static final int umeng_socialize_follow_on = 0x7f02011f;
    public static final int umeng_socialize_google = 0x7f020120;
    public static final int umeng_socialize_light_bar_bg = 0x7f020121;
    public static final int umeng_socialize_light_bar_bg_pad = 0x7f020122;
    public static final int umeng_socialize_location_ic = 0x7f020123;
    public static final int umeng_socialize_location_off = 0x7f020124;
    public static final int umeng_socialize_location_on = 0x7f020125;
    public static final int umeng_socialize_nav_bar_bg = 0x7f020126;
    public static final int umeng_socialize_nav_bar_bg_pad = 0x7f020127;
    public static final int umeng_socialize_oauth_check = 0x7f020128;
    public static final int umeng_socialize_oauth_check_off = 0x7f020129;
    public static final int umeng_socialize_oauth_check_on = 0x7f02012a;
    public static final int umeng_socialize_qq_off = 0x7f02012b;
    public static final int umeng_socialize_qq_on = 0x7f02012c;
    public static final int umeng_socialize_qzone_off = 0x7f02012d;
    public static final int umeng_socialize_qzone_on = 0x7f02012e;
    public static final int umeng_socialize_refersh = 0x7f02012f;
    public static final int umeng_socialize_renren_off = 0x7f020130;
    public static final int umeng_socialize_renren_on = 0x7f020131;
    public static final int umeng_socialize_search_icon = 0x7f020132;
    public static final int umeng_socialize_shape_solid_black = 0x7f020133;
    public static final int umeng_socialize_shape_solid_grey = 0x7f020134;
    public static final int umeng_socialize_share_music = 0x7f020135;
    public static final int umeng_socialize_share_pic = 0x7f020136;
    public static final int umeng_socialize_share_to_button = 0x7f020137;
    public static final int umeng_socialize_share_transparent_corner = 0x7f020138;
    public static final int umeng_socialize_share_video = 0x7f020139;
    public static final int umeng_socialize_shareboard_item_background = 0x7f02013a;
    public static final int umeng_socialize_sidebar_normal = 0x7f02013b;
    public static final int umeng_socialize_sidebar_selected = 0x7f02013c;
    public static final int umeng_socialize_sidebar_selector = 0x7f02013d;
    public static final int umeng_socialize_sina_off = 0x7f02013e;
    public static final int umeng_socialize_sina_on = 0x7f02013f;
    public static final int umeng_socialize_title_back_bt = 0x7f020140;
    public static final int umeng_socialize_title_back_bt_normal = 0x7f020141;
    public static final int umeng_socialize_title_back_bt_selected = 0x7f020142;
    public static final int umeng_socialize_title_right_bt = 0x7f020143;
    public static final int umeng_socialize_title_right_bt_normal = 0x7f020144;
    public static final int umeng_socialize_title_right_bt_selected = 0x7f020145;
    public static final int umeng_socialize_title_tab_button_left = 0x7f020146;
    public static final int umeng_socialize_title_tab_button_right = 0x7f020147;
    public static final int umeng_socialize_title_tab_left_normal = 0x7f020148;
    public static final int umeng_socialize_title_tab_left_pressed = 0x7f020149;
    public static final int umeng_socialize_title_tab_right_normal = 0x7f02014a;
    public static final int umeng_socialize_title_tab_right_pressed = 0x7f02014b;
    public static final int umeng_socialize_twitter = 0x7f02014c;
    public static final int umeng_socialize_tx_off = 0x7f02014d;
    public static final int umeng_socialize_tx_on = 0x7f02014e;
    /**
     * wechat and wechat_gray (0x014f, 0x0150), and wxcircle and wxcircle_gray (0x0152, 0x0153),
     * are separate ids. window_shadow_pad falls between the two pairs because of its spelling.
     */
    public static final int umeng_socialize_wechat = 0x7f02014f;
    public static final int umeng_socialize_wechat_gray = 0x7f020150;
    public static final int umeng_socialize_window_shadow_pad = 0x7f020151;
    public static final int umeng_socialize_wxcircle = 0x7f020152;
    public static final int umeng_socialize_wxcircle_gray = 0x7f020153;
    public static final int umeng_socialize_x_button = 0x7f020154;
    /**
     * The umeng_update_ entries take 0x0155 through 0x0169, 21 ids, closing the umeng_ prefix.
     */
    public static final int umeng_update_btn_check_off_focused_holo_light = 0x7f020155;
    public static final int umeng_update_btn_check_off_holo_light = 0x7f020156;
    public static final int umeng_update_btn_check_off_pressed_holo_light = 0x7f020157;
    public static final int umeng_update_btn_check_on_focused_holo_light = 0x7f020158;
    public static final int umeng_update_btn_check_on_holo_light = 0x7f020159;
    public static final int umeng_update_btn_check_on_pressed_holo_light = 0x7f02015a;
    public static final int umeng_update_button_cancel_bg_focused = 0x7f02015b;
    public static final int umeng_update_button_cancel_bg_normal = 0x7f02015c;
    public static final int umeng_update_button_cancel_bg_selector = 0x7f02015d;
    public static final int umeng_update_button_cancel_bg_tap = 0x7f02015e;
    public static final int umeng_update_button_check_selector = 0x7f02015f;
    public static final int umeng_update_button_close_bg_selector = 0x7f020160;
    public static final int umeng_update_button_ok_bg_focused = 0x7f020161;
    public static final int umeng_update_button_ok_bg_normal = 0x7f020162;
    public static final int umeng_update_button_ok_bg_selector = 0x7f020163;
    public static final int umeng_update_button_ok_bg_tap = 0x7f020164;
    public static final int umeng_update_close_bg_normal = 0x7f020165;
    public static final int umeng_update_close_bg_tap = 0x7f020166;
    public static final int umeng_update_dialog_bg = 0x7f020167;
    public static final int umeng_update_title_bg = 0x7f020168;
    public static final int umeng_update_wifi_disable = 0x7f020169;
    /**
     * These unprefixed entries between the umeng_ and xjk_ blocks take 0x016a through 0x0172.
     * whole_bg_normal_selector2 is distinct from xjk_whole_bg_normal_selector2 at 0x024c.
     */
    public static final int vertical_bottom_bg_selector = 0x7f02016a;
    public static final int vertical_top_bg_selector = 0x7f02016b;
    public static final int voiceassistant_cancelbtn_nor = 0x7f02016c;
    public static final int voiceassistant_cancelbtn_pressed = 0x7f02016d;
    public static final int welcome_bg = 0x7f02016e;
    public static final int wheel_bg = 0x7f02016f;
    public static final int wheel_val = 0x7f020170;
    public static final int whole_bg_normal_selector2 = 0x7f020171;
    public static final int whole_bg_selector = 0x7f020172;
    /**
     * The xjk_ prefix starts here at 0x0173 and runs to 0x025d. That is 605 minus 371 plus 1, or
     * 235 entries, the largest block in the class.
     */
    public static final int xjk_add_zaopian = 0x7f020173;
    public static final int xjk_address_bg = 0x7f020174;
    public static final int xjk_address_nor = 0x7f020175;
    public static final int xjk_address_pre = 0x7f020176;
    public static final int xjk_albums_bg = 0x7f020177;
    public static final int xjk_albums_icon_bg = 0x7f020178;
    public static final int xjk_anonymity = 0x7f020179;
    /**
     * For the _nor/_pre pairs in this block, nor sorts before pre, so pre is nor plus one:
     * anorectal is 0x017a and 0x017b, gynaecology 0x01c4 and 0x01c5. A matching _bg entry, where
     * present, sorts ahead of both.
     */
    public static final int xjk_anorectal_nor = 0x7f02017a;
    public static final int xjk_anorectal_pre = 0x7f02017b;
    public static final int xjk_assess_bg = 0x7f02017c;
    public static final int xjk_autho_bg = 0x7f02017d;
    public static final int xjk_back_icon = 0x7f02017e;
    public static final int xjk_bakchat_check_list_progress = 0x7f02017f;
    public static final int xjk_banner3 = 0x7f020180;
    public static final int xjk_bg_yiwen = 0x7f020181;
    public static final int xjk_bianfu = 0x7f020182;
    public static final int xjk_black_bg = 0x7f020183;
    public static final int xjk_blue_bg = 0x7f020184;
    public static final int xjk_blue_null_bg = 0x7f020185;
    public static final int xjk_btn_answer_bg = 0x7f020186;
    public static final int xjk_btn_answer_nor = 0x7f020187;
    public static final int xjk_btn_answer_pre = 0x7f020188;
    public static final int xjk_btn_clinic_bg = 0x7f020189;
    public static final int xjk_btn_clinic_nor = 0x7f02018a;
    public static final int xjk_btn_clinic_pre = 0x7f02018b;
    public static final int xjk_btn_free_consult_bg = 0x7f02018c;
    public static final int xjk_btn_free_consult_nor = 0x7f02018d;
    public static final int xjk_btn_free_consult_pre = 0x7f02018e;
    /**
     * The _n/_p pairs follow the same spelling rule as _nor/_pre, for example future_electric at
     * 0x018f and 0x0190. xjk_btn_skip_n at 0x019b has no _p partner in this file.
     */
    public static final int xjk_btn_future_electric_n = 0x7f02018f;
    public static final int xjk_btn_future_electric_p = 0x7f020190;
    public static final int xjk_btn_incoming_calls_n = 0x7f020191;
    public static final int xjk_btn_incoming_calls_p = 0x7f020192;
    public static final int xjk_btn_knowledge_nor = 0x7f020193;
    public static final int xjk_btn_knowledge_pre = 0x7f020194;
    public static final int xjk_btn_my_patient_bg = 0x7f020195;
    public static final int xjk_btn_my_patient_nor = 0x7f020196;
    public static final int xjk_btn_my_patient_pre = 0x7f020197;
    public static final int xjk_btn_myconsult_nor = 0x7f020198;
    public static final int xjk_btn_myconsult_pre = 0x7f020199;
    public static final int xjk_btn_selete = 0x7f02019a;
    public static final int xjk_btn_skip_n = 0x7f02019b;
    public static final int xjk_btn_style_two = 0x7f02019c;
    public static final int xjk_btn_thhe_clinic_nor = 0x7f02019d;
    public static final int xjk_btn_thhe_clinic_pre = 0x7f02019e;
    public static final int xjk_by_mine = 0x7f02019f;
    public static final int xjk_calander_title_bg = 0x7f0201a0;
    public static final int xjk_call_phone = 0x7f0201a1;
    public static final int xjk_call_phone_n = 0x7f0201a2;
    public static final int xjk_call_phone_p = 0x7f0201a3;
    /**
     * xjk_cb_nor and xjk_cb_pre (0x01a4, 0x01a5) are separate from the xjk_select_cb trio at
     * 0x0228 through 0x022a and from cb_selector_small at 0x0053.
     */
    public static final int xjk_cb_nor = 0x7f0201a4;
    public static final int xjk_cb_pre = 0x7f0201a5;
    public static final int xjk_chatto_bg_focused = 0x7f0201a6;
    public static final int xjk_chatto_my_bg_focused = 0x7f0201a7;
    public static final int xjk_clean_et = 0x7f0201a8;
    public static final int xjk_click_n = 0x7f0201a9;
    public static final int xjk_click_p = 0x7f0201aa;
    public static final int xjk_consult = 0x7f0201ab;
    public static final int xjk_consult_number = 0x7f0201ac;
    public static final int xjk_conversation = 0x7f0201ad;
    public static final int xjk_counseling_bg = 0x7f0201ae;
    public static final int xjk_delete = 0x7f0201af;
    public static final int xjk_dialog_bg = 0x7f0201b0;
    public static final int xjk_disease_bg = 0x7f0201b1;
    public static final int xjk_disease_man_bg = 0x7f0201b2;
    public static final int xjk_disease_woman_bg = 0x7f0201b3;
    public static final int xjk_distance_bg = 0x7f0201b4;
    public static final int xjk_doctor_2_bg = 0x7f0201b5;
    public static final int xjk_doctor_bg = 0x7f0201b6;
    public static final int xjk_doctor_man = 0x7f0201b7;
    public static final int xjk_doctor_tv_bg = 0x7f0201b8;
    public static final int xjk_doctor_woman = 0x7f0201b9;
    public static final int xjk_down_icon = 0x7f0201ba;
    public static final int xjk_et_drawable = 0x7f0201bb;
    public static final int xjk_et_input_message = 0x7f0201bc;
    public static final int xjk_flat_marker = 0x7f0201bd;
    public static final int xjk_free_consult_bg = 0x7f0201be;
    public static final int xjk_friends_sends_pictures_bg = 0x7f0201bf;
    public static final int xjk_friends_sends_pictures_bg_hl = 0x7f0201c0;
    public static final int xjk_friends_sends_pictures_no = 0x7f0201c1;
    public static final int xjk_gothere = 0x7f0201c2;
    public static final int xjk_gray_bg = 0x7f0201c3;
    public static final int xjk_gynaecology_nor = 0x7f0201c4;
    public static final int xjk_gynaecology_pre = 0x7f0201c5;
    public static final int xjk_health_lineup = 0x7f0201c6;
    /**
     * These three xjk_horizontal_ selectors (0x01c7 through 0x01c9) share their name tails with
     * the horizontal_ entries at 0x0086 through 0x0088, but they are different ids.
     */
    public static final int xjk_horizontal_bottom_left_bg_selector = 0x7f0201c7;
    public static final int xjk_horizontal_bottom_right_bg_selector = 0x7f0201c8;
    public static final int xjk_horizontal_mid_bg_selector = 0x7f0201c9;
    public static final int xjk_ic_doctor = 0x7f0201ca;
    public static final int xjk_ic_location = 0x7f0201cb;
    public static final int xjk_ic_ranking_list = 0x7f0201cc;
    public static final int xjk_ic_right_black = 0x7f0201cd;
    public static final int xjk_icon_about = 0x7f0201ce;
    public static final int xjk_icon_addpic_focused = 0x7f0201cf;
    public static final int xjk_icon_bbs = 0x7f0201d0;
    /**
     * The icon pairs diagnosis, home, information and me each hold _n then _p, so home_n is 0x01d4
     * and home_p is 0x01d5. Unrelated icons like duobi sit between pairs, so the pairs are not
     * evenly spaced.
     */
    public static final int xjk_icon_diagnosis_n = 0x7f0201d1;
    public static final int xjk_icon_diagnosis_p = 0x7f0201d2;
    public static final int xjk_icon_duobi = 0x7f0201d3;
    public static final int xjk_icon_home_n = 0x7f0201d4;
    public static final int xjk_icon_home_p = 0x7f0201d5;
    public static final int xjk_icon_information_n = 0x7f0201d6;
    public static final int xjk_icon_information_p = 0x7f0201d7;
    public static final int xjk_icon_me_n = 0x7f0201d8;
    public static final int xjk_icon_me_p = 0x7f0201d9;
    public static final int xjk_icon_message = 0x7f0201da;
    public static final int xjk_icon_my_doctor = 0x7f0201db;
    /**
     * Three pay icon entries at 0x01dc through 0x01de, all sorted by their last word.
     */
    public static final int xjk_icon_pay_wechat = 0x7f0201dc;
    public static final int xjk_icon_pay_yinhangka = 0x7f0201dd;
    public static final int xjk_icon_pay_zhifubao = 0x7f0201de;
    public static final int xjk_icon_questions = 0x7f0201df;
    public static final int xjk_icon_setting = 0x7f0201e0;
    public static final int xjk_image_preview_btn = 0x7f0201e1;
    public static final int xjk_image_tx_bg = 0x7f0201e2;
    public static final int xjk_indicator_nor = 0x7f0201e3;
    public static final int xjk_indicator_now = 0x7f0201e4;
    public static final int xjk_inquiry_bg = 0x7f0201e5;
    public static final int xjk_is_autho = 0x7f0201e6;
    public static final int xjk_jkzx = 0x7f0201e7;
    public static final int xjk_knowage = 0x7f0201e8;
    public static final int xjk_knowledge_bg = 0x7f0201e9;
    public static final int xjk_location_tips = 0x7f0201ea;
    public static final int xjk_login_bg = 0x7f0201eb;
    public static final int xjk_main_all_bg = 0x7f0201ec;
    public static final int xjk_main_c_bg = 0x7f0201ed;
    public static final int xjk_main_color_bg = 0x7f0201ee;
    /**
     * The xjk_man group spans 0x01ef through 0x01f9, eleven entries. xjk_man_bt_bg and
     * xjk_man_small have no matching woman entries, so the man and woman groups differ in size.
     */
    public static final int xjk_man = 0x7f0201ef;
    public static final int xjk_man_all_blue = 0x7f0201f0;
    public static final int xjk_man_bg = 0x7f0201f1;
    public static final int xjk_man_bg_select = 0x7f0201f2;
    public static final int xjk_man_bt_bg = 0x7f0201f3;
    public static final int xjk_man_bt_nor = 0x7f0201f4;
    public static final int xjk_man_bt_pre = 0x7f0201f5;
    public static final int xjk_man_bt_select = 0x7f0201f6;
    public static final int xjk_man_nor = 0x7f0201f7;
    public static final int xjk_man_pre = 0x7f0201f8;
    public static final int xjk_man_small = 0x7f0201f9;
    public static final int xjk_manke_nor = 0x7f0201fa;
    public static final int xjk_manke_pre = 0x7f0201fb;
    public static final int xjk_me_head_bg = 0x7f0201fc;
    public static final int xjk_mental_health_nor = 0x7f0201fd;
    public static final int xjk_mental_health_pre = 0x7f0201fe;
    /**
     * xjk_mian_color_bg (0x01ff) and the earlier xjk_main_color_bg (0x01ee) are two separate
     * entries whose names differ only in letter order. Each must be referenced by its exact name.
     */
    public static final int xjk_mian_color_bg = 0x7f0201ff;
    public static final int xjk_mian_color_null_bg = 0x7f020200;
    public static final int xjk_mm_tick = 0x7f020201;
    public static final int xjk_my_consult_bg = 0x7f020202;
    public static final int xjk_my_service_man = 0x7f020203;
    public static final int xjk_my_service_woman = 0x7f020204;
    public static final int xjk_my_wallet = 0x7f020205;
    public static final int xjk_next_icon = 0x7f020206;
    public static final int xjk_obstetrics_nor = 0x7f020207;
    public static final int xjk_obstetrics_pre = 0x7f020208;
    public static final int xjk_one = 0x7f020209;
    public static final int xjk_orange_bg = 0x7f02020a;
    public static final int xjk_orange_bg2 = 0x7f02020b;
    public static final int xjk_patient = 0x7f02020c;
    public static final int xjk_pay_pw_bg = 0x7f02020d;
    public static final int xjk_personactivity_bigphoto_button_bg = 0x7f02020e;
    public static final int xjk_phone = 0x7f02020f;
    public static final int xjk_phone_pop_bg = 0x7f020210;
    public static final int xjk_picture_name_below = 0x7f020211;
    public static final int xjk_pop_howold = 0x7f020212;
    public static final int xjk_popularity = 0x7f020213;
    public static final int xjk_progressdialog_layout_bg = 0x7f020214;
    public static final int xjk_question = 0x7f020215;
    public static final int xjk_queston_time_bg = 0x7f020216;
    /**
     * Three rbtn_goods selectors at 0x0217 through 0x0219. info_discuss sorts after info, so it
     * gets the last index.
     */
    public static final int xjk_rbtn_goods_discuss_bg_selector = 0x7f020217;
    public static final int xjk_rbtn_goods_info_bg_selector = 0x7f020218;
    public static final int xjk_rbtn_goods_info_discuss_bg_selector = 0x7f020219;
    public static final int xjk_recom = 0x7f02021a;
    public static final int xjk_recommend = 0x7f02021b;
    public static final int xjk_recommend_hospital = 0x7f02021c;
    public static final int xjk_red_bg = 0x7f02021d;
    public static final int xjk_register_bg = 0x7f02021e;
    public static final int xjk_reproductive_nor = 0x7f02021f;
    public static final int xjk_reproductive_pre = 0x7f020220;
    public static final int xjk_retreat_bg = 0x7f020221;
    public static final int xjk_right_go = 0x7f020222;
    public static final int xjk_sanjiao = 0x7f020223;
    public static final int xjk_sd_checkbox_black = 0x7f020224;
    public static final int xjk_search = 0x7f020225;
    public static final int xjk_search_icon = 0x7f020226;
    public static final int xjk_select_address = 0x7f020227;
    public static final int xjk_select_cb = 0x7f020228;
    public static final int xjk_select_cb_nor = 0x7f020229;
    public static final int xjk_select_cb_pre = 0x7f02022a;
    public static final int xjk_selete_doctor_bg = 0x7f02022b;
    /**
     * The sends_pictures entries run 0x022c through 0x0231, with big icon names sorting before the
     * plain select_icon names.
     */
    public static final int xjk_sends_pictures_number_icon_black = 0x7f02022c;
    public static final int xjk_sends_pictures_quit_big_icon = 0x7f02022d;
    public static final int xjk_sends_pictures_select_big_icon_selected_black = 0x7f02022e;
    public static final int xjk_sends_pictures_select_big_icon_unselected = 0x7f02022f;
    public static final int xjk_sends_pictures_select_icon_selected_black = 0x7f020230;
    public static final int xjk_sends_pictures_select_icon_unselected = 0x7f020231;
    public static final int xjk_service_doctor_bg = 0x7f020232;
    public static final int xjk_skin_diseases_nor = 0x7f020233;
    public static final int xjk_skin_diseases_pre = 0x7f020234;
    public static final int xjk_take_photo = 0x7f020235;
    /**
     * taost_view_bg and taost_view_bg2 are separate ids, 0x0236 and 0x0237.
     */
    public static final int xjk_taost_view_bg = 0x7f020236;
    public static final int xjk_taost_view_bg2 = 0x7f020237;
    public static final int xjk_text_bg = 0x7f020238;
    public static final int xjk_text_cursor = 0x7f020239;
    public static final int xjk_theam_color_bg = 0x7f02023a;
    public static final int xjk_title = 0x7f02023b;
    public static final int xjk_title_act_btn = 0x7f02023c;
    public static final int xjk_title_bg = 0x7f02023d;
    public static final int xjk_urinary_nor = 0x7f02023e;
    public static final int xjk_urinary_pre = 0x7f02023f;
    public static final int xjk_usericon = 0x7f020240;
    /**
     * The xjk_vip_ entries hold 0x0241 through 0x024a, including the three vip_et and vip_q
     * background names and the two vip_sex names.
     */
    public static final int xjk_vip_bg = 0x7f020241;
    public static final int xjk_vip_et_bg = 0x7f020242;
    public static final int xjk_vip_et_bg2 = 0x7f020243;
    public static final int xjk_vip_q_bg = 0x7f020244;
    public static final int xjk_vip_serve = 0x7f020245;
    public static final int xjk_vip_serve_nor = 0x7f020246;
    public static final int xjk_vip_serve_pre = 0x7f020247;
    public static final int xjk_vip_sex_man = 0x7f020248;
    public static final int xjk_vip_sex_woman = 0x7f020249;
    public static final int xjk_vip_woman_sel_bg = 0x7f02024a;
    public static final int xjk_voice_remind_del_btn = 0x7f02024b;
    public static final int xjk_whole_bg_normal_selector2 = 0x7f02024c;
    public static final int xjk_whole_stroke_bg_selector = 0x7f02024d;
    public static final int xjk_whole_stroke_bg_selector2 = 0x7f02024e;
    /**
     * The woman group holds 0x024f through 0x0257, nine entries against the man group's eleven, so
     * the gap between matching names varies. xjk_man (0x01ef) to xjk_woman (0x024f) is 0x60, but
     * xjk_man_nor (0x01f7) to xjk_woman_nor (0x0256) is 0x5f. One cannot be derived from the other
     * by a fixed offset.
     */
    public static final int xjk_woman = 0x7f02024f;
    public static final int xjk_woman_all_blue = 0x7f020250;
    public static final int xjk_woman_bg = 0x7f020251;
    public static final int xjk_woman_bg_select = 0x7f020252;
    public static final int xjk_woman_bt_nor = 0x7f020253;
    public static final int xjk_woman_bt_pre = 0x7f020254;
    public static final int xjk_woman_bt_select = 0x7f020255;
    public static final int xjk_woman_nor = 0x7f020256;
    public static final int xjk_woman_pre = 0x7f020257;
    public static final int xjk_xin = 0x7f020258;
    public static final int xjk_xinli_bg_column = 0x7f020259;
    public static final int xjk_xinsheco = 0x7f02025a;
    public static final int xjk_xuxian = 0x7f02025b;
    public static final int xjk_yue = 0x7f02025c;
    /**
     * Last line and highest index in the running sequence, 0x025d. Only
     * notification_template_icon_bg, listed earlier by name, holds a larger value, 0x025e.
     */
    public static final int xjk_zhuanlan = 0x7f02025d;
}
