/*
 * Gson type token for Wrapper<CommentOption>, used by ConsultFreeBackSuggestCallback so the parsed
 * datasource holds CommentOption objects rather than generic maps.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingjiankang.functions.xjk.bean.CommentOption;
import com.welnotro.xingjiankang.functions.xjk.net.Wrapper;

class ConsultFreeBackSuggestType extends TypeToken<Wrapper<CommentOption>> {
    final ConsultFreeBackSuggestCallback callback;

    ConsultFreeBackSuggestType(ConsultFreeBackSuggestCallback callback) {
        this.callback = callback;
    }
}
