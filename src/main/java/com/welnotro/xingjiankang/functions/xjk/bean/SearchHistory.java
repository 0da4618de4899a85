/*
 * Wraps a single hostKey string exposed read-only; nothing in the class sets it.
 */
package com.welnotro.xingjiankang.functions.xjk.bean;

import java.io.Serializable;

public class SearchHistory implements Serializable {
	private String hostKey;

	public String getHostKey() {
		return hostKey;
	}
}
