/*
 * Serializable record pairing a consulting id with a doctor's head and name and a patient's age,
 * sex and content text; every field is read and written only through its getter and setter.
 */
package com.welnotro.xingjiankang.functions.xjk.bean;

import java.io.Serializable;

public class Disease implements Serializable {
	private String consultingId;
	private String doctorHead;
	private String doctorName;
	private int age;
	/**
	 * Unlike the boolean sex fields of MyYizhenJiLu and PhoneDetail, sex here is a String, so no
	 * value is implied when it is missing: it stays null.
	 */
	private String sex;
	private String content;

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

	public int getAge() {
		return age;
	}

	public void setAge(int age) {
		this.age = age;
	}

	public String getSex() {
		return sex;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}
}
