/*
 * Adds nothing to EditText: its three constructors pass context, attributes and default style
 * straight to the platform, so the view can be built in code or inflated from a layout.
 */
package com.welnotro.xingjiankang.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The chat input box.
 */
public class PasteEditText extends EditText {

	public PasteEditText(Context context) {
		super(context);
	}

	public PasteEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public PasteEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
}
