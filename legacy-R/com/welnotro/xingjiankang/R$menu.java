/*
 * Holds the three menu resource IDs as constants: 2131689472 to 2131689474 (0x7F0F0000 to
 * 0x7F0F0002).
 */
package com.welnotro.xingjiankang;

public final class R$menu {
        public static final int doctory_menu_drawer = 2131689472;
        public static final int menu_drawer = 2131689473;
        public static final int menu_main = 2131689474;

        public R$menu() {
        }
    }
