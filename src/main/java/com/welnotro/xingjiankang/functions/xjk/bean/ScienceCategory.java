/*
 * Exposes a read-only id and name, filled by Gson reflection in ScienceCategoryCallback, so the
 * field names must match the JSON keys.
 */
package com.welnotro.xingjiankang.functions.xjk.bean;

import java.io.Serializable;

/**
 * 科普知识分类
 */
public class ScienceCategory implements Serializable {
	private String scienceCategory_Id;
	private String scienceCategory_Name;

	public String getScienceCategory_Id() {
		return scienceCategory_Id;
	}

	public String getScienceCategory_Name() {
		return scienceCategory_Name;
	}
}
