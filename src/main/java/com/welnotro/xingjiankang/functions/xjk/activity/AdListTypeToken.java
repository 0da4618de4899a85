/*
 * Gson type token for Wrapper<Advertisiment>, which keeps the generic argument available at
 * runtime. The stored callback field is not read here.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingjiankang.functions.xjk.bean.Advertisiment;
import com.welnotro.xingjiankang.functions.xjk.net.Wrapper;

class AdListTypeToken extends TypeToken<Wrapper<Advertisiment>> {
    final AdvertisementLoadCallback callback;

    AdListTypeToken(AdvertisementLoadCallback callback) {
        this.callback = callback;
    }
}
