/*
 * Carries one recommended entry of this type as three strings, hospitaId, name and headimgurl. The
 * plain accessors store whatever they are given, null included, without checks.
 */
package com.welnotro.xingjiankang.functions.xjk.bean;

import java.io.Serializable;

public class RecommendHosipatal implements Serializable {
	private String hospitaId;
	private String name;
	private String headimgurl;

	public String getHospitaId() {
		return hospitaId;
	}

	public void setHospitaId(String hospitaId) {
		this.hospitaId = hospitaId;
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
