/*
 * Neither field has a setter, and nothing here assigns them, so they are filled only by
 * deserialization or reflection; otherwise both read null.
 */
package com.welnotro.xingjiankang.functions.xjk.bean;

import java.io.Serializable;

/**
 * A city of the doctor search's area filter: its code and name.
 */
public class DoctorCity implements Serializable {
	private String childCode;
	private String childName;

	public String getChildCode() {
		return childCode;
	}

	public String getChildName() {
		return childName;
	}
}
