/*
 * Maps six dimension names to int resource identifiers, valued 2131230883 through 2131230888 in
 * declaration order.
 */
package com.umeng.fb;

/**
 * Being static final ints, the values are inlined into compiled callers, so editing one here needs
 * those callers rebuilt.
 */
public final class R$dimen
{

    public R$dimen()
    {
    } //构造器

    /** umeng_fb_item_content_size */
    public static final int umeng_fb_item_content_size = 2131230883;

    /** umeng_fb_item_height */
    public static final int umeng_fb_item_height = 2131230884;

    /** umeng_fb_item_line_height */
    public static final int umeng_fb_item_line_height = 2131230885;

    /** umeng_fb_item_time_size */
    public static final int umeng_fb_item_time_size = 2131230886;

    /** umeng_fb_record_btn_text_size */
    public static final int umeng_fb_record_btn_text_size = 2131230887;

    /** umeng_fb_spinner_padding_left */
    public static final int umeng_fb_spinner_padding_left = 2131230888;
}
