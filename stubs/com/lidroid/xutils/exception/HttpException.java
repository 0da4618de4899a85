// Stand-in for xUtils 2 (not served by any registry): a failed HTTP request, either an I/O error or a
// response whose status is 300 or higher.
package com.lidroid.xutils.exception;

public class HttpException extends Exception {

	/**
	 * The status code is dropped here, while xUtils keeps it for getExceptionCode.
	 */
	public HttpException(int exceptionCode, String message) {
		super(message);
	}

	public HttpException(Throwable cause) {
		super(cause);
	}
}
