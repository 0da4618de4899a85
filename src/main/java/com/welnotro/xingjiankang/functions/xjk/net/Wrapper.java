/*
 * Plain data holder filled from a list response: one page of items plus the success flag, message
 * and paging numbers. No field is checked or given a default beyond Java's 0, false and null.
 */
package com.welnotro.xingjiankang.functions.xjk.net;

import java.io.Serializable;
import java.util.List;

/**
 * 列表接口的返回：datasource 为数据列表，另有 success/message 与分页（page、totalpage）
 */
public class Wrapper<T> implements Serializable {
	private String message;
	private int page;
	/**
	 * Stays null until set, so a missing list and an empty list are different states here.
	 */
	private List<T> datasource;
	private boolean success;
	private int totalpage;
	private int errorCode;

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public int getPage() {
		return page;
	}

	public void setPage(int page) {
		this.page = page;
	}

	public List<T> getDatasource() {
		return datasource;
	}

	public void setDatasource(List<T> datasource) {
		this.datasource = datasource;
	}

	public boolean getSuccess() {
		return success;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	public int getTotalpage() {
		return totalpage;
	}

	public void setTotalpage(int totalpage) {
		this.totalpage = totalpage;
	}

	public int getErrorCode() {
		return errorCode;
	}
}
