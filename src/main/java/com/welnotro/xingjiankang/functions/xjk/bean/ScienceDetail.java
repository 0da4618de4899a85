/*
 * Holds one knowledge list item as id, title, icon and description strings, and is the element
 * type Gson builds for Wrapper<ScienceDetail> in ScienceListCallback.
 */
package com.welnotro.xingjiankang.functions.xjk.bean;

import java.io.Serializable;

public class ScienceDetail implements Serializable {
	private String id;
	private String title;
	private String icon;
	private String description;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * Icon has no setter, so it keeps whatever deserialization wrote into it.
	 */
	public String getIcon() {
		return icon;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
