/*
 * Maps twenty-nine view names to int identifiers. Their values fill the range 2131624446 to
 * 2131624474 with no gaps or repeats, so every name resolves to a distinct view ID, though fields
 * are declared by name rather than in numeric order.
 */
package com.umeng.fb;

/**
 * fb_reply_item_view_line (2131624464) and umeng_fb_reply_item_view_line (2131624458) are
 * different IDs despite their similar names, as are the two view_tag entries.
 */
public final class R$id
{

    /**
     * The constructor does nothing; callers use the static fields.
     */
    public R$id()
    {
    } //构造器

    /** fb_reply_item_view_line */
    public static final int fb_reply_item_view_line = 2131624464;

    /** fb_reply_item_view_tag */
    public static final int fb_reply_item_view_tag = 2131624463;

    /** umeng_fb_action_collapse */
    public static final int umeng_fb_action_collapse = 2131624452;

    /** umeng_fb_audio_dialog_count_down_tag_tv */
    public static final int umeng_fb_audio_dialog_count_down_tag_tv = 2131624450;

    /** umeng_fb_audio_dialog_count_down_tv */
    public static final int umeng_fb_audio_dialog_count_down_tv = 2131624448;

    /** umeng_fb_audio_dialog_count_tv */
    public static final int umeng_fb_audio_dialog_count_tv = 2131624449;

    /** umeng_fb_audio_dialog_layout */
    public static final int umeng_fb_audio_dialog_layout = 2131624447;

    /** umeng_fb_contact_spinner */
    public static final int umeng_fb_contact_spinner = 2131624459;

    /**
     * umeng_fb_contact_title is 2131624451, between umeng_fb_audio_dialog_count_down_tag_tv
     * (2131624450) and umeng_fb_action_collapse (2131624452).
     */
    public static final int umeng_fb_contact_title = 2131624451;

    /** umeng_fb_container */
    public static final int umeng_fb_container = 2131624446;

    /** umeng_fb_keyboard_tag_btn */
    public static final int umeng_fb_keyboard_tag_btn = 2131624465;

    /** umeng_fb_record_btn */
    public static final int umeng_fb_record_btn = 2131624466;

    /** umeng_fb_record_tag_btn */
    public static final int umeng_fb_record_tag_btn = 2131624462;

    /**
     * umeng_fb_reply_audio_duration is 2131624470, directly after umeng_fb_reply_audio_play_anim
     * at 2131624469.
     */
    public static final int umeng_fb_reply_audio_duration = 2131624470;

    /** umeng_fb_reply_audio_layout */
    public static final int umeng_fb_reply_audio_layout = 2131624468;

    /** umeng_fb_reply_audio_play_anim */
    public static final int umeng_fb_reply_audio_play_anim = 2131624469;

    /** umeng_fb_reply_content */
    public static final int umeng_fb_reply_content = 2131624473;

    /** umeng_fb_reply_content_layout */
    public static final int umeng_fb_reply_content_layout = 2131624467;

    /** umeng_fb_reply_date */
    public static final int umeng_fb_reply_date = 2131624471;

    /** umeng_fb_reply_item_view_line */
    public static final int umeng_fb_reply_item_view_line = 2131624458;

    /** umeng_fb_reply_item_view_tag */
    public static final int umeng_fb_reply_item_view_tag = 2131624457;

    /**
     * umeng_fb_reply_list takes 2131624456, one above umeng_fb_swipe_container.
     */
    public static final int umeng_fb_reply_list = 2131624456;

    /**
     * umeng_fb_resend is 2131624472, just before umeng_fb_reply_content at 2131624473.
     */
    public static final int umeng_fb_resend = 2131624472;

    /** umeng_fb_send_btn */
    public static final int umeng_fb_send_btn = 2131624460;

    /** umeng_fb_send_content */
    public static final int umeng_fb_send_content = 2131624461;

    /** umeng_fb_send_layout */
    public static final int umeng_fb_send_layout = 2131624454;

    /** umeng_fb_spinnerTarget */
    public static final int umeng_fb_spinnerTarget = 2131624453;

    /**
     * Its value is one below that of umeng_fb_reply_list.
     */
    public static final int umeng_fb_swipe_container = 2131624455;

    /**
     * umeng_fb_welcome_info holds the highest value here, 2131624474, closing the range:
     * 2131624474 minus 2131624446 plus one gives 29 IDs.
     */
    public static final int umeng_fb_welcome_info = 2131624474;
}
