/*
 * Serializable holder for a user's reply: its id, content, creation time as a long, the name shown
 * and an anonymity flag, each with a plain setter and getter.
 */
package com.welnotro.xingjiankang.functions.xjk.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape.
 */
public class UserReply implements Serializable{
	private long replyCreateDate;
	private String replyContent;
	/**
	 * Defaults to false, so a reply counts as not anonymous unless setReplyIsAnonymous(true) is
	 * called.
	 */
	private boolean replyIsAnonymous;
	private String replyId;
	private String replyName;

	public void setReplyCreateDate(long replyCreateDate) {
		this.replyCreateDate = replyCreateDate;
	}

	public void setReplyContent(String replyContent) {
		this.replyContent = replyContent;
	}

	public void setReplyIsAnonymous(boolean replyIsAnonymous) {
		this.replyIsAnonymous = replyIsAnonymous;
	}

	public void setReplyId(String replyId) {
		this.replyId = replyId;
	}

	public void setReplyName(String replyName) {
		this.replyName = replyName;
	}

	public long getReplyCreateDate() {
		return replyCreateDate;
	}

	public String getReplyContent() {
		return replyContent;
	}

	public boolean getReplyIsAnonymous() {
		return replyIsAnonymous;
	}

	public String getReplyId() {
		return replyId;
	}

	public String getReplyName() {
		return replyName;
	}
}
