/*
 * Holds one int identifier for an animation resource; nothing else.
 */
package com.umeng.fb;

public final class R$anim {
	/**
	 * talking's anim
	 */
	public static final int umeng_fb_audio_play_anim = 2131034143;
}
