/*
 * Gson type token for Wrapper<SearchHistory>, built by SearchCallback so that fromJson returns
 * SearchHistory elements.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingjiankang.functions.xjk.bean.SearchHistory;
import com.welnotro.xingjiankang.functions.xjk.net.Wrapper;

class SearchHistoryTypeToken extends TypeToken<Wrapper<SearchHistory>> {
	final SearchCallback listener;

	SearchHistoryTypeToken(SearchCallback listener) {
		this.listener = listener;
	}
}
