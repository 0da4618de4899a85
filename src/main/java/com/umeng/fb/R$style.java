/*
 * Holds one int identifier for a style resource, read statically.
 */
package com.umeng.fb;

public final class R$style
{

    public R$style()
    {
    } //构造器

    /** UmengFBSpeechStyle */
    public static final int UmengFBSpeechStyle = 2131296588;
}
