/*
 * Maps thirty-five string names to int resource identifiers. The values run without gaps from
 * 2131165227 to 2131165261, and the names are declared sorted, so the values rise with the names:
 * umeng_fb_back takes the first value and umeng_fb_write_contact_title the last, 2131165227 plus
 * 34. Each entry is a public static final int, so its value is copied into any class compiled
 * against it; changing a number here does not reach callers until they are rebuilt.
 */
package com.umeng.fb;

/**
 * The contact entries fall into three runs by value: umeng_fb_contact_email to
 * umeng_fb_contact_info_hint (2131165229 to 2131165231), the umeng_fb_contact_key_ entries
 * (2131165232 to 2131165235), and umeng_fb_contact_other to umeng_fb_contact_save (2131165236 to
 * 2131165239); umeng_fb_contact_email and umeng_fb_contact_key_email get distinct IDs, so a lookup
 * must use the exact name.
 */
public final class R$string
{

    /**
     * The constructor stores nothing, as every member is static. Of the umeng_fb_time_ entries,
     * umeng_fb_time_minutes_ago is 2131165256 and umeng_fb_time_this_year_format is 2131165259,
     * three apart, with the other two between.
     */
    public R$string()
    {
    } //构造器

    /** umeng_fb_back */
    public static final int umeng_fb_back = 2131165227;

    /** umeng_fb_change_contact_title */
    public static final int umeng_fb_change_contact_title = 2131165228;

    /** umeng_fb_contact_email */
    public static final int umeng_fb_contact_email = 2131165229;

    /** umeng_fb_contact_info */
    public static final int umeng_fb_contact_info = 2131165230;

    /** umeng_fb_contact_info_hint */
    public static final int umeng_fb_contact_info_hint = 2131165231;

    /** umeng_fb_contact_key_email */
    public static final int umeng_fb_contact_key_email = 2131165232;

    /** umeng_fb_contact_key_other */
    public static final int umeng_fb_contact_key_other = 2131165233;

    /** umeng_fb_contact_key_phone */
    public static final int umeng_fb_contact_key_phone = 2131165234;

    /** umeng_fb_contact_key_qq */
    public static final int umeng_fb_contact_key_qq = 2131165235;

    /** umeng_fb_contact_other */
    public static final int umeng_fb_contact_other = 2131165236;

    /** umeng_fb_contact_phone */
    public static final int umeng_fb_contact_phone = 2131165237;

    /** umeng_fb_contact_qq */
    public static final int umeng_fb_contact_qq = 2131165238;

    /** umeng_fb_contact_save */
    public static final int umeng_fb_contact_save = 2131165239;

    /** umeng_fb_count_down */
    public static final int umeng_fb_count_down = 2131165240;

    /** umeng_fb_feedback */
    public static final int umeng_fb_feedback = 2131165241;

    /** umeng_fb_no_record_permission */
    public static final int umeng_fb_no_record_permission = 2131165242;

    /** umeng_fb_notification_content_formatter_multiple_msg */
    public static final int umeng_fb_notification_content_formatter_multiple_msg = 2131165243;

    /** umeng_fb_notification_content_formatter_single_msg */
    public static final int umeng_fb_notification_content_formatter_single_msg = 2131165244;

    /** umeng_fb_notification_ticker_text */
    public static final int umeng_fb_notification_ticker_text = 2131165245;

    /** umeng_fb_press_speech */
    public static final int umeng_fb_press_speech = 2131165246;

    /** umeng_fb_record_fail */
    public static final int umeng_fb_record_fail = 2131165247;

    /** umeng_fb_record_time_short */
    public static final int umeng_fb_record_time_short = 2131165248;

    /** umeng_fb_release_cancel */
    public static final int umeng_fb_release_cancel = 2131165249;

    /** umeng_fb_release_send */
    public static final int umeng_fb_release_send = 2131165250;

    /** umeng_fb_reply_content_default */
    public static final int umeng_fb_reply_content_default = 2131165251;

    /** umeng_fb_send */
    public static final int umeng_fb_send = 2131165252;

    /** umeng_fb_send_fail */
    public static final int umeng_fb_send_fail = 2131165253;

    /** umeng_fb_sending */
    public static final int umeng_fb_sending = 2131165254;

    /** umeng_fb_slide_up_cancel */
    public static final int umeng_fb_slide_up_cancel = 2131165255;

    /** umeng_fb_time_minutes_ago */
    public static final int umeng_fb_time_minutes_ago = 2131165256;

    /** umeng_fb_time_pre_year_format */
    public static final int umeng_fb_time_pre_year_format = 2131165257;

    /** umeng_fb_time_right_now */
    public static final int umeng_fb_time_right_now = 2131165258;

    /** umeng_fb_time_this_year_format */
    public static final int umeng_fb_time_this_year_format = 2131165259;

    /** umeng_fb_title */
    public static final int umeng_fb_title = 2131165260;

    /** umeng_fb_write_contact_title */
    public static final int umeng_fb_write_contact_title = 2131165261;
}
