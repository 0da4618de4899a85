package com.welnotro.xingjiankang.functions.xjk.constants;

/**
 * startActivityForResult 的请求码与结果码
 */
public class ActivityRequestCodes {

	/** 选择医生的结果码（医生详情 → 医生列表 → 调用者，与 VIP 咨询的 10010 相同） */
	public static final int RESULT_SELECT_DOCTOR = 10010;

	/** 修改预约时间 */
	public static final int changeTimeRequest = 10070;

	/** 设置出诊时间（日历） */
	public static final int REQUEST_CALENDAR = 10110;
}
