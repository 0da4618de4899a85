/*
 * Serializable pair of code and name; only name has a setter, so code is filled solely by
 * deserialization or reflection.
 */
package com.welnotro.xingjiankang.functions.xjk.bean;

import java.io.Serializable;

/**
 * A department of the doctor search's category filter: its code and name.
 */
public class Dministartive implements Serializable {
	private String code;
	private String name;

	public String getCode() {
		return code;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
