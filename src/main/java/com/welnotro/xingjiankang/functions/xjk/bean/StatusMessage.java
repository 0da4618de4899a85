/*
 * Read-only status code and message pair; with no setters, the code shown leaves them at 0 and
 * null.
 */
package com.welnotro.xingjiankang.functions.xjk.bean;

public class StatusMessage {

	private int status;

	private String message;

	public int getStatus() {
		return status;
	}

	public String getMessage() {
		return message;
	}

}
