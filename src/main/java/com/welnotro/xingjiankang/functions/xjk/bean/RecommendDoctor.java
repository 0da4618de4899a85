/*
 * Carries one recommended doctor as three strings: a doctor id, a name and a headimgurl. The plain
 * getters and setters store whatever they are given with no checks, so any of the three may be
 * null.
 */
package com.welnotro.xingjiankang.functions.xjk.bean;

import java.io.Serializable;

public class RecommendDoctor implements Serializable {
	private String doctorId;
	private String name;
	private String headimgurl;

	public String getDoctorId() {
		return doctorId;
	}

	public void setDoctorId(String doctorId) {
		this.doctorId = doctorId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getHeadimgurl() {
		return headimgurl;
	}

	public void setHeadimgurl(String headimgurl) {
		this.headimgurl = headimgurl;
	}
}
