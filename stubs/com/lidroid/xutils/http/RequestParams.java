// Stand-in for xUtils 2 (not served by any registry): the parameters of a request, in the order added;
// HttpUtils sends them as the query string of a GET or the form body of a POST, UTF-8 encoded.
package com.lidroid.xutils.http;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class RequestParams {

	private final List<String[]> bodyParams = new ArrayList<String[]>();

	public void addBodyParameter(String name, String value) {
		bodyParams.add(new String[]{name, value});
	}

	public void addQueryStringParameter(String name, String value) {
		// Shares the body list, so a POST puts it in the form body; xUtils adds it to the URL.
		bodyParams.add(new String[]{name, value});
	}

	/**
	 * name=value pairs joined by "&", URL-encoded in UTF-8; a null value is sent as empty.
	 */
	public String toQueryString() {
		StringBuilder query = new StringBuilder();
		try {
			for (String[] param : bodyParams) {
				if (query.length() > 0) {
					query.append('&');
				}
				query.append(URLEncoder.encode(param[0], "UTF-8")).append('=');
				if (param[1] != null) {
					query.append(URLEncoder.encode(param[1], "UTF-8"));
				}
			}
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
		return query.toString();
	}
}
