/*
 * Type-and-text pair fixed by the constructor; only type can change later, as str has no setter.
 */
package com.welnotro.xingjiankang.functions.xjk.bean;

public class My {
	private int type;
	private String str;

	public My(int type, String str) {
		this.type = type;
		this.str = str;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getStr() {
		return str;
	}
}
