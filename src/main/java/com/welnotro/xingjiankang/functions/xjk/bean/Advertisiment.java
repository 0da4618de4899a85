/*
 * Serializable holder for an advertisement's image URL and article id, with plain setters and
 * getters.
 */
package com.welnotro.xingjiankang.functions.xjk.bean;

import java.io.Serializable;

public class Advertisiment implements Serializable{
	/**
	 * A fixed serialVersionUID keeps saved forms readable after class changes that keep the fields
	 * compatible.
	 */
	private static final long serialVersionUID = -8341503579467730318L;
	private String imgUrl;
	private String articleId;

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}

	public void setArticleId(String articleId) {
		this.articleId = articleId;
	}

	public String getImgUrl() {
		return imgUrl;
	}

	public String getArticleId() {
		return articleId;
	}
}
