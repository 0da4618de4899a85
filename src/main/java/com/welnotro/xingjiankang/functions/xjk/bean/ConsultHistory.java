/*
 * Serializable record of one past consultation. HistoryAdapter shows its doctor name, content and
 * creation date as a row. The remaining fields describe the consultation kind and status, the
 * doctor, and the patient's sex and age.
 */
package com.welnotro.xingjiankang.functions.xjk.bean;

import java.io.Serializable;

public class ConsultHistory implements Serializable {
	private String id;
	/**
	 * Integer code of the consultation kind, 0 when absent; it has a getter but no setter.
	 */
	private int counselType;
	private String status;
	private String doctorId;
	private String doctorName;
	/**
	 * doctorSex is a string and isSex a boolean; they are separate fields and neither is derived
	 * from the other.
	 */
	private String doctorSex;
	private boolean isSex;
	private int age;
	private String content;
	/**
	 * A string, so HistoryAdapter shows it exactly as held, with no formatting.
	 */
	private String createDate;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public int getCounselType() {
		return counselType;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getDoctorId() {
		return doctorId;
	}

	public void setDoctorId(String doctorId) {
		this.doctorId = doctorId;
	}

	public String getDoctorName() {
		return doctorName;
	}

	public void setDoctorName(String doctorName) {
		this.doctorName = doctorName;
	}

	public String getDoctorSex() {
		return doctorSex;
	}

	public boolean isSex() {
		return isSex;
	}

	public void setSex(boolean isSex) {
		this.isSex = isSex;
	}

	public int getAge() {
		return age;
	}

	public void setAge(int age) {
		this.age = age;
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
