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

	public String getRootCode() {
		return rootCode;
	}

	public void setRootCode(String rootCode) {
		this.rootCode = rootCode;
	}

	public String getRootName() {
		return rootName;
	}

	public void setRootName(String rootName) {
		this.rootName = rootName;
	}

	public List<DoctorCity> getChilds() {
		return childs;
	}

	public void setChilds(List<DoctorCity> childs) {
		this.childs = childs;
	}
}
