/*
 * Gson type token for Wrapper<ScienceDetail>, built by SearchResultCallback so that fromJson keeps
 * the element type.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingjiankang.functions.xjk.bean.ScienceDetail;
import com.welnotro.xingjiankang.functions.xjk.net.Wrapper;

class SearchResultTypeToken extends TypeToken<Wrapper<ScienceDetail>> {
    final SearchResultCallback listener;

    SearchResultTypeToken(SearchResultCallback listener) {
        this.listener = listener;
    }
}
