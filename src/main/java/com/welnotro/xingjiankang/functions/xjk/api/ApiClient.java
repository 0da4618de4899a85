/*
 * Wraps each server endpoint of the health app in one method that builds a parameter map and hands
 * it to a new RequestSender along with the caller's ResultListener. Every method takes the same
 * path: create the sender, fill a HashMap with the request fields, pick a fixed endpoint URL, then
 * call sendGet or sendPost. No method returns a value, so responses reach the caller only through
 * the listener. The constructor sets up the inherited HttpUtils and stores a Context that only
 * getProvinces and getClassifies use. Several methods read the current user from UserSession, so a
 * user must be logged in before they are called.
 */
package com.welnotro.xingjiankang.functions.xjk.api;

import android.content.Context;

import com.lidroid.xutils.HttpUtils;
import com.welnotro.xingjiankang.app.MyApplication;
import com.welnotro.xingjiankang.functions.xjk.config.AppConstants;
import com.welnotro.xingjiankang.functions.xjk.net.RequestSender;
import com.welnotro.xingjiankang.functions.xjk.net.ResultListener;
import com.welnotro.xingjiankang.functions.xjk.utils.UserSession;

import java.util.HashMap;
import java.util.Map;

/**
 * Extends HttpUtils only to set it up in the constructor. None of the request methods below call
 * the inherited request methods; each builds its own RequestSender instead.
 */
public class ApiClient extends HttpUtils {
	/**
	 * Used only by getProvinces and getClassifies, which take no Context argument. Every other
	 * method uses the Context passed to it, and that parameter is often also named context, which
	 * hides this field inside those methods.
	 */
	private Context context;

	/**
	 * The config calls apply to this inherited HttpUtils instance. The RequestSender objects
	 * created below are built from a Context and a listener only, and are never handed this
	 * object.
	 */
	public ApiClient(Context context) {
		this.context = context;
		// http请求使用的user-Agent
		configUserAgent("gzip");
		// http请求线程池大小
		configRequestThreadPoolSize(5);
		// http缓存设置大小
		configHttpCacheSize(0);
	}

	/**
	 * 获得知识列表
	 * 
	 * @param context
	 * @param listener
	 * @param page
	 * @param pageSize
	 */
	public void getKnowledgeList(Context context, ResultListener listener,
			int page, String pageSize) {
		// A new RequestSender is created on every call, so two requests in flight never share a
		// sender or a listener. pageSize arrives as a String while page is an int. Both go into
		// the Object-valued map unchanged, so whatever conversion RequestSender applies covers
		// each of them.
		RequestSender requestSend = new RequestSender(context, listener);
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("pageApp", page);
		params.put("pageSizeApp", pageSize);
		String url = "http://www.health-app.example/shopxx/app/jk_article!knowledgeList.action";
		requestSend.sendGet(url, params);
	}

	/**
	 * 获得健康知识详情
	 * 
	 * @param context
	 * @param listener
	 * @param id
	 */
	public void getKnowledgeDetail(Context context, ResultListener listener,
			String id) {
		// A single-key lookup. A null id is still stored, since HashMap accepts null values; how
		// it is then sent is up to RequestSender.
		RequestSender requestSend = new RequestSender(context, listener);
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("id", id);
		String url = "http://www.health-app.example/shopxx/app/jk_article!knowledgeDetail.action";
		requestSend.sendGet(url, params);
	}

	/**
	 * 获得健康知识搜索页
	 * 
	 * @param context
	 * @param listener
	 */
	public void getKnowledgeSearchPage(Context context, ResultListener listener) {
		// The endpoint takes no parameters. An empty map is passed rather than null, keeping the
		// same sendGet call shape as every other method here.
		RequestSender requestSend = new RequestSender(context, listener);
		Map<String, Object> params = new HashMap<String, Object>();
		String url = "http://www.health-app.example/shopxx/app/jk_article!knowledgeSearchPage.action";
		requestSend.sendGet(url, params);
	}

	/**
	 * 健康知识搜索
	 * 
	 * @param context
	 * @param listener
	 * @param page
	 * @param pageSize
	 * @param key
	 */
	public void searchKnowledge(Context context, ResultListener listener,
			int page, int pageSize, String key) {
		// Unlike getKnowledgeList, pageSize is an int here, yet both methods send it under the
		// same key pageSizeApp. The search text goes under key; an empty string is sent as it is,
		// with no local check.
		RequestSender requestSend = new RequestSender(context, listener);
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("pageApp", page);
		params.put("pageSizeApp", pageSize);
		params.put("key", key);
		String url = "http://www.health-app.example/shopxx/app/jk_article!knowledgeSearch.action";
		requestSend.sendGet(url, params);

	}

	/**
	 * 获得该区域下的专家列表
	 * 
	 * @param caller
	 * @param listener
	 * @param pageApp
	 * @param pageSizeApp
	 * @param lng
	 * @param lat
	 */
	public void getDoctorsInArea(Context caller, ResultListener listener,
			int pageApp, int pageSizeApp, double lng, double lat) {
		// Coordinates are taken in lng, lat order here, while getPsychologists takes them as lat,
		// lng. When copying an argument list from one method to the other, swap the two. Both
		// doubles are boxed into Double values in the map.
		RequestSender requestSender = new RequestSender(caller, listener);
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("pageApp", pageApp);
		params.put("pageSizeApp", pageSizeApp);
		params.put("lng", lng);
		params.put("lat", lat);
		String url = "http://www.health-app.example/shopxx/app/jk_doctor!selectDoctorArea.action";
		requestSender.sendGet(url, params);
	}

	/**
	 * 获得该区域下的专家列表
	 * 
	 * @param caller
	 * @param listener
	 * @param pageApp
	 * @param pageSizeApp
	 * @param areaName
	 *            location province-city-district
	 */
	public void getDoctorArea(Context caller, ResultListener listener,
			int pageApp, int pageSizeApp, String areaName) {
		// Same endpoint family as getDoctorsInArea, but it filters by a text area name instead of
		// coordinates. The name is sent unchanged in the province-city-district form given in the
		// parameter doc.
		RequestSender requestSender = new RequestSender(caller, listener);
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("pageApp", pageApp);
		params.put("pageSizeApp", pageSizeApp);
		params.put("areaName", areaName);
		String url = "http://www.health-app.example/shopxx/app/jk_doctor!getDoctorArea.action";
		requestSender.sendGet(url, params);
	}

	/**
	 * 获得心理咨询推荐
	 * 
	 * @param caller
	 * @param listener
	 */
	public void getRecommendedCounseling(Context caller, ResultListener listener) {
		// No filter values are sent from the client. The same empty-map GET shape is used by the
		// other recommendation calls.
		RequestSender requestSender = new RequestSender(caller, listener);
		Map<String, Object> params = new HashMap<String, Object>();
		String url = "http://www.health-app.example/shopxx/app/jk_doctor!recommendedCounseling.action";
		requestSender.sendGet(url, params);
	}

	/**
	 * 获得心理咨询师列表
	 * 
	 * @param caller
	 * @param listener
	 * @param lat
	 * @param lng
	 * @param pageApp
	 * @param pageSizeApp
	 * @param sort
	 */
	public void getPsychologists(Context caller, ResultListener listener,
			double lat, double lng, int pageApp, int pageSizeApp, int sort) {
		// Mind the parameter order: lat and lng come before the paging values, the reverse of
		// getDoctorsInArea. sort is an int passed straight through, and this class defines no
		// range for it.
		RequestSender requestSender = new RequestSender(caller, listener);
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("sort", sort);
		params.put("lat", lat);
		params.put("lng", lng);
		params.put("pageApp", pageApp);
		params.put("pageSizeApp", pageSizeApp);
		String url = "http://www.health-app.example/shopxx/app/jk_doctor!getPsychologists.action";
		requestSender.sendGet(url, params);

	}

	// 获取医生详情
	public void getDoctorDetail(Context caller, ResultListener listener,
			String doctorId) {
		// The only key is doctorId. getTelOrderDetail also sends doctorId alone, but to a
		// different endpoint.
		RequestSender requestSender = new RequestSender(caller, listener);
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("doctorId", doctorId);
		String url = "http://www.health-app.example/shopxx/app/jk_doctor!getDoctorDetail.action";
		requestSender.sendGet(url, params);
	}

	// 获取专家推荐
	public void getRecommendedDoctors(Context caller, ResultListener listener) {
		// Sends an empty map, like getDoctors, but to the recommendation endpoint.
		RequestSender requestSender = new RequestSender(caller, listener);
		Map<String, Object> params = new HashMap<String, Object>();
		String url = "http://www.health-app.example/shopxx/app/jk_doctor!recommendedDoctor.action";
		requestSender.sendGet(url, params);

	}

	/**
	 * 获得推荐医院列表
	 * 
	 * @param caller
	 * @param listener
	 */
	public void getRecommendedHospitals(Context caller, ResultListener listener) {
		// Same parameterless GET shape as getRecommendedDoctors and getRecommendedCounseling.
		RequestSender requestSender = new RequestSender(caller, listener);
		Map<String, Object> params = new HashMap<String, Object>();
		String url = "http://www.health-app.example/shopxx/app/jk_hospital!recommendedHospital.action";
		requestSender.sendGet(url, params);
	}

	/**
	 * 获得附近的医院列表
	 * 
	 * @param caller
	 * @param listener
	 * @param pageApp
	 * @param pageSizeApp
	 * @param lng
	 * @param lat
	 */
	public void getNearbyHospitals(Context caller, ResultListener listener,
			int pageApp, int pageSizeApp, double lng, double lat) {
		// Keys are inserted in a different order than in getDoctorsInArea, which changes nothing
		// because HashMap keeps no insertion order. The argument order (lng before lat) matches
		// getDoctorsInArea.
		RequestSender requestSender = new RequestSender(caller, listener);
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("lng", lng);
		params.put("pageApp", pageApp);
		params.put("pageSizeApp", pageSizeApp);
		params.put("lat", lat);
		String url = "http://www.health-app.example/shopxx/app/jk_hospital!getNearbyHospitalList.action";
		requestSender.sendGet(url, params);
	}

	/**
	 * 获得该区域的医院列表
	 * 
	 * @param caller
	 * @param listener
	 * @param pageApp
	 * @param pageSizeApp
	 * @param areaName
	 */
	public void getHospitalList(Context caller, ResultListener listener,
			int pageApp, int pageSizeApp, String areaName) {
		// Mirrors getDoctorArea for hospitals: the same three keys, including the free-text
		// areaName, sent to a different endpoint.
		RequestSender requestSender = new RequestSender(caller, listener);
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("pageApp", pageApp);
		params.put("pageSizeApp", pageSizeApp);
		params.put("areaName", areaName);
		String url = "http://www.health-app.example/shopxx/app/jk_hospital!getHospitalList.action";
		requestSender.sendGet(url, params);
	}

	/**
	 * 获得自我诊断的常见病列表
	 * 
	 * @param caller
	 * @param listener
	 */
	public void getSelfDiagnoseList(Context caller, ResultListener listener) {
		// Parameterless GET. The case ids it lists are the kind of value that getDiseaseDetail and
		// getQuestionDetail take.
		RequestSender requestSender = new RequestSender(caller, listener);
		Map<String, Object> params = new HashMap<String, Object>();
		String url = "http://www.health-app.example/shopxx/app/jk_cases!selfDiagnoseList.action";
		requestSender.sendGet(url, params);

	}

	/**
	 * Fetches one hospital by sending hospitalId with GET. Like the methods around it, it returns
	 * nothing and reports through listener.
	 */
	public void getHospitalDetail(Context caller, ResultListener listener,
			String hospitalId) {
		RequestSender requestSender = new RequestSender(caller, listener);
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("hospitalId", hospitalId);
		String url = "http://www.health-app.example/shopxx/app/jk_hospital!getHospitalDetail.action";
		requestSender.sendGet(url, params);
	}

	/**
	 * 获得健康咨询列表
	 * 
	 * @param caller
	 * @param listener
	 * @param diseaseCategoryId
	 * @param pageApp
	 * @param pageSizeApp
	 */
	public void getConsultingList(Context caller, ResultListener listener,
			String diseaseCategoryId, int pageApp, int pageSizeApp) {
		// diseaseCategoryId is sent together with paging values. getDiseaseDetail sends the same
		// key without paging to a different endpoint.
		RequestSender requestSender = new RequestSender(caller, listener);
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("diseaseCategoryId", diseaseCategoryId);
		params.put("pageApp", pageApp);
		params.put("pageSizeApp", pageSizeApp);
		String url = "http://www.health-app.example/shopxx/app/jk_vip_consulting!getConsultingList.action";
		requestSender.sendGet(url, params);
	}

	/**
	 * 获得病种二级详细病种列表
	 * @param context
	 * @param listener
	 * @param diseaseCategoryId
	 */
	public void getDiseaseDetail(Context context, ResultListener listener,
			String diseaseCategoryId) {
		// The same diseaseCategoryId key as getConsultingList, but with no paging, so the whole
		// second-level list comes back in one response.
		RequestSender requestSend = new RequestSender(context, listener);
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("diseaseCategoryId", diseaseCategoryId);
		String url = "http://www.health-app.example/shopxx/app/jk_cases!getDiseaseDetail.action";
		requestSend.sendGet(url, params);
	}

	/**
	 * 获得广告
	 * @param context
	 * @param listener
	 */
	public void getAdvertising(Context context, ResultListener listener) {
		// Parameterless GET. The result depends only on what the server returns for this endpoint.
		RequestSender requestSend = new RequestSender(context, listener);
		Map<String, Object> params = new HashMap<String, Object>();
		String url = "http://www.health-app.example/shopxx/app/jk_article!getAdvertising.action";
		requestSend.sendGet(url, params);
	}

	/**
	 * 获得问题详情
	 * @param context
	 * @param listener
	 * @param casesId
	 */
	public void getQuestionDetail(Context context, ResultListener listener,
			String casesId) {
		// casesId is the key shared with getDoctorReply, getMemberReply and the two reply methods,
		// so one case id can drive all of these calls.
		RequestSender requestSend = new RequestSender(context, listener);
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("casesId", casesId);
		String url = "http://www.health-app.example/shopxx/app/jk_cases!getQuestionDetail.action";
		requestSend.sendGet(url, params);
	}

	/**
	 * 获得健康咨询详情
	 * @param context
	 * @param listener
	 * @param counselId
	 */
	public void getCounselDetail(Context context, ResultListener listener,
			String counselId) {
		// counselId is the key used here. releaseComment sends a counselId as well, so the same id
		// can be passed to both.
		RequestSender requestSend = new RequestSender(context, listener);
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("counselId", counselId);
		String url = "http://www.health-app.example/shopxx/app/jk_vip_consulting!getCounselDetail.action";
		requestSend.sendGet(url, params);
	}

	/**
	 * 确认咨询完成
	 * @param caller
	 * @param listener
	 * @param consultingId
	 * @param doctorId
	 */
	public void finishConsulting(Context caller, ResultListener listener,
			String consultingId, String doctorId) {
		// Both ids are sent as given with GET. No local check rejects a null or empty value, so
		// any validation is done by the server.
		RequestSender requestSender = new RequestSender(caller, listener);
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("consultingId", consultingId);
		params.put("doctorId", doctorId);
		String url = "http://www.health-app.example/shopxx/app/jk_vip_consulting!finish.action";
		requestSender.sendGet(url, params);
	}

	/**
	 * 用户登陆
	 * 
	 * @param context
	 * @param listener
	 * @param num
	 * @param username
	 * @param password
	 */
	public void login(Context context, ResultListener listener, String num,
			String username, String password) {
		// The endpoint path is built by appending num directly to the fixed base, with no
		// separator added, so num must carry its own leading separator and the rest of the action
		// path. On every login the device id from MyApplication's getDeviceId2 is added under
		// imie, next to the credentials.
		String url = "http://www.health-app.example/shopxx/shop" + num;
		RequestSender requestSend = new RequestSender(context, listener);
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("verappusername", username);
		params.put("verapppawss", password);
		params.put("imie", MyApplication.getContextInstance().getDeviceId2());
		requestSend.sendGet(url, params);
	}

	/**
	 * 获得论坛用户信息
	 * 
	 * @param context
	 * @param listener
	 * @param userId
	 */
	public void getUserInfo(Context context, ResultListener listener,
			String userId) {
		// The only method that targets the forum host on its own port rather than the shop host.
		// The URL already ends in a question mark and is passed to sendGet as it is.
		RequestSender requestSend = new RequestSender(context, listener);
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("userId", userId);
		String url = "http://bbs.health-app.example:8080/bbs3/app/new/getUserInfo.jhtml?";
		requestSend.sendGet(url, params);
	}

	/**
	 * 注册
	 * 
	 * @param context
	 * @param listener
	 * @param vcode
	 * @param username
	 * @param password
	 * @param email
	 * @param nickname
	 * @param gender
	 */
	public void register(Context context, ResultListener listener,
			String vcode, String username, String password, String email,
			String nickname, String gender) {
		// The caller never passes the channel or device id. The channel is built by prefixing
		// AppConstants.CHANNEL with a fixed tag, and the device id is added under imie just as in
		// login. The credential keys here use registration-specific names that differ from the
		// ones login sends.
		RequestSender requestSend = new RequestSender(context, listener);
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("registrappusername", username);
		params.put("registrapppassw", password);
		params.put("registrappemail", email);
		params.put("nickname", nickname);
		params.put("gender", gender);
		params.put("channel", "AJL_" + AppConstants.CHANNEL);
		params.put("imie", MyApplication.getContextInstance().getDeviceId2());
		params.put("vcode", vcode);
		String url = "http://www.health-app.example/shopxx/app/member!Registara.action?";
		requestSend.sendGet(url, params);
	}

	/**
	 * 环信注册
	 * 
	 * @param context
	 * @param listener
	 * @param username
	 */
	public void registerHuanxin(Context context, ResultListener listener,
			String username) {
		// Sends only the username. Nothing in this class links it to a completed register call, so
		// callers decide when to make the two calls.
		RequestSender requestSend = new RequestSender(context, listener);
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("username", username);
		String url = "http://www.health-app.example/shopxx/app/member!HXregistara.action";
		requestSend.sendGet(url, params);
	}

	/**
	 * 获取用户列表
	 * 
	 * @param context
	 * @param listener
	 * @param usernameApp
	 */
	public void getUserList(Context context, ResultListener listener,
			String usernameApp) {
		// The key is spelled usernameapp in lower case, unlike the parameter name. The path sits
		// under shop rather than app, as with the login and password-change paths.
		RequestSender requestSend = new RequestSender(context, listener);
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("usernameapp", usernameApp);
		String url = "http://www.health-app.example/shopxx/shop/member!UserList.action?";
		requestSend.sendGet(url, params);
	}

	/**
	 * 获取验证码
	 * 
	 * @param context
	 * @param listener
	 * @param username
	 * @param validation
	 */
	public void getValidateCode(Context context, ResultListener listener,
			String username, String validation) {
		// Uses POST, unlike most lookups here. The username goes under appusername, the same key
		// retrievePassword uses, and validation is sent unchanged.
		RequestSender requestSend = new RequestSender(context, listener);
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("appusername", username);
		params.put("validation", validation);
		String url = "http://www.health-app.example/shopxx/app/member!getValiCode.action";
		requestSend.sendPost(url, params);
	}

	/**
	 * 找回密码
	 * @param context
	 * @param listener
	 * @param username
	 * @param newPassword
	 * @param vcode
	 */
	public void retrievePassword(Context context, ResultListener listener,
			String username, String newPassword, String vcode) {
		// Posts appusername to a member action, as getValidateCode does, and adds the new password
		// under newpassw plus vcode. updateAccountPassword uses the same newpassw key for its new
		// password.
		RequestSender requestSend = new RequestSender(context, listener);
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("appusername", username);
		params.put("newpassw", newPassword);
		params.put("vcode", vcode);
		String url = "http://www.health-app.example/shopxx/app/member!retrievePassword.action";
		requestSend.sendPost(url, params);
	}

	/**
	 * 修改登陆密码
	 * 
	 * @param context
	 * @param listener
	 * @param actionPath
	 * @param username
	 * @param oldPassword
	 * @param newPassword
	 */
	public void updateAccountPassword(Context context, ResultListener listener,
			String actionPath, String username, String oldPassword,
			String newPassword) {
		// Same path-building rule as login: actionPath is appended to the shop base with no
		// separator, so the caller controls the final action. Sent with GET, while
		// updateUserProfile posts to the same kind of path.
		String url = "http://www.health-app.example/shopxx/shop" + actionPath;
		RequestSender requestSend = new RequestSender(context, listener);
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("updateusernameapp", username);
		params.put("oldpassw", oldPassword);
		params.put("newpassw", newPassword);
		requestSend.sendGet(url, params);
	}

	/**
	 * 用户修改个人信息
	 * 
	 * @param context
	 * @param listener
	 * @param actionPath
	 * @param usernameId
	 * @param gender
	 * @param birth
	 * @param name
	 * @param areaStore
	 * @param address
	 * @param zipCode
	 * @param phone
	 * @param nickname
	 * @param email
	 */
	public void updateUserProfile(Context context, ResultListener listener,
			String actionPath, String usernameId, String gender, String birth,
			String name, String areaStore, String address, String zipCode,
			String phone, String nickname, String email) {
		// All ten profile fields are sent on every call, including nulls for fields the caller
		// leaves unset, since HashMap stores null values; what arrives is whatever RequestSender
		// makes of them. Goes by POST to the caller-supplied action path.
		String url = "http://www.health-app.example/shopxx/shop" + actionPath;
		RequestSender requestSend = new RequestSender(context, listener);
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("usernameId", usernameId);
		params.put("gender", gender);
		params.put("birth", birth);
		params.put("name", name);
		params.put("areaStore", areaStore);
		params.put("address", address);
		params.put("zipCode", zipCode);
		params.put("phone", phone);
		params.put("nickname", nickname);
		params.put("email", email);
		requestSend.sendPost(url, params);
	}

	/**
	 * 获得电话咨询订单详情
	 * 
	 * @param context
	 * @param listener
	 * @param doctorId
	 */
	public void getTelOrderDetail(Context context, ResultListener listener,
			String doctorId) {
		// The only key is doctorId, so this lookup is keyed by doctor, not by any order id.
		RequestSender requestSend = new RequestSender(context, listener);
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("doctorId", doctorId);
		String url = "http://www.health-app.example/shopxx/app/jk_tel_counsel!getTelOrderDetail.action";
		requestSend.sendGet(url, params);
	}

	/**
	 * 添加电话咨询
	 * 
	 * @param context
	 * @param listener
	 * @param doctorId
	 * @param memberId
	 * @param phone
	 * @param sex
	 * @param age
	 * @param orderTime
	 * @param orderDuration
	 * @param money
	 */
	public void addTelCounsel(Context context, ResultListener listener,
			String doctorId, String memberId, String phone, int sex, int age,
			String orderTime, int orderDuration, int money) {
		// sex, age, orderDuration and money are boxed ints. money being an int means this method
		// cannot express a fractional amount. orderTime is a free-form String passed unchanged, so
		// its format is set entirely by the caller.
		RequestSender requestSend = new RequestSender(context, listener);
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("doctorId", doctorId);
		params.put("memberId", memberId);
		params.put("phone", phone);
		params.put("sex", sex);
		params.put("age", age);
		params.put("orderTime", orderTime);
		params.put("orderDuration", orderDuration);
		params.put("money", money);
		String url = "http://www.health-app.example/shopxx/app/jk_tel_counsel!addTelCounsel.action";
		requestSend.sendPost(url, params);
	}

	/**
	 * 获取支付宝签名
	 * 
	 * @param context
	 * @param listener
	 * @param orderId
	 */
	public void getAlipaySign(Context context, ResultListener listener,
			String orderId) {
		// Posts an existing order id to the signature endpoint. The signature comes back only
		// through listener, so payment cannot go ahead until that callback fires.
		RequestSender requestSend = new RequestSender(context, listener);
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("orderId", orderId);
		String url = "http://www.health-app.example/shopxx/app/jk_order!getAlipaySign.action";
		requestSend.sendPost(url, params);
	}

	/**
	 * 获取我的专家
	 * 
	 * @param context
	 * @param listener
	 * @param pageApp
	 * @param pageSizeApp
	 */
	public void getMyDoctor(Context context, ResultListener listener,
			int pageApp, int pageSizeApp) {
		// The user id comes from UserSession rather than an argument, so a logged-in user must be
		// in the session first. The other two values are paging only.
		RequestSender requestSend = new RequestSender(context, listener);
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("userId", UserSession.getInstance().getUser().getUserId());
		params.put("pageApp", pageApp);
		params.put("pageSizeApp", pageSizeApp);
		String url = "http://www.health-app.example/shopxx/app/jk_doctor!getMyDoctor.action";
		requestSend.sendGet(url, params);
	}

	/**
	 * 获取病例回复列表
	 * 
	 * @param context
	 * @param listener
	 * @param casesId
	 * @param pageApp
	 * @param pageSizeApp
	 */
	public void getDoctorReply(Context context, ResultListener listener,
			String casesId, int pageApp, int pageSizeApp) {
		// Lists doctor replies for one case with paging. getMemberReply takes identical keys and
		// differs only in the endpoint.
		RequestSender requestSend = new RequestSender(context, listener);
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("casesId", casesId);
		params.put("pageApp", pageApp);
		params.put("pageSizeApp", pageSizeApp);
		String url = "http://www.health-app.example/shopxx/app/jk_cases!getDoctorReply.action";
		requestSend.sendGet(url, params);
	}

	/**
	 * 获得病例的用户回复列表
	 * 
	 * @param caller
	 * @param listener
	 * @param casesId
	 * @param pageApp
	 * @param pageSizeApp
	 */
	public void getMemberReply(Context caller, ResultListener listener,
			String casesId, int pageApp, int pageSizeApp) {
		// Same casesId plus paging keys as getDoctorReply, sent to the member-reply endpoint.
		RequestSender requestSender = new RequestSender(caller, listener);
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("casesId", casesId);
		params.put("pageApp", pageApp);
		params.put("pageSizeApp", pageSizeApp);
		String url = "http://www.health-app.example/shopxx/app/jk_cases!getMemberReply.action";
		requestSender.sendGet(url, params);
	}

	/**
	 * 获得我的病历
	 * 
	 * @param caller
	 * @param listener
	 */
	public void getCounselHistory(Context caller, ResultListener listener) {
		// The session user id is sent under memberId here, whereas most other user-scoped calls
		// send the same value under userId.
		RequestSender requestSender = new RequestSender(caller, listener);
		String userId = UserSession.getInstance().getUser().getUserId();
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("memberId", userId);
		String url = "http://www.health-app.example/shopxx/app/jk_cases!getCounselHistory.action";
		requestSender.sendGet(url, params);
	}

	/**
	 * 提交免费咨询
	 * 
	 * @param caller
	 * @param listener
	 * @param isAnonymous
	 * @param patientSex
	 * @param patientAge
	 * @param patientQuest
	 */
	public void freeConsult(Context caller, ResultListener listener,
			boolean isAnonymous, int patientSex, String patientAge,
			String patientQuest) {
		// isAnonymous is stored as a boolean, while replyConsultAsUser stores its isAnonymous as
		// an int, so the two reach RequestSender as different types. patientAge is a String and
		// patientSex an int.
		RequestSender requestSender = new RequestSender(caller, listener);
		String userId = UserSession.getInstance().getUser().getUserId();
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("userId", userId);
		params.put("isAnonymous", isAnonymous);
		params.put("patientSex", patientSex);
		params.put("patientAge", patientAge);
		params.put("patientQuest", patientQuest);
		String url = "http://www.health-app.example/shopxx/app/jk_cases!freeConsult.action";
		requestSender.sendPost(url, params);
	}

	/**
	 * 获取评价意见列表
	 * 
	 * @param caller
	 * @param listener
	 */
	public void getOpinionList(Context caller, ResultListener listener) {
		// Passes a new empty map inline instead of a named variable; it works the same as the
		// other parameterless calls.
		RequestSender requestSender = new RequestSender(caller, listener);
		String url = "http://www.health-app.example/shopxx/app/jk_doctor!getOpinionList.action";
		requestSender.sendGet(url, new HashMap<String, Object>());
	}

	/**
	 * 发表评论
	 * 
	 * @param caller
	 * @param listener
	 * @param doctorId
	 * @param opinionId
	 * @param satisfactionId
	 * @param counselId
	 * @param commentType
	 * @param isAnswerCall
	 * @param content
	 * @param isRefund
	 */
	public void releaseComment(Context caller, ResultListener listener,
			String doctorId, String opinionId, String satisfactionId,
			String counselId, int commentType, int isAnswerCall,
			String content, int isRefund) {
		// Two keys are conditional (see below). All the other values, including commentType and
		// isRefund, are always sent, even when they are zero or null.
		RequestSender requestSend = new RequestSender(caller, listener);
		Map<String, Object> params = new HashMap<String, Object>();
		// The only method that checks login state before reading UserSession. When nobody is
		// logged in, the comment goes out without a userId key.
		if (MyApplication.getContextInstance().isUserLoggedIn()) {
			params.put("userId", UserSession.getInstance().getUser()
					.getUserId());
		}
		params.put("doctorId", doctorId);
		params.put("opinionId", opinionId);
		params.put("satisfactionId", satisfactionId);
		params.put("counselId", counselId);
		// Zero counts as not given. With isAnswerCall 0 the key is left out; with 1 it is sent as
		// 1.
		if (isAnswerCall != 0)
			params.put("isAnswerCall", isAnswerCall);
		params.put("content", content);
		params.put("commentType", commentType);
		params.put("isRefund", isRefund);
		String url = "http://www.health-app.example/shopxx/app/jk_doctor!releaseComment.action";
		requestSend.sendPost(url, params);
	}

	/**
	 * 获取病例数量
	 * 
	 * @param caller
	 * @param listener
	 */
	public void getCasesCount(Context caller, ResultListener listener) {
		// Parameterless GET. The count is returned through listener.
		RequestSender requestSender = new RequestSender(caller, listener);
		String url = "http://www.health-app.example/shopxx/app/jk_cases!getCasesCount.action";
		requestSender.sendGet(url, new HashMap<String, Object>());
	}

	/**
	 * 获取完成的次数
	 * 
	 * @param caller
	 * @param listener
	 */
	public void getFinishCount(Context caller, ResultListener listener) {
		// Parameterless GET, same shape as getCasesCount but on the consulting endpoint.
		RequestSender requestSender = new RequestSender(caller, listener);
		String url = "http://www.health-app.example/shopxx/app/jk_vip_consulting!getFinishCount.action";
		requestSender.sendGet(url, new HashMap<String, Object>());
	}

	/**
	 * 手机端用户回复医生健康咨询
	 * 
	 * @param caller
	 * @param listener
	 * @param casesId
	 * @param isAnonymous
	 * @param content
	 */
	public void replyConsultAsUser(Context caller, ResultListener listener,
			String casesId, int isAnonymous, String content) {
		// Posts to the same endpoint as replyConsultAsDoctor. The only difference in the request
		// is that this one sends the session user's userId, while the doctor variant sends
		// getDoctorId from the same session user.
		RequestSender requestSender = new RequestSender(caller, listener);
		String userId = UserSession.getInstance().getUser().getUserId();
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("userId", userId);
		params.put("casesId", casesId);
		params.put("isAnonymous", isAnonymous);
		params.put("content", content);
		String url = "http://www.health-app.example/shopxx/app/jk_cases!doctorReplyConsult.action";
		requestSender.sendPost(url, params);
	}

	/**
	 * 手机端医生回复用户健康咨询
	 * 
	 * @param caller
	 * @param listener
	 * @param casesId
	 * @param isAnonymous
	 * @param content
	 */
	public void replyConsultAsDoctor(Context caller, ResultListener listener,
			String casesId, int isAnonymous, String content) {
		// Reads the doctor id of the logged-in session user, so it applies only when that user has
		// one. The endpoint and the other keys match replyConsultAsUser.
		RequestSender requestSender = new RequestSender(caller, listener);
		String doctorId = UserSession.getInstance().getUser().getDoctorId();
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("doctorId", doctorId);
		params.put("casesId", casesId);
		params.put("isAnonymous", isAnonymous);
		params.put("content", content);
		String url = "http://www.health-app.example/shopxx/app/jk_cases!doctorReplyConsult.action";
		requestSender.sendPost(url, params);
	}

	/**
	 * 精确搜索
	 * 
	 * @param caller
	 * @param listener
	 * @param search
	 * @param pageApp
	 * @param pageSizeApp
	 */
	public void searchDisease(Context caller, ResultListener listener,
			String search, int pageApp, int pageSizeApp) {
		// Uses POST, while searchKnowledge and searchDoctors use GET. The search text goes under
		// the key search.
		RequestSender requestSender = new RequestSender(caller, listener);
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("search", search);
		params.put("pageApp", pageApp);
		params.put("pageSizeApp", pageSizeApp);
		String url = "http://www.health-app.example/shopxx/app/jk_cases!searchDisease.action";
		requestSender.sendPost(url, params);
	}

	/**
	 * 医生对投诉提出申诉
	 * 
	 * @param caller
	 * @param listener
	 * @param doctorId
	 * @param content
	 *            申诉内容
	 * @param complaintId
	 *            投诉ID
	 */
	public void appeal(Context caller, ResultListener listener,
			String doctorId, String content, String complaintId) {
		// doctorId is passed in by the caller rather than read from UserSession, unlike
		// replyConsultAsDoctor.
		RequestSender requestSender = new RequestSender(caller, listener);
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("doctorId", doctorId);
		params.put("content", content);
		params.put("complaintId", complaintId);
		String url = "http://www.health-app.example/shopxx/app/jk_doctor!appeal.action";
		requestSender.sendPost(url, params);
	}

	/**
	 * 获得礼物列表（鲜花、爱心、小熊、一束鲜花）
	 * 
	 * @param caller
	 * @param listener
	 */
	public void getGiftList(Context caller, ResultListener listener) {
		// Parameterless GET for the gift catalogue. sendFlower takes a gift id from it as
		// flowerId.
		RequestSender requestSender = new RequestSender(caller, listener);
		Map<String, Object> params = new HashMap<String, Object>();
		String url = "http://www.health-app.example/shopxx/app/jk_gift!giftList.action";
		requestSender.sendGet(url, params);
	}

	/**
	 * 给医生送心意
	 * 
	 * @param caller
	 * @param listener
	 * @param doctorId
	 * @param price
	 * @param content
	 *            感谢的话
	 * @param flowerId
	 *            礼物ID
	 */
	public void sendFlower(Context caller, ResultListener listener,
			String doctorId, String price, String content, String flowerId) {
		// price is a String, so the amount is sent exactly as the caller formats it. The sender's
		// user id comes from UserSession, so a user must be logged in.
		RequestSender requestSender = new RequestSender(caller, listener);
		String userId = UserSession.getInstance().getUser().getUserId();
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("userId", userId);
		params.put("doctorId", doctorId);
		params.put("price", price);
		params.put("content", content);
		params.put("flowerId", flowerId);
		String url = "http://www.health-app.example/shopxx/app/jk_gift!sendFlower.action";
		requestSender.sendPost(url, params);
	}

	/**
	 * 获得我的收藏
	 * 
	 * @param caller
	 * @param listener
	 * @param pageApp
	 * @param pageSizeApp
	 */
	public void getCollects(Context caller, ResultListener listener,
			int pageApp, int pageSizeApp) {
		// Session-based like getMyDoctor: the user id is read from UserSession and only the paging
		// values come from the caller.
		RequestSender requestSender = new RequestSender(caller, listener);
		String userId = UserSession.getInstance().getUser().getUserId();
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("userId", userId);
		params.put("pageApp", pageApp);
		params.put("pageSizeApp", pageSizeApp);
		String url = "http://www.health-app.example/shopxx/app/member!getCollects.action";
		requestSender.sendGet(url, params);
	}

	/**
	 * 获得医师认证资料选项（医院、职称、心理治疗师职称）
	 * 
	 * @param caller
	 * @param listener
	 */
	public void getApproveInfo(Context caller, ResultListener listener) {
		// Parameterless GET. Its options supply the hospitalId and levelId values that
		// submitUserProfile expects.
		RequestSender requestSender = new RequestSender(caller, listener);
		Map<String, Object> params = new HashMap<String, Object>();
		String url = "http://www.health-app.example/shopxx/app/jk_doctor!getApproveInfo.action";
		requestSender.sendGet(url, params);
	}

	/**
	 * 提交医师资料
	 * 
	 * @param caller
	 * @param listener
	 * @param userId
	 * @param headImg
	 *            头像（base64）
	 * @param gender
	 *            1:男；0:女
	 * @param hospitalId
	 * @param levelType
	 *            0：医师；1：心理治疗师
	 * @param levelId
	 * @param adept
	 *            擅长
	 * @param description
	 *            简介
	 * @param realName
	 */
	public void submitUserProfile(Context caller, ResultListener listener,
			String userId, String headImg, int gender, String hospitalId, int levelType,
			String levelId, String adept, String description, String realName) {
		// Unlike the session-based methods, userId is an argument here, so the caller picks the
		// account. headImg holds the whole base64 image string, and gender and levelType are ints
		// with the meanings listed above. Everything is sent by POST.
		RequestSender requestSender = new RequestSender(caller, listener);
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("userId", userId);
		params.put("headImg", headImg);
		params.put("gender", gender);
		params.put("hospitalId", hospitalId);
		params.put("levelType", levelType);
		params.put("levelId", levelId);
		params.put("adept", adept);
		params.put("description", description);
		params.put("realName", realName);
		String url = "http://www.health-app.example/shopxx/app/jk_doctor!submitProfile.action";
		requestSender.sendPost(url, params);
	}

	/**
	 * 上传职业资格证书（base64）
	 * 
	 * @param caller
	 * @param listener
	 * @param userId
	 * @param certificate
	 */
	public void uploadCertificate(Context caller, ResultListener listener,
			String userId, String certificate) {
		// Sends the whole base64 certificate string with the user id by POST. There is no size or
		// format check here.
		RequestSender requestSender = new RequestSender(caller, listener);
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("userId", userId);
		params.put("certificate", certificate);
		String url = "http://www.health-app.example/shopxx/app/jk_doctor!uploadCertificate.action";
		requestSender.sendPost(url, params);
	}

	/**
	 * 上传身份证正反面（base64，以 "=aiyi=" 连接）
	 * 
	 * @param caller
	 * @param listener
	 * @param userId
	 * @param idCard
	 */
	public void uploadIdCard(Context caller, ResultListener listener,
			String userId, String idCard) {
		// idCard already holds both sides joined into one string with the separator named above.
		// This method sends that joined string unchanged by POST.
		RequestSender requestSender = new RequestSender(caller, listener);
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("userId", userId);
		params.put("idCard", idCard);
		String url = "http://www.health-app.example/shopxx/app/jk_doctor!uploadIdCard.action";
		requestSender.sendPost(url, params);
	}

	/**
	 * 获得全部医生
	 * 
	 * @param caller
	 * @param listener
	 */
	public void getDoctors(Context caller, ResultListener listener) {
		// Parameterless GET that returns all doctors with no paging keys. searchDoctors is the
		// paged and filtered form.
		RequestSender requestSender = new RequestSender(caller, listener);
		Map<String, Object> params = new HashMap<String, Object>();
		String url = "http://www.health-app.example/shopxx/app/jk_doctor!getDoctors.action";
		requestSender.sendGet(url, params);
	}

	/**
	 * 搜索医生
	 * 
	 * @param caller
	 * @param listener
	 * @param pageApp
	 * @param pageSizeApp
	 * @param lng
	 * @param lat
	 * @param areaCode
	 *            地区
	 * @param sortType
	 *            0 智能排序, 1 评价最多, 2 回复最多
	 * @param classifyCode
	 *            分类
	 * @param pageSize
	 * @param key
	 *            搜索关键字
	 */
	public void searchDoctors(Context caller, ResultListener listener,
			int pageApp, int pageSizeApp, double lng, double lat, String areaCode,
			int sortType, String classifyCode, int pageSize, String key) {
		// Sends both pageSizeApp and pageSize. They are separate arguments and neither is derived
		// from the other, so callers must set both. sortType takes 0, 1 or 2 as documented; the
		// other ints go through without a range check.
		RequestSender requestSender = new RequestSender(caller, listener);
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("pageApp", pageApp);
		params.put("pageSizeApp", pageSizeApp);
		params.put("lng", lng);
		params.put("lat", lat);
		params.put("areaCode", areaCode);
		params.put("sortType", sortType);
		params.put("classifyCode", classifyCode);
		params.put("pageSize", pageSize);
		params.put("key", key);
		String url = "http://www.health-app.example/shopxx/app/jk_doctor!searchDoctors.action";
		requestSender.sendGet(url, params);
	}

	/**
	 * 获得省市列表
	 * 
	 * @param listener
	 */
	public void getProvinces(ResultListener listener) {
		// Uses the context field from the constructor, since no Context is passed in. The
		// ApiClient must therefore have been built with a Context that is still valid when this
		// runs.
		RequestSender requestSender = new RequestSender(context, listener);
		Map<String, Object> params = new HashMap<String, Object>();
		String url = "http://www.health-app.example/shopxx/app/jk_doctor!getProvinces.action";
		requestSender.sendGet(url, params);
	}

	/**
	 * 获得科室分类
	 * 
	 * @param listener
	 */
	public void getClassifies(ResultListener listener) {
		// Like getProvinces, it relies on the constructor's context field rather than a
		// caller-supplied Context.
		RequestSender requestSender = new RequestSender(context, listener);
		Map<String, Object> params = new HashMap<String, Object>();
		String url = "http://www.health-app.example/shopxx/app/jk_doctor!getClassifies.action";
		requestSender.sendGet(url, params);
	}

}
