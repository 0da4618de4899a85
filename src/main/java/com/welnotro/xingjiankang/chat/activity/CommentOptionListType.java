/*
 * Gson TypeToken subclass that captures the generic type Wrapper<CommentOption>. This lets
 * PopupGridCallback parse the opinion list despite type erasure.
 */
package com.welnotro.xingjiankang.chat.activity;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingjiankang.functions.xjk.bean.CommentOption;
import com.welnotro.xingjiankang.functions.xjk.net.Wrapper;

class CommentOptionListType extends TypeToken<Wrapper<CommentOption>> {
    final PopupGridCallback parentCallback;

    CommentOptionListType(final PopupGridCallback parentCallback) {
        this.parentCallback = parentCallback;
    }
}
