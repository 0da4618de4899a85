// Stand-in for xUtils 2 (not served by any registry): sends HTTP requests through HttpURLConnection (so
// the JVM's http.proxyHost/http.proxyPort settings apply) on a background pool and hands the outcome
// to the RequestCallBack on the main Looper: onSuccess with the body as a string for a status below
// 300, otherwise onFailure. GET sends the parameters as the query string, POST as a UTF-8 form body.
// Responses are not cached (the app sets the cache size to 0).
package com.lidroid.xutils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

public class HttpUtils {

	private static final int TIMEOUT_MILLIS = 15000;

	private static final ThreadPoolExecutor EXECUTOR = new ThreadPoolExecutor(3, 3, 60L, TimeUnit.SECONDS,
			new LinkedBlockingQueue<Runnable>());

	private String userAgent;
	private int httpCacheSize;

	public HttpUtils configUserAgent(String userAgent) {
		this.userAgent = userAgent;
		return this;
	}

	/**
	 * Sets how many requests run at once; the pool is shared by all instances.
	 */
	public HttpUtils configRequestThreadPoolSize(int size) {
		synchronized (EXECUTOR) {
			if (size > EXECUTOR.getMaximumPoolSize()) {
				EXECUTOR.setMaximumPoolSize(size);
				EXECUTOR.setCorePoolSize(size);
			} else {
				EXECUTOR.setCorePoolSize(size);
				EXECUTOR.setMaximumPoolSize(size);
			}
		}
		return this;
	}

	public HttpUtils configHttpCacheSize(int httpCacheSize) {
		this.httpCacheSize = httpCacheSize;
		return this;
	}

	/**
	 * Returns nothing here, while xUtils returns an HttpHandler through which the request can be
	 * cancelled.
	 */
	public <T> void send(final HttpRequest.HttpMethod method, final String url, final RequestParams params,
			final RequestCallBack<T> callBack) {
		final Handler mainHandler = new Handler(Looper.getMainLooper());
		EXECUTOR.execute(new Runnable() {
			@Override
			public void run() {
				try {
					final String body = execute(method, url, params);
					mainHandler.post(new Runnable() {
						@SuppressWarnings("unchecked")
						@Override
						public void run() {
							callBack.onSuccess(new ResponseInfo<T>((T) body));
						}
					});
				} catch (final HttpException e) {
					mainHandler.post(new Runnable() {
						@Override
						public void run() {
							callBack.onFailure(e, e.getMessage());
						}
					});
				}
			}
		});
	}

	private String execute(HttpRequest.HttpMethod method, String url, RequestParams params) throws HttpException {
		String query = params == null ? "" : params.toQueryString();
		HttpURLConnection connection = null;
		try {
			String target = url;
			if (method == HttpRequest.HttpMethod.GET && query.length() > 0) {
				target = url + (url.indexOf('?') < 0 ? "?" : "&") + query;
			}
			connection = (HttpURLConnection) new URL(target).openConnection();
			connection.setConnectTimeout(TIMEOUT_MILLIS);
			connection.setReadTimeout(TIMEOUT_MILLIS);
			connection.setRequestMethod(method.name());
			if (userAgent != null) {
				connection.setRequestProperty("User-Agent", userAgent);
			}
			if (method == HttpRequest.HttpMethod.POST) {
				byte[] form = query.getBytes("UTF-8");
				connection.setDoOutput(true);
				connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
				connection.setFixedLengthStreamingMode(form.length);
				OutputStream out = connection.getOutputStream();
				out.write(form);
				out.close();
			}
			int status = connection.getResponseCode();
			if (status >= 300) {
				throw new HttpException(status, connection.getResponseMessage());
			}
			return readBody(connection);
		} catch (IOException e) {
			throw new HttpException(e);
		} finally {
			if (connection != null) {
				connection.disconnect();
			}
		}
	}

	/**
	 * The body decoded with the charset the Content-Type names, UTF-8 when it names none.
	 */
	private static String readBody(HttpURLConnection connection) throws IOException {
		String charset = "UTF-8";
		String contentType = connection.getContentType();
		if (contentType != null) {
			for (String part : contentType.split(";")) {
				part = part.trim();
				if (part.toLowerCase().startsWith("charset=")) {
					charset = part.substring("charset=".length()).replace("\"", "");
				}
			}
		}
		InputStream in = connection.getInputStream();
		try {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			int count;
			while ((count = in.read(buffer)) != -1) {
				bytes.write(buffer, 0, count);
			}
			return new String(bytes.toByteArray(), charset);
		} finally {
			in.close();
		}
	}
}
