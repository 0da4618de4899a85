/*
 * Plain holder read by the share code; the getters return the fields exactly as stored.
 */
package com.welnotro.xingjiankang.functions.xjk.utils.share;

/**
 * What is shared: title, text, target link, and an image given as URL or, when the URL is "",
 * as a local file path. Unset strings are "", as UmengShareUtil compares them with "".
 */
public class ShareContentHolder {

	/**
	 * Defaults of "" rather than null keep the comparisons with "" working before any setter runs.
	 * Setters store what they are given, so setting null replaces that default.
	 */
	private String title = "";
	private String text = "";
	private String targetUrl = "";
	private String imageUrl = "";
	private String imagePath = "";

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public String getTargetUrl() {
		return targetUrl;
	}

	public void setTargetUrl(String targetUrl) {
		this.targetUrl = targetUrl;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public String getImagePath() {
		return imagePath;
	}
}
