/*
 * Receives a request's outcome as a string: the body on success, or an error text on failure.
 */
package com.welnotro.xingjiankang.functions.xjk.net;

/**
 * 请求完成回调
 */
public interface ResultListener {
    public void onSuccess(String result);

    public void onFailure(String error);
}
