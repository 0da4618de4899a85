/*
 * Holds the app's mipmap image resource IDs as compile-time constants, for code that loads these
 * images from Android resources. The 35 values run one apart in name order, from 2130903040
 * (0x7F030000) to 2130903074 (0x7F030022). Their shared upper half, 0x7F03, differs from 0x7F04
 * for layouts and 0x7F0F for menus, so no ID here equals one in those classes.
 */
package com.welnotro.xingjiankang;

public final class R$mipmap {
        public static final int ab_edit = 2130903040;
        public static final int ab_share = 2130903041;
        public static final int bg_splash = 2130903042;
        public static final int bg_splash2 = 2130903043;
        public static final int ic_launcher = 2130903044;
        /**
         * Each icon_menu_ name comes as an _n and _p pair with adjacent IDs, because "_n" sorts
         * just before "_p". For example, icon_menu_bbs_n is 2130903045 and icon_menu_bbs_p is
         * 2130903046.
         */
        public static final int icon_menu_bbs_n = 2130903045;
        public static final int icon_menu_bbs_p = 2130903046;
        public static final int icon_menu_cart_n = 2130903047;
        public static final int icon_menu_cart_p = 2130903048;
        public static final int icon_menu_category_n = 2130903049;
        public static final int icon_menu_category_p = 2130903050;
        public static final int icon_menu_center_n = 2130903051;
        public static final int icon_menu_center_p = 2130903052;
        public static final int icon_menu_me_n = 2130903053;
        public static final int icon_menu_me_p = 2130903054;
        public static final int img_frame_background = 2130903055;
        public static final int xjk_bakchat_check_list_progress = 2130903056;
        public static final int xjk_call_phone = 2130903057;
        public static final int xjk_conversation = 2130903058;
        public static final int xjk_five = 2130903059;
        public static final int xjk_gothere = 2130903060;
        public static final int xjk_home = 2130903061;
        public static final int xjk_icon_en = 2130903062;
        public static final int xjk_icon_home_n = 2130903063;
        public static final int xjk_icon_home_p = 2130903064;
        public static final int xjk_icon_iagnosis_n = 2130903065;
        public static final int xjk_icon_iagnosis_p = 2130903066;
        public static final int xjk_icon_infomation_n = 2130903067;
        public static final int xjk_icon_infomation_p = 2130903068;
        public static final int xjk_icon_me_n = 2130903069;
        public static final int xjk_icon_me_p = 2130903070;
        public static final int xjk_icon_st = 2130903071;
        public static final int xjk_mm_tick = 2130903072;
        public static final int xjk_navi_map_gps_locked = 2130903073;
        public static final int xjk_up = 2130903074;

        /**
         * This constructor is empty. All members are static, so instances hold nothing.
         */
        public R$mipmap() {
        }
    }
