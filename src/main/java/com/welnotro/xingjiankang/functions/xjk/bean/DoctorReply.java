/*
 * Serializable holder for a doctor's reply. It stores the reply's id, content and creation time,
 * plus the doctor's id, name, position, area, head image, popularity and certification flag. Every
 * field has a plain setter and getter with no checks.
 */
package com.welnotro.xingjiankang.functions.xjk.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime computes one from the class shape, and any field
 * change alters it.
 */
public class DoctorReply implements Serializable{
	private int doctorPopularity;
	private String doctorArea;
	private String doctorHead;
	private String doctorId;
	/**
	 * The creation time is held as a long number, not as text.
	 */
	private long replyCreateDate;
	private String replyContent;
	private String doctorName;
	private String replyId;
	private String doctorPosition;
	private boolean doctorIsCertification;

	public void setDoctorPopularity(int doctorPopularity) {
		this.doctorPopularity = doctorPopularity;
	}

	public void setDoctorArea(String doctorArea) {
		this.doctorArea = doctorArea;
	}

	public void setDoctorHead(String doctorHead) {
		this.doctorHead = doctorHead;
	}

	public void setDoctorId(String doctorId) {
		this.doctorId = doctorId;
	}

	public void setReplyCreateDate(long replyCreateDate) {
		this.replyCreateDate = replyCreateDate;
	}

	public void setReplyContent(String replyContent) {
		this.replyContent = replyContent;
	}

	public void setDoctorName(String doctorName) {
		this.doctorName = doctorName;
	}

	public void setReplyId(String replyId) {
		this.replyId = replyId;
	}

	public void setDoctorPosition(String doctorPosition) {
		this.doctorPosition = doctorPosition;
	}

	public void setDoctorIsCertification(boolean doctorIsCertification) {
		this.doctorIsCertification = doctorIsCertification;
	}

	public int getDoctorPopularity() {
		return doctorPopularity;
	}

	public String getDoctorArea() {
		return doctorArea;
	}

	public String getDoctorHead() {
		return doctorHead;
	}

	public String getDoctorId() {
		return doctorId;
	}

	public long getReplyCreateDate() {
		return replyCreateDate;
	}

	public String getReplyContent() {
		return replyContent;
	}

	public String getDoctorName() {
		return doctorName;
	}

	public String getReplyId() {
		return replyId;
	}

	public String getDoctorPosition() {
		return doctorPosition;
	}

	/**
	 * Named getDoctorIsCertification, not in is-form, to match the field name.
	 */
	public boolean getDoctorIsCertification() {
		return doctorIsCertification;
	}
}
