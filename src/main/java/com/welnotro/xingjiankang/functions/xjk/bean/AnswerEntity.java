/*
 * Serializable holder of an answer's case id, avatar URL, name, sex flag and age.
 */
package com.welnotro.xingjiankang.functions.xjk.bean;

import java.io.Serializable;

public class AnswerEntity implements Serializable {
	private String caseId;
	private String headUrl;
	private String name;
	/**
	 * True means male; false covers both female and a value that was never set.
	 */
	private boolean isMale;
	/**
	 * Age is kept as text and shown as given.
	 */
	private String age;

	public String getCaseId() {
		return caseId;
	}

	public String getHeadUrl() {
		return headUrl;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public boolean isMale() {
		return isMale;
	}

	public void setMale(boolean isMale) {
		this.isMale = isMale;
	}

	public String getAge() {
		return age;
	}

	public void setAge(String age) {
		this.age = age;
	}
}
