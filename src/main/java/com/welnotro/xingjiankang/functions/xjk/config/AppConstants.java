package com.welnotro.xingjiankang.functions.xjk.config;

/**
 * 应用常量
 */
public class AppConstants {

	/** 渠道号（注册时以 "AJL_" + CHANNEL 上报） */
	public static final String CHANNEL = "xjk";
}
