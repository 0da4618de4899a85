/*
 * Serializable entry with an id, a name and a list of disease categories, each category an id and
 * name pair.
 */
package com.welnotro.xingjiankang.functions.xjk.bean;

import java.io.Serializable;
import java.util.List;

public class MyConsult implements Serializable {
	private String id;
	private String name;
	/**
	 * diseaseCategory has no setter and the category fields have none either, so the list and its
	 * entries come only from deserialization or reflection.
	 */
	private List<DiseaseCategoryEntity> diseaseCategory;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public List<DiseaseCategoryEntity> getDiseaseCategory() {
		return diseaseCategory;
	}

	public static class DiseaseCategoryEntity implements Serializable {
		private String diseaseCategoryId;
		private String diseaseCategoryName;

		public String getDiseaseCategoryId() {
			return diseaseCategoryId;
		}

		public String getDiseaseCategoryName() {
			return diseaseCategoryName;
		}
	}
}
