/*
 * Plain getter and setter bean; because price stays a string, any arithmetic on it needs an
 * explicit parse, which throws on non-numeric text.
 */
package com.welnotro.xingjiankang.functions.xjk.bean;

import java.io.Serializable;

/**
 * One gift a user can send a doctor: its id, name and price (as the server sends it, e.g. "5").
 */
public class SendFlowerMoney implements Serializable {
	private String id;
	private String name;
	private String price;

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

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}
}
