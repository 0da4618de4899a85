/*
 * Holds one picture entry in mutable fields: an id, an avatar, a male flag, a name, content text
 * and an integer status. Each field is read and written through its own getter and setter pair.
 */
package com.welnotro.xingjiankang.functions.xjk.bean;

import java.io.Serializable;

public class PictureBean implements Serializable {
	private String id;
	private String avatar;
	private boolean isMale;
	private String name;
	private String content;
	/**
	 * Stays 0 until setStatus is called, since an int field defaults to 0.
	 */
	private int status;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getAvatar() {
		return avatar;
	}

	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}

	public boolean isMale() {
		return isMale;
	}

	public void setMale(boolean isMale) {
		this.isMale = isMale;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}
}
