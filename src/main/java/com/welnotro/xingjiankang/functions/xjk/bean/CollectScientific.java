/*
 * Serializable favourite record read by CollectAdapter, which shows diseaseName for type 2 entries
 * and title for all others.
 */
package com.welnotro.xingjiankang.functions.xjk.bean;

import java.io.Serializable;

/**
 * One favourite: type 1 is an article (title, description), type 2 a disease (diseaseName; id is
 * the disease category id). createDate is when it was collected, in milliseconds.
 */
public class CollectScientific implements Serializable {
	private String id;
	/**
	 * Any value other than 2 is displayed as an article, including the 0 left by a missing field.
	 */
	private int type;
	private String title;
	private String diseaseName;
	private String description;
	/**
	 * Held as a long because millisecond timestamps exceed the int range.
	 */
	private long createDate;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getDiseaseName() {
		return diseaseName;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public long getCreateDate() {
		return createDate;
	}

	public void setCreateDate(long createDate) {
		this.createDate = createDate;
	}
}
