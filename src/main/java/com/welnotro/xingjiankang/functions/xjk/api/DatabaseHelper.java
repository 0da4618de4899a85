/*
 * Wraps the doctor-side and consultation endpoints as one-shot requests. Every method follows the
 * same path: it builds a new RequestSender from the caller context and listener and fills a
 * parameter map from its arguments. The map goes out by GET for reads and by POST for changes
 * (visit time, price, phone time, retreat, grab, service consult). Results come back only through
 * the listener, the class keeps no state between calls, and paging methods pass pageApp and
 * pageSizeApp through unchanged.
 */
package com.welnotro.xingjiankang.functions.xjk.api;

import android.content.Context;
import android.text.TextUtils;

import com.welnotro.xingjiankang.functions.xjk.net.RequestSender;
import com.welnotro.xingjiankang.functions.xjk.net.ResultListener;
import com.welnotro.xingjiankang.functions.xjk.utils.UserSession;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 医生端接口（出诊时间、价格、咨询、抢答、钱包、排行等）
 */
public class DatabaseHelper {
	private Context context;

	public DatabaseHelper(Context context) {
		this.context = context;
	}

	/**
	 * 获得医生的出诊时间
	 */
	public void getVisitTime(Context caller, ResultListener listener, String doctorId) {
		// A new sender per call, bound to this caller and listener, so requests from different
		// screens answer to their own listeners.
		RequestSender requestSender = new RequestSender(caller, listener);
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("doctorId", doctorId);
		String url = "http://www.health-app.example/shopxx/app/jk_doctor!getVisitTime.action";
		requestSender.sendGet(url, params);
	}

	/**
	 * 设置出诊时间（type 0 为特定日期，1~7 为周一至周日）
	 */
	public void updateVisitTime(Context caller, ResultListener listener, String doctorId, int type, int status, String startTime, String endTime) {
		RequestSender requestSender = new RequestSender(caller, listener);
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("doctorId", doctorId);
		// status, startTime and endTime are sent as given; nothing here checks their format or
		// that the start comes before the end.
		params.put("type", type);
		params.put("status", status);
		params.put("startTime", startTime);
		params.put("endTime", endTime);
		String url = "http://www.health-app.example/shopxx/app/jk_doctor!updateVisitTime.action";
		// POST because this changes the schedule, while its read counterpart getVisitTime uses
		// GET.
		requestSender.sendPost(url, params);
	}

	/**
	 * 获得医生的咨询价格
	 */
	public void loadVisitPrices(Context caller, ResultListener listener, String doctorId) {
		RequestSender requestSender = new RequestSender(caller, listener);
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("doctorId", doctorId);
		String url = "http://www.health-app.example/shopxx/app/jk_doctor!getVisitMoney.action";
		requestSender.sendGet(url, params);
	}

	/**
	 * 修改咨询价格（consultType 1 图文，2 电话 50 分钟，3 电话 30 分钟）
	 */
	public void updateVisitPrice(Context caller, ResultListener listener, String doctorId, int consultType, String price) {
		RequestSender requestSender = new RequestSender(caller, listener);
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("doctorId", doctorId);
		// price is kept as the caller's string and sent unparsed, so any decimal or range check
		// has to happen before this call.
		params.put("consultType", consultType);
		params.put("price", price);
		String url = "http://www.health-app.example/shopxx/app/jk_doctor!updateVisitMoney.action";
		requestSender.sendPost(url, params);
	}

	/**
	 * 获得医生的图文咨询列表
	 */
	public void loadPictureConsultations(Context caller, ResultListener listener, String doctorId, int pageApp, int pageSizeApp) {
		RequestSender requestSender = new RequestSender(caller, listener);
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("doctorId", doctorId);
		// The paging pair is passed through with no range check; the phone list below takes the
		// same pair in the same order.
		params.put("pageApp", pageApp);
		params.put("pageSizeApp", pageSizeApp);
		String url = "http://www.health-app.example/shopxx/app/jk_cases!getTextCounsels.action";
		requestSender.sendGet(url, params);
	}

	/**
	 * 获得医生的电话咨询列表
	 */
	public void loadPhoneConsultations(Context caller, ResultListener listener, String doctorId, int pageApp, int pageSizeApp) {
		RequestSender requestSender = new RequestSender(caller, listener);
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("doctorId", doctorId);
		params.put("pageApp", pageApp);
		params.put("pageSizeApp", pageSizeApp);
		String url = "http://www.health-app.example/shopxx/app/jk_tel_counsel!getTelCounsels.action";
		requestSender.sendGet(url, params);
	}

	/**
	 * 获得电话咨询详情
	 */
	public void getPhoneConsultDetail(Context caller, ResultListener listener, String counselId) {
		RequestSender requestSender = new RequestSender(caller, listener);
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("counselId", counselId);
		String url = "http://www.health-app.example/shopxx/app/jk_tel_counsel!getPhoneDetail.action";
		requestSender.sendGet(url, params);
	}

	/**
	 * 确定或修改电话咨询时间
	 */
	public void submitPhoneTime(Context caller, ResultListener listener, String counselId, int status, String doctorTime) {
		RequestSender requestSender = new RequestSender(caller, listener);
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("counselId", counselId);
		params.put("status", status);
		// doctorTime is forwarded as the given string, with no parsing or format check here.
		params.put("doctorTime", doctorTime);
		String url = "http://www.health-app.example/shopxx/app/jk_tel_counsel!updatePhoneTime.action";
		requestSender.sendPost(url, params);
	}

	/**
	 * 退回电话咨询
	 */
	public void requestRetreat(Context caller, ResultListener listener, String counselId, int type, String reason) {
		RequestSender requestSender = new RequestSender(caller, listener);
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("counselId", counselId);
		params.put("type", type);
		// type and reason are forwarded unchanged; an empty reason is sent as it is, since nothing
		// here checks it.
		params.put("reason", reason);
		String url = "http://www.health-app.example/shopxx/app/jk_tel_counsel!retreat.action";
		requestSender.sendPost(url, params);
	}

	/**
	 * 获得患者咨询列表
	 */
	public void getPatientConsults(Context caller, ResultListener listener, int pageApp, int pageSizeApp) {
		RequestSender requestSender = new RequestSender(caller, listener);
		Map<String, Object> params = new HashMap<String, Object>();
		// Unlike most doctor queries, the doctor id is read from UserSession rather than passed
		// in, so a user must be logged in before this is called.
		params.put("doctorId", UserSession.getInstance().getUser().getDoctorId());
		params.put("pageApp", pageApp);
		params.put("pageSizeApp", pageSizeApp);
		String url = "http://www.health-app.example/shopxx/app/jk_cases!getPatientConsults.action";
		requestSender.sendGet(url, params);
	}

	/**
	 * 获得免费咨询列表
	 */
	public void loadFreeConsultList(Context caller, ResultListener listener, int pageApp, int pageSizeApp) {
		RequestSender requestSender = new RequestSender(caller, listener);
		Map<String, Object> params = new HashMap<String, Object>();
		// No doctor id is sent, so this list is not tied to the current doctor.
		params.put("pageApp", pageApp);
		params.put("pageSizeApp", pageSizeApp);
		String url = "http://www.health-app.example/shopxx/app/jk_cases!getFreeConsultList.action";
		requestSender.sendGet(url, params);
	}

	/**
	 * 获得义诊记录
	 */
	public void requestDiagnosisNotes(Context caller, ResultListener listener, int pageApp, int pageSizeApp, String doctorId) {
		RequestSender requestSender = new RequestSender(caller, listener);
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("pageApp", pageApp);
		params.put("pageSizeApp", pageSizeApp);
		// Here doctorId comes last among the arguments, after the paging pair, unlike the other
		// doctor list methods; callers must keep that order.
		params.put("doctorId", doctorId);
		String url = "http://www.health-app.example/shopxx/app/jk_cases!getDiagnosisNotes.action";
		requestSender.sendGet(url, params);
	}

	/**
	 * 获得抢答列表
	 */
	public void loadGrabAnswerList(Context caller, ResultListener listener, String doctorId, int pageApp, int pageSizeApp, int type) {
		RequestSender requestSender = new RequestSender(caller, listener);
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("doctorId", doctorId);
		params.put("pageApp", pageApp);
		params.put("pageSizeApp", pageSizeApp);
		// type narrows the list; its codes come from the caller and are forwarded unchanged.
		params.put("type", type);
		String url = "http://www.health-app.example/shopxx/app/jk_cases!getGrabAnswerList.action";
		requestSender.sendGet(url, params);
	}

	/**
	 * 抢答问题
	 */
	public void grabCase(Context caller, ResultListener listener, String caseId) {
		RequestSender requestSender = new RequestSender(caller, listener);
		Map<String, Object> params = new HashMap<String, Object>();
		// As in getPatientConsults, the doctor comes from UserSession, so the caller supplies only
		// caseId.
		params.put("doctorId", UserSession.getInstance().getUser().getDoctorId());
		params.put("caseId", caseId);
		String url = "http://www.health-app.example/shopxx/app/jk_cases!grabCase.action";
		requestSender.sendPost(url, params);
	}

	/**
	 * 提交会员服务咨询
	 */
	public void commitServiceConsult(Context caller, ResultListener listener, String doctorId, ArrayList<String> items, String content) {
		RequestSender requestSender = new RequestSender(caller, listener);
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("doctorId", doctorId);
		// The chosen items are joined into one comma-separated string: a, b and c become a,b,c,
		// and an empty list sends an empty string.
		params.put("items", TextUtils.join(",", items));
		params.put("content", content);
		String url = "http://www.health-app.example/shopxx/app/jk_vip_consulting!commitServiceConsult.action";
		requestSender.sendPost(url, params);
	}

	/**
	 * 获得投诉列表
	 */
	public void getComplaintList(Context caller, ResultListener listener, String doctorId, int pageApp, int pageSizeApp) {
		RequestSender requestSender = new RequestSender(caller, listener);
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("doctorId", doctorId);
		params.put("pageApp", pageApp);
		params.put("pageSizeApp", pageSizeApp);
		String url = "http://www.health-app.example/shopxx/app/jk_doctor!getComplaintList.action";
		requestSender.sendGet(url, params);
	}

	/**
	 * 获得我的钱包
	 */
	public void getWallet(Context caller, ResultListener listener, String doctorId) {
		RequestSender requestSender = new RequestSender(caller, listener);
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("doctorId", doctorId);
		// A plain read keyed only by doctor id, so it goes by GET.
		String url = "http://www.health-app.example/shopxx/app/jk_doctor!getWallet.action";
		requestSender.sendGet(url, params);
	}

	/**
	 * 获得结算明细
	 */
	public void requestSettleDetails(Context caller, ResultListener listener, String doctorId, int pageApp, int pageSizeApp) {
		RequestSender requestSender = new RequestSender(caller, listener);
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("doctorId", doctorId);
		params.put("pageApp", pageApp);
		params.put("pageSizeApp", pageSizeApp);
		String url = "http://www.health-app.example/shopxx/app/jk_doctor!getSettleAccounts.action";
		requestSender.sendGet(url, params);
	}

	/**
	 * 获得 VIP 咨询列表（VIP 页"已有N用户完成咨询,点击查看"，未登录也可查看）
	 */
	public void fetchConsults(Context caller, ResultListener listener, int pageApp, int pageSizeApp) {
		RequestSender requestSender = new RequestSender(caller, listener);
		Map<String, Object> params = new HashMap<String, Object>();
		// Only the paging pair is sent and no session value is read, which is what lets the list
		// load without a login.
		params.put("pageApp", pageApp);
		params.put("pageSizeApp", pageSizeApp);
		String url = "http://www.health-app.example/shopxx/app/jk_vip_consulting!getVipConsultList.action";
		requestSender.sendGet(url, params);
	}

	/**
	 * 获得 VIP 咨询的回复
	 */
	public void getCaseConsultReplies(Context caller, ResultListener listener, String counselId, int pageApp, int pageSizeApp) {
		RequestSender requestSender = new RequestSender(caller, listener);
		Map<String, Object> params = new HashMap<String, Object>();
		// counselId selects the VIP consultation whose replies are paged.
		params.put("counselId", counselId);
		params.put("pageApp", pageApp);
		params.put("pageSizeApp", pageSizeApp);
		String url = "http://www.health-app.example/shopxx/app/jk_vip_consulting!getCounselReplies.action";
		requestSender.sendGet(url, params);
	}

	/**
	 * 获得医生排行
	 */
	public void requestDoctorRank(Context caller, ResultListener listener, int pageApp, int pageSizeApp) {
		RequestSender requestSender = new RequestSender(caller, listener);
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("pageApp", pageApp);
		params.put("pageSizeApp", pageSizeApp);
		// Same endpoint as loadDoctorRank, here called with no area or location parameters.
		String url = "http://www.health-app.example/shopxx/app/jk_doctor!doctorRank.action";
		requestSender.sendGet(url, params);
	}

	/**
	 * 获得某地附近的医生排行
	 */
	public void loadDoctorRank(Context caller, ResultListener listener, String areaId, double lat, double lng, int pageApp, int pageSizeApp) {
		RequestSender requestSender = new RequestSender(caller, listener);
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("areaId", areaId);
		// The coordinates go in as doubles, which cannot be null, so every caller has to supply
		// some value for them.
		params.put("lat", lat);
		params.put("lng", lng);
		params.put("pageApp", pageApp);
		params.put("pageSizeApp", pageSizeApp);
		String url = "http://www.health-app.example/shopxx/app/jk_doctor!doctorRank.action";
		requestSender.sendGet(url, params);
	}

	/**
	 * 获得医院排行
	 */
	public void requestHospitalRank(Context caller, ResultListener listener, int pageApp, int pageSizeApp) {
		RequestSender requestSender = new RequestSender(caller, listener);
		Map<String, Object> params = new HashMap<String, Object>();
		// The hospital rank takes only the paging pair, with no area or location.
		params.put("pageApp", pageApp);
		params.put("pageSizeApp", pageSizeApp);
		String url = "http://www.health-app.example/shopxx/app/jk_hospital!hospitalRank.action";
		requestSender.sendGet(url, params);
	}
}
