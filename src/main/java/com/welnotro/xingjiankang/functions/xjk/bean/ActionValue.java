/*
 * A list-response envelope whose fields default to false, 0 and null until they are set, so an
 * envelope that was never filled reads as a failed, empty result.
 */
package com.welnotro.xingjiankang.functions.xjk.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 接口返回：success 与 message，datasource 为所带数据（用户、等级等）的列表
 */
public class ActionValue<T> implements Serializable {
	private String message;
	private int page;
	private List<T> datasource;
	private boolean success;
	/**
	 * Paired with page for paging, and 0 when no paging value was set.
	 */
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

	public List<T> getDatasource() {
		return datasource;
	}

	public void setDatasource(List<T> datasource) {
		this.datasource = datasource;
	}

	public boolean isSuccess() {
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
