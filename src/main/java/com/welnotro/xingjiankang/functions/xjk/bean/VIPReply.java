/*
 * Holds one reply entry: an integer type, content text, createDate as a string, and a doctorAvatar
 * that has a getter but no setter, so it keeps the deserialized value.
 */
package com.welnotro.xingjiankang.functions.xjk.bean;

import java.io.Serializable;

public class VIPReply implements Serializable {
	private int type;
	private String content;
	private String createDate;
	private String doctorAvatar;

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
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

	public String getDoctorAvatar() {
		return doctorAvatar;
	}
}
