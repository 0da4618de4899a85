/*
 * Holds one row of a consultation list: a consultingId, the doctor's head and name, content and a
 * createDate.
 */
package com.welnotro.xingjiankang.functions.xjk.bean;

import java.io.Serializable;

public class VipList implements Serializable {
	private String consultingId;
	private String doctorHead;
	private String doctorName;
	private String content;
	/**
	 * Stored as a long number rather than text, unlike VIPReply's string createDate, so any
	 * formatting into a readable date is done outside this class; it is 0 when never set.
	 */
	private long createDate;

	public String getConsultingId() {
		return consultingId;
	}

	public void setConsultingId(String consultingId) {
		this.consultingId = consultingId;
	}

	public String getDoctorHead() {
		return doctorHead;
	}

	public void setDoctorHead(String doctorHead) {
		this.doctorHead = doctorHead;
	}

	public String getDoctorName() {
		return doctorName;
	}

	public void setDoctorName(String doctorName) {
		this.doctorName = doctorName;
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
