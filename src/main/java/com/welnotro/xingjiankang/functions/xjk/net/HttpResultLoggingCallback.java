/*
 * Bridges an xUtils request to the sender's ResultListener, like HttpResultCallback. Here the
 * success body is logged before the listener runs, and failure messages get a "result error"
 * prefix.
 */
package com.welnotro.xingjiankang.functions.xjk.net;

import android.util.Log;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.prirara.cube.utils.logger.Logger;

class HttpResultLoggingCallback extends RequestCallBack<String> {

    final RequestSender sender;

    HttpResultLoggingCallback(final RequestSender sender) {
        this.sender = sender;
    }

    @Override
    public void onFailure(HttpException arg0, String arg1) {
        // Concatenating with an empty string turns the exception into its text, and a null
        // exception becomes "null".
        sender.resultListener.onFailure(arg0 + "");
        Logger.error("result error" + arg1);
    }

    @Override
    public void onSuccess(ResponseInfo<String> arg0) {
        // Logging comes first, so the body is recorded even if the listener then throws.
        Logger.error(arg0.result);
        sender.resultListener.onSuccess(arg0.result);
        Log.e("HttpProvider", "==== Result ====" + arg0.result);

    }
}
