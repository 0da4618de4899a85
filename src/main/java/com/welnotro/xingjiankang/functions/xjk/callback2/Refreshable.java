/*
 * Declares a single no-argument refresh callback that implementers define themselves.
 */
package com.welnotro.xingjiankang.functions.xjk.callback2;

public interface Refreshable {
	void refresh();
}
