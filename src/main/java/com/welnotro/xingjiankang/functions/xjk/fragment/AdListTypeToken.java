/*
 * Subclassing TypeToken keeps the full generic type Wrapper<Advertisiment> so that Gson can parse
 * the list elements; the stored callback is not read.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingjiankang.functions.xjk.bean.Advertisiment;
import com.welnotro.xingjiankang.functions.xjk.net.Wrapper;

class AdListTypeToken extends TypeToken<Wrapper<Advertisiment>> {
    final AdListCallback parentCallback;

    AdListTypeToken(AdListCallback parentCallback) {
        this.parentCallback = parentCallback;
    }
}
