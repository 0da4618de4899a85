/*
 * Gson type token for Wrapper<Advertisiment> that holds the main activity. getType() gives the
 * same parameterized type as AdListTypeToken.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingjiankang.functions.xjk.bean.Advertisiment;
import com.welnotro.xingjiankang.functions.xjk.net.Wrapper;

class AdvertisementTypeToken extends TypeToken<Wrapper<Advertisiment>> {
    final DoctorMainActivity mainActivity;

    AdvertisementTypeToken(DoctorMainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }
}
