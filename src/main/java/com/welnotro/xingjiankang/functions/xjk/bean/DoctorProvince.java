/*
 * None of the three fields has a setter, so rootName and the childs list are filled only by
 * deserialization or reflection and otherwise read null.
 */
package com.welnotro.xingjiankang.functions.xjk.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A province of the doctor search's area filter: its code, name and cities.
 */
public class DoctorProvince implements Serializable {
	private String rootCode;
	private String rootName;
	private List<DoctorCity> childs;

	public String getRootName() {
		return rootName;
	}

	public List<DoctorCity> getChilds() {
		return childs;
	}
}
