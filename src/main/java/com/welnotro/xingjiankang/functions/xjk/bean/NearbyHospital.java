/*
 * Serializable hospital record with id, name, head image URL, address, introduction, distance and
 * coordinates, each behind a getter and setter. It carries the same fields as
 * Hospital.DatasourceEntity minus the doctor list. The two types are unrelated, so converting
 * between them means copying field by field.
 */
package com.welnotro.xingjiankang.functions.xjk.bean;

import java.io.Serializable;

public class NearbyHospital implements Serializable {
	private String hospitaId;
	private String name;
	private String headimgurl;
	private String address;
	private String introduce;
	/**
	 * distance, lat and lng are Strings; sorting by nearness needs parsing them.
	 */
	private String distance;
	private String lat;
	private String lng;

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

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getIntroduce() {
		return introduce;
	}

	public void setIntroduce(String introduce) {
		this.introduce = introduce;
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
