/*
 * Serializable record of one complaint: its id, the id of the case it concerns, its text and its
 * creation date.
 */
package com.welnotro.xingjiankang.functions.xjk.bean;

import java.io.Serializable;

public class Complaint implements Serializable {
	private String id;
	private String casesId;
	private String content;
	/**
	 * Kept as a string and not parsed into a date.
	 */
	private String createDate;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getCasesId() {
		return casesId;
	}

	public void setCasesId(String casesId) {
		this.casesId = casesId;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getCreateDate() {
		return createDate;
	}

	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}
}
