// Stand-in for the Easemob chat SDK 2.x (not served by any registry): the callback of an asynchronous chat
// call (login, logout, send). The stand-in calls it on the caller's thread.
package com.easemob;

public interface EMCallBack {

	void onSuccess();

	void onError(int code, String message);

	void onProgress(int progress, String status);
}
