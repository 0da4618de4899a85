/*
 * Maps each of the app's layout names to an integer resource ID, kept as compile-time constants
 * for code that inflates views or sets a screen's content from Android resources. The 294 values
 * run with no gaps from 2130968576 (0x7F040000) to 2130968869 (0x7F040125), and each name in the
 * sorted list is one higher than the name before it. So the upper half 0x7F04 is shared by every
 * layout ID, and the low 16 bits give the entry's position. Nothing changes at run time: every
 * field is static final, and the class has no behaviour besides its empty constructor. Because the
 * fields are constant expressions, javac copies their values into each class that reads them, so a
 * changed value reaches a caller only after that caller is recompiled.
 */
package com.welnotro.xingjiankang;

/**
 * A dollar sign in a top-level class name is legal Java. This class compiles to R$layout.class,
 * the same class file name that a nested class layout inside a class R would produce, so the two
 * cannot both exist in this package. Source code reaches these fields as R$layout.name.
 */
public final class R$layout {
        /**
         * This is the first layout ID: 2130968576 is 0x7F040000, entry index 0. Each later field
         * adds one, so any field's value minus this one is its position in the list. For example,
         * xjk_yilaidian is 2130968869, which is 293 places later. All three constant classes here
         * use plain int, so the compiler cannot stop a menu or mipmap ID from being passed where a
         * layout ID is meant.
         */
        public static final int abc_action_bar_title_item = 2130968576;
        public static final int abc_action_bar_up_container = 2130968577;
        public static final int abc_action_bar_view_list_nav_layout = 2130968578;
        public static final int abc_action_menu_item_layout = 2130968579;
        public static final int abc_action_menu_layout = 2130968580;
        public static final int abc_action_mode_bar = 2130968581;
        public static final int abc_action_mode_close_item_material = 2130968582;
        public static final int abc_activity_chooser_view = 2130968583;
        public static final int abc_activity_chooser_view_list_item = 2130968584;
        public static final int abc_alert_dialog_material = 2130968585;
        public static final int abc_dialog_title_material = 2130968586;
        public static final int abc_expanded_menu_layout = 2130968587;
        public static final int abc_list_menu_item_checkbox = 2130968588;
        public static final int abc_list_menu_item_icon = 2130968589;
        public static final int abc_list_menu_item_layout = 2130968590;
        public static final int abc_list_menu_item_radio = 2130968591;
        public static final int abc_popup_menu_item_layout = 2130968592;
        public static final int abc_screen_content_include = 2130968593;
        public static final int abc_screen_simple = 2130968594;
        public static final int abc_screen_simple_overlay_action_mode = 2130968595;
        public static final int abc_screen_toolbar = 2130968596;
        public static final int abc_search_dropdown_item_icons_2line = 2130968597;
        public static final int abc_search_view = 2130968598;
        public static final int abc_select_dialog_material = 2130968599;
        public static final int abc_simple_dropdown_hint = 2130968600;
        /**
         * The activity_ entries start here at 2130968601 (0x7F040019, index 25), right after the
         * 25 abc_ entries. The list is ordered by name, so abc_ comes before activity_: the first
         * letters match, and 'b' sorts before 'c'.
         */
        public static final int activity_forget_psw = 2130968601;
        public static final int activity_login = 2130968602;
        public static final int activity_main = 2130968603;
        public static final int activity_protocol = 2130968604;
        public static final int activity_splash = 2130968605;
        public static final int activity_splash2 = 2130968606;
        public static final int activity_update_user_psw = 2130968607;
        public static final int activity_update_userinfo = 2130968608;
        public static final int activity_user_info = 2130968609;
        public static final int activity_user_register = 2130968610;
        /**
         * The underscore (0x5F) sorts before 'i' (0x69). That is why activity_user_info
         * (2130968609) and activity_user_register (2130968610) come before activity_userinfo and
         * get smaller values. The three names are distinct fields with distinct IDs.
         */
        public static final int activity_userinfo = 2130968611;
        public static final int activity_welcome = 2130968612;
        /**
         * The design_ group starts at 2130968613 (0x7F040025, index 37). Its five entries run to
         * design_navigation_menu at 2130968617 (index 41).
         */
        public static final int design_navigation_item = 2130968613;
        public static final int design_navigation_item_header = 2130968614;
        public static final int design_navigation_item_separator = 2130968615;
        public static final int design_navigation_item_subheader = 2130968616;
        public static final int design_navigation_menu = 2130968617;
        /**
         * The dialog_ entries begin at 2130968618 (0x7F04002A, index 42). Since they are constant
         * expressions, these values, like every field in this class, can serve as case labels in a
         * switch over a layout ID.
         */
        public static final int dialog_birth = 2130968618;
        public static final int dialog_city = 2130968619;
        public static final int dialog_custom = 2130968620;
        public static final int dialog_sex = 2130968621;
        public static final int expandable_list_item = 2130968622;
        /**
         * The fragment_ entries occupy indices 47 to 51 (2130968623 to 2130968627), directly after
         * expandable_list_item at index 46.
         */
        public static final int fragment_bbs = 2130968623;
        public static final int fragment_category = 2130968624;
        public static final int fragment_me = 2130968625;
        public static final int fragment_shoppingcart = 2130968626;
        public static final int fragment_storecenter = 2130968627;
        /**
         * There are three gesturepassword_ layouts at indices 52 to 54, that is 0x7F040034 to
         * 0x7F040036.
         */
        public static final int gesturepassword_create = 2130968628;
        public static final int gesturepassword_guide = 2130968629;
        public static final int gesturepassword_unlock = 2130968630;
        public static final int getui_notification = 2130968631;
        public static final int header = 2130968632;
        /**
         * The hx_ group starts at 2130968633 (0x7F040039, index 57) and ends with
         * hx_row_sent_picture at 2130968643 (index 67). Inside the group, received rows come
         * before sent rows because 'r' sorts before 's'.
         */
        public static final int hx_activity_chat = 2130968633;
        public static final int hx_activity_show_big_image = 2130968634;
        public static final int hx_alert_dialog = 2130968635;
        public static final int hx_chat_xjk_case_consult_head = 2130968636;
        public static final int hx_context_menu_for_image = 2130968637;
        public static final int hx_context_menu_for_text = 2130968638;
        public static final int hx_row_received_menu = 2130968639;
        public static final int hx_row_received_message = 2130968640;
        public static final int hx_row_received_picture = 2130968641;
        public static final int hx_row_sent_message = 2130968642;
        public static final int hx_row_sent_picture = 2130968643;
        public static final int include_common_title = 2130968644;
        public static final int include_store_title = 2130968645;
        public static final int include_title_gesturepassword = 2130968646;
        /**
         * increment_popup_dialog follows include_title_gesturepassword because "incl" sorts before
         * "incr" ('l' before 'r'), so it takes the next value, 2130968647 (index 71).
         */
        public static final int increment_popup_dialog = 2130968647;
        public static final int item_ad_image = 2130968648;
        /**
         * item_ad_image (2130968648) and item_ad_img (2130968649) are separate layouts with
         * adjacent IDs. "ima" sorts before "img" because 'a' precedes 'g'.
         */
        public static final int item_ad_img = 2130968649;
        public static final int layout_main = 2130968650;
        public static final int layout_menu = 2130968651;
        public static final int layout_snackbar = 2130968652;
        public static final int layout_snackbar_include = 2130968653;
        public static final int line_match = 2130968654;
        public static final int loading = 2130968655;
        public static final int menu_frame = 2130968656;
        /**
         * The notification_ group covers eight layouts, 2130968657 to 2130968664. In hex that is
         * 0x7F040051 to 0x7F040058, indices 81 to 88.
         */
        public static final int notification_media_action = 2130968657;
        public static final int notification_media_cancel_action = 2130968658;
        public static final int notification_template_big_media = 2130968659;
        public static final int notification_template_big_media_narrow = 2130968660;
        public static final int notification_template_lines = 2130968661;
        public static final int notification_template_media = 2130968662;
        public static final int notification_template_part_chronometer = 2130968663;
        public static final int notification_template_part_time = 2130968664;
        public static final int pay_result = 2130968665;
        public static final int pop_photo_user_head = 2130968666;
        public static final int pugnotification_custom = 2130968667;
        public static final int pull_to_refresh_header_horizontal = 2130968668;
        /**
         * The two pull_to_refresh_header_ layouts differ only in their last word, and "horizontal"
         * sorts before "vertical". That gives them 2130968668 and 2130968669.
         */
        public static final int pull_to_refresh_header_vertical = 2130968669;
        public static final int select_dialog_item_material = 2130968670;
        public static final int select_dialog_multichoice_material = 2130968671;
        public static final int select_dialog_singlechoice_material = 2130968672;
        public static final int slidingmenumain = 2130968673;
        public static final int support_simple_spinner_dropdown_item = 2130968674;
        public static final int swipeback_layout = 2130968675;
        public static final int tb_munion_aditem = 2130968676;
        public static final int tb_munion_adview = 2130968677;
        public static final int text_layout = 2130968678;
        public static final int toolbar = 2130968679;
        /**
         * The umeng_ group is the second largest block. It runs from 2130968680 (0x7F040068, index
         * 104) to umeng_update_dialog at 2130968712 (0x7F040088, index 136), 33 entries in all.
         */
        public static final int umeng_bak_at_list = 2130968680;
        public static final int umeng_bak_at_list_item = 2130968681;
        public static final int umeng_bak_platform_item_simple = 2130968682;
        public static final int umeng_bak_platform_selector_dialog = 2130968683;
        public static final int umeng_common_download_notification = 2130968684;
        public static final int umeng_fb_activity_conversation = 2130968685;
        public static final int umeng_fb_audio_dialog = 2130968686;
        public static final int umeng_fb_contact = 2130968687;
        public static final int umeng_fb_contact_spinner = 2130968688;
        public static final int umeng_fb_fragment = 2130968689;
        public static final int umeng_fb_input_contact = 2130968690;
        public static final int umeng_fb_input_conversation = 2130968691;
        public static final int umeng_fb_input_conversation_audio = 2130968692;
        public static final int umeng_fb_reply_item_audio = 2130968693;
        public static final int umeng_fb_reply_item_text = 2130968694;
        public static final int umeng_fb_welcome_item = 2130968695;
        public static final int umeng_socialize_at_item = 2130968696;
        public static final int umeng_socialize_at_overlay = 2130968697;
        public static final int umeng_socialize_at_view = 2130968698;
        public static final int umeng_socialize_base_alert_dialog = 2130968699;
        public static final int umeng_socialize_base_alert_dialog_button = 2130968700;
        public static final int umeng_socialize_bind_select_dialog = 2130968701;
        public static final int umeng_socialize_composer_header = 2130968702;
        public static final int umeng_socialize_failed_load_page = 2130968703;
        public static final int umeng_socialize_full_alert_dialog = 2130968704;
        public static final int umeng_socialize_full_alert_dialog_item = 2130968705;
        public static final int umeng_socialize_full_curtain = 2130968706;
        public static final int umeng_socialize_oauth_dialog = 2130968707;
        public static final int umeng_socialize_post_share = 2130968708;
        public static final int umeng_socialize_shareboard_item = 2130968709;
        public static final int umeng_socialize_simple_spinner_item = 2130968710;
        public static final int umeng_socialize_titile_bar = 2130968711;
        public static final int umeng_update_dialog = 2130968712;
        /**
         * The xjk_ group starts here at 2130968713 (0x7F040089, index 137) and runs to the end of
         * the class at index 293, covering 157 of the 294 IDs. Its first 64 entries, up to
         * xjk_activity_web_view, share the xjk_activity_ prefix.
         */
        public static final int xjk_activity_about_we = 2130968713;
        public static final int xjk_activity_albums = 2130968714;
        public static final int xjk_activity_albums_selected_gallery = 2130968715;
        public static final int xjk_activity_all_assess = 2130968716;
        public static final int xjk_activity_appeal = 2130968717;
        public static final int xjk_activity_buy_service = 2130968718;
        public static final int xjk_activity_calendar = 2130968719;
        public static final int xjk_activity_case_consult_detail = 2130968720;
        public static final int xjk_activity_change_time = 2130968721;
        public static final int xjk_activity_clip = 2130968722;
        public static final int xjk_activity_clip_picture = 2130968723;
        public static final int xjk_activity_comlapint = 2130968724;
        public static final int xjk_activity_commit_service_consult = 2130968725;
        public static final int xjk_activity_consult_freeback = 2130968726;
        public static final int xjk_activity_consult_history = 2130968727;
        public static final int xjk_activity_diagnosis = 2130968728;
        public static final int xjk_activity_diagnosis_note = 2130968729;
        public static final int xjk_activity_disease_detail = 2130968730;
        /**
         * A trailing digit sorts after the bare name. So xjk_activity_disease_detail is 2130968730
         * and xjk_activity_disease_detail2 is 2130968731.
         */
        public static final int xjk_activity_disease_detail2 = 2130968731;
        public static final int xjk_activity_doctor_detail = 2130968732;
        public static final int xjk_activity_doctor_main = 2130968733;
        public static final int xjk_activity_free_consult = 2130968734;
        public static final int xjk_activity_free_consult_list = 2130968735;
        public static final int xjk_activity_freeback = 2130968736;
        public static final int xjk_activity_grab_answer = 2130968737;
        public static final int xjk_activity_hospital_detail = 2130968738;
        public static final int xjk_activity_hospital_indroduce = 2130968739;
        public static final int xjk_activity_local_album = 2130968740;
        public static final int xjk_activity_local_album_pre = 2130968741;
        public static final int xjk_activity_main = 2130968742;
        public static final int xjk_activity_main_2 = 2130968743;
        public static final int xjk_activity_map = 2130968744;
        public static final int xjk_activity_my_consult = 2130968745;
        public static final int xjk_activity_my_doctor = 2130968746;
        /**
         * A name that extends another by one character sorts immediately after it. So
         * xjk_activity_my_doctor (2130968746) and xjk_activity_my_doctory (2130968747) sit side by
         * side as two separate layouts with separate IDs.
         */
        public static final int xjk_activity_my_doctory = 2130968747;
        public static final int xjk_activity_my_patient = 2130968748;
        public static final int xjk_activity_mywallet = 2130968749;
        public static final int xjk_activity_order_phone_consult = 2130968750;
        public static final int xjk_activity_patient_consult = 2130968751;
        public static final int xjk_activity_patient_details = 2130968752;
        public static final int xjk_activity_phone_consult = 2130968753;
        public static final int xjk_activity_phone_consult_confirm = 2130968754;
        public static final int xjk_activity_phone_consult_detail = 2130968755;
        public static final int xjk_activity_phone_order_detail = 2130968756;
        public static final int xjk_activity_picture_consult_detail = 2130968757;
        public static final int xjk_activity_psychology = 2130968758;
        public static final int xjk_activity_qiangda = 2130968759;
        public static final int xjk_activity_question_answers_detail = 2130968760;
        public static final int xjk_activity_question_details = 2130968761;
        public static final int xjk_activity_rank_hospital = 2130968762;
        public static final int xjk_activity_retreat = 2130968763;
        public static final int xjk_activity_routeplan = 2130968764;
        public static final int xjk_activity_scientific = 2130968765;
        /**
         * xjk_activity_scientifit_detail follows xjk_activity_scientific because the two names
         * first differ at 'c' versus 't'. It gets 2130968766, one after 2130968765.
         */
        public static final int xjk_activity_scientifit_detail = 2130968766;
        public static final int xjk_activity_search = 2130968767;
        public static final int xjk_activity_search_consult = 2130968768;
        public static final int xjk_activity_select_doctor = 2130968769;
        public static final int xjk_activity_select_time_calendar = 2130968770;
        public static final int xjk_activity_setting = 2130968771;
        public static final int xjk_activity_settle_account_details = 2130968772;
        public static final int xjk_activity_system = 2130968773;
        public static final int xjk_activity_thsis = 2130968774;
        public static final int xjk_activity_vip = 2130968775;
        public static final int xjk_activity_web_view = 2130968776;
        /**
         * xjk_albums_item follows the xjk_activity_ run because "ac" sorts before "al". It takes
         * 2130968777 (0x7F0400C9, index 201).
         */
        public static final int xjk_albums_item = 2130968777;
        /**
         * The seven xjk_base_title layouts run from 2130968778 to 2130968784. The bare name comes
         * first because a prefix sorts before any longer name that starts with it, and then _2
         * through _7 follow in digit order.
         */
        public static final int xjk_base_title = 2130968778;
        public static final int xjk_base_title_2 = 2130968779;
        public static final int xjk_base_title_3 = 2130968780;
        public static final int xjk_base_title_4 = 2130968781;
        public static final int xjk_base_title_5 = 2130968782;
        public static final int xjk_base_title_6 = 2130968783;
        public static final int xjk_base_title_7 = 2130968784;
        public static final int xjk_case_consult_head = 2130968785;
        public static final int xjk_clean_history_pop = 2130968786;
        public static final int xjk_commit_service_item = 2130968787;
        public static final int xjk_complaint_item = 2130968788;
        public static final int xjk_delete_button = 2130968789;
        public static final int xjk_dialog_custom = 2130968790;
        public static final int xjk_dialog_custom2 = 2130968791;
        public static final int xjk_dialog_custom3 = 2130968792;
        public static final int xjk_dialog_inquiry = 2130968793;
        public static final int xjk_disease_desk_item = 2130968794;
        public static final int xjk_disease_desk_item2 = 2130968795;
        public static final int xjk_disease_item = 2130968796;
        /**
         * xjk_disrase_detail_head sorts after xjk_disease_item because the names first differ at
         * 'e' versus 'r'. That places it at 2130968797 (index 221).
         */
        public static final int xjk_disrase_detail_head = 2130968797;
        public static final int xjk_disrase_detail_line_item = 2130968798;
        public static final int xjk_doctor_frag_head = 2130968799;
        public static final int xjk_doctor_header = 2130968800;
        public static final int xjk_doctor_quesition_header = 2130968801;
        public static final int xjk_doctor_recom_doctor_item = 2130968802;
        public static final int xjk_doctor_reply_item = 2130968803;
        public static final int xjk_fragment_doctor_replay = 2130968804;
        public static final int xjk_fragment_mydoctor = 2130968805;
        public static final int xjk_fragment_user_replay = 2130968806;
        public static final int xjk_fragment_visit_money = 2130968807;
        public static final int xjk_fragment_visit_time = 2130968808;
        public static final int xjk_grab_answer_item = 2130968809;
        public static final int xjk_grid_album_item = 2130968810;
        public static final int xjk_grid_album_pre_item = 2130968811;
        public static final int xjk_head = 2130968812;
        public static final int xjk_horizontal_scrool_view = 2130968813;
        public static final int xjk_horizontal_scrool_view2 = 2130968814;
        /**
         * xjk_hospital_doctor_item (2130968815) sorts before xjk_hospital_gv_head (2130968816)
         * because 'd' precedes 'g' at the first differing character.
         */
        public static final int xjk_hospital_doctor_item = 2130968815;
        public static final int xjk_hospital_gv_head = 2130968816;
        public static final int xjk_include_post_reply = 2130968817;
        public static final int xjk_item_image_bucket = 2130968818;
        public static final int xjk_item_vip_grida = 2130968819;
        public static final int xjk_line_macth = 2130968820;
        public static final int xjk_line_margin_12 = 2130968821;
        public static final int xjk_main_view = 2130968822;
        public static final int xjk_map_fragment = 2130968823;
        public static final int xjk_media_selected_count = 2130968824;
        public static final int xjk_my_doctor_item = 2130968825;
        public static final int xjk_my_doctor_item2 = 2130968826;
        public static final int xjk_nearby_hospital_item = 2130968827;
        public static final int xjk_notigi_item = 2130968828;
        public static final int xjk_patient_detail_item = 2130968829;
        public static final int xjk_patinet_item = 2130968830;
        public static final int xjk_pay_pop_view = 2130968831;
        public static final int xjk_phone_consult_item = 2130968832;
        public static final int xjk_phone_number_pop = 2130968833;
        public static final int xjk_picture_consult_head = 2130968834;
        public static final int xjk_picture_consult_item = 2130968835;
        public static final int xjk_pop_address_item = 2130968836;
        public static final int xjk_pop_freeback_item = 2130968837;
        public static final int xjk_pop_photo_user_head = 2130968838;
        public static final int xjk_pop_question_assess = 2130968839;
        public static final int xjk_pop_question_assess2 = 2130968840;
        public static final int xjk_pop_view = 2130968841;
        /**
         * xjk_progressdialog_layout (2130968842, index 266) comes after all the xjk_pop_ names,
         * because "pr" sorts after "po".
         */
        public static final int xjk_progressdialog_layout = 2130968842;
        public static final int xjk_psychology_head = 2130968843;
        public static final int xjk_psychology_header = 2130968844;
        public static final int xjk_psychology_item = 2130968845;
        public static final int xjk_quesition_header = 2130968846;
        public static final int xjk_recom_doctor_item = 2130968847;
        public static final int xjk_recom_hospital_item = 2130968848;
        public static final int xjk_recorder_item = 2130968849;
        public static final int xjk_recorder_item2 = 2130968850;
        public static final int xjk_scientific_item = 2130968851;
        public static final int xjk_search_history_item = 2130968852;
        public static final int xjk_select_doctor_pop = 2130968853;
        public static final int xjk_service_history_item = 2130968854;
        public static final int xjk_settle_account_item = 2130968855;
        /**
         * The xjk_thesis_ entries run in name order: chinese, consult_item, english, then item.
         * This gives 2130968856 to 2130968859.
         */
        public static final int xjk_thesis_chinese = 2130968856;
        public static final int xjk_thesis_consult_item = 2130968857;
        public static final int xjk_thesis_english = 2130968858;
        public static final int xjk_thesis_item = 2130968859;
        public static final int xjk_time_pop_view = 2130968860;
        public static final int xjk_toast_view = 2130968861;
        public static final int xjk_toast_view2 = 2130968862;
        public static final int xjk_user_evaluate_item = 2130968863;
        public static final int xjk_user_reply_item = 2130968864;
        public static final int xjk_viewpager_item = 2130968865;
        public static final int xjk_vip_consult_item = 2130968866;
        public static final int xjk_vip_list_item = 2130968867;
        public static final int xjk_weilaidian = 2130968868;
        /**
         * This is the last layout ID: 2130968869, 0x7F040125, index 293. Together with the first
         * value, 2130968576, it spans 294 consecutive integers for 294 fields, so no value in the
         * range is skipped or used twice.
         */
        public static final int xjk_yilaidian = 2130968869;

        /**
         * This public no-argument constructor has no body. Every field is static, so an instance
         * carries no data, and the IDs are read through the class name.
         */
        public R$layout() {
        }
    }
