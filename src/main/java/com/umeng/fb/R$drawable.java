/*
 * Maps ten drawable names to int resource identifiers, valued consecutively from 2130837757 to
 * 2130837766 in the order declared, so each name has its own ID.
 */
package com.umeng.fb;

/**
 * The numbered audio_play entries are adjacent: umeng_fb_audio_play_01 is 2130837761, four past
 * the first constant, and umeng_fb_audio_play_03 is 2130837763.
 */
public final class R$drawable
{

    /**
     * Members are static; no instance state exists.
     */
    public R$drawable()
    {
    } //构造器

    /** umeng_fb_action_replay */
    public static final int umeng_fb_action_replay = 2130837757;

    /** umeng_fb_arrow_right */
    public static final int umeng_fb_arrow_right = 2130837758;

    /** umeng_fb_audio_dialog_cancel */
    public static final int umeng_fb_audio_dialog_cancel = 2130837759;

    /** umeng_fb_audio_dialog_content */
    public static final int umeng_fb_audio_dialog_content = 2130837760;

    /** umeng_fb_audio_play_01 */
    public static final int umeng_fb_audio_play_01 = 2130837761;

    /** umeng_fb_audio_play_02 */
    public static final int umeng_fb_audio_play_02 = 2130837762;

    /** umeng_fb_audio_play_03 */
    public static final int umeng_fb_audio_play_03 = 2130837763;

    /** umeng_fb_audio_play_bg */
    public static final int umeng_fb_audio_play_bg = 2130837764;

    /** umeng_fb_keyboard */
    public static final int umeng_fb_keyboard = 2130837765;

    /** umeng_fb_record */
    public static final int umeng_fb_record = 2130837766;
}
