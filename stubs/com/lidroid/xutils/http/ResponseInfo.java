// Stand-in for xUtils 2 (not served by any registry): a successful HTTP response; result is the body
// as a string.
package com.lidroid.xutils.http;

public final class ResponseInfo<T> {

	public final T result;

	public ResponseInfo(T result) {
		this.result = result;
	}
}
