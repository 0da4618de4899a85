/*
 * Runnable bound to the main activity whose run method performs no work.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

class MainEmptyRunnable implements Runnable {
	final MainActivity activity;

	MainEmptyRunnable(MainActivity mainActivity) {
		this.activity = mainActivity;
	}

	@Override
	public void run() {
	}
}
