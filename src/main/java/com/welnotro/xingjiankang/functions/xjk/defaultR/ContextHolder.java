/*
 * Wraps one Context, set by the constructor and kept in a private field.
 */
package com.welnotro.xingjiankang.functions.xjk.defaultR;

import android.content.Context;

/**
 * 保存应用的 Context
 */
public class ContextHolder {

	private Context context;

	public ContextHolder(Context context) {
		this.context = context;
	}
}
