/*
 * Holds one count with a getter but no setter, so the code shown never changes it from 0.
 */
package com.welnotro.xingjiankang.functions.xjk.bean;

public class Counter {
	private int count;

	public int getCount() {
		return count;
	}
}
