/*
 * Gson type token for Wrapper<RecommendHosipatal>, which keeps the generic argument at runtime.
 * The main activity is held in a field but not read here.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingjiankang.functions.xjk.bean.RecommendHosipatal;
import com.welnotro.xingjiankang.functions.xjk.net.Wrapper;

class RecommendHospitalTypeToken extends TypeToken<Wrapper<RecommendHosipatal>> {
    final DoctorMainActivity mainActivity;

    RecommendHospitalTypeToken(DoctorMainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }
}
