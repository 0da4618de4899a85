/*
 * Gives Gson the full generic type Wrapper<RecommendDoctor> at runtime, so
 * RecommendDoctorsCallback gets typed doctors; the constructor only records the callback.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingjiankang.functions.xjk.bean.RecommendDoctor;
import com.welnotro.xingjiankang.functions.xjk.net.Wrapper;

class RecommendDoctorTypeToken extends TypeToken<Wrapper<RecommendDoctor>> {
  final RecommendDoctorsCallback callback;

  RecommendDoctorTypeToken(com.welnotro.xingjiankang.functions.xjk.fragment.RecommendDoctorsCallback callback) {
    this.callback = callback;
  }
}
