/*
 * Issues the popular-science knowledge requests through a shared instance that is created on first
 * use. Each call builds a fresh RequestSender on the application context with the caller's
 * listener, fills a parameter map and sends a GET. Results therefore arrive only through that
 * listener, and nothing is kept between calls.
 */
package com.welnotro.xingjiankang.functions.xjk.api;

import com.welnotro.xingjiankang.app.MyApplication;
import com.welnotro.xingjiankang.functions.xjk.net.RequestSender;
import com.welnotro.xingjiankang.functions.xjk.net.ResultListener;

import java.util.HashMap;
import java.util.Map;

/**
 * 科普知识接口（分类、分类下的知识列表）
 */
public class ApiManager {

	private static ApiManager instance;

	public static ApiManager getInstance() {
		if (instance == null) {
			instance = new ApiManager();
		}
		return instance;
	}

	/**
	 * Returns the same instance, so getInstance().getScienceApi() and getInstance() can be used
	 * interchangeably.
	 */
	public ApiManager getScienceApi() {
		return this;
	}

	/**
	 * 获得知识分类
	 */
	public void getCategories(ResultListener listener) {
		// The application context is used instead of a screen context, so the request does not
		// hold on to the calling screen.
		RequestSender requestSend = new RequestSender(MyApplication.getContextInstance(), listener);
		Map<String, Object> params = new HashMap<String, Object>();
		String url = "http://www.health-app.example/shopxx/app/jk_article!knowledgeCategory.action";
		requestSend.sendGet(url, params);
	}

	/**
	 * 获得分类下的知识列表
	 */
	public void getScienceList(ResultListener listener, int page, String pageSize, String categoryId) {
		RequestSender requestSend = new RequestSender(MyApplication.getContextInstance(), listener);
		Map<String, Object> params = new HashMap<String, Object>();
		// page is sent as an int but pageSize as the caller's string; both keys carry the App
		// suffix.
		params.put("pageApp", page);
		params.put("pageSizeApp", pageSize);
		params.put("categoryId", categoryId);
		String url = "http://www.health-app.example/shopxx/app/jk_article!knowledgeList.action";
		requestSend.sendGet(url, params);
	}
}
