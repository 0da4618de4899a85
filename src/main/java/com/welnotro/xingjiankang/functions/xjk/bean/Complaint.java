package com.welnotro.xingjiankang.functions.xjk.bean;

import java.io.Serializable;

public class Complaint implements Serializable {
	private String id;
	private String content;
	private String createDate;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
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
