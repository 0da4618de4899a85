/*
 * Holds a place's coordinates, name, phone and address, all set once in the constructor and never
 * changed.
 */
package com.welnotro.xingjiankang.functions.xjk.base;

import java.io.Serializable;

/**
 * A place shown on the map screen, passed as an Intent extra and as marker extra info.
 * Latitude and longitude are kept as the strings the server sends.
 */
public class MapBean implements Serializable {

	/**
	 * Turning these into numbers is left to the reader, so a malformed value only fails where it
	 * is parsed.
	 */
	private String lat;
	private String lng;
	private String name;
	private String phone;
	private String address;

	public MapBean(String lat, String lng, String name, String phone, String address) {
		this.lat = lat;
		this.lng = lng;
		this.name = name;
		this.phone = phone;
		this.address = address;
	}

	public String getLat() {
		return lat;
	}

	public String getLng() {
		return lng;
	}

	public String getName() {
		return name;
	}

	public String getAddress() {
		return address;
	}
}
