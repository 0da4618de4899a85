/*
 * Paged reply whose datasource holds two figures, an int balance and a double inspectionNum,
 * beside the message, page, success flag and total pages.
 */
package com.welnotro.xingjiankang.functions.xjk.bean;

import java.io.Serializable;

public class MyWallet implements Serializable {
	private String message;
	private int page;
	private DatasourceEntity datasource;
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

	public DatasourceEntity getDatasource() {
		return datasource;
	}

	public void setDatasource(DatasourceEntity datasource) {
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

	/**
	 * Neither figure has a setter, so both are filled only by deserialization or reflection and
	 * otherwise read 0 and 0.0.
	 */
	public static class DatasourceEntity implements Serializable {
		/**
		 * balance is an int while inspectionNum is a double, so only inspectionNum can hold a
		 * fraction such as 0.5.
		 */
		private int balance;
		private double inspectionNum;

		public int getBalance() {
			return balance;
		}

		public double getInspectionNum() {
			return inspectionNum;
		}
	}
}
