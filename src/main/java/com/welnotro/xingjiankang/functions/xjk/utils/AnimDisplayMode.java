/*
 * Lists the custom transition kinds that callers pass to the activity animation helper, for
 * example PUSH_LEFT.
 */
package com.welnotro.xingjiankang.functions.xjk.utils;

/**
 * 自定义动画的类型
 */
public enum AnimDisplayMode {
	PUSH_RIGHT,PUSH_LEFT, PUSH_TOP, PUSH_LEFT_ENTER, PUSH_LEFT_EXIT, PUSH_TOP_ENTER, PUSH_TOP_EXIT, PUSH_BOTTOM_ENTER, PUSH_BOTTOM_EXIT,FADE
}
