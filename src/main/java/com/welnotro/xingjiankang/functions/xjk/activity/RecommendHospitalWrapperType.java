/*
 * Captures the generic type Wrapper<RecommendHosipatal> at runtime so Gson can parse the hospital
 * list into it.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingjiankang.functions.xjk.bean.RecommendHosipatal;
import com.welnotro.xingjiankang.functions.xjk.net.Wrapper;

class RecommendHospitalWrapperType extends TypeToken<Wrapper<RecommendHosipatal>> {
}
