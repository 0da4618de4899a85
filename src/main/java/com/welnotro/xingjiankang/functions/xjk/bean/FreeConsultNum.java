/*
 * Paged reply whose datasource is a bare int rather than an object, alongside the usual message,
 * page, success flag and total page count.
 */
package com.welnotro.xingjiankang.functions.xjk.bean;

import java.io.Serializable;

public class FreeConsultNum implements Serializable {
	private String message;
	private int page;
	/**
	 * Being an int, datasource reads 0 both when the reply said 0 and when it carried no such
	 * value.
	 */
	private int datasource;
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

	public int getDatasource() {
		return datasource;
	}

	public void setDatasource(int datasource) {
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
