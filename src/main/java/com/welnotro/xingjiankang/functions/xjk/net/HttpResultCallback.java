/*
 * Adapts an xUtils string request callback to the sender's ResultListener. On success it passes
 * the response body on and then logs it twice. On failure it passes the exception's string form on
 * and logs the library's message.
 */
package com.welnotro.xingjiankang.functions.xjk.net;

import android.util.Log;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.prirara.cube.utils.logger.Logger;

class HttpResultCallback extends RequestCallBack<String> {

    final RequestSender sender;

    HttpResultCallback(final RequestSender sender) {
        this.sender = sender;
    }

    @Override
    public void onFailure(HttpException arg0, String arg1) {
        // Only the exception's string form reaches the listener; arg1 goes to Logger.error.
        sender.resultListener.onFailure(arg0 + "");
        Logger.error(arg1);
    }

    @Override
    public void onSuccess(ResponseInfo<String> arg0) {
        // The listener runs before any logging, so the body is handed over first.
        sender.resultListener.onSuccess(arg0.result);
        Logger.error(arg0.result);
        // Writes the same body again, this time through the platform log under the "HttpProvider"
        // tag.
        Log.e("HttpProvider", "==== Result ====" + arg0.result);

    }
}
