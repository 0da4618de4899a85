/*
 * Delayed task posted after a successful consult submission that sends message 100 to the consult
 * activity's handler.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

class FreeConsultFinishRunnable implements Runnable {
	final FreeConsultSubmitCallback parent;

	FreeConsultFinishRunnable(FreeConsultSubmitCallback freeConsultSubmitCallback) {
		this.parent = freeConsultSubmitCallback;
	}

	@Override
	public void run() {
		parent.activity.handler.sendEmptyMessage(100);
	}
}
