/*
 * Gson type token for Wrapper<RecommendDoctor>, which keeps the generic argument at runtime. The
 * main activity is held in a field but not read here.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingjiankang.functions.xjk.bean.RecommendDoctor;
import com.welnotro.xingjiankang.functions.xjk.net.Wrapper;

class RecommendDoctorTypeToken extends TypeToken<Wrapper<RecommendDoctor>> {
    final DoctorMainActivity mainActivity;

    RecommendDoctorTypeToken(DoctorMainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }
}
