/*
 * Maps eleven layout names to int resource identifiers, consecutive from 2130968685 to 2130968695
 * in declaration order.
 */
package com.umeng.fb;

/**
 * umeng_fb_contact_spinner here (2130968688) is a layout ID and differs from the view ID of the
 * same name in R$id (2131624459), so the enclosing class decides which kind a reference gets.
 */
public final class R$layout
{

    /**
     * Members are static; the instance has no state.
     */
    public R$layout()
    {
    } //构造器

    /** umeng_fb_activity_conversation */
    public static final int umeng_fb_activity_conversation = 2130968685;

    /** umeng_fb_audio_dialog */
    public static final int umeng_fb_audio_dialog = 2130968686;

    /** umeng_fb_contact */
    public static final int umeng_fb_contact = 2130968687;

    /** umeng_fb_contact_spinner */
    public static final int umeng_fb_contact_spinner = 2130968688;

    /** umeng_fb_fragment */
    public static final int umeng_fb_fragment = 2130968689;

    /** umeng_fb_input_contact */
    public static final int umeng_fb_input_contact = 2130968690;

    /** umeng_fb_input_conversation */
    public static final int umeng_fb_input_conversation = 2130968691;

    /** umeng_fb_input_conversation_audio */
    public static final int umeng_fb_input_conversation_audio = 2130968692;

    /** umeng_fb_reply_item_audio */
    public static final int umeng_fb_reply_item_audio = 2130968693;

    /** umeng_fb_reply_item_text */
    public static final int umeng_fb_reply_item_text = 2130968694;

    /** umeng_fb_welcome_item */
    public static final int umeng_fb_welcome_item = 2130968695;
}
