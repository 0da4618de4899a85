/*
 * Plain serializable holder with one getter and setter per field and no checks: any value, null
 * included, is stored as given.
 */
package com.welnotro.xingjiankang.functions.xjk.bean;

import java.io.Serializable;

/**
 * One thanks a doctor received: who sent it, the gift, its price, the message and the time
 * (milliseconds).
 */
public class DoctorSendMind implements Serializable {
	private String memberName;
	private String flowerName;
	/**
	 * price is a String, so adding prices together needs parsing and a plan for null or
	 * non-numeric text.
	 */
	private String price;
	private String content;
	/**
	 * A long because millisecond times pass the int limit: 2,147,483,647 ms is under 25 days.
	 */
	private long createDate;

	public String getMemberName() {
		return memberName;
	}

	public void setMemberName(String memberName) {
		this.memberName = memberName;
	}

	public String getFlowerName() {
		return flowerName;
	}

	public void setFlowerName(String flowerName) {
		this.flowerName = flowerName;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public long getCreateDate() {
		return createDate;
	}

	public void setCreateDate(long createDate) {
		this.createDate = createDate;
	}
}
