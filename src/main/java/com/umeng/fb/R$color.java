/*
 * Maps six color names to int resource identifiers with consecutive values 2131558770 through
 * 2131558775, one per name.
 */
package com.umeng.fb;

public final class R$color
{

    /**
     * All members are static, so an instance carries no state.
     */
    public R$color()
    {
    } //构造器

    /** umeng_fb_audo_dialog_bg */
    public static final int umeng_fb_audo_dialog_bg = 2131558770;

    /** umeng_fb_gray */
    public static final int umeng_fb_gray = 2131558771;

    /** lightblue */
    public static final int umeng_fb_lightblue = 2131558772;

    /** umeng_fb_line */
    public static final int umeng_fb_line = 2131558773;

    /** secondary_text_light */
    public static final int umeng_fb_secondary_text_light = 2131558774;

    /** umeng_fb_white */
    public static final int umeng_fb_white = 2131558775;
}
