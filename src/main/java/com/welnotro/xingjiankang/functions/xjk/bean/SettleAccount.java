/*
 * Serializable record of one settlement: id, creation date as text, amount, bank card number and
 * an int status.
 */
package com.welnotro.xingjiankang.functions.xjk.bean;

import java.io.Serializable;

public class SettleAccount implements Serializable {
	private static final long serialVersionUID = 7150899081378497871L;
	private String id;
	private String createDate;
	/**
	 * money is a double, so decimal amounts are binary approximations; 0.1, for example, cannot be
	 * stored exactly.
	 */
	private double money;
	private String bankCardNo;
	/**
	 * An int code; this class defines none of its values.
	 */
	private int status;

	public void setId(String id) {
		this.id = id;
	}

	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}

	public void setMoney(double money) {
		this.money = money;
	}

	public void setBankCardNo(String bankCardNo) {
		this.bankCardNo = bankCardNo;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public String getId() {
		return id;
	}

	public String getCreateDate() {
		return createDate;
	}

	public double getMoney() {
		return money;
	}

	public String getBankCardNo() {
		return bankCardNo;
	}

	public int getStatus() {
		return status;
	}
}
