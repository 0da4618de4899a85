/*
 * Serializable record of one doctor: ids, display name, head image URL, post, area, introduction,
 * a popularity count, and distance plus latitude and longitude. Each field sits behind a get/set
 * pair that stores or returns the value as given.
 */
package com.welnotro.xingjiankang.functions.xjk.bean;

import java.io.Serializable;

public class Doctor implements Serializable {
	private String doctorId;
	private String username;
	private String name;
	private String headimgurl;
	private String doctorPost;
	private String area;
	private String introduce;
	/**
	 * popularity is an int and reads 0 when never set.
	 */
	private int popularity;
	/**
	 * distance, lat and lng are Strings, not numbers, so any arithmetic on them, such as sorting
	 * by nearness or plotting, must parse them first and handle null or non-numeric text.
	 */
	private String distance;
	private String lat;
	private String lng;

	public String getDoctorId() {
		return doctorId;
	}

	public void setDoctorId(String doctorId) {
		this.doctorId = doctorId;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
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

	public String getDoctorPost() {
		return doctorPost;
	}

	public void setDoctorPost(String doctorPost) {
		this.doctorPost = doctorPost;
	}

	public String getArea() {
		return area;
	}

	public void setArea(String area) {
		this.area = area;
	}

	public String getIntroduce() {
		return introduce;
	}

	public void setIntroduce(String introduce) {
		this.introduce = introduce;
	}

	public int getPopularity() {
		return popularity;
	}

	public void setPopularity(int popularity) {
		this.popularity = popularity;
	}

	public String getDistance() {
		return distance;
	}

	public void setDistance(String distance) {
		this.distance = distance;
	}

	public String getLat() {
		return lat;
	}

	public void setLat(String lat) {
		this.lat = lat;
	}

	public String getLng() {
		return lng;
	}

	public void setLng(String lng) {
		this.lng = lng;
	}
}
