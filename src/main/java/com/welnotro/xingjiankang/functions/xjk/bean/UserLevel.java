/*
 * Stores a group id and name plus an isSex flag. UserLevelCallback saves the first parsed element
 * through UserSession.saveLevelAndLogin as JSON.
 */
package com.welnotro.xingjiankang.functions.xjk.bean;

import java.io.Serializable;

/**
 * 论坛用户等级
 */
public class UserLevel implements Serializable {
	private String groupId;
	private String groupName;
	private boolean isSex;

	public String getGroupId() {
		return groupId;
	}

	public String getGroupName() {
		return groupName;
	}

	public boolean isSex() {
		return isSex;
	}

	public void setSex(boolean isSex) {
		this.isSex = isSex;
	}
}
