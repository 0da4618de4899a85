/*
 * A plain serializable bean of five string fields describing a chat message's sender and consult;
 * nothing in it is checked or derived, and every field is null until set.
 */
package com.welnotro.xingjiankang.chat.model;

import java.io.Serializable;

/**
 * Who a chat message comes from and which consult it belongs to: user id, nickname, avatar,
 * identity ("1" user, "2" doctor) and question id. Carried as message attributes and as the
 * "extral" Intent extra.
 */
public class ExtralMessage implements Serializable {

	/**
	 * All fields are strings, so the whole object can travel as a Serializable Intent extra.
	 */
	private String userid;
	private String nickname;
	private String avatar;
	private String identity;
	private String questionsid;

	public String getUserid() {
		return userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public String getAvatar() {
		return avatar;
	}

	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}

	public String getIdentity() {
		return identity;
	}

	public void setIdentity(String identity) {
		this.identity = identity;
	}

	public String getQuestionsid() {
		return questionsid;
	}

	public void setQuestionsid(String questionsid) {
		this.questionsid = questionsid;
	}
}
