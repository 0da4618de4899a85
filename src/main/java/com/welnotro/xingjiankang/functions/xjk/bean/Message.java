/*
 * Paged reply with an untyped datasource: getDatasource() returns Object, so callers must check it
 * and cast it to whatever the payload actually is, and a wrong cast fails with ClassCastException
 * at the point of use.
 */
package com.welnotro.xingjiankang.functions.xjk.bean;

import java.io.Serializable;

public class Message implements Serializable {
	private String message;
	private int page;
	private Object datasource;
	/**
	 * success defaults to false when never set.
	 */
	private boolean success;
	private int totalpage;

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

	public Object getDatasource() {
		return datasource;
	}

	public void setDatasource(Object datasource) {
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
}
